/*
 * Turns system broadcasts into band alerts, reading the forwarding switches anew from settings on
 * every broadcast.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.reminder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.GoCommandSender;

/**
 * Tells the Go band of a ringing call or a new SMS, when their forwarding is on.
 */
public class GoCallReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        GoInactivityReminder reminder = new GoInactivityReminder(context);
        // Phone-state broadcasts alert only while the phone is ringing. Any other action that
        // reaches this receiver is treated as an SMS.
        if (TelephonyManager.ACTION_PHONE_STATE_CHANGED.equals(intent.getAction())) {
            if (reminder.isCallNotificationEnabled()
                    && TelephonyManager.EXTRA_STATE_RINGING.equals(intent.getStringExtra(TelephonyManager.EXTRA_STATE))) {
                // alert() returns at once; the packet is written only after the band reports that
                // it is connected.
                new GoCommandSender().alert(GoCommandSender.ALERT_CALL);
            }
        } else if (reminder.isSmsNotificationEnabled()) {
            new GoCommandSender().alert(GoCommandSender.ALERT_SMS);
        }
    }
}
