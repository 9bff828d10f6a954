/*
 * Runs the settings screen as a fragment: sound toggles, countdown and rest-period durations, a
 * tooltip toggle, feedback, account details and a manual sync. onCreate injects dependencies and
 * records a screen event. onCreateView inflates and binds the layout, tints it and builds the two
 * value adapters. onResume loads stored values and subscribes to sync events, and onPause cancels
 * every subscription held in the subscriptions list plus the sync timer. Click handlers write
 * straight to AppConfig.Analytics or Virtuagym.preferences, while showEditDialog converts picker
 * indexes to stored seconds through the adapters; syncInProgress is shared by the sync click, the
 * sync event listeners and the timer.
 */
package velrato.android.virtuagym.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.ColorFilter;
import android.graphics.LightingColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import velrato.android.common.AppConfig;
import velrato.android.common.structure.data.auth.Authenticator;
import velrato.android.common.structure.data.observable.ErrorLogger;
import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.common.structure.domain.color.ColorProvider;
import velrato.android.common.structure.domain.interactor.WorkoutDataInteractor;
import velrato.android.common.structure.domain.model.club.Club;
import velrato.android.common.structure.domain.repository.club.ClubRepository;
import velrato.android.common.structure.domain.sync.SyncEvents;
import velrato.android.common.structure.domain.sync.SyncManager;
import velrato.android.common.structure.domain.sync.SyncService;
import velrato.android.common.structure.domain.sync.SyncTimes;
import velrato.android.common.structure.presentation.widget.checkbox.BrandAwareCheckBox;
import velrato.android.common.structure.presentation.widget.dialog.feedback.FeedbackData;
import velrato.android.common.structure.presentation.widget.dialog.feedback.FeedbackDialog;
import velrato.android.common.ui.BaseFragment;
import velrato.android.common.ui.dialog.confirm.ConfirmDialog;
import velrato.android.common.ui.dialog.NumberPickerDialog;
import velrato.android.common.ui.dialog.base.BaseDialog;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.injection.ActivityInjector;
import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.structure.analytics.tracking.screen.ScreenType;
import velrato.android.virtuagym.structure.analytics.tracking.event.AnalyticsEvent;
import velrato.android.virtuagym.structure.analytics.tracking.event.AnalyticsTracker;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.navigation.PageTransition;
import velrato.android.virtuagym.structure.presentation.screen.access.view.AccessActivity;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.model.audio.SoundSettings;
import velrato.android.virtuagym.structure.presentation.screen.settings.notification.view.NotificationSettingsActivity;
import velrato.android.virtuagym.structure.presentation.screen.settings.profile.view.ProfileSettingsActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class Settings extends BaseFragment {

    /**
     * These fields stay null until ActivityInjector fills them in onCreate, so nothing may read
     * them earlier.
     */
    @Inject SoundSettings audioSettings;
    @Inject Authenticator accountManager;
    @Inject Navigator navigator;
    @Inject WorkoutDataInteractor colorScheme;
    @Inject ColorProvider accentColors;
    @Inject FeedbackData feedbackData;
    @Inject ClubRepository clubRepository;
    @Inject UserProfile2 featureFlags;
    @Inject AnalyticsTracker tracker;
    @Inject SyncManager syncScheduler;
    @Inject SyncEvents syncManager;

    /**
     * Set by ButterKnife.inject in onCreateView and nulled by ButterKnife.reset in onDestroyView,
     * so they are only valid between those two calls.
     */
    @InjectView(R.id.profile_circle_image) ImageView mProfileCircleImage;
    @InjectView(R.id.notification_image) ImageView mNotificationImage;
    @InjectView(R.id.notifications_holder) View mNotificationHolder;

    @InjectView(R.id.settings_header_audio) TextView mAudioHeader;
    @InjectView(R.id.settings_checkbox_audio_timer) BrandAwareCheckBox mAudioTimerCheckBox;
    @InjectView(R.id.settings_checkbox_audio_countdown) BrandAwareCheckBox mAudioCountdownCheckBox;
    @InjectView(R.id.settings_checkbox_audio_motivation) BrandAwareCheckBox mAudioMotivationCheckbox;

    @InjectView(R.id.settings_header_rest_period) TextView mRestPeriodHeader;
    @InjectView(R.id.at_start_value) TextView mCountdownAtStart;
    @InjectView(R.id.between_sets_value) TextView mRestBetweenSets;
    @InjectView(R.id.between_exercises_value) TextView mRestBetweenExercises;

    @InjectView(R.id.tooltip_header) TextView mTooltipHeader;
    @InjectView(R.id.settings_tooltip_checkbox) BrandAwareCheckBox mTooltipCheckbox;
    @InjectView(R.id.tooltip_reset_holder) View mTooltipHolder;
    @InjectView(R.id.send_feedback_holder) LinearLayout mFeedbackHolder;

    @InjectView(R.id.settings_header_about) TextView mAboutHeader;
    @InjectView(R.id.settings_version_value) TextView mVersion;

    @InjectView(R.id.settings_header_account) TextView mAccountHeader;
    @InjectView(R.id.settings_login_status_value) TextView mLoginStatus;
    @InjectView(R.id.settings_login_email_value) TextView mLoginEmail;
    @InjectView(R.id.sync_holder) LinearLayout mSyncHolder;
    @InjectView(R.id.settings_label_sync) TextView mSyncLabel;
    @InjectView(R.id.settings_sync_value) TextView mSyncValue;

    /**
     * Built in onCreateView. refreshRestValues and showEditDialog call them without a null check,
     * so they rely on onCreateView having run first.
     */
    private RestPeriodAdapter restPeriodAdapter;
    private ValueAdapter countdownAdapter;

    /**
     * Holds every Rx subscription made while the fragment is in use (sync events, logout, current
     * club), so onPause can cancel them all in one pass.
     */
    List<Subscription> subscriptions = new ArrayList<>();
    /**
     * Kept apart from the list so updateSyncStatus and onSyncClicked can cancel the previous
     * per-second timer before another one starts.
     */
    private Subscription syncSubscription;

    /**
     * Set by a sync tap or the first sync-event listener and cleared by the second listener. While
     * it is true, repeat taps are ignored and timer ticks do not overwrite the status text.
     */
    boolean syncInProgress = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before the next line because tracker is one of the injected fields.
        ActivityInjector.from(getActivity()).inject(this);

        tracker.track(new AnalyticsEvent(ScreenType.SETTINGS_ACCOUNT));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        // Must run before applyColors and every later line here, since they all read bound view
        // fields.
        ButterKnife.inject(this, view);

        applyColors();

        // Defaults to checked when no value has been stored yet.
        boolean isTooltipEnabled = AppConfig.Analytics.getBoolean("profile.tooltip_enalbled", true);
        mTooltipCheckbox.setChecked(isTooltipEnabled);

        // When coaching features are present, the tooltip, feedback and notification rows are
        // hidden.
        if (featureFlags.hasCoachingFeatures()) {
            mTooltipHolder.setVisibility(View.GONE);
            mTooltipHeader.setVisibility(View.GONE);
            mFeedbackHolder.setVisibility(View.GONE);
            mNotificationHolder.setVisibility(View.GONE);
        }

        // Tint the icons with the default bottom navigation icon color
        @ColorInt final int iconColor = getResources().getColor(R.color.bottom_nav_default_color_icon);
        Drawable profileIconDrawable = mProfileCircleImage.getDrawable();
        Drawable notificationIconDrawable = mNotificationImage.getDrawable();
        // Each channel becomes src*color/255 + color, clamped to 255. For a channel value of 128,
        // a source of 255 gives 256, clamped to 255, and a source of 0 gives 128. Dark pixels
        // therefore take the icon colour and light pixels saturate.
        ColorFilter colorFilter = new LightingColorFilter(iconColor, iconColor);

        profileIconDrawable.setColorFilter(colorFilter);
        notificationIconDrawable.setColorFilter(colorFilter);

        // Countdown choices come from initial_countdown_values and rest choices from
        // rest_period_values; index positions in these arrays are what the picker works with.
        countdownAdapter = new ValueAdapter(getActivity(), R.array.initial_countdown_values);
        restPeriodAdapter = new RestPeriodAdapter(getActivity());
        String versionText = String.format("v%s", "5.6.5");
        mVersion.setText(versionText);

        ((NavigationActivity)getActivity()).onContentViewCreated();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Also refreshes the rest values and the sync status, so returning to the screen shows
        // current data.
        refreshLoginInfo();

        // Refresh the sync status on sync events
        subscriptions.add(SyncEvents.subscribe(new Action1() {
            @Override
            public void call(Object syncEvent) {
                syncInProgress = true;
                updateSyncStatus();
            }
        }));

        // The second listener redraws before clearing the flag. Any timer started by that redraw
        // ticks first after one second, when the flag is already false.
        subscriptions.add(SyncEvents.subscribe(new Action1() {
            @Override
            public void call(Object syncEvent) {
                updateSyncStatus();
                syncInProgress = false;
            }
        }));
    }

    @Override
    public void onPause() {
        super.onPause();

        // Clean up subscriptions
        for (Subscription subscription : subscriptions) {
            if (!subscription.isUnsubscribed()) {
                subscription.unsubscribe();
            }
        }
        subscriptions.clear();
        // The sync timer is not in the list and has to be cancelled separately.
        if (syncSubscription != null && !syncSubscription.isUnsubscribed()) {
            syncSubscription.unsubscribe();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the view fields are null, which is why the timer tick checks mSyncValue for
        // null.
        ButterKnife.reset(this);
    }

    @OnClick(R.id.notifications_holder)
    void onClickedNotifications() {
        // navigator.activity is used as the Context for building the intent.
        navigator.startIntentWithTransition(NotificationSettingsActivity.createIntent(navigator.activity), PageTransition.PUSH_IN_FROM_RIGHT);
    }

    @OnClick(R.id.profile_holder)
    void onClickedProfile() {
        navigator.startIntentWithTransition(ProfileSettingsActivity.createIntent(navigator.activity), PageTransition.PUSH_IN_FROM_RIGHT);
    }

    /**
     * The CheckBox has already toggled when the click arrives, so isChecked is the new state; the
     * same applies to the next two handlers.
     */
    @OnClick(R.id.settings_checkbox_audio_motivation)
    void onClickedSoundMotivation(CheckBox checkBox) {
        boolean isChecked = checkBox.isChecked();
        AppConfig.Analytics.putBoolean("sound.motivation", isChecked);
    }

    @OnClick(R.id.settings_checkbox_audio_countdown)
    void onClickedCountdown(CheckBox checkBox) {
        boolean isChecked = checkBox.isChecked();
        AppConfig.Analytics.putBoolean("sound.countdown", isChecked);
    }

    @OnClick(R.id.settings_checkbox_audio_timer)
    void onClickedSoundTimer(CheckBox checkBox) {
        boolean isSoundEnabled = checkBox.isChecked();
        AppConfig.Analytics.putBoolean("sound.progress", isSoundEnabled);
    }

    /**
     * Asks for confirmation first. Only onConfirm starts the logout, and cancelling just closes
     * the dialog.
     */
    @OnClick(R.id.logout_holder)
    void onClickedLogout() {
        BaseDialog.ConfirmDialogListener confirmListener = new BaseDialog.ConfirmDialogListener() {
            @Override
            public void onConfirm(Dialog dialog) {
                // User confirmed log out action
                subscriptions.add(accountManager.logout().subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        // Send the user back to the access screen
                        Intent intent = AccessActivity.createStartIntent(getContext());
                        // NEW_TASK together with CLEAR_TASK empties the back stack, so Back cannot
                        // return to a logged-in screen; the host activity is then finished as
                        // well.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        getActivity().finish();
                    }
                }, new ErrorLogger()));
                // Runs as soon as logout is subscribed, without waiting for it to finish.
                dialog.dismiss();
            }

            @Override
            public void onCancel(Dialog dialog) {
                // User canceled log out action
                dialog.cancel();
            }
        };

        ConfirmDialog alertDialog = new ConfirmDialog(getContext(), R.string.dialog_title_logout, R.string.logout_confirmation);
        alertDialog.setListener(confirmListener);
        alertDialog.show();
    }

    @OnClick(R.id.send_feedback_holder)
    void onClickedFeedback() {
        subscriptions.add(clubRepository.getCurrentClub().subscribe(new Action1<Club>() {
            @Override
            public void call(Club club) {
                // A null club falls back to a built-in support address.
                String supportEmail = club != null ? club.supportEmail : "support@company.example";

                // The dialog receives the shared injected FeedbackData instance, and
                // recipientEmail is set on that same object.
                final FeedbackData feedbackData = Settings.this.feedbackData;
                FragmentManager fragmentManager = Settings.this.getFragmentManager();
                FeedbackDialog dialog = new FeedbackDialog();
                dialog.feedbackData = feedbackData;
                dialog.show(fragmentManager, "Feedback Dialog");
                feedbackData.recipientEmail = supportEmail;
            }
        }, new ErrorLogger()));
    }

    /**
     * Forces sync when the user initiates it
     */
    @OnClick(R.id.sync_holder)
    void onSyncClicked() {
        // Ignores taps while a sync runs. lockSyncHolder also makes the row unclickable until
        // updateSyncStatus enables it again.
        if (!syncInProgress) {
            lockSyncHolder();

            // Stops the per-second timer so it does not replace the syncing label set below.
            if (syncSubscription != null && !syncSubscription.isUnsubscribed()) {
                syncSubscription.unsubscribe();
            }

            mSyncLabel.setText(R.string.sync_status_syncing);
            mSyncValue.setText("");
            // Completion is reported back through the SyncEvents listeners, which call
            // updateSyncStatus to redraw the row and unlock it.
            syncScheduler.requestSync(SyncService.SyncAction.SETTINGS_SYNC);
            syncInProgress = true;
        }
    }

    @OnClick(R.id.settings_tooltip_checkbox)
    void onClickedTooltipCheckbox(CheckBox checkBox) {
        // Stores the new state; tooltips are reset only when the box becomes checked.
        AppConfig.Analytics.putBoolean("profile.tooltip_enalbled", checkBox.isChecked());

        // Reset the tooltip state
        if (checkBox.isChecked()) {
            Virtuagym.preferences.resetTooltips("tooltip.");
        }
    }

    @OnClick({R.id.countdown_holder, R.id.between_sets_holder, R.id.between_exercise_holder})
    void showEditDialog(final View touchedView) {
        // The clicked row's id picks the preference key, the adapter and the default value, both
        // here and in the ok handler.
        final int viewId = touchedView.getId();
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();

        final NumberPickerDialog pickerDialog = new NumberPickerDialog();
        pickerDialog.titleResId = R.string.pick_duration;
        pickerDialog.message = null;
        if (viewId == R.id.countdown_holder) {
            // If the stored value is missing from the adapter's array, indexOfValue returns 0 and
            // the picker opens on the first entry. Countdown defaults to 0 and rest periods to -1.
            int countdownValue = Virtuagym.preferences.getInt("countdown.beforestart", 0);
            pickerDialog.valueFormatter = countdownAdapter;
            // The picker range is 0 to length-1; for example, an array of 5 values allows indexes
            // 0 to 4.
            pickerDialog.setMaxValue(countdownAdapter.values.length - 1);
            pickerDialog.selectedIndex = countdownAdapter.indexOfValue(countdownValue);
        } else if (viewId == R.id.between_sets_holder) {
            int restPeriodValue = Virtuagym.preferences.getInt("restperiod.betweensets", -1);
            pickerDialog.valueFormatter = restPeriodAdapter;
            pickerDialog.setMaxValue(restPeriodAdapter.values.length - 1);
            pickerDialog.selectedIndex = restPeriodAdapter.indexOfValue(restPeriodValue);
        } else if (viewId == R.id.between_exercise_holder) {
            int restPeriodValue = Virtuagym.preferences.getInt("restperiod.afterexercise", -1);
            pickerDialog.valueFormatter = restPeriodAdapter;
            pickerDialog.setMaxValue(restPeriodAdapter.values.length - 1);
            pickerDialog.selectedIndex = restPeriodAdapter.indexOfValue(restPeriodValue);
        }

        // Create ok action
        final DialogInterface.OnClickListener okClicked = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                int index;
                // Typed text is parsed as a float and truncated to an int before lookup. For
                // example, "30.9" becomes 30, which maps to the index of 30, or to 0 if 30 is not
                // in the array. Unparsable text returns without saving or dismissing.
                if (pickerDialog.isTextInput) {
                    try {
                        index = pickerDialog.valueFormatter.toIndex(Float.parseFloat(pickerDialog.textInput.getText().toString()));
                    } catch (NumberFormatException e) {
                        return;
                    }
                } else {
                    index = pickerDialog.numberPicker.getValue();
                }

                // The index is mapped back to seconds, so preferences always store a value taken
                // from the adapter's array.
                if (viewId == R.id.countdown_holder) {
                    int value = countdownAdapter.values[index];
                    Virtuagym.preferences.putInt("countdown.beforestart", value);
                } else if (viewId == R.id.between_sets_holder) {
                    int value = restPeriodAdapter.values[index];
                    Virtuagym.preferences.putInt("restperiod.betweensets", value);
                } else if (viewId == R.id.between_exercise_holder) {
                    int value = restPeriodAdapter.values[index];
                    Virtuagym.preferences.putInt("restperiod.afterexercise", value);
                }
                // Labels are redrawn from preferences before the dialog closes, so the row shows
                // the value that was just saved.
                refreshRestValues();
                pickerDialog.dismiss();
            }
        };

        // Create cancel action
        final DialogInterface.OnClickListener cancelClicked = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {

            }
        };

        // Add the buttons
        pickerDialog.positiveButtonResId = R.string.dialog_button_ok;
        pickerDialog.positiveListener = okClicked;
        pickerDialog.negativeButtonResId = R.string.dialog_button_cancel;
        pickerDialog.negativeListener = cancelClicked;

        // All three rows share one tag.
        String tag = "restperiod_picker";
        pickerDialog.show(fragmentManager, tag);
    }

    /**
     * Set all colors to the ones from the color scheme
     */
    final void applyColors() {
        @ColorInt int headerTextColor = colorScheme.getColor();
        @ColorInt int accentColor = accentColors.getColor();

        /* Header text */
        mAccountHeader.setTextColor(headerTextColor);
        mAudioHeader.setTextColor(headerTextColor);
        mTooltipHeader.setTextColor(headerTextColor);
        mRestPeriodHeader.setTextColor(headerTextColor);
        mAboutHeader.setTextColor(headerTextColor);

        /* Checkboxes */
        mTooltipCheckbox.setColor(accentColor);
        mAudioCountdownCheckBox.setColor(accentColor);
        mAudioMotivationCheckbox.setColor(accentColor);
        mAudioTimerCheckBox.setColor(accentColor);
    }

    /**
     * Disables the sync button and make it appear faded
     */
    private void lockSyncHolder() {
        mSyncHolder.setAlpha(.25f);
        mSyncHolder.setClickable(false);
    }

    /**
     * Generates the CharSequence representing the time since the last sync.
     *
     * @return the formatted time since the last sync, or "-" if there was none
     */
    static CharSequence getLastSyncTimeText() {
        long lastSync = SyncTimes.getLastSync(SyncTimes.LastSyncKey.SYNC).getMillis();
        if (lastSync > 0) {
            return DateUtils.getRelativeTimeSpanString(lastSync, System.currentTimeMillis(), 0, DateUtils.FORMAT_ABBREV_ALL);
        }
        return "-";
    }

    /**
     * Uses the same keys and defaults as showEditDialog. A stored value missing from its array
     * shows the label for index 0.
     */
    private void refreshRestValues() {
        int countdownBeforeStart = Virtuagym.preferences.getInt("countdown.beforestart", 0);
        int restPeriodAfterExercise = Virtuagym.preferences.getInt("restperiod.afterexercise", -1);
        int restPeriodBetweenSets = Virtuagym.preferences.getInt("restperiod.betweensets", -1);

        mCountdownAtStart.setText(countdownAdapter.formatValue(countdownBeforeStart));
        mRestBetweenExercises.setText(restPeriodAdapter.formatValue(restPeriodAfterExercise));
        mRestBetweenSets.setText(restPeriodAdapter.formatValue(restPeriodBetweenSets));
    }

    /**
     * The cast requires an AppCompatActivity host. Auth types other than the two checked leave the
     * login rows with their previous text.
     */
    final void refreshLoginInfo() {
        // Update actionbar title
        AppCompatActivity activity = (AppCompatActivity) getActivity();

        activity.getSupportActionBar().setTitle(R.string.settings_title);

        /* Log in information */
        String authType = AppConfig.Analytics.getAuthType();
        if ("authtype.basicauth".equals(authType)) {
            // Set logged in with email
            mLoginStatus.setText(R.string.settings_logged_in_basicauth);
            mLoginEmail.setText(AppConfig.Analytics.getValue("profile.email"));
        } else if ("authtype.facebook".equals(authType)) {
            // Set logged in with facebook
            mLoginStatus.setText(R.string.settings_logged_in_facebook);
            mLoginEmail.setText(AppConfig.Analytics.getString("profile.username", null));
        }

        // Checkbox states are read from audioSettings on every resume, which overrides whatever
        // the view held before.
        mAudioTimerCheckBox.setChecked(audioSettings.isProgressEnabled());
        mAudioMotivationCheckbox.setChecked(audioSettings.isMotivationEnabled());
        mAudioCountdownCheckBox.setChecked(audioSettings.isCountdownEnabled());

        refreshRestValues();
        updateSyncStatus();
    }

    /**
     * Updates the textview holding the sync status information.
     */
    final void updateSyncStatus() {
        final String syncFailMessage = AppConfig.Analytics.getString("latest_api_error", null);
        final boolean hadError = !TextUtils.isEmpty(syncFailMessage);

        if (hadError) {
            mSyncValue.setText(syncFailMessage);
            mSyncValue.setTextColor(getResources().getColor(R.color.fg_text_secondary_error));
        } else {
            long lastSync = SyncTimes.getLastSync(SyncTimes.LastSyncKey.SYNC).getMillis();
            if (syncSubscription != null && !syncSubscription.isUnsubscribed()) {
                syncSubscription.unsubscribe();
            }
            // A lastSync of 0 makes the difference huge, so the else branch writes "-" once.
            if (System.currentTimeMillis() - lastSync < DateUtils.MINUTE_IN_MILLIS) {
                syncSubscription = Observable.interval(1L, 1L, TimeUnit.SECONDS, Schedulers.io())
                        .take(60)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<Long>() {
                            @Override
                            public void call(Long tick) {
                                if (mSyncValue != null && !syncInProgress) {
                                    mSyncValue.setText(getLastSyncTimeText());
                                }
                            }
                        });
            } else {
                mSyncValue.setText(getLastSyncTimeText());
            }
            mSyncValue.setTextColor(getResources().getColor(R.color.fg_text_secondary));
        }

        // A user id of -1 counts as not logged in, so sync stays locked; otherwise the row is
        // restored to full opacity and made clickable.
        final boolean isUserIdPresent = AppConfig.getUserId() != -1;
        if (!isUserIdPresent) {
            lockSyncHolder();
        } else {
            // Syncing is enabled
            mSyncLabel.setText(R.string.settings_label_sync);
            mSyncHolder.setAlpha(1f);
            mSyncHolder.setClickable(true);
        }
    }

    /**
     * Maps between picker indexes and second values from an int array resource. Index 0 always
     * shows the off label, whatever values[0] holds. As an inner class it uses the fragment's
     * getString, so formatting needs the fragment attached.
     */
    class ValueAdapter implements NumberPickerDialog.ValueFormatter {
        String offLabel;
        Context context;
        int[] values;

        public ValueAdapter(Context context, int valuesArrayId) {
            this.context = context;
            this.values = context.getResources().getIntArray(valuesArrayId);
            this.offLabel = context.getString(R.string.toggle_off);
        }

        @Override
        public String format(int i) {
            if (i == 0) {
                return offLabel;
            }

            return getString(R.string.settings_value_duration_seconds, values[i]);
        }

        /**
         * A linear scan that returns the first match, so a duplicated value always maps to its
         * first index. A value not found gives 0.
         */
        public final int indexOfValue(int search) {
            for (int i = 0; i < values.length; i++) {
                if (search == values[i]) {
                    return i;
                }
            }
            return 0;
        }

        public final CharSequence formatValue(int sec) {
            return format(indexOfValue(sec));
        }

        /**
         * Casting to int truncates toward zero before the exact-match lookup.
         */
        @Override
        public final int toIndex(float seconds) {
            return indexOfValue((int)seconds);
        }

        /**
         * The index must lie in 0 to length-1; anything else throws
         * ArrayIndexOutOfBoundsException.
         */
        @Override
        public final float toValue(int index) {
            return values[index];
        }

    }

    /**
     * Moves the off label to index 1 and uses index 0 for the "use value from activity" choice;
     * values from index 2 on show as seconds.
     */
    final class RestPeriodAdapter extends ValueAdapter {
        String activityValueLabel, shortSecondsLabel;

        public RestPeriodAdapter(Context context) {
            super(context, R.array.rest_period_values);

            this.activityValueLabel = context.getString(R.string.settings_restperiod_use_value_from_activity);
            this.shortSecondsLabel = context.getString(R.string.duration_seconds_veryshort);
        }

        @Override
        public final String format(int i) {
            if (i == 0) {
                return activityValueLabel;
            } else if (i == 1) {
                return offLabel;
            }

            return getString(R.string.settings_value_duration_seconds, values[i]);
        }
    }
}
