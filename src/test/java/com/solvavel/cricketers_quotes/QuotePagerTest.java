/*
 * Exercises SingleFragment opened through the same intents that the list and favourites screens
 * start. It covers the counter, paging, the favourite toggle and its effect on the favourites list
 * and home slots, sharing, and back. Pages are found by their text among the ViewPager's children,
 * and saved favourites are checked row by row through DatabaseHelper.GetAllData.
 */
package com.solvavel.cricketers_quotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The quote pager opened from a list or from the favourites, with its favourite toggle and share. */
@RunWith(RobolectricTestRunner.class)
public class QuotePagerTest {

    /** Taps row `position` of a list and opens the pager the way the tap asks for it. */
    static SingleFragment tap(Class<? extends Activity> list, int position) {
        Activity screen = Robolectric.buildActivity(list).setup().get();
        ListView listView = (ListView) screen.findViewById(R.id.lvcat);
        // A null convertView gives a freshly inflated row whose click listener captures this
        // position.
        listView.getAdapter().getView(position, null, listView).findViewById(R.id.tvData).performClick();
        Intent started = shadowOf(screen).getNextStartedActivity();
        // The pager is built with the started intent itself, so it receives exactly the extras the
        // list put in.
        return Robolectric.buildActivity(SingleFragment.class, started).setup().get();
    }

    static String counter(SingleFragment pager) {
        return ((TextView) pager.findViewById(R.id.page)).getText().toString();
    }

    /** The page that the pager shows now. */
    static View currentPage(SingleFragment pager) {
        ViewPager viewPager = (ViewPager) pager.findViewById(R.id.pager);
        String quote = ((ViewPagerAdapter) viewPager.getAdapter()).quotes.get(viewPager.getCurrentItem());
        // The ViewPager keeps neighbouring pages as children too, and child order need not follow
        // item order, so the current page is picked by its quote text.
        for (int i = 0; i < viewPager.getChildCount(); i++) {
            View page = viewPager.getChildAt(i);
            if (quote.equals(((TextView) page.findViewById(R.id.quote)).getText().toString())) {
                return page;
            }
        }
        throw new AssertionError("no page shows " + quote);
    }

    static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    static int savedRows(String quote, int id, String category) {
        Cursor res = new DatabaseHelper(RuntimeEnvironment.getApplication()).GetAllData();
        int rows = 0;
        while (res.moveToNext()) {
            // Every row must match, so a saved row of any other quote fails here rather than being
            // counted. The columns read are 0 for the id, 1 for the quote and 3 for the category.
            assertEquals(quote, res.getString(1));
            assertEquals(id, res.getInt(0));
            assertEquals(category, res.getString(3));
            rows++;
        }
        res.close();
        return rows;
    }

    @Test
    public void opensOnTheTappedQuoteAndTheCounterFollowsASwipe() {
        SingleFragment pager = tap(Australian_cricketer.class, 4);
        // Row 4 is the fifth quote, so the counter reads position + 1 over the list size: 5/30.
        assertEquals("5/30", counter(pager));
        assertEquals("Australian quote 5", text(currentPage(pager), R.id.quote));
        assertEquals("Australian cricketer 5", text(currentPage(pager), R.id.author));

        ((ViewPager) pager.findViewById(R.id.pager)).setCurrentItem(5);
        assertEquals("6/30", counter(pager));
        assertEquals("Australian quote 6", text(currentPage(pager), R.id.quote));
    }

    @Test
    public void theToggleSavesAndRemovesAFavouriteEverywhere() {
        SingleFragment pager = tap(Indian_cricketer.class, 6);
        CheckBox check = (CheckBox) currentPage(pager).findViewById(R.id.fav_check);
        assertFalse(check.isChecked());
        check.setChecked(true);
        // The row is stored with id 6, the tapped row's index, and with the list's category, as
        // ViewPagerAdapter.save writes them.
        assertEquals(1, savedRows("Indian quote 7", 6, "indian"));

        Activity favourites = Robolectric.buildActivity(FavoritesClass.class).setup().get();
        ListView listView = (ListView) favourites.findViewById(R.id.lvcat);
        View row = listView.getAdapter().getView(0, null, listView);
        assertEquals("Indian quote 7", text(row, R.id.tvData));
        assertEquals("Indian cricketer 7", text(row, R.id.tvData1));
        MainActivity home = HomeScreenTest.launch();
        // A home screen launched after the save must fill its first slot from the table.
        assertEquals("Indian quote 7", ((TextView) home.findViewById(R.id.fav1_textview)).getText().toString());
        assertEquals("Indian cricketer 7", ((TextView) home.findViewById(R.id.fav11_textview)).getText().toString());

        check.setChecked(false);
        // Unticking deletes the row by its quote text and leaves the table empty.
        assertEquals(0, savedRows("Indian quote 7", 6, "indian"));
        check.setChecked(true);
        assertEquals(1, savedRows("Indian quote 7", 6, "indian"));

        // In the favourites' pager the page starts checked; saved again, it keeps its row's id and country.
        row.findViewById(R.id.tvData).performClick();
        SingleFragment favPager = Robolectric.buildActivity(SingleFragment.class,
                shadowOf(favourites).getNextStartedActivity()).setup().get();
        CheckBox favCheck = (CheckBox) currentPage(favPager).findViewById(R.id.fav_check);
        // The box starts ticked because the page's isSaved scan finds the quote already in the
        // table.
        assertTrue(favCheck.isChecked());
        favCheck.setChecked(false);
        assertEquals(0, savedRows("Indian quote 7", 6, "indian"));
        favCheck.setChecked(true);
        // An adapter built as FavAdapter's is, with category "fav", would store this item 0 as id
        // 0 and "fav" through the base save(); the saved row must still carry 6 and "indian".
        assertEquals(1, savedRows("Indian quote 7", 6, "indian"));
    }

