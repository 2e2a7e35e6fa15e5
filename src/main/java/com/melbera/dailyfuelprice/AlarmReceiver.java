/*
 * Posts a single notification whenever the alarm broadcast arrives. On Android 8.0 and later it
 * first registers the notification channel, because a notification posted to an unregistered
 * channel is not shown. Tapping the notification fires a PendingIntent that starts MainActivity,
 * and auto-cancel then removes the notification.
 */
package com.melbera.dailyfuelprice;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

/**
 * Receives the daily 6 a.m. alarm that MainActivity sets and tells the user that today's prices
 * are out. Tapping the notification opens MainActivity.
 */
public class AlarmReceiver extends BroadcastReceiver {
    private static final String CHANNEL_ID = "daily_price";

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Creating a channel whose ID already exists only updates its name, so running this on
        // every alarm leaves a single channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Daily fuel price",
                    NotificationManager.IMPORTANCE_DEFAULT));
        }
        PendingIntent open = PendingIntent.getActivity(context, 0,
                new Intent(context, MainActivity.class), PendingIntent.FLAG_UPDATE_CURRENT);
        // The fixed ID 1 makes each day's notification replace the previous one instead of
        // stacking up.
        manager.notify(1, new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle("Daily fuel price")
                .setContentText("Today's petrol and diesel prices are out.")
                .setContentIntent(open)
                .setAutoCancel(true)
                .build());
    }
}
