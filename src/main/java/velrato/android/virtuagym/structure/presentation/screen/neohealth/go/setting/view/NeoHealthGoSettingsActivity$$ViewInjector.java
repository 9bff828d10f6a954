/*
 * Attaches the settings screen's views and click handlers to an activity instance. inject looks up
 * each view by resource id through the Finder, casts it to the field's type and stores it on the
 * target. It then attaches click listeners that forward taps to the activity's handler methods.
 * reset nulls each field that inject stored, so the activity stops holding those view references.
 * inject only works once the activity's content view exists, because every lookup is required. The
 * activity reaches this class through ButterKnife.inject(this) after setContentView.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.go.setting.view;

/**
 * T is bounded by the settings activity, so the binding also works for a subclass. Every field it
 * writes is package-visible on that activity.
 */
public class NeoHealthGoSettingsActivity$$ViewInjector<T extends velrato.android.virtuagym.structure.presentation.screen.neohealth.go.setting.view.NeoHealthGoSettingsActivity> implements butterknife.ButterKnife.Injector<T> {
  @Override
  public void inject(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    // This local is reused by each entry that needs both a stored field and a click listener, or
    // only a listener.
    android.view.View view;
    // findRequiredView fails instead of returning null when the id is absent from the layout.
    // castView fails when the view has another class. In both cases the quoted description names
    // the field in the error.
    target.mToolbar = (velrato.android.common.structure.presentation.widget.toolbar.BrandAwareToolbar) finder.castView((android.view.View) finder.findRequiredView(source, velrato.android.virtuagym.pro.ptn.R.id.toolbar, "field \'mToolbar\'"), velrato.android.virtuagym.pro.ptn.R.id.toolbar, "field \'mToolbar\'");
    // This id comes from the support design library's R, not the app's, so the layout has to give
    // the image that library id.
    target.mImage = (android.widget.ImageView) finder.castView((android.view.View) finder.findRequiredView(source, android.support.design.R.id.image, "field \'mImage\'"), android.support.design.R.id.image, "field \'mImage\'");
    target.mHeart = (android.widget.ImageView) finder.castView((android.view.View) finder.findRequiredView(source, velrato.android.virtuagym.pro.ptn.R.id.heart, "field \'mHeart\'"), velrato.android.virtuagym.pro.ptn.R.id.heart, "field \'mHeart\'");
    // A single lookup serves both the stored container and its click binding, which is why the
    // description names the field and the method.
    view = (android.view.View) finder.findRequiredView(source, velrato.android.virtuagym.pro.ptn.R.id.device_setting_name_container, "field \'mNameContainer\' and method \'onEditDeviceNameClicked\'");
    target.mNameContainer = view;
    // DebouncingOnClickListener drops further clicks that arrive in quick succession, so a double
    // tap does not open two edit dialogs.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View clickedView
      ) {
        target.onEditDeviceNameClicked();
      }
    });
    // No castView here, because the field is a plain View.
    target.mNameDivider = (android.view.View) finder.findRequiredView(source, velrato.android.virtuagym.pro.ptn.R.id.device_setting_name_divider, "field \'mNameDivider\'");
    target.mName = (android.widget.TextView) finder.castView((android.view.View) finder.findRequiredView(source, velrato.android.virtuagym.pro.ptn.R.id.device_setting_name, "field \'mName\'"), velrato.android.virtuagym.pro.ptn.R.id.device_setting_name, "field \'mName\'");
    target.mTargetSteps = (android.widget.TextView) finder.castView((android.view.View) finder.findRequiredView(source, velrato.android.virtuagym.pro.ptn.R.id.device_setting_target_steps, "field \'mTargetSteps\'"), velrato.android.virtuagym.pro.ptn.R.id.device_setting_target_steps, "field \'mTargetSteps\'");
    target.mGender = (android.widget.TextView) finder.castView((android.view.View) finder.findRequiredView(source, velrato.android.virtuagym.pro.ptn.R.id.device_setting_gender, "field \'mGender\'"), velrato.android.virtuagym.pro.ptn.R.id.device_setting_gender, "field \'mGender\'");
    target.mBirthday = (android.widget.TextView) finder.castView((android.view.View) finder.findRequiredView(source, velrato.android.virtuagym.pro.ptn.R.id.device_setting_birthday, "field \'mBirthday\'"), velrato.android.virtuagym.pro.ptn.R.id.device_setting_birthday, "field \'mBirthday\'");
    target.mHeight = (android.widget.TextView) finder.castView((android.view.View) finder.findRequiredView(source, velrato.android.virtuagym.pro.ptn.R.id.device_setting_height, "field \'mHeight\'"), velrato.android.virtuagym.pro.ptn.R.id.device_setting_height, "field \'mHeight\'");
    target.mMaxHeartRateValue = (android.widget.TextView) finder.castView((android.view.View) finder.findRequiredView(source, velrato.android.virtuagym.pro.ptn.R.id.device_setting_max_heart_rate, "field \'mMaxHeartRateValue\'"), velrato.android.virtuagym.pro.ptn.R.id.device_setting_max_heart_rate, "field \'mMaxHeartRateValue\'");
    // This is the whole notification block, which the activity hides on devices without telephony.
    // The three switches inside it are still looked up and bound below.
    target.mNotificationSettings = (android.view.View) finder.findRequiredView(source, velrato.android.virtuagym.pro.ptn.R.id.device_settings_notifications, "field \'mNotificationSettings\'");
    target.mCallNotificationSwitch = (velrato.android.common.structure.presentation.widget.switchcompat.BrandAwareSwitch) finder.castView((android.view.View) finder.findRequiredView(source, velrato.android.virtuagym.pro.ptn.R.id.device_setting_call_notifications_switch, "field \'mCallNotificationSwitch\'"), velrato.android.virtuagym.pro.ptn.R.id.device_setting_call_notifications_switch, "field \'mCallNotificationSwitch\'");
    target.mWhatsappNotificationSwitch = (velrato.android.common.structure.presentation.widget.switchcompat.BrandAwareSwitch) finder.castView((android.view.View) finder.findRequiredView(source, velrato.android.virtuagym.pro.ptn.R.id.device_setting_whatsapp_notifications_switch, "field \'mWhatsappNotificationSwitch\'"), velrato.android.virtuagym.pro.ptn.R.id.device_setting_whatsapp_notifications_switch, "field \'mWhatsappNotificationSwitch\'");
    target.mSMSNotificationSwitch = (velrato.android.common.structure.presentation.widget.switchcompat.BrandAwareSwitch) finder.castView((android.view.View) finder.findRequiredView(source, velrato.android.virtuagym.pro.ptn.R.id.device_setting_sms_notifications_switch, "field \'mSMSNotificationSwitch\'"), velrato.android.virtuagym.pro.ptn.R.id.device_setting_sms_notifications_switch, "field \'mSMSNotificationSwitch\'");
    // The sync button is both stored and clickable, so the same view gets cast into mSyncNow and
    // then receives a listener.
    view = (android.view.View) finder.findRequiredView(source, velrato.android.virtuagym.pro.ptn.R.id.device_sync_now, "field \'mSyncNow\' and method \'onSyncButtonClicked\'");
    target.mSyncNow = (velrato.android.common.structure.presentation.widget.button.BrandAwareRaisedButton) finder.castView(view, velrato.android.virtuagym.pro.ptn.R.id.device_sync_now, "field \'mSyncNow\'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View clickedView
      ) {
        target.onSyncButtonClicked();
      }
    });
    // From here on, containers are only click targets: nothing is stored for them, and reset has
    // nothing to clear.
    view = (android.view.View) finder.findRequiredView(source, velrato.android.virtuagym.pro.ptn.R.id.heart_rate_info_container, "method \'onHeartRateInfoClicked\'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View clickedView
      ) {
        target.onHeartRateInfoClicked();
      }
    });
    view = (android.view.View) finder.findRequiredView(source, velrato.android.virtuagym.pro.ptn.R.id.device_setting_target_steps_container, "method \'onEditTargetStepsClicked\'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View clickedView
      ) {
        target.onEditTargetStepsClicked();
      }
    });
    view = (android.view.View) finder.findRequiredView(source, velrato.android.virtuagym.pro.ptn.R.id.device_setting_gender_container, "method \'onEditGenderClicked\'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View clickedView
      ) {
        target.onEditGenderClicked();
      }
    });
    view = (android.view.View) finder.findRequiredView(source, velrato.android.virtuagym.pro.ptn.R.id.device_setting_height_container, "method \'onEditHeightClicked\'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View clickedView
      ) {
        target.onEditHeightClicked();
      }
    });
    view = (android.view.View) finder.findRequiredView(source, velrato.android.virtuagym.pro.ptn.R.id.device_setting_birthday_container, "method \'onEditBirthdayClicked\'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View clickedView
      ) {
        target.onEditBirthdayClicked();
      }
    });
    view = (android.view.View) finder.findRequiredView(source, velrato.android.virtuagym.pro.ptn.R.id.device_setting_max_heart_rate_container, "method \'onEditMaxHeartRateClicked\'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View clickedView
      ) {
        target.onEditMaxHeartRateClicked();
      }
    });
    // The three notification rows forward to handlers that flip the matching switch, so tapping a
    // row has the same effect as tapping its switch.
    view = (android.view.View) finder.findRequiredView(source, velrato.android.virtuagym.pro.ptn.R.id.device_setting_call_notifications_container, "method \'onCallNotificationClicked\'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View clickedView
      ) {
        target.onCallNotificationClicked();
      }
    });
    view = (android.view.View) finder.findRequiredView(source, velrato.android.virtuagym.pro.ptn.R.id.device_setting_whatsapp_notifications_container, "method \'onWhatsappNotificationClicked\'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View clickedView
      ) {
        target.onWhatsappNotificationClicked();
      }
    });
    view = (android.view.View) finder.findRequiredView(source, velrato.android.virtuagym.pro.ptn.R.id.device_setting_sms_notifications_container, "method \'onSMSNotificationClicked\'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View clickedView
      ) {
        target.onSMSNotificationClicked();
      }
    });
  }

  /**
   * Clears exactly the sixteen fields inject assigned. Listeners stay attached to the views
   * themselves, and containers that were never stored need no clearing.
   */
  @Override
  public void reset(T target) {
    target.mToolbar = null;
    target.mImage = null;
    target.mHeart = null;
    target.mNameContainer = null;
    target.mNameDivider = null;
    target.mName = null;
    target.mTargetSteps = null;
    target.mGender = null;
    target.mBirthday = null;
    target.mHeight = null;
    target.mMaxHeartRateValue = null;
    target.mNotificationSettings = null;
    target.mCallNotificationSwitch = null;
    target.mWhatsappNotificationSwitch = null;
    target.mSMSNotificationSwitch = null;
    target.mSyncNow = null;
  }
}
