/*
 * Checks the daily quote path in two steps. The first launches the home screen, reads the next
 * alarm scheduled with AlarmManager, checks its type, interval and 10:00 trigger, then fires it
 * and expects AlarmService to be started. The second calls AlarmService.onHandleIntent directly
 * over and over. It compares each notification's text with the database lists named by its open
 * intent, and opens the pager once per country.
 */
package com.solvavel.cricketers_quotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;

/** The daily quote: MainActivity's alarm, AlarmReceiver and AlarmService's notification. */
@RunWith(RobolectricTestRunner.class)
public class DailyNotificationTest {

    @Test
    public void homeSetsADailyAlarmAtTheNextTenOClockThatStartsTheService() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        long before = System.currentTimeMillis();
        HomeScreenTest.launch();
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        // One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
        assertEquals(24 * 60 * 60 * 1000L, alarm.getIntervalMs());
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(10, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(0, at.get(Calendar.MINUTE));
        // The trigger may fall up to one second before launch and no later than a day after it: a
        // launch at 09:30 must yield 10:00 that day, and one at 11:00 must yield 10:00 the next
        // day.
        assertTrue(alarm.getTriggerAtMs() >= before - 1000);
        assertTrue(alarm.getTriggerAtMs() <= before + 24 * 60 * 60 * 1000L);

        alarm.operation.send();
        // Firing the operation only queues the broadcast; idling the main looper delivers it to
        // AlarmReceiver, which starts the service.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AlarmService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void eachNotificationShowsAQuoteAndOpensItInItsCountry() {
        Application app = RuntimeEnvironment.getApplication();
        AlarmService service = Robolectric.setupService(AlarmService.class);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Set<String> countries = new HashSet<String>();
        // The quote is drawn at random: post until every country has come up at least once.
        for (int posted = 0; posted < 5000 && countries.size() < 4; posted++) {
            service.onHandleIntent(null);
            // Every post is read back under notification id 0.
            Notification notification = shadowOf(manager).getNotification(0);
            Intent open = shadowOf(notification.contentIntent).getSavedIntent();
            Bundle extras = open.getExtras();
            String frag = extras.getString("frag");
            int pos = Integer.parseInt(extras.getString("pos"));
            DatabaseAccess quotes = DatabaseAccess.getInstance(app);
            quotes.open();
            // Any category other than the first three falls through to the West Indies lists.
            ArrayList<String> quote = frag.equals("indian") ? quotes.get_indian_quotes()
                    : frag.equals("australia") ? quotes.get_australian_quotes()
                    : frag.equals("pakistan") ? quotes.get_pakistan_quotes() : quotes.get_west_quotes();
            ArrayList<String> author = frag.equals("indian") ? quotes.get_indian_author()
                    : frag.equals("australia") ? quotes.get_australian_author()
                    : frag.equals("pakistan") ? quotes.get_pakistan_author() : quotes.get_west_author();
            quotes.close();
            assertEquals(author.get(pos), notification.extras.getString(Notification.EXTRA_TITLE));
            assertEquals(quote.get(pos), notification.extras.getString(Notification.EXTRA_TEXT));
            // "count" must equal the size of that country's quote list, e.g. 30 for "australia" in
            // the test database.
            assertEquals(quote.size(), extras.getInt("count"));

            if (countries.add(frag)) {
                // The pager is built only the first time a country appears, from the
                // notification's own intent. It must open on pos, with the counter at pos + 1 over
                // the list size.
                SingleFragment pager = Robolectric.buildActivity(SingleFragment.class, open).setup().get();
                ViewPager viewPager = (ViewPager) pager.findViewById(R.id.pager);
                assertEquals(pos, viewPager.getCurrentItem());
                assertEquals((pos + 1) + "/" + quote.size(),
                        ((TextView) pager.findViewById(R.id.page)).getText().toString());
            }
        }
        assertEquals(4, countries.size());
    }
}
