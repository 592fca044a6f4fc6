/*
 * The home screen of the app. On creation it schedules a daily 10 am broadcast, reports a screen
 * view to analytics and starts an ad session. It then styles the toolbar and every text view with
 * one asset font, and wires taps to four country screens and a favourites screen. Its last step
 * fills up to ten favourite slots from the database. Each navigation helper launches its target
 * and then finishes this activity, and Back asks for confirmation before closing. Two static
 * helpers downsample a drawable resource and clip a bitmap to a circle; the first stores its
 * context in a static field.
 */
package com.solvavel.cricketers_quotes;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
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
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.apptracker.android.listener.AppModuleListener;
import com.apptracker.android.track.AppTracker;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.Calendar;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

public class MainActivity extends ActionBarActivity {
    /**
     * The four country images and the favourites image are tap targets; each one routes to the
     * same helper as its matching label views.
     */
    ImageView btn_indian, btn_australia, btn_pakistan, btn_westindies, btn_fav;
    /**
     * text1 to text10 hold the quotes of the ten favourite slots, and text11, text21 up to text101
     * hold the matching authors. The remaining views are country, favourites and title labels that
     * act as extra tap targets.
     */
    TextView text1, text2, text3, text4, text5, text6, text7, text8, text9, text10, text11, text21, text31, text41, text51, text61, text71, text81, text91, text101, text_indian, text_australia, text_pakistan, text_west, text_indian1, text_australia1, text_pakistan1, text_west1, text_fav, text_i, text_a, text_p, text_w;
    ViewFlipper vf1;
    DatabaseHelper mydb1;
    /**
     * The favourite slot (1 to 10) that viewFav writes next. It starts at 1 and moves forward one
     * slot per database row, wrapping from 10 back to 1. It is an instance field, so its value
     * persists between calls.
     */
    int fav = 1;
    Intent alarmIntent;
    public AlarmManager alarmManager;
    PendingIntent pendingIntent;
    /**
     * Set as a side effect of every decodeFile call and then used by that call to reach resources.
     * It keeps the most recent caller's context.
     */
    static Context mcontext;
    private Toolbar toolbar;
    /**
     * Ad module callbacks. Every callback except onMediaFinished is empty, so load, failure,
     * cache, close and click events are ignored.
     */
    private AppModuleListener leadboltListener = new AppModuleListener() {
        @Override
        public void onModuleLoaded(String moduleType) {
        }

        @Override
        public void onModuleFailed(String moduleType, String errorMessage, boolean adActive) {
        }

        @Override
        public void onModuleCached(String moduleType) {
        }

        @Override
        public void onModuleClosed(String moduleType) {
        }

        @Override
        public void onModuleClicked(String moduleType) {
        }

        @Override
        public void onMediaFinished(boolean b) {
            // Check whether user saw full video or not
            if (b)
                Log.i("AppTracker", "User finished watching rewarded video");
            else
                Log.i("AppTracker", "User skipped watching rewarded video");
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // This schedules the daily alarm before any view work, so it runs on every creation of
        // this activity.
        notification();
        Typeface font1 = Typeface.createFromAsset(getApplicationContext().getAssets(), "desc_font_thin.ttf");
        // The analytics call casts the Application object, so it needs the app's Application class
        // to be AnalyticsClass.
        trackerAnalytics();

        // The listener is registered before the session starts and before the "inapp" module is
        // cached, so it is in place when those calls report events.
        AppTracker.setModuleListener(leadboltListener);
        AppTracker.startSession(getApplicationContext(), "YOUR_APPTRACKER_API_KEY");
        AppTracker.loadModuleToCache(getApplicationContext(), "inapp");

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The default title is hidden because the custom TextView inside the toolbar shows the
        // title in the asset font.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        TextView mTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);

        mTitle.setText("Cricketer Quotes");
        mTitle.setTypeface(font1);

        btn_indian = (ImageView) findViewById(R.id.indian_btn);
        btn_australia = (ImageView) findViewById(R.id.australian_btn);
        btn_pakistan = (ImageView) findViewById(R.id.pakistan_btn);
        btn_westindies = (ImageView) findViewById(R.id.west_btn);
        btn_fav = (ImageView) findViewById(R.id.fav_btn);
        text1 = (TextView) findViewById(R.id.fav1_textview);
        text2 = (TextView) findViewById(R.id.fav2_textview);
        text3 = (TextView) findViewById(R.id.fav3_textview);
        text4 = (TextView) findViewById(R.id.fav4_textview);
        text5 = (TextView) findViewById(R.id.fav5_textview);
        text6 = (TextView) findViewById(R.id.fav6_textview);
        text7 = (TextView) findViewById(R.id.fav7_textview);
        text8 = (TextView) findViewById(R.id.fav8_textview);
        text9 = (TextView) findViewById(R.id.fav9_textview);
        text10 = (TextView) findViewById(R.id.fav10_textview);
        text11 = (TextView) findViewById(R.id.fav11_textview);
        text21 = (TextView) findViewById(R.id.fav21_textview);
        text31 = (TextView) findViewById(R.id.fav31_textview);
        text41 = (TextView) findViewById(R.id.fav41_textview);
        text51 = (TextView) findViewById(R.id.fav51_textview);
        text61 = (TextView) findViewById(R.id.fav61_textview);
        text71 = (TextView) findViewById(R.id.fav71_textview);
        text81 = (TextView) findViewById(R.id.fav81_textview);
        text91 = (TextView) findViewById(R.id.fav91_textview);
        text101 = (TextView) findViewById(R.id.fav101_textview);
        text_indian = (TextView) findViewById(R.id.indian_text);
        text_australia = (TextView) findViewById(R.id.australian_text);
        text_pakistan = (TextView) findViewById(R.id.pakistan_text);
        text_west = (TextView) findViewById(R.id.west_text);

        text_indian1 = (TextView) findViewById(R.id.indian_text1);
        text_australia1 = (TextView) findViewById(R.id.australian_text1);
        text_pakistan1 = (TextView) findViewById(R.id.pakistan_text1);
        text_west1 = (TextView) findViewById(R.id.west_text1);
        text_fav = (TextView) findViewById(R.id.Fav);

        text_i = (TextView) findViewById(R.id.text);
        text_a = (TextView) findViewById(R.id.text1);
        text_p = (TextView) findViewById(R.id.text2);
        text_w = (TextView) findViewById(R.id.text3);

        // The asset font loaded above is applied to every text view the screen uses, including the
        // favourite quote and author slots.
        text1.setTypeface(font1);
        text2.setTypeface(font1);
        text3.setTypeface(font1);
        text4.setTypeface(font1);
        text5.setTypeface(font1);
        text6.setTypeface(font1);
        text7.setTypeface(font1);
        text8.setTypeface(font1);
        text9.setTypeface(font1);
        text10.setTypeface(font1);
        text11.setTypeface(font1);
        text21.setTypeface(font1);
        text31.setTypeface(font1);
        text41.setTypeface(font1);
        text51.setTypeface(font1);
        text61.setTypeface(font1);
        text71.setTypeface(font1);
        text81.setTypeface(font1);
        text91.setTypeface(font1);
        text101.setTypeface(font1);
        text_indian.setTypeface(font1);
        text_australia.setTypeface(font1);
        text_pakistan.setTypeface(font1);
        text_west.setTypeface(font1);
        text_indian1.setTypeface(font1);
        text_australia1.setTypeface(font1);
        text_pakistan1.setTypeface(font1);
        text_west1.setTypeface(font1);
        text_fav.setTypeface(font1);
        text_i.setTypeface(font1);
        text_a.setTypeface(font1);
        text_p.setTypeface(font1);
        text_w.setTypeface(font1);

        // Each of the ten quote slots opens the favourites screen only after viewFav has replaced
        // its text. While the slot still reads its own placeholder, such as "Favourites1" for
        // text1, a tap does nothing. The author views get no listener.
        text1.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // getText() returns a CharSequence, so this compares it with the literal through
                // equals. The branch is taken whenever the text differs from "Favourites1".
                if (!text1.getText().equals("Favourites1")) {
                    fav_activity();
                }
            }
        });

        text2.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (!text2.getText().equals("Favourites2")) {
                    fav_activity();
                }
            }
        });

        text3.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (!text3.getText().equals("Favourites3")) {
                    fav_activity();
                }
            }
        });

        text4.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (!text4.getText().equals("Favourites4")) {
                    fav_activity();
                }
            }
        });

        text5.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (!text5.getText().equals("Favourites5")) {
                    fav_activity();
                }
            }
        });

        text6.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (!text6.getText().equals("Favourites6")) {
                    fav_activity();
                }
            }
        });

        text7.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (!text7.getText().equals("Favourites7")) {
                    fav_activity();
                }
            }
        });

        text8.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (!text8.getText().equals("Favourites8")) {
                    fav_activity();
                }
            }
        });

        text9.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (!text9.getText().equals("Favourites9")) {
                    fav_activity();
                }
            }
        });

        text10.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (!text10.getText().equals("Favourites10")) {
                    fav_activity();
                }
            }
        });

        // Only the in and out animations are configured here; they play whenever the flipper
        // changes its child.
        vf1 = (ViewFlipper) findViewById(R.id.viewFlipper1);
        vf1.setInAnimation(getApplicationContext(), R.anim.view_transition_in_left);
        vf1.setOutAnimation(getApplicationContext(), R.anim.view_transition_out_right);

        // The image buttons, the short labels (text_i and the others) and the longer country
        // labels all map to the same four navigation helpers. Tapping the image, the label or the
        // caption of a country therefore behaves the same way.
        btn_indian.setOnClickListener(new OnClickListener() {

            public void onClick(View view) {
                indian_activity();
            }
        });

        btn_australia.setOnClickListener(new OnClickListener() {

            public void onClick(View view) {
                australia_activity();
            }
        });

        btn_pakistan.setOnClickListener(new OnClickListener() {

            public void onClick(View view) {
                pakistan_activity();
            }
        });

        btn_westindies.setOnClickListener(new OnClickListener() {

            public void onClick(View view) {
                west_activity();
            }
        });

        btn_fav.setOnClickListener(new OnClickListener() {

            public void onClick(View view) {
                fav_activity();
            }
        });
        text_i.setOnClickListener(new OnClickListener() {

            public void onClick(View view) {
                indian_activity();
            }
        });

        text_a.setOnClickListener(new OnClickListener() {

            public void onClick(View view) {
                australia_activity();
            }
        });

        text_p.setOnClickListener(new OnClickListener() {

            public void onClick(View view) {
                pakistan_activity();
            }
        });

        text_w.setOnClickListener(new OnClickListener() {

            public void onClick(View view) {
                west_activity();
            }
        });

        // The favourites label opens the same screen as the favourites image, and it has no
        // placeholder check.
        text_fav.setOnClickListener(new OnClickListener() {

            public void onClick(View view) {
                fav_activity();
            }
        });

        text_indian.setOnClickListener(new OnClickListener() {

            public void onClick(View view) {
                indian_activity();
            }
        });

        text_australia.setOnClickListener(new OnClickListener() {

            public void onClick(View view) {
                australia_activity();
            }
        });

        text_pakistan.setOnClickListener(new OnClickListener() {

            public void onClick(View view) {
                pakistan_activity();
            }
        });

        text_west.setOnClickListener(new OnClickListener() {

            public void onClick(View view) {
                west_activity();
            }
        });
        // viewFav runs last because it writes into text1 to text101, so all those views must
        // already be found and styled.
        viewFav();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Diagnostic output only; the method returns true so the inflated menu is shown.
        System.out.println("ON CREATE OPTIONS MENU");

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        boolean b = true;
        // Only the live wallpaper item is handled here, and it returns true. Any other item falls
        // through to the superclass, whose result is returned.
        switch (item.getItemId()) {
            case R.id.live_wallpaper:
                Intent intent = new Intent();
                // This opens the system chooser for live wallpapers through the action constant of
                // WallpaperManager.
                intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
                startActivity(intent);

                break;


            default:
                b = super.onOptionsItemSelected(item);
        }
        return b;
    }


    @Override
    public void onBackPressed() {
        // Back does not close the screen at once. It shows a confirmation dialog, and the activity
        // is finished only when the user picks Yes.
        new AlertDialog.Builder(this)
                .setTitle("Exit")
                .setMessage("Are you sure?")
                .setIcon(android.R.drawable.ic_dialog_alert)

                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        finish();
                    }
                })
                .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancelling only dismisses the dialog, so the home screen stays open.
                        dialog.cancel();
                    }
                }).setIcon(android.R.drawable.ic_dialog_alert).show();


    }

    /**
     * Decodes a drawable resource at a reduced size. On any exception it returns null, and so does
     * a resource that cannot be decoded as a bitmap.
     */
    public static Bitmap decodeFile(Context context, int id) {
        Bitmap b = null;

        try {
            mcontext = context;
            final BitmapFactory.Options o = new BitmapFactory.Options();
            // The first pass only reads the image size into outWidth and outHeight without
            // allocating pixels, so the sample size can be chosen before the real decode.
            o.inJustDecodeBounds = true;

            BitmapFactory.decodeResource(mcontext.getResources(), id, o);

            final int REQUIRED_SIZE = 200;
            int width_tmp = o.outWidth;
            int height_tmp = o.outHeight;
            int scale = 1;
            // Halves the bounds while both halves stay at least 200 px, doubling the scale per
            // halving. Example: 1600x1200 goes to 800x600 (scale 2), then 400x300 (scale 4);
            // 200x150 fails the test, so inSampleSize is 4.
            while (true) {
                // If the bounds could not be read, outWidth is -1, so -1 / 2 is 0 and the loop
                // ends at once with scale 1.
                if ((width_tmp / 2 < REQUIRED_SIZE)
                        || (height_tmp / 2 < REQUIRED_SIZE)) {
                    break;
                }
                width_tmp /= 2;
                height_tmp /= 2;
                scale *= 2;
            }
            BitmapFactory.Options o2 = new BitmapFactory.Options();
            // The power-of-two scale found above becomes the sample size. A scale of 4, for
            // example, decodes every fourth pixel in each direction.
            o2.inSampleSize = scale;

            b = BitmapFactory.decodeResource(mcontext.getResources(),
                    id, o2);

        } catch (Exception e) {
        }

        return b;
    }

    /**
     * Returns a new size×size bitmap that holds the source stretched to fill the square, with
     * everything outside the inscribed circle left transparent. The source's aspect ratio is not
     * kept.
     */
    public static Bitmap getRoundedShape(Bitmap scaleBitmapImage, int size) {

        int targetWidth = size;
        int targetHeight = size;

        Bitmap targetBitmap = Bitmap.createBitmap(targetWidth, targetHeight,
                Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(targetBitmap);
        Path path = new Path();
        // For size 100 the circle is centred at (49.5, 49.5) with radius 50, so it touches all
        // four edges.
        path.addCircle(((float) targetWidth - 1) / 2, ((float) targetHeight - 1) / 2,
                (Math.min(((float) targetWidth), ((float) targetHeight)) / 2),
                Path.Direction.CCW);

        // The clip has to be set before drawing. Pixels outside the circle are never painted, so
        // they keep the transparent fill of a new ARGB_8888 bitmap.
        canvas.clipPath(path);
        Bitmap sourceBitmap = scaleBitmapImage;
        // The whole source rectangle is mapped onto the whole target rectangle, so a 300×200
        // source is squeezed to size×size.
        canvas.drawBitmap(
                sourceBitmap,
                new Rect(0, 0, sourceBitmap.getWidth(), sourceBitmap
                        .getHeight()), new Rect(0, 0, targetWidth,
                        targetHeight), null);
        return targetBitmap;
    }

    /**
     * Reads every stored favourite and writes quotes and authors into the slot views in row order.
     * If the table is empty, all slots keep their layout text.
     */
    public void viewFav() {
        mydb1 = new DatabaseHelper(getApplicationContext());

        // The column order comes from GetAllData: index 0 is the id, 1 the quote, 2 the author and
        // 3 the country.
        Cursor res = mydb1.GetAllData();
        if (res.getCount() != 0) {
            StringBuffer quotes = new StringBuffer();
            StringBuffer authors = new StringBuffer();
            StringBuffer countries = new StringBuffer();
            StringBuffer ids = new StringBuffer();
            while (res.moveToNext()) {

                // Each column goes into its own buffer with "/" after every value. Row k's values
                // are then the k-th token of each stream, as long as every value forms exactly one
                // token.
                quotes.append(res.getString(1) + "/");
                authors.append(res.getString(2) + "/");
                countries.append(res.getString(3) + "/");
                ids.append(res.getString(0) + "/");
            }

            // StringTokenizer treats runs of "/" as one separator and never returns empty tokens.
            StringTokenizer quoteTokens = new StringTokenizer(quotes.toString(), "/");
            StringTokenizer authorTokens = new StringTokenizer(authors.toString(), "/");
            StringTokenizer countryTokens = new StringTokenizer(countries.toString(), "/");
            StringTokenizer idTokens = new StringTokenizer(ids.toString(), "/");

            try {
                // Fill the ten favourite slots in turn, wrapping back to the first
                while (quoteTokens.hasMoreElements() && authorTokens.hasMoreElements()) {

                    // The loop checks only the quote and author streams. If the country or id
                    // stream runs out first, nextElement throws NoSuchElementException, which ends
                    // the loop; slots already filled keep their text.
                    String author = (String) authorTokens.nextElement();
                    String country = (String) countryTokens.nextElement();
                    String quote = (String) quoteTokens.nextElement();
                    String id = (String) idTokens.nextElement();


                    // With 12 rows, rows 1 to 10 fill slots 1 to 10. Row 11 then overwrites slot 1
                    // and row 12 overwrites slot 2, so the latest rows win.
                    if (fav == 1) {
                        text1.setText(quote);
                        text11.setText(author);
                        fav = 2;
                    } else if (fav == 2) {
                        fav = 3;
                        text2.setText(quote);
                        text21.setText(author);
                    } else if (fav == 3) {
                        text3.setText(quote);
                        text31.setText(author);
                        fav = 4;
                    } else if (fav == 4) {
                        text4.setText(quote);
                        text41.setText(author);
                        fav = 5;
                    } else if (fav == 5) {
                        text5.setText(quote);
                        text51.setText(author);
                        fav = 6;
                    } else if (fav == 6) {
                        text6.setText(quote);
                        text61.setText(author);
                        fav = 7;
                    } else if (fav == 7) {
                        text7.setText(quote);
                        text71.setText(author);
                        fav = 8;
                    } else if (fav == 8) {
                        text8.setText(quote);
                        text81.setText(author);
                        fav = 9;
                    } else if (fav == 9) {
                        text9.setText(quote);
                        text91.setText(author);
                        fav = 10;
                    } else if (fav == 10) {
                        text10.setText(quote);
                        text101.setText(author);
                        fav = 1;
                    }
                }
            } catch (NoSuchElementException e) {
                Log.e("Exception", "" + e);
            }
        }
        // The cursor and the helper are closed in both branches, including when the table is
        // empty.
        res.close();
        mydb1.close();
    }


    /**
     * Every navigation helper follows this pattern. It uses the application context to build an
     * explicit intent, starts the screen and finishes this one, so the home screen does not stay
     * beneath the target in the back stack.
     */
    public void fav_activity() {
        Intent in = new Intent(getApplicationContext(), FavoritesClass.class);
        startActivity(in);
        finish();
    }


    /**
     * The country helpers differ only in the target activity class.
     */
    public void indian_activity() {
        Intent in = new Intent(getApplicationContext(), Indian_cricketer.class);
        startActivity(in);
        finish();
    }

    public void australia_activity() {
        Intent in = new Intent(getApplicationContext(), Australian_cricketer.class);
        startActivity(in);
        finish();
    }

    public void pakistan_activity() {
        Intent ins = new Intent(getApplicationContext(), Pakistan_cricketer.class);
        startActivity(ins);
        finish();
    }

    public void west_activity() {
        Intent ins = new Intent(getApplicationContext(), West_indies_cricketer.class);
        startActivity(ins);
        finish();
    }

    public void trackerAnalytics() {
        // The tracker comes from the Application object, so every screen that calls getTracker
        // with APP_TRACKER shares the same one.
        Tracker t = ((AnalyticsClass) this.getApplication()).getTracker(
                AnalyticsClass.TrackerName.APP_TRACKER);
        t.setScreenName("Home Scene");
        // This sends a single app-view hit that carries the "Home Scene" screen name set just
        // before it.
        t.send(new HitBuilders.AppViewBuilder().build());
        t.enableAdvertisingIdCollection(true);
    }

    void notification() {
        // Targets a broadcast to AlarmReceiver.
        alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);

        alarmIntent = new Intent(this, AlarmReceiver.class);
        pendingIntent = PendingIntent.getBroadcast(this, 0, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        Calendar alarmStartTime = Calendar.getInstance();
        Calendar now = Calendar.getInstance();
        // Sets the start to 10:00:00 today. Milliseconds are kept from the current time because
        // only hour, minute and second are overwritten.
        alarmStartTime.set(Calendar.HOUR_OF_DAY, 10);
        alarmStartTime.set(Calendar.MINUTE, 0);
        alarmStartTime.set(Calendar.SECOND, 0);
        // If 10:00 has already passed, the first alarm moves to tomorrow. At 09:30 it fires today
        // at 10:00; at 14:00 it moves to 10:00 the next day.
        if (now.after(alarmStartTime)) {
            Log.d("Hey", "Added a day");
            alarmStartTime.add(Calendar.DATE, 1);
        }

        // The interval is one day. onCreate calls
        // this on every creation. It reuses request code 0 with FLAG_UPDATE_CURRENT and the same
        // receiver intent, so the one alarm is replaced rather than a second one added.
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, alarmStartTime.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);
        // RTC_WAKEUP in the call above uses wall-clock time and wakes the device to deliver the
        // broadcast.
        Log.d("Alarm", "Alarms set for everyday 10 am.");

    }

}
