package com.solvavel.cricketers_quotes;

import android.content.Context;

import java.util.ArrayList;

/**
 * The quote pages over the saved favourites: a page saved again keeps its own row's id and
 * category.
 */
public class FavAdapter extends ViewPagerAdapter {
    ArrayList<String> cat;
    ArrayList<Integer> frag_pos;

    public FavAdapter(Context context, ArrayList<String> authors, ArrayList<String> quotes, ArrayList<String> cat, ArrayList<Integer> frag_pos) {
        super(context, authors, quotes, "fav", 0);
        this.cat = cat;
        this.frag_pos = frag_pos;
    }

    @Override
    void save(int position, String quote, String author) {
        mydb.insertData(frag_pos.get(position), quote, author, cat.get(position));
    }
}
