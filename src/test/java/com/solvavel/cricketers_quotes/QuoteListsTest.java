/*
 * Opens each country list screen and checks its title, row count and row texts against the test
 * database. It also checks the tap that opens the pager, back to home, and the one-shot scroll
 * restore from "sharedpref1". The LISTS table drives all three tests, so the countries differ only
 * in their data.
 */
package com.solvavel.cricketers_quotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The four country lists, each over its part of cricketer.db. */
@RunWith(RobolectricTestRunner.class)
public class QuoteListsTest {

    /**
     * Columns: screen class, toolbar title, category key sent to the pager, label used in the test
     * data's texts, and row count.
     */
    static final Object[][] LISTS = {
            {Indian_cricketer.class, "Indian Cricketer Quotes", "indian", "Indian", 100},
            {Australian_cricketer.class, "Australian Cricketer Quotes", "australia", "Australian", 30},
            {Pakistan_cricketer.class, "Pakistan Cricketer Quotes", "pakistan", "Pakistani", 11},
            {West_indies_cricketer.class, "West Indian Cricketer Quotes", "west", "West Indian", 2},
    };

    static Activity open(Object[] list) {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> screen = (Class<? extends Activity>) list[0];
        return Robolectric.buildActivity(screen).setup().get();
    }

    static View row(Activity list, int position) {
        ListView listView = (ListView) list.findViewById(R.id.lvcat);
        // A null convertView makes the adapter inflate a fresh row on each call, so rows need not
        // be laid out on screen.
        return listView.getAdapter().getView(position, null, listView);
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void eachListShowsItsQuotesAndAuthorsInDatabaseOrder() {
        for (Object[] list : LISTS) {
            Activity screen = open(list);
            Toolbar toolbar = (Toolbar) screen.findViewById(R.id.toolbar);
            assertEquals(list[1], text(toolbar, R.id.toolbar_title));
            int count = (Integer) list[4];
            // The adapter count equals the rows read from the database for that category.
            assertEquals(count, ((ListView) screen.findViewById(R.id.lvcat)).getAdapter().getCount());
            for (int position = 0; position < count; position++) {
                View row = row(screen, position);
                // Positions are 0-based and the texts 1-based: row 0 of the Pakistan list must
                // read "Pakistani quote 1".
                assertEquals(list[3] + " quote " + (position + 1), text(row, R.id.tvData));
                assertEquals(list[3] + " cricketer " + (position + 1), text(row, R.id.tvData1));
            }
        }
    }

    @Test
    public void tapOpensThePagerOnThatQuoteAndBackGoesHome() {
        for (Object[] list : LISTS) {
            Activity screen = open(list);
            // The last row is tapped, e.g. index 1 of the 2 West Indian rows, so "pos" must be "1"
            // and "count" 2.
            int last = (Integer) list[4] - 1;
            row(screen, last).findViewById(R.id.tvData).performClick();
            Intent started = shadowOf(screen).getNextStartedActivity();
            assertEquals(SingleFragment.class.getName(), started.getComponent().getClassName());
            Bundle extras = started.getExtras();
            assertEquals(list[1], extras.getString("name"));
            assertEquals(list[2], extras.getString("frag"));
            assertEquals(String.valueOf(last), extras.getString("pos"));
            assertEquals(last + 1, extras.getInt("count"));
            assertTrue(screen.isFinishing());

            // A new screen, since the tapped one is already finishing.
            screen = open(list);
            screen.onBackPressed();
            assertEquals(MainActivity.class.getName(),
                    shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void aSavedRowIsScrolledToOnceThenCleared() {
        // As on a device opened by touch: the list keeps the row it was given until it is laid out.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("sharedpref1", Context.MODE_PRIVATE);
        for (Object[] list : LISTS) {
            int last = (Integer) list[4] - 1;
            // The saved index is each list's last row, e.g. "99" for the Indian list.
            prefs.edit().putString("Fav", String.valueOf(last)).commit();
            ListView listView = (ListView) open(list).findViewById(R.id.lvcat);
            // Idling the main looper lets the list lay out, so getLastVisiblePosition reflects the
            // restored position.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(last, listView.getLastVisiblePosition());
            // The key must be gone after one restore, so reopening would start at the top.
            assertNull(prefs.getString("Fav", null));
        }
    }
}
