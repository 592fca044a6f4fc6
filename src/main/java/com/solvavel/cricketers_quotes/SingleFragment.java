/*
 * Pages through the quotes of one category, starting at the quote tapped in a list, and returns to
 * that list on back. onCreate reads the extras and sets the toolbar title and the "n/count" label.
 * viewpager then picks the data source from the "frag" value: one of four country tables through
 * DatabaseAccess with a ViewPagerAdapter, or the saved favourites cursor through FavAdapter. A
 * page listener keeps the label in step as the user swipes. onBackPressed stores the current page
 * index in shared preferences so the list screen can scroll to it, then starts that list activity
 * and finishes.
 */
package com.solvavel.cricketers_quotes;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import java.util.ArrayList;

public class SingleFragment extends ActionBarActivity{
    ViewPager viewPager;
    String title,subtitle,fragment1;
    TextView page;
    Toolbar toolbar;
    ImageButton share_btn;
    SharedPreferences fav;




    CheckBox check;
    DatabaseHelper mydb1;
    PagerAdapter adapter;
    FavAdapter favAdapter;
    SharedPreferences sp;
    int pos1;
    int favId;
    Cursor res=null;

    SharedPreferences.Editor editor;
    MenuItem fav_item;
    int startPos;
    int count;


    /**
     * This is built at field initialisation with this activity as its context; viewpager opens and
     * closes it around every query.
     */
    DatabaseAccess databaseAccess=DatabaseAccess.getInstance(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.single_row_layout);
        check= (CheckBox) findViewById(R.id.fav_check);
        share_btn=(ImageButton) findViewById(R.id.share);
        page=(TextView) findViewById(R.id.page);
        viewPager = (ViewPager) findViewById(R.id.pager);
        // getExtras() is read without a null check, so every caller must pass "name", "pos" as a
        // numeric string, "frag" and "count". A missing "name1" just leaves subtitle null.
        title=getIntent().getExtras().getString("name");
        subtitle=getIntent().getExtras().getString("name1");
        startPos=Integer.parseInt(getIntent().getExtras().getString("pos"));
        fragment1=getIntent().getExtras().getString("frag");
        count=getIntent().getExtras().getInt("count");
        Typeface font1 = Typeface.createFromAsset(getApplicationContext().getAssets(),"desc_font_thin.ttf");
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        TextView mTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
        mTitle.setText(title);
        mTitle.setTypeface(font1);

        sp= getSharedPreferences("sharedPrefs1",Context.MODE_PRIVATE);
        // Favourites carry their own start index in "pos1", which also sets the pager's first item
        // in viewpager; the country lists use "pos". Example: pos 4 with count 20 shows "5/20".
        if(fragment1.equals("fav")){
            pos1=Integer.parseInt(getIntent().getExtras().getString("pos1"));
            page.setText(Integer.toString(pos1+1)+"/"+Integer.toString(count));
        }
        else{

            page.setText(Integer.toString(startPos+1)+"/"+Integer.toString(count));

        }

