/*
 * Drives the real MainActivity under Robolectric. The tests cover the launch screen, the daily
 * alarm and its notification, price fetches for picked cities, the widget, the two cards that
 * start other activities, and the back key. Each price test writes a prices file, starts PriceSite
 * on a free port, and publishes its URL in the dailyfuelprice.site system property before
 * launching; the expected prices rely on the app building its request URL from that property.
 * After every test, stopSite clears the property and stops the server. UI work is settled by
 * idling the main looper, since Robolectric runs posted tasks only then.
 */
package com.melbera.dailyfuelprice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import pricesite.PriceSite;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Stays null in tests that never start a site, which stopSite checks for.
     */
    private HttpServer site;

    /** Serves the given prices file lines on this machine and points the app at them. */
    void startSite(String... lines) throws Exception {
        File prices = folder.newFile("prices.txt");
        Files.write(prices.toPath(), Arrays.asList(lines));
        // Port 0 lets the system pick a free port, which is read back from the server's address on
        // the next line.
        site = PriceSite.start(0, prices.toPath());
        System.setProperty("dailyfuelprice.site", "http://127.0.0.1:" + site.getAddress().getPort());
    }

    @After
    public void stopSite() {
        // Cleared even when no site was started, so a later test cannot read a URL left over from
        // an earlier one.
        System.clearProperty("dailyfuelprice.site");
        if (site != null) {
            site.stop(0);
        }
    }

    /** Starts the launcher activity that the manifest names, as the launcher does. */
    MainActivity launch() throws Exception {
        // Resolves the activity through the manifest's launcher entry rather than naming
        // MainActivity. The cast below therefore also checks that MainActivity is what the
        // launcher opens.
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> activity =
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start, resume and makes the window visible, so the launch toast,
        // the alarm and all views exist on return.
        return (MainActivity) Robolectric.buildActivity(activity, launcher).setup().get();
    }

    /** The nested state/city list, as shown inside the expanded "Select State" row. */
    static ExpandableListView stateList(MainActivity activity) {
        ExpandableListView lvExp = activity.findViewById(R.id.lvExp);
        // Group 0 of the outer list is the "Select State" row. Expanding it puts the nested list
        // at child view 1, right after the group header.
        lvExp.expandGroup(0);
        // Runs the pending layout pass, without which the nested list view does not exist yet.
        shadowOf(Looper.getMainLooper()).idle();
        return (ExpandableListView) lvExp.getChildAt(1);
    }

    /** Taps a city under a state, then waits until the fetch that it starts is over. */
    static void pick(MainActivity activity, String state, String city) throws InterruptedException {
        ExpandableListView states = stateList(activity);
        ExpandableListAdapter adapter = states.getExpandableListAdapter();
        int group = 0;
        // The names must exist, because neither search has an upper bound.
        while (!adapter.getGroup(group).equals(state)) {
            group++;
        }
        states.expandGroup(group);
        shadowOf(Looper.getMainLooper()).idle();
        int child = 0;
        while (!adapter.getChild(group, child).equals(city)) {
            child++;
        }
        // Turns (group, child) into a flat position that counts the headers and expanded children
        // above it. For example, with only Delhi (group 9) expanded, child 0 sits at position 10.
        // Because the nested list is measured to full height, every row is laid out, so this is
        // also the index into getChildAt.
        int position = states.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child));
        states.performItemClick(states.getChildAt(position), position, states.getItemIdAtPosition(position));
        // The click is expected to open the fetch's progress dialog, and the loop below waits for
        // that dialog to close.
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Polls up to 1000 times at 10 ms, about 10 seconds in all. Each pass idles the looper so
        // a result posted back to the main thread can dismiss the dialog.
        for (int i = 0; i < 1000 && dialog.isShowing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse("the fetch of " + city + " did not end", dialog.isShowing());
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Order is petrol, petrol change, diesel, diesel change, the same order as the fields of a
     * prices file line.
     */
    static List<String> prices(MainActivity activity) {
        return Arrays.asList(text(activity, R.id.price_petrol), text(activity, R.id.price_petrol_hike),
                text(activity, R.id.price_diesel), text(activity, R.id.price_diesel_hike));
    }

    @Test
    public void launchShowsDateStateListHintAndSetsDailyAlarm() throws Exception {
        MainActivity activity = launch();

        Calendar today = Calendar.getInstance();
        // Calendar months start at 0, hence the +1. The expected text has no zero padding on day
        // or month.
        assertEquals(today.get(Calendar.DAY_OF_MONTH) + "/" + (today.get(Calendar.MONTH) + 1) + "/"
                + today.get(Calendar.YEAR), text(activity, R.id.date));
        assertEquals("Please long press Homescreen to add widget to your screen for easy update.",
                ShadowToast.getTextOfLatestToast());
        assertTrue(activity.findViewById(R.id.adView) instanceof com.google.android.gms.ads.AdView);

        ExpandableListView lvExp = activity.findViewById(R.id.lvExp);
        assertEquals("Select State", lvExp.getExpandableListAdapter().getGroup(0));
        ExpandableListAdapter states = stateList(activity).getExpandableListAdapter();
        assertEquals(36, states.getGroupCount());
        assertEquals("Andaman and Nicobar Islands", states.getGroup(0));
        assertEquals("Delhi", states.getGroup(9));
        assertEquals(5, states.getChildrenCount(9));
        assertEquals("Connaught_Place", states.getChild(9, 0));

        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        assertEquals(AlarmReceiver.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval);
        Calendar first = Calendar.getInstance();
        first.setTimeInMillis(alarm.triggerAtTime);
        // add() rolls over month and year ends, so comparing DAY_OF_YEAR still works on the last
        // day of a year. The first trigger must fall on the next day at 06:00 whatever time the
        // test runs.
        today.add(Calendar.DAY_OF_MONTH, 1);
        assertEquals(today.get(Calendar.DAY_OF_YEAR), first.get(Calendar.DAY_OF_YEAR));
        assertEquals(6, first.get(Calendar.HOUR_OF_DAY));
        assertEquals(0, first.get(Calendar.MINUTE));
    }

    @Test
    public void pickingCitiesShowsEachCitysPrices() throws Exception {
        // Each line holds a city followed by petrol, petrol change, diesel and diesel change.
        // Panjim is absent, so its page gets a 404.
        startSite("Connaught_Place 94.72 -0.05 87.62 -0.04", "Port_Blair 84.10 +0.02 79.74 0.00");
        MainActivity activity = launch();

        // A fetch that fails shows no prices, the first one as well as a later one.
        pick(activity, "Goa", "Panjim");
        assertEquals(Arrays.asList("", "", "", ""), prices(activity));

        pick(activity, "Delhi", "Connaught_Place");
        assertEquals("Connaught_Place", text(activity, R.id.selectedcity));
        assertEquals("Connaught_Place", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("94.72", "-0.05", "87.62", "-0.04"), prices(activity));

        pick(activity, "Andaman and Nicobar Islands", "Port_Blair");
        assertEquals("Port_Blair", text(activity, R.id.selectedcity));
        assertEquals(Arrays.asList("84.10", "+0.02", "79.74", "0.00"), prices(activity));

        pick(activity, "Goa", "Panjim");
        assertEquals("Panjim", text(activity, R.id.selectedcity));
        assertEquals(Arrays.asList("", "", "", ""), prices(activity));
    }

    @Test
    public void widgetShowsPickedCitysPrices() throws Exception {
        AppWidgetManager widgets = AppWidgetManager.getInstance(context);
        // The widget must exist before the activity broadcasts; otherwise getAppWidgetIds returns
        // no IDs and nothing is updated.
        int widget = shadowOf(widgets).createWidget(FuelPriceWidget.class, R.layout.fuel_price_widget);
        startSite("Hyderabad 107.46 +0.03 95.70 +0.02");
        MainActivity activity = launch();

        pick(activity, "Andhra Pradesh", "Hyderabad");
        // The widget broadcast is delivered through the main looper, so the looper must idle
        // before the widget view changes.
        shadowOf(Looper.getMainLooper()).idle();

        // A failed fetch leaves the widget with the last prices and the city they are for.
        pick(activity, "Andhra Pradesh", "Vizag");
        shadowOf(Looper.getMainLooper()).idle();

        View view = shadowOf(widgets).getViewFor(widget);
        // The widget's date must match the date the activity shows.
        assertEquals(Arrays.asList("107.46", "+0.03", "95.70", "+0.02", text(activity, R.id.date), "Hyderabad"),
                Arrays.asList(text(view, R.id.widget_petrol), text(view, R.id.widget_petrol_hike),
                        text(view, R.id.widget_diesel), text(view, R.id.widget_diesel_hike),
                        text(view, R.id.widget_date), text(view, R.id.widget_city)));
    }

    /** Picks Kolkata at the given prices, then taps a card and returns the activity it starts. */
    <T extends Activity> T tapCardAfterFetch(String kolkata, int card, Class<T> expected) throws Exception {
        // The card is tapped only after a successful fetch, so the prices that MainActivity passes
        // on come from the site.
        startSite("Kolkata " + kolkata);
        MainActivity activity = launch();
        pick(activity, "West Bengal", "Kolkata");

        activity.findViewById(card).performClick();
        // This pops the intent MainActivity passed to startActivity. Building the target activity
        // from it hands over the same extras.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(expected, started).setup().get();
    }

    @Test
    public void calculatorPricesTypedLitresAndAsksForEmptyField() throws Exception {
        // The "Rs." prefix on petrol checks that the calculator finds the number inside the
        // displayed price text.
        FuelCalcualtor calculator = tapCardAfterFetch("Rs.104.95 0.00 Rs.91.76 +0.02", R.id.calclayout,
                FuelCalcualtor.class);

        ((TextView) calculator.findViewById(R.id.litres)).setText("2.5");
        calculator.findViewById(R.id.calculate).performClick();
        // 104.95 × 2.5 = 262.375 rounds to 262.38, and 91.76 × 2.5 = 229.40.
        assertEquals("Petrol: 262.38", text(calculator, R.id.petrol_cost));
        assertEquals("Diesel: 229.40", text(calculator, R.id.diesel_cost));

        ((TextView) calculator.findViewById(R.id.litres)).setText("");
        calculator.findViewById(R.id.calculate).performClick();
        assertEquals("Please enter the litres.", ShadowToast.getTextOfLatestToast());
        // The old petrol cost stays because onClick returns before setting any text.
        assertEquals("Petrol: 262.38", text(calculator, R.id.petrol_cost));
    }

    @Test
    public void nearbyCardShowsPetrolPumpsInMapsApp() throws Exception {
        // setup() has already run MapsActivity's onCreate, which starts the geo intent and
        // finishes.
        MapsActivity maps = tapCardAfterFetch("104.95 0.00 91.76 +0.02", R.id.nearbylayout, MapsActivity.class);

        Intent geo = shadowOf(maps).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, geo.getAction());
        assertEquals("geo:0,0?q=petrol%20pump", geo.getDataString());
        assertTrue(maps.isFinishing());
    }

    @Test
    public void dailyAlarmPostsNotificationThatOpensApp() throws Exception {
        launch();
        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Fires the alarm's PendingIntent at once instead of waiting until 6 a.m. The broadcast
        // reaches AlarmReceiver when the looper idles.
        shadowOf(alarms).getNextScheduledAlarm().operation.send();
        shadowOf(Looper.getMainLooper()).idle();

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> notifications = shadowOf(manager).getAllNotifications();
        assertEquals(1, notifications.size());
        Intent open = shadowOf(notifications.get(0).contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        // Checks the PendingIntent was made with getActivity, so a tap opens a screen rather than
        // sending a broadcast.
        assertTrue(shadowOf(notifications.get(0).contentIntent).isActivity());
    }

    @Test
    public void backFinishesWhenNoInterstitialLoaded() throws Exception {
        MainActivity activity = launch();
        // Both events are needed, because an activity acts on back at key up, after it has tracked
        // the matching key down.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void everyListedCityFetchesItsOwnPage() throws Exception {
        // The top-level array holds state names. Each state's cities are in an array resource
        // named after the state, with spaces replaced by underscores.
        String[] states = context.getResources().getStringArray(R.array.items_array_expandable_level_one_one_child);
        List<String> lines = new ArrayList<>();
        for (String state : states) {
            for (String city : cities(state)) {
                // Each line's petrol value is its index, and its diesel value is the city name
                // itself, so the diesel field shows whose page was fetched. A city name containing
                // a space would split into more than five fields and get a 404.
                lines.add(city + " " + lines.size() + " +0 " + city + " -0");
            }
        }
        startSite(lines.toArray(new String[0]));
        MainActivity activity = launch();

        for (String state : states) {
            for (String city : cities(state)) {
                pick(activity, state, city);
                // If a city mapped to the wrong URL, another city's name would show here.
                assertEquals(city, text(activity, R.id.price_diesel));
            }
        }
    }

    String[] cities(String state) {
        // getIdentifier returns 0 when no array matches, and getStringArray(0) then throws,
        // failing the test for that state.
        int id = context.getResources().getIdentifier(state.replace(' ', '_'), "array", context.getPackageName());
        return context.getResources().getStringArray(id);
    }
}
