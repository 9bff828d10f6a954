/*
 * Drives the band settings screen. The show methods read current values from GoDevice and
 * UserProfile2 and write formatted text into GoSettingView, and checkDeviceSetup decides whether
 * the screen is refreshed as complete or sent back to the profile section. The listener and
 * callback classes in this package hold a reference to this controller and reach into its fields,
 * such as presenter, neoHealthListener, reminder and loadingIndicator. view is not injected and
 * must be set before any show method runs, since each one dereferences it.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.go.setting.presenter;

import android.content.Context;
import android.content.pm.PackageManager;

import velrato.android.common.structure.data.units.CalendarDate;
import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.common.structure.domain.color.ColorProvider;
import velrato.android.common.structure.presentation.permission.LoadingIndicator;
import velrato.android.common.structure.presentation.permission.SyncResult;
import velrato.android.common.structure.presentation.progresstracker.presenter.DateFormatter;
import velrato.android.common.structure.presentation.resource.Preferences;
import velrato.android.common.ui.dialog.DialogFactory;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.GoDevice;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.GoStringFormatter;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.reminder.GoInactivityReminder;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.SyncProgressDialog;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.go.setting.model.GoSettingPresenter;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.go.setting.view.GoSettingView;
import velrato.android.virtuagym.structure.presentation.widget.dialog.EditDialogFactory;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public final class GoSettingController {

    public GoSettingPresenter presenter;
    public ColorProvider userPreferences;
    public Preferences stringResolver;
    LoadingIndicator loadingIndicator;
    GoDevice device;
    UserProfile2 userSettings;
    public PackageManager packageManager;

    public GoSettingView view;
    public GoStringFormatter goStringFormatter;
    public Navigator resourceProvider;
    public GoInactivityReminder reminder;
    public EditDialogFactory editDialogFactory;
    public DialogFactory dialogFactory;
    public Context context;
    DateFormatter dateFormatter;

    /**
     * prepareSync replaces this for each sync. ProgressCallback checks it for null, but
     * DeviceNotInRangeCallback and StepMetricCallback dismiss it directly, so prepareSync must
     * have run before they do.
     */
    public SyncProgressDialog neoHealthListener;

    public CompositeSubscription subscriptions;

    public GoSettingController() {
        subscriptions = new CompositeSubscription();
    }

    public void checkDeviceSetup() {
        boolean nameSet = !GoDevice.getDeviceName().equals(GoDevice.getDefaultDeviceName());
        boolean targetSet = GoDevice.getDailyTarget() > 0;
        boolean ageSet = UserProfile2.getAge() > 0;
        boolean heightSet = UserProfile2.getHeightCm() > 0;

        // Setup is complete only when all four checks hold: a non-default name, a target above 0,
        // and an age and height above 0. For example, a target of 0 alone sends the user to the
        // profile section.
        boolean setupDone = (nameSet && targetSet && ageSet && heightSet);

        if (setupDone) {
            finishSetup();
        } else {
            showProfileInfo();
        }
    }

    final void finishSetup() {
        view.refresh();
    }

    public void showProfileInfo() {
        view.showProfile();
    }

    public void showDeviceName() {
        view.setDeviceName(GoDevice.getDeviceName());
    }

    public void showStepTarget() {
        int target = GoDevice.getDailyTarget();
        // A target of 0 or below shows "-" instead of a step count.
        String text = target > 0 ? stringResolver.format(R.string.steps, target) : "-";
        view.setTargetSteps(text);
    }

    public void showUser() {
        int genderResId = UserProfile2.getGender().getNameResId();
        String userText = stringResolver.getString(genderResId);
        view.setGender(userText);
    }

    public void showVersion() {
        // Writes the height row from userSettings. HeightListener calls this after storing a new
        // height.
        view.setHeight(userSettings.getHeightText());
    }

    public void showDateSetting() {
        CalendarDate date = UserProfile2.getBirthdate();
        // The date is formatted with the context's current locale, and the age is then added in
        // brackets, so the text reads as the date followed by, for example, " (34)".
        String formattedDate = DateFormatter.format(DateFormatter.Format._1_01_1970_HYPHENATED, date, context.getResources().getConfiguration().locale);
        String text = String.format("%s (%s)", formattedDate, UserProfile2.getAge());
        view.setBirthday(text);
    }

    public void showAge() {
        // Writes the max heart rate row. AgeDialogListener calls this after saving a picked value.
        view.setMaxHeartRate(UserProfile2.getMaxHeartRate());
    }

    /** Shows the sync button busy while the band is connected. */
    public void updateSyncState() {
        if (device.isConnected()) {
            view.showSyncProgress();
        } else {
            view.hideSyncProgress();
        }
    }

    /** A new progress dialog for each sync, so that its count starts again. */
    public void prepareSync() {
        neoHealthListener = new SyncProgressDialog(context);
        neoHealthListener.setOnCancelListener(new DialogCancelListener(this));
    }

    public void checkPermissions(Action1<SyncResult> onResult, String[] permissions) {
        // The result is delivered later to onResult. The reminder callbacks in this package take a
        // SyncResult and hide loadingIndicator when they finish.
        loadingIndicator.requestPermissions(permissions, onResult);
    }
}
