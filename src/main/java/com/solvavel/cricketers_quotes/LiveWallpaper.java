/*
 * Runs a live wallpaper that shows one cricketer quote with its author in white, centred text,
 * moving through the quotes of all four groups in turn. Each engine created by onCreateEngine
 * loads the four groups from DatabaseAccess into one list of quotes and one matching list of
 * authors, held on the service. The engine redraws about every 100 ms while visible, and every 100
 * frames, about ten seconds, it moves to the next quote, wrapping to the first after the last.
 * Showing the wallpaper starts this loop, and hiding it, losing the surface or destroying the
 * engine stops it.
 */
package com.solvavel.cricketers_quotes;

import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.LinearGradient;
import android.graphics.PathEffect;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.os.Handler;
import android.service.wallpaper.WallpaperService;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.SurfaceHolder;

import java.util.ArrayList;

public class LiveWallpaper extends WallpaperService {
    SharedPreferences sp;
    SharedPreferences.Editor editor1;
    SQLiteDatabase db;
    Typeface tf;
    /**
     * nextIndex starts at 1 because the quote at index 0 is shown first, set in onCreateEngine.
     */
    int x=50;
    int y=500;
    int nextIndex=1;
   int j=0;
    /**
     * Counts down in steps of 100 per frame from 10000, so a quote stays for 100 frames.
     */
    int countdown=10000;
    StaticLayout mTextLayout;
   ArrayList<String> quotes=new ArrayList<>();
    ArrayList<String> authors=new ArrayList<>();
    ArrayList<String> indianAuthors=new ArrayList<>();
    ArrayList<String> indianQuotes=new ArrayList<>();
    ArrayList<String> australiaAuthors=new ArrayList<>();
    ArrayList<String> australiaQuotes=new ArrayList<>();
    ArrayList<String> pakistanAuthors=new ArrayList<>();
    ArrayList<String> pakistanQuotes=new ArrayList<>();
    ArrayList<String> westAuthors=new ArrayList<>();
    ArrayList<String> westQuotes=new ArrayList<>();
    static final ArrayList<Integer> img_array= new ArrayList<>();
    String quote,author;
    StringBuffer buffer=new StringBuffer();
    int letterSize,image;
    int imagesize;
    @Override
    public  Engine onCreateEngine() {
        // Pixel text size for the quote, read from a dimension resource.
        letterSize=getResources().getDimensionPixelSize(R.dimen.big_tile_letter1);
        imagesize=getResources().getDimensionPixelSize(R.dimen.image);
        sp=getApplicationContext().getSharedPreferences("dbPref1",MODE_PRIVATE);
        DatabaseAccess databaseAccess=DatabaseAccess.getInstance(this);
        databaseAccess.open();
        indianQuotes=databaseAccess.get_indian_quotes();
        indianAuthors=databaseAccess.get_indian_author();
        australiaQuotes=databaseAccess.get_australian_quotes();
        australiaAuthors=databaseAccess.get_australian_author();
        pakistanQuotes=databaseAccess.get_pakistan_quotes();
        pakistanAuthors=databaseAccess.get_pakistan_author();
        westQuotes=databaseAccess.get_west_quotes();
        westAuthors=databaseAccess.get_west_author();
        // Quotes and authors are appended in the same group order, so index i in quotes
        // matches index i in authors. Each new engine loads them afresh.
        quotes.clear();
        authors.clear();
        quotes.addAll(indianQuotes);
        quotes.addAll(australiaQuotes);
        quotes.addAll(pakistanQuotes);
        quotes.addAll(westQuotes);
        authors.addAll(indianAuthors);
        authors.addAll(australiaAuthors);
        authors.addAll(pakistanAuthors);
        authors.addAll(westAuthors);
        // Expects at least one quote across the four groups, since index 0 is read without a
        // check.
        quote=quotes.get(0);
        author=authors.get(0);
        databaseAccess.close();

        return new GlowEngine();
    }
    private class GlowEngine extends Engine {
        private boolean mVisible = false;

