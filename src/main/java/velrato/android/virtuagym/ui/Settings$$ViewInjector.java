/*
 * Binds views from a layout source into the fields of a Settings target, and attaches click
 * listeners that forward to the target's handler methods, following ButterKnife's Injector
 * contract. inject looks up each id with findRequiredView, casts the view to the field's type with
 * castView and stores it. For clickable ids it also wraps the handler call in a
 * DebouncingOnClickListener. reset clears the same fields to null, so inject has to run before any
 * bound field or handler is used.
 */
package velrato.android.virtuagym.ui;

import android.view.View;
import android.widget.CheckBox;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import velrato.android.virtuagym.pro.ptn.R;

/**
 * Typed on T so the same binder works for Settings and any subclass, and handlers are called on
 * the exact target passed to inject.
 */
public class Settings$$ViewInjector<T extends Settings> implements ButterKnife.Injector<T> {
  /**
   * The local view is reused for every id, so each setOnClickListener call goes to the view found
   * just before it. findRequiredView throws when an id is absent from source, using the quoted
   * description in the message, so the layout must contain all of these ids.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.profile_circle_image, "field 'mProfileCircleImage'");
    target.mProfileCircleImage = finder.castView(view, R.id.profile_circle_image, "field 'mProfileCircleImage'");
    view = finder.findRequiredView(source, R.id.notification_image, "field 'mNotificationImage'");
    target.mNotificationImage = finder.castView(view, R.id.notification_image, "field 'mNotificationImage'");
    // No castView call here because the field is declared as plain View, so any view type under
    // this id is accepted.
    view = finder.findRequiredView(source, R.id.notifications_holder, "field 'mNotificationHolder' and method 'onClickedNotifications'");
    target.mNotificationHolder = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the next
    // main-thread pass, so a fast double tap runs the handler only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View clickedView) {
          target.onClickedNotifications();
        }
      });
    view = finder.findRequiredView(source, R.id.settings_header_audio, "field 'mAudioHeader'");
    target.mAudioHeader = finder.castView(view, R.id.settings_header_audio, "field 'mAudioHeader'");
    view = finder.findRequiredView(source, R.id.settings_checkbox_audio_timer, "field 'mAudioTimerCheckBox' and method 'onClickedSoundTimer'");
    target.mAudioTimerCheckBox = finder.castView(view, R.id.settings_checkbox_audio_timer, "field 'mAudioTimerCheckBox'");
    // The handler expects a CheckBox, so castParam converts the clicked view. The two 0 arguments
    // name the listener parameter and the handler parameter that appear in the error if the cast
    // fails.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View clickedView) {
          target.onClickedSoundTimer(
            finder.<CheckBox>castParam(clickedView, "doClick", 0, "onClickedSoundTimer", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.settings_checkbox_audio_countdown, "field 'mAudioCountdownCheckBox' and method 'onClickedCountdown'");
    target.mAudioCountdownCheckBox = finder.castView(view, R.id.settings_checkbox_audio_countdown, "field 'mAudioCountdownCheckBox'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View clickedView) {
          target.onClickedCountdown(
            finder.<CheckBox>castParam(clickedView, "doClick", 0, "onClickedCountdown", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.settings_checkbox_audio_motivation, "field 'mAudioMotivationCheckbox' and method 'onClickedSoundMotivation'");
    target.mAudioMotivationCheckbox = finder.castView(view, R.id.settings_checkbox_audio_motivation, "field 'mAudioMotivationCheckbox'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View clickedView) {
          target.onClickedSoundMotivation(
            finder.<CheckBox>castParam(clickedView, "doClick", 0, "onClickedSoundMotivation", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.settings_header_rest_period, "field 'mRestPeriodHeader'");
    target.mRestPeriodHeader = finder.castView(view, R.id.settings_header_rest_period, "field 'mRestPeriodHeader'");
    view = finder.findRequiredView(source, R.id.at_start_value, "field 'mCountdownAtStart'");
    target.mCountdownAtStart = finder.castView(view, R.id.at_start_value, "field 'mCountdownAtStart'");
    view = finder.findRequiredView(source, R.id.between_sets_value, "field 'mRestBetweenSets'");
    target.mRestBetweenSets = finder.castView(view, R.id.between_sets_value, "field 'mRestBetweenSets'");
    view = finder.findRequiredView(source, R.id.between_exercises_value, "field 'mRestBetweenExercises'");
    target.mRestBetweenExercises = finder.castView(view, R.id.between_exercises_value, "field 'mRestBetweenExercises'");
    view = finder.findRequiredView(source, R.id.tooltip_header, "field 'mTooltipHeader'");
    target.mTooltipHeader = finder.castView(view, R.id.tooltip_header, "field 'mTooltipHeader'");
    view = finder.findRequiredView(source, R.id.settings_tooltip_checkbox, "field 'mTooltipCheckbox' and method 'onClickedTooltipCheckbox'");
    target.mTooltipCheckbox = finder.castView(view, R.id.settings_tooltip_checkbox, "field 'mTooltipCheckbox'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View clickedView) {
          target.onClickedTooltipCheckbox(
            finder.<CheckBox>castParam(clickedView, "doClick", 0, "onClickedTooltipCheckbox", 0)
          );
        }
      });
    // This row is only stored as a field and gets no listener.
    view = finder.findRequiredView(source, R.id.tooltip_reset_holder, "field 'mTooltipHolder'");
    target.mTooltipHolder = view;
    view = finder.findRequiredView(source, R.id.send_feedback_holder, "field 'mFeedbackHolder' and method 'onClickedFeedback'");
    target.mFeedbackHolder = finder.castView(view, R.id.send_feedback_holder, "field 'mFeedbackHolder'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View clickedView) {
          target.onClickedFeedback();
        }
      });
    view = finder.findRequiredView(source, R.id.settings_header_about, "field 'mAboutHeader'");
    target.mAboutHeader = finder.castView(view, R.id.settings_header_about, "field 'mAboutHeader'");
    view = finder.findRequiredView(source, R.id.settings_version_value, "field 'mVersion'");
    target.mVersion = finder.castView(view, R.id.settings_version_value, "field 'mVersion'");
    view = finder.findRequiredView(source, R.id.settings_header_account, "field 'mAccountHeader'");
    target.mAccountHeader = finder.castView(view, R.id.settings_header_account, "field 'mAccountHeader'");
    view = finder.findRequiredView(source, R.id.settings_login_status_value, "field 'mLoginStatus'");
    target.mLoginStatus = finder.castView(view, R.id.settings_login_status_value, "field 'mLoginStatus'");
    view = finder.findRequiredView(source, R.id.settings_login_email_value, "field 'mLoginEmail'");
    target.mLoginEmail = finder.castView(view, R.id.settings_login_email_value, "field 'mLoginEmail'");
    view = finder.findRequiredView(source, R.id.sync_holder, "field 'mSyncHolder' and method 'onSyncClicked'");
    target.mSyncHolder = finder.castView(view, R.id.sync_holder, "field 'mSyncHolder'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View clickedView) {
          target.onSyncClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.settings_label_sync, "field 'mSyncLabel'");
    target.mSyncLabel = finder.castView(view, R.id.settings_label_sync, "field 'mSyncLabel'");
    view = finder.findRequiredView(source, R.id.settings_sync_value, "field 'mSyncValue'");
    target.mSyncValue = finder.castView(view, R.id.settings_sync_value, "field 'mSyncValue'");
    // Bound only for its click, with no field, so reset has nothing to clear for this id or for
    // the next two ids.
    view = finder.findRequiredView(source, R.id.profile_holder, "method 'onClickedProfile'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View clickedView) {
          target.onClickedProfile();
        }
      });
    view = finder.findRequiredView(source, R.id.logout_holder, "method 'onClickedLogout'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View clickedView) {
          target.onClickedLogout();
        }
      });
    // Three rows share showEditDialog, and each passes the clicked view so the handler can tell
    // from its id which value to edit.
    view = finder.findRequiredView(source, R.id.countdown_holder, "method 'showEditDialog'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View clickedView) {
          target.showEditDialog(clickedView);
        }
      });
    view = finder.findRequiredView(source, R.id.between_sets_holder, "method 'showEditDialog'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View clickedView) {
          target.showEditDialog(clickedView);
        }
      });
    view = finder.findRequiredView(source, R.id.between_exercise_holder, "method 'showEditDialog'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View clickedView) {
          target.showEditDialog(clickedView);
        }
      });
  }

  /**
   * Nulls exactly the 23 fields set in inject, so the target keeps no views after teardown.
   * Listeners already set on the views are left in place.
   */
  @Override public void reset(T target) {
    target.mProfileCircleImage = null;
    target.mNotificationImage = null;
    target.mNotificationHolder = null;
    target.mAudioHeader = null;
    target.mAudioTimerCheckBox = null;
    target.mAudioCountdownCheckBox = null;
    target.mAudioMotivationCheckbox = null;
    target.mRestPeriodHeader = null;
    target.mCountdownAtStart = null;
    target.mRestBetweenSets = null;
    target.mRestBetweenExercises = null;
    target.mTooltipHeader = null;
    target.mTooltipCheckbox = null;
    target.mTooltipHolder = null;
    target.mFeedbackHolder = null;
    target.mAboutHeader = null;
    target.mVersion = null;
    target.mAccountHeader = null;
    target.mLoginStatus = null;
    target.mLoginEmail = null;
    target.mSyncHolder = null;
    target.mSyncLabel = null;
    target.mSyncValue = null;
  }
}