    @Test
    public void shareSendsTheQuoteAndAuthorThroughTheChooser() {
        SingleFragment pager = tap(Pakistan_cricketer.class, 10);
        currentPage(pager).findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The flag must be on the chooser, not only on the inner send intent.
        assertTrue((chooser.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        String shared = send.getStringExtra(Intent.EXTRA_TEXT);
        // Only containment is checked, so the layout around the quote and author is free; the
        // adapter sends the quote, a new line, "- " and the author.
        assertTrue(shared, shared.contains("Pakistani quote 11") && shared.contains("Pakistani cricketer 11"));
    }

    @Test
    public void backReopensTheListAtTheQuoteShowing() {
        // As on a device opened by touch: the list keeps the row it was given until it is laid out.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        SingleFragment pager = tap(Indian_cricketer.class, 3);
        ((ViewPager) pager.findViewById(R.id.pager)).setCurrentItem(99);
        pager.onBackPressed();
        Intent reopened = shadowOf(pager).getNextStartedActivity();
        assertEquals(Indian_cricketer.class.getName(), reopened.getComponent().getClassName());
        assertTrue(pager.isFinishing());
        // The list is built with the intent that back produced; its restore must bring row 99 into
        // view once the looper has run the layout.
        Activity list = Robolectric.buildActivity(Indian_cricketer.class, reopened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(99, ((ListView) list.findViewById(R.id.lvcat)).getLastVisiblePosition());
    }

    @Test
    public void favouritesOpenThePagerOnTheirRowAndBackReturns() {
        DatabaseHelper saved = new DatabaseHelper(RuntimeEnvironment.getApplication());
        saved.insertData(2, "Australian quote 3", "Australian cricketer 3", "australia");
        saved.insertData(0, "West Indian quote 1", "West Indian cricketer 1", "west");

        Activity favourites = Robolectric.buildActivity(FavoritesClass.class).setup().get();
        ListView listView = (ListView) favourites.findViewById(R.id.lvcat);
        // The favourites screen lists both saved rows, whatever their countries.
        assertEquals(2, listView.getAdapter().getCount());
        // Row 1 must be the West Indian quote, the later of the two inserts.
        listView.getAdapter().getView(1, null, listView).findViewById(R.id.tvData).performClick();
        assertTrue(favourites.isFinishing());
        SingleFragment pager = Robolectric.buildActivity(SingleFragment.class,
                shadowOf(favourites).getNextStartedActivity()).setup().get();
        // The counter runs over the favourites, not over the West Indian list: row 1 of 2 reads
        // 2/2.
        assertEquals("2/2", counter(pager));
        assertEquals("West Indian quote 1", text(currentPage(pager), R.id.quote));
        assertEquals("West Indian cricketer 1", text(currentPage(pager), R.id.author));

        pager.onBackPressed();
        // Back stores the index of the row showing as a string, "1", under "Fav" in the "FAV"
        // preferences, which are separate from the lists' "sharedpref1".
        assertEquals("1", RuntimeEnvironment.getApplication().getSharedPreferences("FAV", 0).getString("Fav", null));
        assertEquals(FavoritesClass.class.getName(),
                shadowOf(pager).getNextStartedActivity().getComponent().getClassName());
        favourites = Robolectric.buildActivity(FavoritesClass.class).setup().get();
        favourites.onBackPressed();
        assertEquals(MainActivity.class.getName(),
                shadowOf(favourites).getNextStartedActivity().getComponent().getClassName());
    }
}
