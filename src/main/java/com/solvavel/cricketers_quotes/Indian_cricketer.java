/*
 * Shows the Indian cricketer quotes as a scrolling list, read once from DatabaseAccess in onCreate
 * and bound through an inner adapter that pairs each quote with its author by index. Tapping a
 * quote records "indian" under the "Fragment" key of the "FAVS" preferences, then opens
 * SingleFragment with the row position and list size and closes this screen. On creation, a row
 * position saved under "Fav" in "sharedpref1" is scrolled to and then cleared. Back returns to
 * MainActivity instead of the previous screen. Two static helpers downsample a drawable resource
 * and crop a bitmap to a circle.
 */
package com.solvavel.cricketers_quotes;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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

import java.util.ArrayList;

public class Indian_cricketer extends ActionBarActivity {

    public CharSequence mTitle = "General";
    SharedPreferences sharedpreferences;
    SharedPreferences.Editor shared;
    public static final String mypreferenceFav = "FAV";
    /**
     * Static lists hold the rows of the latest instance; onCreate replaces both with lists from
     * the database.
     */
    static ArrayList<String> quotes_sentence=new ArrayList<String>();
    static ArrayList<String> quotes_author=new ArrayList<String>();
    static Context mcontext;
    ListView listview;
    ListView lvAct;
    Intent intent;
    DatabaseHelper mydb1;
    MyCustomAdapter dataAdapter = null;
    int rec;

