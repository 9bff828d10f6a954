package velrato.android.virtuagym.structure.presentation.screen.neohealth.go.setting.view;

import android.app.Dialog;

/**
 * The Go band settings screen as its controller drives it.
 */
public interface GoSettingView {

    void showDetailImage();

    void setHeartRateColor(int color);

    void setDeviceName(String name);

    void setHeight(String height);

    void setBirthday(String birthday);

    void setTargetSteps(String targetSteps);

    void setGender(String gender);

    void setMaxHeartRate(int maxHeartRate);

    void showSyncProgress();

    void hideSyncProgress();

    void showDialog(Dialog dialog);

    void showNameFields();

    void hideNameFields();

    void hideNotificationSettings();

    void enableWhatsappNotifications();

    void disableWhatsappNotifications();

    void enableCallNotifications();

    void disableCallNotifications();

    void enableSmsNotifications();

    void disableSmsNotifications();

    /** Setup is complete: every row already shows its value. */
    default void refresh() {
    }

    /** Setup is incomplete: the rows to fill in are all on screen. */
    default void showProfile() {
    }
}
