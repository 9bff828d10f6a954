package velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.reminder;

import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.GoCommandSender;

/**
 * Reads the phone's notifications once the user grants this app notification access, and tells
 * the Go band of each WhatsApp message when its forwarding is on.
 */
public class GoNotificationListener extends NotificationListenerService {

    @Override
    public void onNotificationPosted(StatusBarNotification notification) {
        if ("com.whatsapp".equals(notification.getPackageName()) && new GoInactivityReminder(this).isWhatsappNotificationEnabled()) {
            new GoCommandSender().alert(GoCommandSender.ALERT_WHATSAPP);
        }
    }
}
