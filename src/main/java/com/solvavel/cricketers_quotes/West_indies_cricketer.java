/*
 * Reads the "west" quotes and authors through DatabaseAccess and closes it before any view is
 * built, then shows them as list rows in the thin asset font. Tapping a row's quote records "west"
 * under "Fragment" in the "FAVS" preferences, then passes SingleFragment the title, the row index
 * as a string, the category and the list size. Back goes to MainActivity, and both ways out finish
 * this screen.
 */
package com.solvavel.cricketers_quotes;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Lists West Indian cricketer quotes with their authors. Tapping a quote opens SingleFragment and
 * closes this screen. When the screen is created again, it restores the last scroll position.
 */
public class West_indies_cricketer extends ActionBarActivity {

    /**
     * Editor over the "FAVS" preferences, opened once in onCreate and committed on each tap.
     */
    SharedPreferences.Editor shared;
    ListView lvAct;
    MyCustomAdapter dataAdapter = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tab);
        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
        databaseAccess.open();
        ArrayList<String> quotes_sentence = databaseAccess.get_west_quotes();
        ArrayList<String> quotes_author = databaseAccess.get_west_author();
        databaseAccess.close();
        Typeface font1 = Typeface.createFromAsset(getApplicationContext().getAssets(), "desc_font_thin.ttf");
        shared = getSharedPreferences("FAVS", Context.MODE_PRIVATE).edit();
        lvAct = (ListView) findViewById(R.id.lvcat);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        TextView mTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
        mTitle.setText("West Indian Cricketer Quotes");
        mTitle.setTypeface(font1);

        dataAdapter = new MyCustomAdapter(getApplicationContext(), quotes_sentence, quotes_author, font1);
        lvAct.setAdapter(dataAdapter);

        // One-shot scroll restore of the quote last opened from this list.
        SharedPreferences favShared = getApplicationContext().getSharedPreferences("sharedpref1", Context.MODE_PRIVATE);
        String Fav_val = favShared.getString("Fav", null);
        if (Fav_val != null) {
            // The saved string is a row index: "1" puts row 1 at 100 pixels below the list's top.
            // A value that is not a number throws NumberFormatException here.
            lvAct.setSelectionFromTop(Integer.parseInt(Fav_val), 100);
            // Writing null removes the key, so the next onCreate finds nothing and leaves the list
            // at its top.
            favShared.edit().putString("Fav", null).commit();
        }
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(getApplicationContext(), MainActivity.class));
        finish();
    }

    /**
     * Quotes go to ArrayAdapter, which supplies getItem and getCount; authors is read by the same
     * index and must be at least as long.
     */
    private class MyCustomAdapter extends ArrayAdapter<String> {
        private final ArrayList<String> authors;
        private final Typeface font1;

        MyCustomAdapter(Context context, ArrayList<String> quotes, ArrayList<String> authors, Typeface font1) {
            super(context, R.layout.row_layout, quotes);
            this.authors = authors;
            this.font1 = font1;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A recycled row is reused as it is; only a new one is inflated.
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.row_layout, parent, false);
            }
            TextView code = (TextView) convertView.findViewById(R.id.tvData);
            TextView code1 = (TextView) convertView.findViewById(R.id.tvData1);
            code.setTypeface(font1);
            code1.setTypeface(font1);
            code.setText(getItem(position));
            code1.setText(authors.get(position));
            // The listener is set again on every bind, so a recycled row captures the position it
            // shows now rather than its earlier one.
            code.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent a = new Intent(getContext(), SingleFragment.class);
                    Bundle b = new Bundle();
                    shared.putString("Fragment", "west");
                    shared.commit();
                    b.putString("name", "West Indian Cricketer Quotes");
                    // "pos" goes as a string and "count" as an int: in a two-row list, tapping row
                    // 1 sends "1" and 2.
                    b.putString("pos", String.valueOf(position));
                    b.putString("frag", "west");
                    b.putInt("count", getCount());
                    a.putExtras(b);
                    startActivity(a);
                    finish();
                }
            });
            return convertView;
        }
    }
}
