/*
 * Lists every saved favourite quote and opens the tapped one in SingleFragment. onCreate clears
 * the static quote and author lists, then reads all rows of Gen through DatabaseHelper in the
 * column order ID, quote, author, country. It fills the lists and records the ID and country of
 * the last row whose country is indian, australia, pakistan or west. It then shows the rows
 * through MyCustomAdapter and scrolls once to a position saved under Fav in the FAV preferences.
 * decodeFile and getRoundedShape are static bitmap helpers independent of the list.
 */
package com.solvavel.cricketers_quotes;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

public class FavoritesClass extends ActionBarActivity {

    Intent intent;
    String favFrag;
    int rec;
    ListView lvAct;
    private Toolbar toolbar;
    String favPos;
    static Context mcontext;
    public static final String mypreferenceFav = "FAV";
    SharedPreferences sharedpreferences;
    public CharSequence mTitle = "General";
    ListView listview;
    SharedPreferences.Editor editor;
    SharedPreferences.Editor shared;
    ArrayAdapter orderListAdapter;
    /**
     * Static final lists live as long as the process, so onCreate must clear them before
     * refilling, or rows from an earlier visit would repeat.
     */
    static final ArrayList<String> quotes = new ArrayList<String>();
    static final ArrayList<String> authors = new ArrayList<String>();

