/*
 * Schedules and shows the daily workout reminder. schedule registers a daily repeating broadcast
 * to this receiver starting at the next 18:00, and onReceive, run by each broadcast, makes sure
 * the notification channel exists and posts a notification that launches the app.
 */
package velrato.android.virtuagym.reminder;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import java.util.Calendar;

import velrato.android.virtuagym.pro.ptn.R;

/**
 * The daily workout reminder: an alarm at 18:00 that shows a notification opening the app.
 */
public class WorkoutReminder extends BroadcastReceiver {
    private static final String CHANNEL = "workout_reminder";

    /** Sets (or sets again) the daily alarm. */
    public static void schedule(Context context) {
        // Starts from now and moves the clock to 18:00:00 today; for example at 17:30 the first
        // alarm is today at 18:00, while at 18:30 the check below moves it to 18:00 tomorrow.
        Calendar next = Calendar.getInstance();
        next.set(Calendar.HOUR_OF_DAY, 18);
        next.set(Calendar.MINUTE, 0);
        next.set(Calendar.SECOND, 0);
        if (next.getTimeInMillis() <= System.currentTimeMillis()) {
            next.add(Calendar.DAY_OF_YEAR, 1);
        }
        // The same request code and intent each time, with FLAG_UPDATE_CURRENT, mean that calling
        // schedule again replaces the existing alarm instead of adding a second one.
        PendingIntent alarm = PendingIntent.getBroadcast(context, 0, new Intent(context, WorkoutReminder.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Inexact repetition lets the system shift the firing time to batch alarms, so the
        // reminder may arrive somewhat after 18:00.
        alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, next.getTimeInMillis(), AlarmManager.INTERVAL_DAY, alarm);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from API 26; creating a channel that already exists
        // leaves it as it is, so doing this on every broadcast is harmless.
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL,
                    context.getString(R.string.workout_reminder_channel), NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent open = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The string resource id serves as the notification id, so a new reminder replaces one
        // still shown rather than stacking.
        manager.notify(R.string.workout_reminder_text, new NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(android.R.drawable.ic_popup_reminder)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(context.getString(R.string.workout_reminder_text))
                .setContentIntent(PendingIntent.getActivity(context, 0, open, PendingIntent.FLAG_IMMUTABLE))
                .setAutoCancel(true)
                .build());
    }
}