    ArrayAdapter orderListAdapter;
    private Toolbar toolbar;
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tab);
        // The database is opened only for the two reads and closed before any view work.
        DatabaseAccess db1=DatabaseAccess.getInstance(this);
        db1.open();

        quotes_sentence=db1.get_indian_quotes();
        quotes_author=db1.get_indian_author();
        db1.close();
        Typeface font1 = Typeface.createFromAsset(getApplicationContext().getAssets(), "desc_font_thin.ttf");
        // The "Fragment" key written on a quote tap goes through this editor, so the click handler
        // needs it set here first.
        sharedpreferences = getSharedPreferences("FAVS", Context.MODE_PRIVATE);
        shared = sharedpreferences.edit();
        lvAct = (ListView) findViewById(R.id.lvcat);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // This local TextView hides the CharSequence field of the same name for the rest of the
        // method.
        TextView mTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
        mTitle.setText("Indian Cricketer Quotes");
        mTitle.setTypeface(font1);

        // The adapter copies both lists, so later changes to the static lists do not reach the
        // rows on screen.
        dataAdapter = new MyCustomAdapter(getApplicationContext(),
                R.layout.row_layout, quotes_sentence,quotes_author);

        lvAct.setAdapter(dataAdapter);

        // Restore the scroll position of a previously opened quote, then clear it
        SharedPreferences favShared=getApplicationContext().getSharedPreferences("sharedpref1", Context.MODE_PRIVATE);
        String Fav_val = favShared.getString("Fav", null);
        if(Fav_val!=null)
        {
            dataAdapter.notifyDataSetChanged();
            // Scrolls so that the saved row sits 100 pixels below the top of the list.
            lvAct.setSelectionFromTop(Integer.parseInt(Fav_val),100);
            SharedPreferences.Editor editorFav=favShared.edit();
            // The key is cleared so that a later plain opening of this screen starts at the top.
            editorFav.putString("Fav",null);
            editorFav.commit();
        }

    }

    @Override
    public void onBackPressed(){
        // Back always leads to MainActivity, and finish removes this screen from the stack.
        Intent intent=new Intent(getApplicationContext(),MainActivity.class);
        startActivity(intent);
        finish();
    }
    /**
     * Returns null if decoding throws. The loop doubles the scale for each halving and stops
     * once another halving would take either side below 200. For example, 1000x800 becomes
     * 500x400, then 250x200, then stops, giving scale 4. Any image under 400 on either side keeps
     * scale 1.
     */
    public static Bitmap decodeFile(Context context,int resId) {
        Bitmap inputImage=null;
        try {

            // The context is kept in a static field and reused for both decode passes.
            mcontext = context;
            // Decode image size
            BitmapFactory.Options o = new BitmapFactory.Options();
            // With this flag the first decode fills only outWidth and outHeight and allocates no
            // pixels.
            o.inJustDecodeBounds = true;
            BitmapFactory.decodeResource(mcontext.getResources(), resId, o);

            // The new size we want to scale to
            final int REQUIRED_SIZE = 200;

            // Find the scale value
            int width_tmp = o.outWidth, height_tmp = o.outHeight;
            int scale = 1;
            while (true) {

                if (width_tmp / 2 < REQUIRED_SIZE || height_tmp / 2 < REQUIRED_SIZE) {
                    break;
                }
                width_tmp /= 2;
                height_tmp /= 2;
                scale *= 2;
            }

            // Decode with inSampleSize
            BitmapFactory.Options o2 = new BitmapFactory.Options();
            o2.inSampleSize = scale;
            inputImage=BitmapFactory.decodeResource(mcontext.getResources(),resId,o2);
        }
        catch (Exception e)
        {

        }
        return inputImage;
    }
    /**
     * Draws the whole source scaled into an i by i square and clips it to a circle; for i = 100
     * the centre is at (49.5, 49.5) with radius 50.
     */
    public static Bitmap getRoundedShape(Bitmap scaleBitmapImage, int i) {
        int targetWidth = i;
        int targetHeight =i;
        Bitmap targetBitmap = Bitmap.createBitmap(targetWidth,
                targetHeight,Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(targetBitmap);
        Path path = new Path();
        path.addCircle(((float) targetWidth - 1) / 2,
                ((float) targetHeight - 1) / 2,
                (Math.min(((float) targetWidth),
                        ((float) targetHeight)) / 2),
                Path.Direction.CCW);

        canvas.clipPath(path);
        Bitmap sourceBitmap = scaleBitmapImage;
        canvas.drawBitmap(sourceBitmap,
                new Rect(0, 0, sourceBitmap.getWidth(),
                        sourceBitmap.getHeight()),
                new Rect(0, 0, targetWidth,
                        targetHeight), null);
        return targetBitmap;
    }
    /**
     * Inner class so that rows can reach the activity's editor, list view and finish().
     */
    private class MyCustomAdapter extends ArrayAdapter<String> {

        private ArrayList<String> quotes;
        private ArrayList<String> authors;
        SharedPreferences sp;
        SharedPreferences.Editor editor;
        public MyCustomAdapter( Context context,
                         int textViewResourceId,ArrayList<String> quotes, ArrayList<String> authors) {
            // Only the quotes list goes to ArrayAdapter, so the row count is the number of quotes
            // and each authors.get(position) expects an author at the same index.
            super(context, textViewResourceId, quotes);
            // Uses the "FAV" preference file, which is separate from the "FAVS" file edited on a
            // tap.
            sp=getSharedPreferences(mypreferenceFav, Context.MODE_PRIVATE);

            this.quotes = new ArrayList<String>();
            this.quotes.addAll(quotes);
            this.authors = new ArrayList<String>();
            this.authors.addAll(authors);
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        private class ViewHolder {
            TextView code;

            TextView code1;
        }
        private LayoutInflater inflater=null;

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            Log.v("ConvertView", String.valueOf(position));

            ViewHolder holder = null;

            // A row is inflated and its two text views looked up only once; recycled rows get them
            // back from the tag.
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

            editor=sp.edit();
            Typeface font1 = Typeface.createFromAsset(getApplicationContext().getAssets(), "desc_font_thin.ttf");
            holder.code.setTypeface(font1);
            holder.code1.setTypeface(font1);
            holder.code.setText(quotes.get(position));
            holder.code1.setText(authors.get(position));

            // A new listener is set on every bind, so a recycled row always opens the position it
            // now shows.
            holder.code.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    Intent a = new Intent(getContext(), SingleFragment.class);
                    Bundle b = new Bundle();
                    shared.putString("Fragment","indian");
                    // commit writes synchronously, so the key is stored before the next screen
                    // starts.
                    shared.commit();
                    b.putString("name", "Indian Cricketer Quotes");
                    // The position is passed as a string, while count is passed as an int.
                    b.putString("pos", String.valueOf(position));
                    b.putString("frag","indian");
                    // The count is that of the adapter, which is the number of quotes.
                    b.putInt("count",lvAct.getAdapter().getCount());
                    a.putExtras(b);
                    startActivity(a);
                    finish();
                }
            });

            return convertView;
        }
    }
}