    MyCustomAdapter dataAdapter = null;
    DatabaseHelper mydb1;
    Cursor res=null;
    int favId;
    SharedPreferences sp;
    SQLiteDatabase db;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tab);
        quotes.clear();
        authors.clear();

        Typeface font1 = Typeface.createFromAsset(getApplicationContext().getAssets(), "desc_font_thin.ttf");
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        TextView mTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
        mTitle.setText("Favourites");
        mTitle.setTypeface(font1);
        lvAct = (ListView) findViewById(R.id.lvcat);
        mydb1=new DatabaseHelper(getApplicationContext());

        sharedpreferences = getSharedPreferences("FAVS", Context.MODE_PRIVATE);
        shared=sharedpreferences.edit();



        // Columns come back as ID, WRONG, RIGHT, NAME, so index 1 is the quote, 2 the author and 3
        // the country key, matching insertData.
        res = mydb1.GetAllData();
        int rowCount=0;

        if(res!=null) {
            while (res.moveToNext()) {

                sp = getSharedPreferences("sharedPrefs1", MODE_PRIVATE);
                quotes.add(res.getString(1));
                authors.add(res.getString(2));

                // Each matching row overwrites favId, favFrag and favPos, so after the loop they
                // describe the last matching row. For example, with rows australia ID 5 then
                // indian ID 12, favPos ends as 12.
                if (res.getString(3).equals("indian")) {
                    favId = Integer.parseInt(res.getString(0));
                    favFrag = res.getString(3);
                    favPos = res.getString(0);
                }
                if (res.getString(3).equals("australia")) {
                    favId = Integer.parseInt(res.getString(0));
                    favFrag = res.getString(3);
                    favPos = res.getString(0);
                }
                if (res.getString(3).equals("pakistan")) {
                    favId = Integer.parseInt(res.getString(0));
                    favFrag = res.getString(3);
                    favPos = res.getString(0);
                }
                if (res.getString(3).equals("west")) {
                    favId = Integer.parseInt(res.getString(0));
                    favFrag = res.getString(3);
                    favPos = res.getString(0);
                }


                rowCount++;
                editor = sp.edit();
                shared=sharedpreferences.edit();
            }
            // The cursor and helper are closed before the adapter is built; the adapter works from
            // the filled lists, not from the cursor.
            res.close();
            mydb1.close();


            dataAdapter = new MyCustomAdapter(getApplicationContext(),
                    R.layout.row_layout, quotes,authors);
            lvAct.setAdapter(dataAdapter);
            SharedPreferences favShared = getApplicationContext().getSharedPreferences("FAV", Context.MODE_PRIVATE);
            String Fav_val=favShared.getString("Fav",null);
            // Fav holds a row index as text; that row is placed 100 pixels below the top. Putting
            // null removes the key, so later visits start at the top.
            if(Fav_val!=null){
                dataAdapter.notifyDataSetChanged();
                lvAct.setSelectionFromTop(Integer.parseInt(Fav_val), 100);
                SharedPreferences.Editor editorFav = favShared.edit();
                editorFav.putString("Fav", null);
                editorFav.commit();
            }
        }
        else
        Toast.makeText(getApplicationContext(), "Nothing to display!!", Toast.LENGTH_SHORT).show();

    }



    /**
     * Returns to MainActivity and finishes, instead of popping the back stack.
     */
    public void onBackPressed()
    {
        Intent intent = new Intent(getApplicationContext(),MainActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * The first pass decodes only the bounds. scale doubles while both halved sides stay at or
     * above 200. For example, 1000x800 becomes 500x400 (scale 2), then 250x200 (scale 4), then
     * stops, so it decodes at one quarter. Any exception returns null.
     */
    public static Bitmap decodeFile(Context context, int imageLink) {
        // Decode image size
        Bitmap b = null;
        try {

            int IMAGE_MAX_SIZE = 200;
            // The context goes into the static mcontext, which supplies the resources for both
            // decode passes.
            mcontext = context;

            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;

            //your bitmap is stored in drawable folder
            BitmapFactory.decodeResource(mcontext.getResources(), imageLink, o);

            // Find the scale value
            int width_tmp = o.outWidth, height_tmp = o.outHeight;
            int scale = 1;


            while (true) {
                if (width_tmp / 2 < IMAGE_MAX_SIZE || height_tmp / 2 < IMAGE_MAX_SIZE) {
                    break;
                }
                width_tmp /= 2;
                height_tmp /= 2;
                scale *= 2;
            }

            // Decode with inSampleSize
            BitmapFactory.Options o2 = new BitmapFactory.Options();
            // An inSampleSize of 4 keeps every fourth pixel in each direction, so the bitmap has
            // one sixteenth of the full pixel count.
            o2.inSampleSize = scale;

            b = BitmapFactory.decodeResource(mcontext.getResources(), imageLink, o2);
        } catch (Exception e) {
        }
        return b;
    }

    /**
     * Produces a width by width ARGB_8888 bitmap holding the source, stretched to fill the square
     * and clipped to its inscribed circle. For width 100, the circle is centred at 49.5 with
     * radius 50. A non-square source is distorted, not cropped.
     */
    public static Bitmap getRoundedShape(Bitmap scaleBitmapImage,int width) {
        int targetWidth = width;
        int targetHeight = width;
        Bitmap targetBitmap = Bitmap.createBitmap(targetWidth,
                targetHeight,Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(targetBitmap);
        Path path = new Path();
        path.addCircle(((float) targetWidth - 1) / 2,
                ((float) targetHeight - 1) / 2,
                (Math.min(((float) targetWidth),
                        ((float) targetHeight)) / 2),
                Path.Direction.CCW);

        // Clipping before drawing leaves every pixel outside the circle transparent, since a newly
        // created ARGB_8888 bitmap starts fully transparent.
        canvas.clipPath(path);
        Bitmap sourceBitmap = scaleBitmapImage;
        canvas.drawBitmap(sourceBitmap,
                new Rect(0, 0, sourceBitmap.getWidth(),
                        sourceBitmap.getHeight()),
                new Rect(0, 0, targetWidth, targetHeight), null);
        return targetBitmap;
    }

    /**
     * Keeps private copies of the lists, so later changes to the static lists don't reach an
     * adapter already built. The typeface is loaded once per adapter, not once per row.
     */
    private class MyCustomAdapter extends ArrayAdapter<String> {
        private ArrayList<String> quotes = new ArrayList<String>();
        private ArrayList<String> authors;
        Typeface font1 = Typeface.createFromAsset(getApplicationContext().getAssets(), "desc_font_thin.ttf");
        private LayoutInflater inflater = null;



        public MyCustomAdapter(Context context, int textViewResourceId,ArrayList<String> quotes,ArrayList<String> authors) {
            super(context, textViewResourceId, quotes);
            this.quotes.addAll(quotes);
            this.authors=new ArrayList<String>();
            this.authors.addAll(authors);
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        private class ViewHolder {
            TextView code,code1;

        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            Log.v("ConvertView", String.valueOf(position));
            ViewHolder holder = null;

            // A new row is inflated only when no recycled view is offered; reused rows keep their
            // ViewHolder in the tag.
            if (convertView == null) {
                LayoutInflater vi = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = vi.inflate(R.layout.row_layout, null);

                holder = new ViewHolder();
                holder.code = (TextView) convertView.findViewById(R.id.tvData);
                holder.code1 = (TextView) convertView.findViewById(R.id.tvData1);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }


            holder.code.setTypeface(font1);
            holder.code1.setTypeface(font1);
            holder.code.setText(quotes.get(position));
            holder.code1.setText(authors.get(position));

            final String quote=quotes.get(position);


            holder.code.setOnClickListener(new View.OnClickListener() {

                public void onClick(View v) {

                    Intent mIntent = new Intent(getContext(), SingleFragment.class);


                    Bundle extras = new Bundle();
                    // pos is the activity-wide favPos, the same for every row, while pos1 carries
                    // the tapped row index. frag is fav for this screen.
                    extras.putString("pos",favPos);
                    extras.putString("frag","fav");
                    extras.putString("name","Favourites");
                    extras.putString("pos1",String.valueOf(position));

                    // count is the number of favourites shown.
                    extras.putInt("count",lvAct.getAdapter().getCount());
                    mIntent.putExtras(extras);
                    startActivity(mIntent);
                    // Finishing means this instance is gone, so the back stack no longer holds it
                    // after SingleFragment opens.
                    finish();



                }
            });


            return convertView;
        }


    }
}