        editor = sp.edit();
        viewpager();
        // The listener is registered after viewpager, and setCurrentItem ran before it existed, so
        // the label set above covers the first page and this listener follows every later
        // selection.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                page.setText(Integer.toString(position+1)+"/"+Integer.toString(count));

            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

        });




    }

    /**
     * The result depends only on whether the system reports an active network at all; the
     * connection state of the returned info is not read.
     */
    private boolean isNetworkAvailable() {

        boolean b;
        ConnectivityManager connectivityManager = (ConnectivityManager)this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        if(activeNetworkInfo!=null) {
            b= true;
        }
        else {
            b=false;

        }

        return b;
    }

    static Context mcontext;

    /**
     * Same sizing as the other decodeFile. 1000x800 gives scale 4. The result is null on any
     * exception.
     */
    public static Bitmap decodeFile(Context context, int resId) {
        Bitmap bitmap = null;
        // decode image size
        try {
            mcontext = context;
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            BitmapFactory.decodeResource(mcontext.getResources(), resId, o);


            // Find the sample size: halve until either side would drop below REQUIRED_SIZE.
            final int REQUIRED_SIZE = 200;
            int width_tmp = o.outWidth, height_tmp = o.outHeight;
            // Example: 800x300 stops at once, since 150 is under 200, leaving scale 1.
            int scale = 1;
            while (true) {
                if (width_tmp / 2 < REQUIRED_SIZE
                        || height_tmp / 2 < REQUIRED_SIZE) {
                    break;
                }
                width_tmp /= 2;
                height_tmp /= 2;
                scale *= 2;
            }

            // decode with inSampleSize
            BitmapFactory.Options o2 = new BitmapFactory.Options();
            o2.inSampleSize = scale;
            bitmap = BitmapFactory.decodeResource(mcontext.getResources(), resId, o2);

        } catch (Exception e) {
        }
        return bitmap;
    }
    public static Bitmap getRoundedShape(Bitmap scaleBitmapImage,int width) {
        int targetWidth = width;
        int targetHeight = width;
        Bitmap targetBitmap = Bitmap.createBitmap(targetWidth,
                targetHeight, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(targetBitmap);
        Path path = new Path();
        // For width 100 the circle is centred at 49.5 with radius 50, which covers the whole
        // square.
        path.addCircle(((float) targetWidth - 1) / 2,
                ((float) targetHeight - 1) / 2,
                (Math.min(((float) targetWidth),
                        ((float) targetHeight)) / 2),
                Path.Direction.CCW);

        canvas.clipPath(path);
        Bitmap sourceBitmap = scaleBitmapImage;
        // The full source is stretched into the square, so a non-square input loses its aspect
        // ratio.
        canvas.drawBitmap(sourceBitmap,
                new Rect(0, 0, sourceBitmap.getWidth(),
                        sourceBitmap.getHeight()),
                new Rect(0, 0, targetWidth,
                        targetHeight), null);
        return targetBitmap;
    }
    /**
     * Builds the pager for the category in fragment1. The Indian lists are always fetched first
     * but are used only by the "indian" branch; each other country branch fetches its own lists
     * again. The category checks are separate ifs on distinct strings, so at most one runs, and a
     * value that matches none of them leaves the pager without an adapter.
     */
    void viewpager()
    {

        ArrayList<String> quotes_sentence = new ArrayList<String>();
        ArrayList<String> quotes_author = new ArrayList<String>();
        ArrayList<String> quotes = new ArrayList<String>();
        ArrayList<String> authors = new ArrayList<String>();
        ArrayList<String> cat = new ArrayList<String>();
        ArrayList<Integer> frag_pos=new ArrayList<Integer>();

        databaseAccess.open();
        quotes_sentence=databaseAccess.get_indian_quotes();
        quotes_author=databaseAccess.get_indian_author();
        databaseAccess.close();
        if(fragment1.equals("indian")) {
            // Authors go before sentences in this constructor; startPos is passed in and is also
            // the pager's first item.
            adapter = new ViewPagerAdapter(getApplicationContext(), quotes_author, quotes_sentence, fragment1, startPos);
            viewPager.setAdapter(adapter);
            viewPager.setCurrentItem(startPos);
            // The true argument is ViewPager's reverse drawing order flag, so pages are drawn from
            // last to first while the cube transform runs.
            viewPager.setPageTransformer(true, new CubeOutTransformer());
        }
        if(fragment1.equals("australia")) {
            databaseAccess.open();
            quotes_sentence=databaseAccess.get_australian_quotes();
            quotes_author=databaseAccess.get_australian_author();
            databaseAccess.close();
            adapter = new ViewPagerAdapter(getApplicationContext(), quotes_author, quotes_sentence, fragment1, startPos);
            viewPager.setAdapter(adapter);
            viewPager.setCurrentItem(startPos);
            viewPager.setPageTransformer(true, new CubeOutTransformer());
        }

        if(fragment1.equals("pakistan")) {
            databaseAccess.open();
            quotes_sentence=databaseAccess.get_pakistan_quotes();
            quotes_author=databaseAccess.get_pakistan_author();
            databaseAccess.close();
            adapter = new ViewPagerAdapter(getApplicationContext(), quotes_author, quotes_sentence, fragment1, startPos);
            viewPager.setAdapter(adapter);
            viewPager.setCurrentItem(startPos);
            viewPager.setPageTransformer(true, new CubeOutTransformer());

        }
        if(fragment1.equals("west")) {
            databaseAccess.open();
            quotes_sentence=databaseAccess.get_west_quotes();
            quotes_author=databaseAccess.get_west_author();
            databaseAccess.close();
            adapter = new ViewPagerAdapter(getApplicationContext(), quotes_author, quotes_sentence, fragment1, startPos);
            viewPager.setAdapter(adapter);
            viewPager.setCurrentItem(startPos);
            viewPager.setPageTransformer(true, new CubeOutTransformer());

        }

        if(fragment1.equals("fav")){

            // Each cursor row is read as column 0 a numeric id, column 1 the quote text, column 2
            // the author and column 3 the category; a non-numeric id makes parseInt throw.
            mydb1=new DatabaseHelper(getApplicationContext());

            res=mydb1.GetAllData();

            int i=0;
            if(res!=null){

                // The four lists grow together, one entry per row, so FavAdapter receives them
                // aligned by index.
                while(res.moveToNext()) {
                    sp= getSharedPreferences("sharedPrefs1",Context.MODE_PRIVATE);
                    quotes.add(res.getString(1));
                    authors.add(res.getString(2));
                    cat.add(res.getString(3));
                    frag_pos.add(Integer.parseInt(res.getString(0)));
                    // favId ends as the id of the last row whose category is one of the four
                    // countries; a row of any other category leaves it unchanged.
                    if(res.getString(3).equals("indian")){
                        favId=Integer.parseInt(res.getString(0));
                    }
                    if(res.getString(3).equals("australia")){
                        favId=Integer.parseInt(res.getString(0));
                    }
                    if(res.getString(3).equals("pakistan")){
                        favId=Integer.parseInt(res.getString(0));
                    }
                    if(res.getString(3).equals("west")){
                        favId=Integer.parseInt(res.getString(0));
                    }

                    i++;
                    sp.edit();

                }
                // The cursor and helper are closed only after every row is copied, so the adapter
                // is given plain lists; a null cursor leaves all four lists empty.
                res.close();
            }
            mydb1.close();
            favAdapter=new FavAdapter(getApplicationContext(),authors,quotes,cat,frag_pos);


            viewPager.setAdapter(favAdapter);
            // pos1 comes from the extras read in onCreate, so the pager opens on the favourite
            // that was tapped.
            viewPager.setCurrentItem(pos1);
            viewPager.setPageTransformer(true, new CubeOutTransformer());
        }


    }
    @Override
    public void onBackPressed() {

        // Everything runs inside the try and super.onBackPressed is never called. If fragment1 is
        // null or any step throws, the error is only logged and this screen stays open.
        try {
            // The reopened list scrolls back to the quote showing now: FavoritesClass reads "FAV",
            // the country lists "sharedpref1".
            getSharedPreferences(fragment1.equals("fav")?"FAV":"sharedpref1",Context.MODE_PRIVATE).edit().putString("Fav",String.valueOf(viewPager.getCurrentItem())).commit();

            // A known category starts its list screen and finishes this one. An unmatched category
            // still writes the index but leaves this screen open.
            if(fragment1.equals("fav")){

                Intent intent = new Intent(getApplicationContext(),FavoritesClass.class);
                startActivity(intent);

                finish();
            }
            if(fragment1.equals("indian")){
                Intent intent = new Intent(getApplicationContext(),Indian_cricketer.class);
                startActivity(intent);

                finish();
            }
            if(fragment1.equals("australia")){
                Intent intent = new Intent(getApplicationContext(),Australian_cricketer.class);
                startActivity(intent);

                finish();
            }
            if(fragment1.equals("pakistan")){
                Intent intent = new Intent(getApplicationContext(),Pakistan_cricketer.class);
                startActivity(intent);

                finish();
            }
            if(fragment1.equals("west")){
                Intent intent = new Intent(getApplicationContext(),West_indies_cricketer.class);
                startActivity(intent);
                finish();

            }



        } catch (Exception e) {
            Log.e("Error-",String.valueOf(e));
        }
    }
}
