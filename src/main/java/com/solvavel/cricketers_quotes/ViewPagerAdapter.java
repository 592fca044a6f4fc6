/*
 * Builds one inflated quote_page per position from the parallel quotes and authors lists, and the
 * page view itself is the pager's key for that position. The favourite box is set from a scan of
 * DatabaseHelper's rows before its listener is attached. Ticking it calls save, which subclasses
 * may override, and unticking it deletes by quote text. Sharing wraps a plain-text send intent in
 * a chooser.
 */
package com.solvavel.cricketers_quotes;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * One page per quote: the quote, its author, a favourite toggle and a share button.
 */
public class ViewPagerAdapter extends PagerAdapter {
    Context context;
    ArrayList<String> authors;
    ArrayList<String> quotes;
    /**
     * Category that the base save() stores beside each quote.
     */
    String frag;
    DatabaseHelper mydb;
    Typeface font1;

    public ViewPagerAdapter(Context context, ArrayList<String> authors, ArrayList<String> quotes, String frag, int startPos) {
        this.context = context;
        this.authors = authors;
        this.quotes = quotes;
        this.frag = frag;
        mydb = new DatabaseHelper(context);
        // The font is loaded once per adapter and shared by every page it builds.
        font1 = Typeface.createFromAsset(context.getAssets(), "desc_font_thin.ttf");
    }

    @Override
    public int getCount() {
        // authors must hold at least as many entries, since instantiateItem reads the same index
        // from both lists.
        return quotes.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View page = LayoutInflater.from(context).inflate(R.layout.quote_page, container, false);
        final String quote = quotes.get(position);
        final String author = authors.get(position);
        TextView quoteText = (TextView) page.findViewById(R.id.quote);
        TextView authorText = (TextView) page.findViewById(R.id.author);
        quoteText.setText(quote);
        authorText.setText(author);
        quoteText.setTypeface(font1);
        authorText.setTypeface(font1);

        CheckBox check = (CheckBox) page.findViewById(R.id.fav_check);
        // The saved state is applied before the listener exists, so showing an already saved quote
        // does not fire onCheckedChanged and insert it a second time.
        check.setChecked(isSaved(quote));
        check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                if (isChecked) {
                    save(position, quote, author);
                } else {
                    mydb.deleteData(quote);
                }
            }
        });
        page.findViewById(R.id.share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent send = new Intent(Intent.ACTION_SEND);
                send.setType("text/plain");
                send.putExtra(Intent.EXTRA_TEXT, quote + "\n- " + author);
                Intent chooser = Intent.createChooser(send, "Share via");
                // FLAG_ACTIVITY_NEW_TASK lets the chooser start even when context is not an
                // Activity.
                chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(chooser);
            }
        });
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /** Saves the quote with its position in its country list. */
    void save(int position, String quote, String author) {
        mydb.insertData(position, quote, author, frag);
    }

    private boolean isSaved(String quote) {
        Cursor res = mydb.GetAllData();
        boolean saved = false;
        while (!saved && res.moveToNext()) {
            // Column 1 is compared with the quote text, and the loop stops at the first match; an
            // empty table leaves false.
            saved = quote.equals(res.getString(1));
        }
        res.close();
        return saved;
    }
}
