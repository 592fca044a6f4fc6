/*
 * Shows every Australian quote with its author in a scrolling list and opens the tapped quote in
 * SingleFragment. onCreate loads the two parallel lists from the quote database and fills the list
 * through MyCustomAdapter. When a saved position is waiting in the sharedpref1 preferences, it
 * scrolls there once and then clears it. Tapping a quote records australia under Fragment in the
 * FAVS preferences, passes the block name, row index and row count as extras, and finishes this
 * screen, so returning relies on onBackPressed starting MainActivity.
 */
package com.solvavel.cricketers_quotes;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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

public class Australian_cricketer extends ActionBarActivity {

    Intent intent;
    int rec;
    ListView lvAct;
    private Toolbar toolbar;
    static Context mcontext;
    public static final String mypreferenceFav = "FAV";
    SharedPreferences sharedpreferences;
    public CharSequence mTitle = "General";
    ListView listview;
    SharedPreferences.Editor shared;
    ArrayAdapter orderListAdapter;
    /**
     * Static lists shared across instances; onCreate replaces them with fresh query results each
     * time, and the adapter copies them.
     */
    static ArrayList<String> quotes_sentence = new ArrayList<String>();
    static ArrayList<String> quotes_author = new ArrayList<String>();

    MyCustomAdapter dataAdapter = null;
    DatabaseHelper mydb1;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tab);
        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
        databaseAccess.open();
        quotes_sentence = databaseAccess.get_australian_quotes();
        quotes_author = databaseAccess.get_australian_author();

        databaseAccess.close();
        Typeface font1 = Typeface.createFromAsset(getApplicationContext().getAssets(), "desc_font_thin.ttf");
        sharedpreferences = getSharedPreferences("FAVS", Context.MODE_PRIVATE);
        shared=sharedpreferences.edit();
        lvAct = (ListView) findViewById(R.id.lvcat);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        TextView mTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
        mTitle.setText("Australian Cricketer Quotes");
        mTitle.setTypeface(font1);
        dataAdapter = new MyCustomAdapter(getApplicationContext(),R.layout.row_layout, quotes_sentence,quotes_author);
        lvAct.setAdapter(dataAdapter);
        SharedPreferences favShared = getApplicationContext().getSharedPreferences("sharedpref1", Context.MODE_PRIVATE);
        String Fav_val=favShared.getString("Fav",null);
        // The stored value is a row index as text; setSelectionFromTop places that row 100 pixels
        // below the top of the list. Putting null removes the key, so the next visit starts at the
        // top.
        if(Fav_val!=null){
            dataAdapter.notifyDataSetChanged();
            lvAct.setSelectionFromTop(Integer.parseInt(Fav_val), 100);
            SharedPreferences.Editor editorFav = favShared.edit();
            editorFav.putString("Fav", null);
            editorFav.commit();
        }

    }



    /**
     * Returns to MainActivity explicitly and finishes, instead of popping the back stack.
     */
    public void onBackPressed()
    {
        Intent intent = new Intent(getApplicationContext(),MainActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Keeps its own copies of the quote and author lists. Both must be the same length, since
     * getView reads index position from each.
     */
    private class MyCustomAdapter extends ArrayAdapter<String> {
        private ArrayList<String> quotes = new ArrayList<String>();
        private ArrayList<String> authors;
        SharedPreferences.Editor editor;
        private LayoutInflater inflater = null;
        SharedPreferences sp = getSharedPreferences(mypreferenceFav, Context.MODE_PRIVATE);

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

            // A recycled row already carries its ViewHolder as its tag, so the TextViews are
            // looked up only when a row is first inflated.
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


            editor = sp.edit();


            Typeface font1 = Typeface.createFromAsset(getApplicationContext().getAssets(), "desc_font_thin.ttf");
            holder.code.setTypeface(font1);
            holder.code1.setTypeface(font1);
            holder.code.setText(quotes.get(position));
            holder.code1.setText(authors.get(position));



            holder.code.setOnClickListener(new View.OnClickListener() {

                public void onClick(View v) {

                    Intent mIntent = new Intent(getContext(), SingleFragment.class);


                    Bundle extras = new Bundle();



                    // commit writes synchronously, so the FAVS value is stored before
                    // SingleFragment starts.
                    shared.putString("Fragment","australia");
                    shared.commit();


                    extras.putString("name","Australian Cricketer Quotes");

                    // position is the row index in this list, which equals the offset within the
                    // Australian block; it is passed as text, as AlarmService does.
                    extras.putString("pos",String.valueOf(position));

                    extras.putString("frag","australia");


                    // count is the adapter size, the number of Australian quotes loaded.
                    extras.putInt("count",lvAct.getAdapter().getCount());
                    mIntent.putExtras(extras);
                    startActivity(mIntent);
                    // Finishing removes this list from the back stack, so this instance cannot be
                    // returned to.
                    finish();


                }
            });


            return convertView;
        }



}}