        private final Handler mHandler = new Handler();
        private final Runnable mUpdateDisplay = new Runnable() {
            @Override
            public void run() {
                draw();
            }
        };


        private GlowDrawable mDrawable = new GlowDrawable();

        public GlowEngine() {

        }
        private void draw() {
            try {
                SurfaceHolder holder = getSurfaceHolder();


                Canvas c = null;
                try {
                    c = holder.lockCanvas();
                    // lockCanvas can return null, in which case nothing is drawn for this frame.
                    if (c != null) {
                        tf= Typeface.createFromAsset(getAssets(), "desc_font_thin.ttf");
                        PathEffect pe2 = new CornerPathEffect(3);
                        TextPaint tp=new TextPaint();
                        tp.setColor(Color.WHITE);
                        tp.setTextSize(letterSize);
                        tp.setAntiAlias(true);
                        // The gradient runs white to white over 70 pixels, so the text stays plain
                        // white.
                        Shader textshader=new LinearGradient(0,0,0,70,Color.WHITE,Color.WHITE, Shader.TileMode.REPEAT);
                        tp.setShader(textshader);
                        tp.setPathEffect(pe2);
                        tp.setFakeBoldText(true);
                        tp.setTypeface(tf);

                        // Move on to the next quote once the countdown reaches zero
                        if (countdown==0 && nextIndex<quotes.size()) {
                            countdown = 10000;
                            quote = quotes.get(nextIndex);
                            author=authors.get(nextIndex);
                            nextIndex++;
                            if(nextIndex==quotes.size()){
                                nextIndex=0;
                                j=0;
                            }
                        }
                        // For example, a fresh 10000 reaches 0 after 100 frames, and the frame
                        // after that switches the quote.
                        countdown=countdown-100;
                        c.save();
                        // Multiplying by a fully transparent colour clears every pixel, erasing
                        // the previous frame before text is drawn.
                        c.drawColor(Color.TRANSPARENT, PorterDuff.Mode.MULTIPLY);
                        // The layout wraps the quote to the canvas width and puts the author below
                        // a blank line with a leading dash.
                        mTextLayout = new StaticLayout(quote+"\n\n-"+author, tp, c.getWidth(), Layout.Alignment.ALIGN_CENTER, 1.0f, 0, false);
                        // Puts the top of the text block 150 pixels above the vertical middle; the
                        // save and restore around it undo the shift.
                        c.translate(0, c.getHeight() / 2 - 150);
                        mTextLayout.draw(c);
                        c.restore();
                    }

                    } finally {
                        // Posting in finally releases the canvas even if drawing throws.
                        if (c != null) holder.unlockCanvasAndPost(c);
                    }

                // Each frame schedules the next one only while the wallpaper is visible, which
                // gives about 10 frames a second. A frame drawn out of turn, as on a surface
                // change, replaces the pending one instead of starting a second loop.
                if (mVisible) {
                    mHandler.removeCallbacks(mUpdateDisplay);
                    mHandler.postDelayed(mUpdateDisplay, 100);
                }
            }
            catch (Exception e){}
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            mVisible = visible;
            if (visible) {
                // Drawing at once also starts the loop, since draw reschedules itself while
                // mVisible is true.
                draw();
            } else {
                mHandler.removeCallbacks(mUpdateDisplay);
            }
        }

        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            try{
                draw();
            }
            catch (Exception e){}
        }
        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            super.onSurfaceDestroyed(holder);
            // Clearing mVisible keeps a draw already running from scheduling another frame after
            // the surface is gone.
            mVisible = false;
            mHandler.removeCallbacks(mUpdateDisplay);
        }
        @Override
        public void onDestroy(){
            super.onDestroy();
            mVisible=false;
            mHandler.removeCallbacks(mUpdateDisplay);
        }
    }
}
