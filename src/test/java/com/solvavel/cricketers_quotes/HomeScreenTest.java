/*
 * Drives MainActivity started with the package's launcher intent and checks its title, the buttons
 * and labels that open each country list or the favourites, the two favourite slots, the live
 * wallpaper menu item and the exit dialog on back. The notification and pager tests also use
 * launch() to get a fully set up home screen.
 */
package com.solvavel.cricketers_quotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/** The home screen, started from the launcher intent as the host starts it. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    static MainActivity launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // setup() takes the activity through create, start, post-create, resume and visible before
        // it is returned.
        return Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
    }

    @Test
    public void launcherStartsHomeWithItsTitle() {
        MainActivity home = launch();
        Toolbar toolbar = (Toolbar) home.findViewById(R.id.toolbar);
        TextView title = (TextView) toolbar.findViewById(R.id.toolbar_title);
        assertEquals("Cricketer Quotes", title.getText().toString());
    }

    @Test
    public void eachButtonAndLabelOpensItsScreenAndHomeFinishes() {
        // Each pair is a view id and the screen its click must start; each country has three such
        // views and the favourites two.
        Object[][] opens = {
                {R.id.indian_btn, Indian_cricketer.class}, {R.id.text, Indian_cricketer.class},
                {R.id.indian_text, Indian_cricketer.class},
                {R.id.australian_btn, Australian_cricketer.class}, {R.id.text1, Australian_cricketer.class},
                {R.id.australian_text, Australian_cricketer.class},
                {R.id.pakistan_btn, Pakistan_cricketer.class}, {R.id.text2, Pakistan_cricketer.class},
                {R.id.pakistan_text, Pakistan_cricketer.class},
                {R.id.west_btn, West_indies_cricketer.class}, {R.id.text3, West_indies_cricketer.class},
                {R.id.west_text, West_indies_cricketer.class},
                {R.id.fav_btn, FavoritesClass.class}, {R.id.Fav, FavoritesClass.class},
        };
        for (Object[] open : opens) {
            // A fresh home for each pair, because each click must finish the screen it was made
            // on.
            MainActivity home = launch();
            home.findViewById((Integer) open[0]).performClick();
            assertEquals(((Class<?>) open[1]).getName(),
                    shadowOf(home).getNextStartedActivity().getComponent().getClassName());
            assertTrue(home.isFinishing());
        }
    }

    @Test
    public void anEmptyFavouriteSlotIgnoresATapAndAFilledOneOpensFavourites() {
        MainActivity home = launch();
        // With nothing saved in this test, a tap on the first slot starts nothing and leaves home
        // open.
        home.findViewById(R.id.fav1_textview).performClick();
        assertNull(shadowOf(home).getNextStartedActivity());
        assertFalse(home.isFinishing());

        // The saved row uses id 9 and category "indian" for the tenth Indian quote. Home is
        // launched again so that its slots are read from the table with this row in it.
        new DatabaseHelper(home).insertData(9, "Indian quote 10", "Indian cricketer 10", "indian");
        home = launch();
        home.findViewById(R.id.fav1_textview).performClick();
        assertEquals(FavoritesClass.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home = launch();
        // One saved row fills only the first slot, so the second still ignores a tap.
        home.findViewById(R.id.fav2_textview).performClick();
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void theMenuOpensTheLiveWallpaperChooser() {
        MainActivity home = launch();
        // The menu item must start an intent with the live wallpaper chooser action; no component
        // is checked.
        shadowOf(home).clickMenuItem(R.id.live_wallpaper);
        assertEquals(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER,
                shadowOf(home).getNextStartedActivity().getAction());
    }

    @Test
    public void backAsksBeforeLeaving() {
        MainActivity home = launch();
        home.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Exit", shadowOf(dialog).getTitle().toString());
        assertEquals("Are you sure?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling the main looper lets the dialog's dismissal run before isShowing is read.
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());

        home.onBackPressed();
        dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // The positive button is what finishes home; the negative one above only closed the
        // dialog.
        assertTrue(home.isFinishing());
    }
}
