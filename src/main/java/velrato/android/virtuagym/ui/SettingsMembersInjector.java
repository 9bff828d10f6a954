/*
 * Injects a Settings fragment. The BaseFragment injector fills the inherited fields, then eleven
 * providers fill the fragment's own fields in declaration order. Each field is assigned from the
 * provider with the same base name, so the Settings field, provider field, constructor parameter
 * and create() parameter all share one name, while the actual type sits only in the generic
 * parameter. A second injectMembers call asks every provider again and replaces every field.
 */
package velrato.android.virtuagym.ui;

import dagger.MembersInjector;

import velrato.android.common.structure.data.auth.Authenticator;
import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.common.structure.domain.color.ColorProvider;
import velrato.android.common.structure.domain.interactor.WorkoutDataInteractor;
import velrato.android.common.structure.domain.sync.SyncEvents;
import velrato.android.common.structure.domain.sync.SyncManager;
import velrato.android.common.structure.domain.repository.club.ClubRepository;
import velrato.android.common.structure.presentation.widget.dialog.feedback.FeedbackData;
import velrato.android.common.ui.BaseFragment;
import velrato.android.virtuagym.structure.analytics.tracking.event.AnalyticsTracker;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.model.audio.SoundSettings;

import javax.inject.Provider;

public final class SettingsMembersInjector implements MembersInjector<Settings> {
  /**
   * Covers the fields declared on BaseFragment. The Settings object is passed to it as that
   * supertype.
   */
  private final MembersInjector<BaseFragment> parentInjector;
  /**
   * Names follow the Settings fields, not the yielded types. syncManagerProvider yields
   * SyncEvents, while syncSchedulerProvider yields the SyncManager. colorSchemeProvider yields a
   * WorkoutDataInteractor, featureFlagsProvider a UserProfile2, feedbackDataProvider a
   * FeedbackData, and clubRepositoryProvider a ClubRepository. Go by type when changing a
   * dependency.
   */
  private final Provider<SyncEvents> syncManagerProvider;
  /**
   * Yields an Authenticator, which is stored in the accountManager field.
   */
  private final Provider<Authenticator> accountManagerProvider;
  /**
   * Yields the Navigator for the navigator field; here the name and the type agree.
   */
  private final Provider<Navigator> navigatorProvider;
  private final Provider<WorkoutDataInteractor> colorSchemeProvider;
  /**
   * Yields a ColorProvider for accentColors. It has a different type from colorSchemeProvider, so
   * the two color-named fields cannot stand in for each other.
   */
  private final Provider<ColorProvider> accentColorsProvider;
  private final Provider<SyncManager> syncSchedulerProvider;
  /**
   * Yields the AnalyticsTracker that goes into the tracker field.
   */
  private final Provider<AnalyticsTracker> trackerProvider;
  /**
   * Yields SoundSettings for the audioSettings field.
   */
  private final Provider<SoundSettings> audioSettingsProvider;
  private final Provider<UserProfile2> featureFlagsProvider;
  private final Provider<FeedbackData> feedbackDataProvider;
  private final Provider<ClubRepository> clubRepositoryProvider;

  /**
   * Every provider is assert-checked and stored in parameter order. The checks run only with
   * assertions enabled, so otherwise a null is caught only when injectMembers calls get() on it.
   */
  private SettingsMembersInjector(MembersInjector<BaseFragment> parentInjector, Provider<SyncEvents> syncManagerProvider, Provider<Authenticator> accountManagerProvider, Provider<Navigator> navigatorProvider, Provider<WorkoutDataInteractor> colorSchemeProvider, Provider<ColorProvider> accentColorsProvider, Provider<SyncManager> syncSchedulerProvider, Provider<AnalyticsTracker> trackerProvider, Provider<SoundSettings> audioSettingsProvider, Provider<UserProfile2> featureFlagsProvider, Provider<FeedbackData> feedbackDataProvider, Provider<ClubRepository> clubRepositoryProvider) {
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert syncManagerProvider != null;
    this.syncManagerProvider = syncManagerProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert colorSchemeProvider != null;
    this.colorSchemeProvider = colorSchemeProvider;
    assert accentColorsProvider != null;
    this.accentColorsProvider = accentColorsProvider;
    assert syncSchedulerProvider != null;
    this.syncSchedulerProvider = syncSchedulerProvider;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
    assert audioSettingsProvider != null;
    this.audioSettingsProvider = audioSettingsProvider;
    assert featureFlagsProvider != null;
    this.featureFlagsProvider = featureFlagsProvider;
    assert feedbackDataProvider != null;
    this.feedbackDataProvider = feedbackDataProvider;
    assert clubRepositoryProvider != null;
    this.clubRepositoryProvider = clubRepositoryProvider;
  }

  @Override
  public final void injectMembers(Settings instance) {
    // A null target is rejected before the parent or any provider runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Parent first, so BaseFragment fields are in place before the eleven Settings fields are
    // assigned.
    parentInjector.injectMembers(instance);
    instance.syncManager = syncManagerProvider.get();
    instance.accountManager = accountManagerProvider.get();
    instance.navigator = navigatorProvider.get();
    instance.colorScheme = colorSchemeProvider.get();
    instance.accentColors = accentColorsProvider.get();
    instance.syncScheduler = syncSchedulerProvider.get();
    instance.tracker = trackerProvider.get();
    instance.audioSettings = audioSettingsProvider.get();
    instance.featureFlags = featureFlagsProvider.get();
    instance.feedbackData = feedbackDataProvider.get();
    // This is the last step. After it, every own field of this Settings object holds the result of
    // its provider.
    instance.clubRepository = clubRepositoryProvider.get();
  }

  /**
   * This is the only way to build the injector. The twelve arguments are positional and are
   * forwarded unchanged to the private constructor.
   */
  public static MembersInjector<Settings> create(MembersInjector<BaseFragment> parentInjector, Provider<SyncEvents> syncManagerProvider, Provider<Authenticator> accountManagerProvider, Provider<Navigator> navigatorProvider, Provider<WorkoutDataInteractor> colorSchemeProvider, Provider<ColorProvider> accentColorsProvider, Provider<SyncManager> syncSchedulerProvider, Provider<AnalyticsTracker> trackerProvider, Provider<SoundSettings> audioSettingsProvider, Provider<UserProfile2> featureFlagsProvider, Provider<FeedbackData> feedbackDataProvider, Provider<ClubRepository> clubRepositoryProvider) {
    return new SettingsMembersInjector(parentInjector, syncManagerProvider, accountManagerProvider, navigatorProvider, colorSchemeProvider, accentColorsProvider, syncSchedulerProvider, trackerProvider, audioSettingsProvider, featureFlagsProvider, feedbackDataProvider, clubRepositoryProvider);
  }
}
