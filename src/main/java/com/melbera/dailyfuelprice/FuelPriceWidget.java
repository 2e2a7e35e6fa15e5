/*
 * Refreshes every placed instance of the home-screen widget from one custom broadcast. It copies
 * six text extras into one RemoteViews and pushes that to all widget IDs of this provider, so
 * every instance shows the same text. All other actions go only to the superclass, which routes
 * them to its default callbacks; this class does not override them.
 */
package com.melbera.dailyfuelprice;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

/**
 * The home-screen widget. MainActivity sends it com.melbera.dailyfuelprice.TEXT_CHANGED after
 * every fetch, and it shows the extras in every instance of the widget.
 */
public class FuelPriceWidget extends AppWidgetProvider {

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        if ("com.melbera.dailyfuelprice.TEXT_CHANGED".equals(intent.getAction())) {
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.fuel_price_widget);
            // A missing extra comes back null and blanks that field.
            views.setTextViewText(R.id.widget_petrol, intent.getStringExtra("NewString"));
            views.setTextViewText(R.id.widget_petrol_hike, intent.getStringExtra("NewString1"));
            views.setTextViewText(R.id.widget_diesel, intent.getStringExtra("NewString2"));
            views.setTextViewText(R.id.widget_diesel_hike, intent.getStringExtra("NewString3"));
            // Read as a CharSequence, which accepts a String as well as styled text, whereas
            // getStringExtra returns null for a non-String value.
            views.setTextViewText(R.id.widget_date, intent.getCharSequenceExtra("NewString4"));
            views.setTextViewText(R.id.widget_city, intent.getStringExtra("NewString5"));
            AppWidgetManager manager = AppWidgetManager.getInstance(context);
            // Only widgets that already exist are updated; the test creates its widget before
            // launching for this reason.
            manager.updateAppWidget(manager.getAppWidgetIds(new ComponentName(context, FuelPriceWidget.class)), views);
        }
    }
}
