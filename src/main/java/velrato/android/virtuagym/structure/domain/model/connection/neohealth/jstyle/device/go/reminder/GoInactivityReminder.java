package velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.reminder;

import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;

import velrato.android.common.AppConfig;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.GoDevice;

/**
 * The switches that forward calls, SMS and WhatsApp messages to the Go band, and what each needs:
 * calls and SMS their runtime permissions, WhatsApp the notification access of this app.
 */
public class GoInactivityReminder {

    public GoDevice mNeoHealthGo = new GoDevice();
    public Context mContext;

    public GoInactivityReminder(Context context) {
        mContext = context;
    }

    public boolean isCallNotificationEnabled() {
        return AppConfig.prefs.getBoolean(GoDevice.notificationKey("call"), false);
    }

    public boolean isWhatsappNotificationEnabled() {
        return AppConfig.prefs.getBoolean(GoDevice.notificationKey("whatsapp"), false);
    }

    public boolean isSmsNotificationEnabled() {
        return AppConfig.prefs.getBoolean(GoDevice.notificationKey("sms"), false);
    }

    /** Turns call forwarding on if its permissions are granted; false when they are missing. */
    public boolean tryEnableCallNotifications() {
        if (!isGranted("android.permission.READ_CONTACTS", "android.permission.READ_PHONE_STATE")) {
            return false;
        }
        enable();
        return true;
    }

    /** Turns SMS forwarding on if its permissions are granted; false when they are missing. */
    public boolean tryEnableSmsNotifications() {
        if (!isGranted("android.permission.READ_CONTACTS", "android.permission.RECEIVE_SMS",
                "android.permission.READ_SMS", "android.permission.SEND_SMS")) {
            return false;
        }
        enableGoal();
        return true;
    }

    public boolean hasNotificationListenerAccess() {
        String listeners = Settings.Secure.getString(mContext.getContentResolver(), "enabled_notification_listeners");
        return listeners != null && listeners.contains(mContext.getPackageName());
    }

    /** Forwards calls. */
    public void enable() {
        AppConfig.prefs.setBoolean(GoDevice.notificationKey("call"), true);
    }

    /** Forwards SMS. */
    public void enableGoal() {
        AppConfig.prefs.setBoolean(GoDevice.notificationKey("sms"), true);
    }

    private boolean isGranted(String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(mContext, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
