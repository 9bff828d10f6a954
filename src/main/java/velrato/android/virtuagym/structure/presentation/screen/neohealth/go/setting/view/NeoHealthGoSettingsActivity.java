/*
 * Shows and edits the settings of a Go wearable: device name, daily step target, gender, birthday,
 * height, maximum heart rate, and the call, WhatsApp and SMS notification switches. The activity
 * acts as the view for a GoSettingController held in presenter, and it drives much of the
 * controller's work directly. onCreate links the controller to this view, builds the shared sync
 * dialog and shows the initial values. onResume subscribes to device bus events and reloads the
 * switches from the reminder state, and onPause drops those subscriptions. Each editable row opens
 * a dialog whose listener object receives the controller and handles the result.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.go.setting.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import velrato.android.common.structure.data.units.CalendarDate;
import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.common.structure.presentation.base.BaseActivity;
import velrato.android.common.structure.presentation.widget.button.BrandAwareRaisedButton;
import velrato.android.common.structure.presentation.widget.switchcompat.BrandAwareSwitch;
import velrato.android.common.structure.presentation.widget.toolbar.BrandAwareToolbar;
import velrato.android.common.ui.dialog.GenderPickerDialog;
import velrato.android.common.ui.dialog.birthday.BirthdayPickerDialog;
import velrato.android.common.ui.dialog.height.HeightPickerDialog;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.injection.ActivityInjector;
import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.GoDevice;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.GoDeviceBus;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.SyncProgressDialog;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.go.setting.presenter.ReminderCallback;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.go.setting.presenter.BirthdayListener;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.go.setting.presenter.DeviceNameListener;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.go.setting.presenter.ReconnectCallback;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.go.setting.presenter.StepMetricCallback;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.go.setting.presenter.DeviceNotInRangeCallback;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.go.setting.presenter.ProgressCallback;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.go.setting.presenter.DialogCancelListener;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.go.setting.presenter.GenderListener;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.go.setting.presenter.GoSettingController;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.go.setting.presenter.HeightListener;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.go.setting.presenter.AgeDialogListener;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.go.setting.presenter.SecondReminderCallback;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.go.setting.presenter.DailyTargetListener;
import velrato.android.virtuagym.structure.presentation.widget.dialog.EditTextDialog;
import velrato.android.virtuagym.structure.presentation.widget.dialog.NumberPickerDialog;

import kotlin.jvm.internal.Intrinsics;

public class NeoHealthGoSettingsActivity extends BaseActivity implements GoSettingView {

    /**
     * The toolbar's title is set in onCreate before it becomes the support action bar.
     */
    @InjectView(R.id.toolbar)
    BrandAwareToolbar mToolbar;

    /**
     * This id belongs to the support design library's R, matching the lookup in the view injector.
     */
    @InjectView(android.support.design.R.id.image)
    ImageView mImage;

    @InjectView(R.id.heart)
    ImageView mHeart;

    /**
     * The name container and its divider are shown or hidden together, depending on whether the
     * device supports a name.
     */
    @InjectView(R.id.device_setting_name_container)
    View mNameContainer;

    @InjectView(R.id.device_setting_name_divider)
    View mNameDivider;

    @InjectView(R.id.device_setting_name)
    TextView mName;

    @InjectView(R.id.device_setting_target_steps)
    TextView mTargetSteps;

    @InjectView(R.id.device_setting_gender)
    TextView mGender;

    @InjectView(R.id.device_setting_birthday)
    TextView mBirthday;

    @InjectView(R.id.device_setting_height)
    TextView mHeight;

    @InjectView(R.id.device_setting_max_heart_rate)
    TextView mMaxHeartRateValue;

    /**
     * The whole notification section is hidden when the device has no telephony feature.
     */
    @InjectView(R.id.device_settings_notifications)
    View mNotificationSettings;

    @InjectView(R.id.device_setting_call_notifications_switch)
    BrandAwareSwitch mCallNotificationSwitch;
    @InjectView(R.id.device_setting_whatsapp_notifications_switch)
    BrandAwareSwitch mWhatsappNotificationSwitch;
    @InjectView(R.id.device_setting_sms_notifications_switch)
    BrandAwareSwitch mSMSNotificationSwitch;

    @InjectView(R.id.device_sync_now)
    BrandAwareRaisedButton mSyncNow;

    /**
     * presenter is never assigned in this class. onCreate reads it straight after
     * ActivityInjector.inject(this), so that call must have filled it.
     */
    GoSettingController presenter;

    /**
     * Builds an explicit intent with no extras, so the screen needs no arguments to open.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, NeoHealthGoSettingsActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection comes first because presenter is used later in onCreate.
        ActivityInjector.from(this).inject(this);

        setContentView(R.layout.activity_device_settings_neo_health_go);
        // View binding must follow setContentView, since every required lookup searches the
        // inflated layout. mToolbar is used immediately afterwards.
        ButterKnife.inject(this);
        mToolbar.setTitle(R.string.device_settings);
        setSupportActionBar(mToolbar);
        initToolbar(mToolbar);

        GoSettingController controller = presenter;
        // The view has to be set before the show calls below, because each one calls back into
        // this activity through controller.view.
        controller.view = this;
        controller.view.showDetailImage();
        controller.view.setHeartRateColor(controller.userPreferences.getAccentColor());
        // Without telephony hardware the notification block is hidden. The switches are still
        // refreshed in onResume.
        if (!controller.packageManager.hasSystemFeature("android.hardware.telephony")) {
            controller.view.hideNotificationSettings();
        }
        // Only one sync dialog exists per onCreate. onSyncButtonClicked shows this same instance,
        // and cancelling it goes to DialogCancelListener with the controller.
        controller.neoHealthListener = new SyncProgressDialog(controller.context);
        controller.neoHealthListener.setOnCancelListener(new DialogCancelListener(controller));
        controller.showDeviceName();
        controller.showStepTarget();
        controller.showUser();
        controller.showDateSetting();
        controller.showVersion();
        controller.showAge();
        // When the device reports no name support, the name row and its divider are GONE, so
        // onEditDeviceNameClicked cannot be reached by tapping.
        if (GoDevice.supportsDeviceName()) {
            controller.view.showNameFields();
        } else {
            controller.view.hideNameFields();
        }
        // Runs last, after every field has received its initial value.
        controller.updateSyncState();
    }

    @Override
    protected void onResume() {
        super.onResume();

        GoSettingController controller = presenter;
        // Four bus subscriptions are added on each resume and cleared in onPause, so device
        // callbacks only reach the controller while the screen is in front. Without the clear,
        // each resume would add another set of callbacks.
        controller.subscriptions.add(GoDeviceBus.subscribeToDeviceSettings(new StepMetricCallback(controller)));
        controller.subscriptions.add(GoDeviceBus.subscribeToDeviceStatus(new DeviceNotInRangeCallback(controller)));
        controller.subscriptions.add(GoDeviceBus.subscribeToDeviceName(new ReconnectCallback(controller)));
        controller.subscriptions.add(GoDeviceBus.subscribeToDeviceSync(new ProgressCallback(controller)));
        // The switches are reloaded on every resume, for example after returning from the
        // notification-listener settings or a permission prompt. The enable and disable calls go
        // through the set-checked helpers, so reloading does not fire the switch listeners.
        if (controller.reminder.isCallNotificationEnabled()) {
            controller.view.enableCallNotifications();
        } else {
            controller.view.disableCallNotifications();
        }
        if (controller.reminder.isWhatsappNotificationEnabled()) {
            controller.view.enableWhatsappNotifications();
        } else {
            controller.view.disableWhatsappNotifications();
        }
        if (controller.reminder.isSmsNotificationEnabled()) {
            controller.view.enableSmsNotifications();
        } else {
            controller.view.disableSmsNotifications();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // This is the counterpart of the subscriptions added in onResume.
        presenter.subscriptions.clear();
    }

    @Override
    public void finish() {
        super.finish();
        // Because the animation is applied in finish, every exit through finish slides this screen
        // out to the right.
        overridePendingTransition(R.anim.push_in_from_background_right, R.anim.push_out_to_right);
    }

    @Override
    public final void showDetailImage() {
        mImage.setBackgroundResource(R.drawable.neo_health_go_detail);
    }

    @Override
    public final void setHeartRateColor(int color) {
        // SRC_ATOP tints only the drawable's drawn pixels with the accent color, so the heart
        // keeps its shape.
        mHeart.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    }

    @Override
    public final void setDeviceName(String name) {
        mName.setText(name);
    }

    @Override
    public final void setHeight(String height) {
        mHeight.setText(height);
    }

    @Override
    public final void setBirthday(String birthday) {
        mBirthday.setText(birthday);
    }

    @Override
    public final void setTargetSteps(String targetSteps) {
        mTargetSteps.setText(targetSteps);
    }

    @Override
    public final void setGender(String gender) {
        mGender.setText(gender);
    }

    @Override
    public final void setMaxHeartRate(int maxHeartRate) {
        // The integer is shown as plain text, for example 190 becomes "190".
        mMaxHeartRateValue.setText(String.valueOf(maxHeartRate));
    }

    @Override
    public final void showSyncProgress() {
        mSyncNow.showProgress();
    }

    @Override
    public final void hideSyncProgress() {
        mSyncNow.hideProgress();
    }

    @Override
    public final void showDialog(Dialog dialog) {
        // Gives the controller a way to show any dialog through the view interface. It is also
        // used for the shared sync dialog.
        dialog.show();
    }

    @Override
    public final void showNameFields() {
        // Both views change together so that no divider is left over when the row is hidden.
        mNameContainer.setVisibility(View.VISIBLE);
        mNameDivider.setVisibility(View.VISIBLE);
    }

    @Override
    public final void hideNameFields() {
        mNameContainer.setVisibility(View.GONE);
        mNameDivider.setVisibility(View.GONE);
    }

    @Override
    public final void hideNotificationSettings() {
        mNotificationSettings.setVisibility(View.GONE);
    }

    @Override
    public final void enableWhatsappNotifications() {
        // Each enable and disable pair shares one helper, which differs only in the checked value.
        setWhatsappNotificationsChecked(true);
    }

    @Override
    public final void disableWhatsappNotifications() {
        setWhatsappNotificationsChecked(false);
    }

    @Override
    public final void enableCallNotifications() {
        setCallNotificationsChecked(true);
    }

    @Override
    public final void disableCallNotifications() {
        setCallNotificationsChecked(false);
    }

    @Override
    public final void enableSmsNotifications() {
        setSmsNotificationsChecked(true);
    }

    @Override
    public final void disableSmsNotifications() {
        setSmsNotificationsChecked(false);
    }

    @OnClick(R.id.heart_rate_info_container)
    public void onHeartRateInfoClicked() {
        // Opens the diary at today's date.
        presenter.resourceProvider.openDiary(CalendarDate.today(), false);
    }

    @OnClick(R.id.device_setting_name_container)
    public void onEditDeviceNameClicked() {
        GoSettingController controller = presenter;
        DeviceNameListener listener = new DeviceNameListener(controller);
        EditTextDialog dialog = new EditTextDialog(controller.context, listener);
        dialog.setTitle(controller.stringResolver.getString(R.string.device_setting_name_label));
        // The dialog is prefilled with the name currently stored for the device. The name is
        // limited to eight characters.
        dialog.text = GoDevice.getDeviceName();
        dialog.maxLength = 8;
        controller.view.showDialog(dialog);
    }

    @OnClick(R.id.device_setting_target_steps_container)
    public void onEditTargetStepsClicked() {
        GoSettingController controller = presenter;
        // The same string is used as both the dialog title and the hint.
        String title = controller.stringResolver.getString(R.string.device_setting_daily_target_label);
        DailyTargetListener listener = new DailyTargetListener(controller);
        EditTextDialog dialog = new EditTextDialog(controller.context, listener);
        dialog.maxLength = 5;
        dialog.setTitle(title);
        dialog.hint = title;
        dialog.inputType = 2;
        int targetSteps = GoDevice.getTargetSteps();
        // A target above zero is shown as its number, for example 10000 becomes "10000". Zero or a
        // negative value shows "-" instead.
        dialog.text = targetSteps > 0 ? String.valueOf(targetSteps) : "-";
        controller.view.showDialog(dialog);
    }

    @OnClick(R.id.device_setting_gender_container)
    public void onEditGenderClicked() {
        GoSettingController controller = presenter;
        GenderListener listener = new GenderListener(controller);
        // The gender currently in the user profile is preselected. GenderListener receives the
        // choice.
        GenderPickerDialog dialog = new GenderPickerDialog(controller.context, UserProfile2.getGender(), listener);
        controller.view.showDialog(dialog);
    }

    @OnClick(R.id.device_setting_height_container)
    public void onEditHeightClicked() {
        GoSettingController controller = presenter;
        HeightListener listener = new HeightListener(controller);
        // No initial height is passed here; only the listener is attached before the dialog is
        // shown.
        HeightPickerDialog dialog = new HeightPickerDialog(controller.context);
        dialog.setListener(listener);
        controller.view.showDialog(dialog);
    }

    @OnClick(R.id.device_setting_birthday_container)
    public void onEditBirthdayClicked() {
        GoSettingController controller = presenter;
        BirthdayListener listener = new BirthdayListener(controller);
        // The picker starts at the birth date stored in the profile and uses the user's accent
        // color. BirthdayListener receives the chosen date.
        BirthdayPickerDialog dialog = controller.dialogFactory.createBirthdayPickerDialog();
        dialog.listener = listener;
        dialog.setDate(CalendarDate.toCalendar(UserProfile2.getBirthdate()));
        dialog.accentColor = controller.userPreferences.getAccentColor();
        controller.view.showDialog(dialog);
    }

    @OnClick(R.id.device_setting_max_heart_rate_container)
    public void onEditMaxHeartRateClicked() {
        GoSettingController controller = presenter;
        // The number picker comes from the controller's factory, and AgeDialogListener handles the
        // chosen value.
        NumberPickerDialog dialog = controller.editDialogFactory.create();
        dialog.setListener(new AgeDialogListener(controller));
        controller.view.showDialog(dialog);
    }

    @OnClick(R.id.device_setting_call_notifications_container)
    public void onCallNotificationClicked() {
        // Calling setChecked with the opposite value fires the switch's attached listener, so
        // tapping the row runs the same enable or disable path as tapping the switch.
        mCallNotificationSwitch.setChecked(!mCallNotificationSwitch.isChecked());
    }

    @OnClick(R.id.device_setting_whatsapp_notifications_container)
    public void onWhatsappNotificationClicked() {
        mWhatsappNotificationSwitch.setChecked(!mWhatsappNotificationSwitch.isChecked());
    }

    @OnClick(R.id.device_setting_sms_notifications_container)
    public void onSMSNotificationClicked() {
        mSMSNotificationSwitch.setChecked(!mSMSNotificationSwitch.isChecked());
    }

    @OnClick(R.id.device_sync_now)
    public void onSyncButtonClicked() {
        GoSettingController controller = presenter;
        // Order matters here: the controller prepares, then its own presenter starts the device
        // sync, and then the shared progress dialog created in onCreate is shown.
        controller.prepareSync();
        controller.presenter.syncDevice();
        controller.view.showDialog(controller.neoHealthListener);
    }

    /**
     * Every call replaces the listener with a new one, so only the most recent listener is active.
     * Example: passing true sets the switch with no listener attached, and the next tap by the
     * user reaches the new listener.
     */
    private void setCallNotificationsChecked(boolean checked) {
        // Detach the listener so that setting the state does not trigger it
        mCallNotificationSwitch.setOnCheckedChangeListener(null);
        mCallNotificationSwitch.setChecked(checked);
        mCallNotificationSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                GoSettingController controller = NeoHealthGoSettingsActivity.this.presenter;

                if (isChecked) {
                    // If enabling fails, permissions are requested and the switch stays checked.
                    // ReminderCallback handles the outcome.
                    if (!controller.reminder.tryEnableCallNotifications()) {
                        // Both contact and phone-state permissions are requested in a single call.
                        controller.checkPermissions(new ReminderCallback(controller),
                                new String[]{"android.permission.READ_CONTACTS",
                                        "android.permission.READ_PHONE_STATE"});
                    }
                } else {
                    // Turning the switch off requires the reminder's device field to be
                    // initialized; otherwise the Intrinsics call throws an
                    // UninitializedPropertyAccessException naming mNeoHealthGo.
                    GoDevice goDevice = controller.reminder.mNeoHealthGo;
                    if (goDevice == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mNeoHealthGo");
                    }
                    GoDevice.disableCallNotifications();
                }
            }
        });
    }

    /**
     * Enabling WhatsApp forwarding depends on notification listener access rather than on runtime
     * permissions.
     */
    private void setWhatsappNotificationsChecked(boolean checked) {
        // Detach the listener so that setting the state does not trigger it
        mWhatsappNotificationSwitch.setOnCheckedChangeListener(null);
        mWhatsappNotificationSwitch.setChecked(checked);
        mWhatsappNotificationSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                GoSettingController controller = NeoHealthGoSettingsActivity.this.presenter;

                if (isChecked) {
                    boolean enabled = true;
                    // With access already granted, enabling only stores true under this settings
                    // key; no method is called on the device at this point.
                    if (controller.reminder.hasNotificationListenerAccess()) {
                        GoDevice goDevice = controller.reminder.mNeoHealthGo;
                        if (goDevice == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mNeoHealthGo");
                        }
                        Virtuagym.settings.setBoolean("device.neo_health_goenable.whatsapp.notification", true);
                    } else {
                        // Notification listener access has to be granted in the system settings first
                        Intent intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
                        // The new-task flag lets the intent start from the reminder's context,
                        // which may not be an activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        Context context = controller.reminder.mContext;
                        if (context == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        }
                        context.startActivity(intent);
                        // If access is missing, enabled ends up false. The switch is then quietly
                        // set back to unchecked below, and the next onResume reloads it from the
                        // reminder state.
                        enabled = false;
                    }

                    if (!enabled) {
                        // This goes through the helper that detaches the listener, so resetting
                        // the switch does not run the disable branch.
                        controller.view.disableWhatsappNotifications();
                    }
                } else {
                    // Turning WhatsApp off has the same initialization requirement as the call
                    // switch before it disables on the device.
                    GoDevice goDevice = controller.reminder.mNeoHealthGo;
                    if (goDevice == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mNeoHealthGo");
                    }
                    GoDevice.disableWhatsappNotifications();
                }
            }
        });
    }

    /**
     * Follows the same pattern as the call switch, but with SMS permissions and
     * SecondReminderCallback.
     */
    private void setSmsNotificationsChecked(boolean checked) {
        // Detach the listener so that setting the state does not trigger it
        mSMSNotificationSwitch.setOnCheckedChangeListener(null);
        mSMSNotificationSwitch.setChecked(checked);
        mSMSNotificationSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                GoSettingController controller = NeoHealthGoSettingsActivity.this.presenter;

                if (isChecked) {
                    // When enabling succeeds straight away, nothing more happens here. Only a
                    // failed attempt leads to the permission request below.
                    if (!controller.reminder.tryEnableSmsNotifications()) {
                        // All four permissions are requested together. SecondReminderCallback
                        // decides what happens afterwards.
                        controller.checkPermissions(new SecondReminderCallback(controller),
                                new String[]{"android.permission.READ_CONTACTS",
                                        "android.permission.RECEIVE_SMS",
                                        "android.permission.READ_SMS",
                                        "android.permission.SEND_SMS"});
                    }
                } else {
                    // Turning SMS off also throws when the reminder's device field is
                    // uninitialized, before it disables on the device.
                    GoDevice goDevice = controller.reminder.mNeoHealthGo;
                    if (goDevice == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mNeoHealthGo");
                    }
                    GoDevice.disableSmsNotifications();
                }
            }
        });
    }
}
