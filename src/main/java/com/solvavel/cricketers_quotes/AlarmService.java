/*
 * Builds and posts one notification showing a randomly chosen quote. onHandleIntent opens the
 * quote database, appends the four country quote lists and the four matching author lists in the
 * same order, then closes the database. It picks one index i and reads it from both lists, so the
 * two lists must line up entry for entry. The same index also selects the country block and the
 * position inside it, which go as extras to SingleFragment through the notification's
 * PendingIntent.
 */
package com.solvavel.cricketers_quotes;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import java.util.ArrayList;
import java.util.Random;

public class AlarmService extends IntentService {
    private NotificationManager notificationManager;
    private PendingIntent pendingIntent;
    private static final int NOTIFICATION_ID = 1;
    private static final String TAG="BANANEALARM";

    public AlarmService() {
        super("AlarmService");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);

        ArrayList<String> quotes = new ArrayList<>();
        ArrayList<String> authors = new ArrayList<>();


        databaseAccess.open();

        // Order matters: the index ranges below assume Indian, Australian, Pakistan, then West
        // Indian entries, appended in this order to both lists.
        quotes.addAll(databaseAccess.get_indian_quotes());
        quotes.addAll(databaseAccess.get_australian_quotes());
        quotes.addAll(databaseAccess.get_pakistan_quotes());
        quotes.addAll(databaseAccess.get_west_quotes());



        authors.addAll(databaseAccess.get_indian_author());
        authors.addAll(databaseAccess.get_australian_author());
        authors.addAll(databaseAccess.get_pakistan_author());
        authors.addAll(databaseAccess.get_west_author());




        databaseAccess.close();
        String frag=null,pos=null,name=null;
        int count = 0;
        Random random = new Random();
        // This gives 0 to size-1. If the author list is empty, nextInt(0) throws
        // IllegalArgumentException.
        int i = random.nextInt(authors.size());
        Log.i(TAG, "Alarm Service has started.");
        Context context = getApplicationContext();
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);


        Intent mIntent = new Intent(this, SingleFragment.class);


        // Turns the global index into a block and an offset within it: 0 to 99 is Indian, 100 to
        // 129 Australian, 130 to 140 Pakistan and 141 to 142 West Indian. For example, i = 105
        // gives frag australia, pos 5 and count 30. An index outside these ranges leaves name, pos
        // and frag null and count 0.
        if(i>=0&&i<=99) {name="Indian Cricketer Quotes";pos=Integer.toString(i);frag="indian";count=100;}
        else if(i>=100&&i<=129) {name="Australian Cricketer Quotes";pos=Integer.toString(i-100);frag="australia";count=30;}
        else if(i>=130&&i<=140) {name="Pakistan Cricketer Quotes";pos=Integer.toString(i-130);frag="pakistan";count=11;}
        else if(i>=141&&i<=142){ name="West Indian Cricketer Quotes";pos=Integer.toString(i-141);frag="west";count=2;}

        Bundle extras=new Bundle();

        extras.putString("name",name);
        extras.putString("pos",pos);
        extras.putString("frag",frag);
        extras.putInt("count",count);
        mIntent.putExtras(extras);

        // FLAG_UPDATE_CURRENT with request code 0 reuses one PendingIntent and replaces its
        // extras, so the notification opens the most recently chosen quote.
        pendingIntent = PendingIntent.getActivity(context, 0, mIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        Resources res = this.getResources();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this);

        builder.setContentIntent(pendingIntent)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setLargeIcon(BitmapFactory.decodeResource(res, R.mipmap.ic_launcher))
                .setTicker("Cricketers Quotes")
                .setAutoCancel(true)
                .setContentTitle(authors.get(i))
                .setContentText(quotes.get(i))
                .setDefaults(Notification.DEFAULT_SOUND);
        notificationManager.notify(0, builder.build());
        Log.i(TAG, "Notifications sent.");
    }
}
