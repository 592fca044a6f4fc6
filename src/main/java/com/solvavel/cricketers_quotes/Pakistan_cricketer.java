/*
 * Shows every Pakistan quote with its author in a scrolling list and opens the tapped quote in
 * SingleFragment. onCreate loads both lists from DatabaseAccess and hands them to MyCustomAdapter.
 * It then checks the "Fav" key in "sharedpref1", which SingleFragment writes when the user presses
 * back; if the key is set, the list scrolls to that row and the key is cleared. A tap records
 * "pakistan" under "Fragment" in "FAVS", passes the row index and row count as extras, and
 * finishes this screen. decodeFile and getRoundedShape are standalone bitmap helpers.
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

public class Pakistan_cricketer extends ActionBarActivity {
  ListView lvAct;

  SharedPreferences sharedpreferences;

  SharedPreferences.Editor shared;


  public CharSequence mTitle = "General";

   Intent intent;

  DatabaseHelper mydb1;

  ArrayAdapter orderListAdapter;

  ListView listview;

  static ArrayList<String> quotes_sentence = new ArrayList<String>();
  static ArrayList<String> quotes_author = new ArrayList<String>();

  int rec;
  public static final String mypreferenceFav = "FAV";


  private Toolbar toolbar;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_tab);
    DatabaseAccess databaseAccess=DatabaseAccess.getInstance(this);
    databaseAccess.open();
    // The two lists are matched by index: entry i of the quotes goes with entry i of the authors,
    // and getView reads both at the same position.
    quotes_sentence=databaseAccess.get_pakistan_quotes();
    quotes_author=databaseAccess.get_pakistan_author();
    databaseAccess.close();
    Typeface font1 = Typeface.createFromAsset(getApplicationContext().getAssets(),"desc_font_thin.ttf");
    sharedpreferences = getSharedPreferences("FAVS", Context.MODE_PRIVATE);
    // The editor is kept in a field so the adapter's click handler can write the category tag
    // before leaving.
    shared=sharedpreferences.edit();
    lvAct=(ListView) findViewById(R.id.lvcat);

    toolbar = (Toolbar) findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayShowTitleEnabled(false);
    TextView mTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
    mTitle.setText("Pakistan Cricketer Quotes");
    mTitle.setTypeface(font1);

    //create an ArrayAdapter from the quote lists
    dataAdapter = new MyCustomAdapter(getApplicationContext(),
            R.layout.row_layout, quotes_sentence, quotes_author);
    lvAct.setAdapter(dataAdapter);
    SharedPreferences favShared=getApplicationContext().getSharedPreferences("sharedpref1", Context.MODE_PRIVATE);

    String Fav_val=favShared.getString("Fav",null);

    // The stored value is a pager index, written as a decimal string by
    // SingleFragment.onBackPressed, so a non-numeric value would make parseInt throw. Example: "7"
    // puts row 7 at 100 px below the top edge of the list.
    if(Fav_val!=null) {
      dataAdapter.notifyDataSetChanged();

      lvAct.setSelectionFromTop(Integer.parseInt(Fav_val), 100);
      SharedPreferences.Editor editorFav=favShared.edit();

      // Putting null removes the key, so the scroll is restored only once for each return from
      // SingleFragment.
      editorFav.putString("Fav",null);
      editorFav.commit();
    }

  }

  @Override
  public void onBackPressed() {

    Intent intent = new Intent(getApplicationContext(),MainActivity.class);

    startActivity(intent);
    finish();
  }


  /**
   * Binds one quote and its author to each row. It keeps its own copies of both lists, so later
   * changes to the caller's lists don't reach getView. The authors list must hold at least as many
   * entries as quotes, or getView throws for the extra rows.
   */
  private class MyCustomAdapter extends ArrayAdapter<String> {

    private ArrayList<String> quotes = new ArrayList<String>();
    private ArrayList<String> authors;
    SharedPreferences.Editor editor;
    SharedPreferences sp=getSharedPreferences("FAV",Context.MODE_PRIVATE);


    public MyCustomAdapter(Context context, int textViewResourceId,
                           ArrayList<String> quotes,ArrayList<String> authors) {
      super(context, textViewResourceId, quotes);
      this.quotes.addAll(quotes);
      this.authors=new ArrayList<String>();
      this.authors.addAll(authors);
      inflater = (LayoutInflater) context
              .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }



    private class ViewHolder {
      TextView code;
      TextView code1;

    }
    private LayoutInflater inflater=null;

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
      ViewHolder holder = null;
      Log.v("ConvertView", String.valueOf(position));

      // A row is inflated only when the list has none to recycle; a recycled row already carries
      // its holder in its tag.
      if (convertView == null) {
        LayoutInflater vi = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        convertView = vi.inflate(R.layout.row_layout, null);

        holder = new ViewHolder();
        holder.code = (TextView) convertView.findViewById(R.id.tvData);
        holder.code1= (TextView) convertView.findViewById(R.id.tvData1);
        convertView.setTag(holder);


      }
      else {
        holder = (ViewHolder) convertView.getTag();
      }

      editor=sp.edit();
      Typeface font1 = Typeface.createFromAsset(getApplicationContext().getAssets(),"desc_font_thin.ttf");

      holder.code.setTypeface(font1);
      holder.code1.setTypeface(font1);
      holder.code.setText(quotes.get(position));
      holder.code1.setText(authors.get(position));

      // The listener is replaced on every bind, so a recycled row always opens the position it now
      // shows, which the final parameter captures.
      holder.code.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {

          final Intent mIntent = new Intent(getContext(), SingleFragment.class);
          Bundle a = new Bundle();
          shared.putString("Fragment", "pakistan");
          shared.commit();
          a.putString("name", "Pakistan Cricketer Quotes");
          a.putString("pos",String.valueOf(position));
          a.putString("frag","pakistan");
          // count drives SingleFragment's "n/count" page label. pos goes as a string because
          // SingleFragment parses it with Integer.parseInt.
          a.putInt("count",lvAct.getAdapter().getCount());
          mIntent.putExtras(a);
          startActivity(mIntent);
          // Because this screen finishes here, SingleFragment's back press recreates the list with
          // a fresh start.
          finish();

        }
      });

      return convertView;

    }

  }
  MyCustomAdapter dataAdapter = null;
  static Context mcontext;

  /**
   * Returns null if decoding throws, because the exception is swallowed. Example: 1000x800 passes
   * 500x400 and 250x200, then stops at 125, giving scale 4.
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
      // Example: a 300x900 image stops at once because 150 is under 200, so it decodes at full
      // size.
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
    // The circle is centred at (width-1)/2 with radius width/2. For width 100 that gives centre
    // 49.5 and radius 50, so the clip reaches the edges of the bitmap.
    path.addCircle(((float) targetWidth - 1) / 2,
            ((float) targetHeight - 1) / 2,
            (Math.min(((float) targetWidth),
                    ((float) targetHeight)) / 2),
            Path.Direction.CCW);

    canvas.clipPath(path);
    Bitmap sourceBitmap = scaleBitmapImage;
    // The whole source is scaled into the square, so a non-square source is stretched, not
    // cropped, before the circular clip applies.
    canvas.drawBitmap(sourceBitmap,
            new Rect(0, 0, sourceBitmap.getWidth(),
                    sourceBitmap.getHeight()),
            new Rect(0, 0, targetWidth,
                    targetHeight), null);
    return targetBitmap;
  }
}
