/*
 * Fills the injectable fields of a QrCaptureActivity. create keeps a base injector for the
 * AppCompatActivity level plus providers for the activity repository, the workout plan repository
 * and the analytics tracker. injectMembers runs the base injector first, then assigns the three
 * fields. QrCaptureActivity.onCreate depends on this call having happened, since it reads
 * analyticsTracker there.
 */
package velrato.android.virtuagym.structure.presentation.screen.scanner;

import dagger.MembersInjector;
import android.support.v7.app.AppCompatActivity;

import velrato.android.common.structure.domain.db.activity.ActivityRepository;
import velrato.android.common.structure.domain.repository.workoutplan.WorkoutPlanRepository;
import velrato.android.virtuagym.structure.analytics.tracking.event.AnalyticsTracker;

import javax.inject.Provider;

public final class QrCaptureActivityMembersInjector implements MembersInjector {
  private final MembersInjector<AppCompatActivity> baseInjector;
  private final Provider<ActivityRepository> activityRepositoryProvider;
  private final Provider<WorkoutPlanRepository> workoutPlanProvider;
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  @Override
  public final void injectMembers(Object instance) {
    // A null instance passes this cast and is rejected just below.
    QrCaptureActivity activity = (QrCaptureActivity)instance;
    if(activity == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      // The AppCompatActivity level is injected first, then the three fields read later by
      // onCreate and the scan result action.
      this.baseInjector.injectMembers(activity);
      activity.activityRepository = this.activityRepositoryProvider.get();
      activity.workoutPlanRepository = this.workoutPlanProvider.get();
      // Without this assignment, the analyticsTracker.track call in onCreate would fail on a null
      // field.
      activity.analyticsTracker = this.analyticsTrackerProvider.get();
    }
  }

  private QrCaptureActivityMembersInjector(MembersInjector<AppCompatActivity> baseInjector, Provider<ActivityRepository> activityRepositoryProvider, Provider<WorkoutPlanRepository> workoutPlanProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    // These checks apply only when assertions are enabled; otherwise a null provider is stored and
    // only fails when injectMembers calls get.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert activityRepositoryProvider != null;
    this.activityRepositoryProvider = activityRepositoryProvider;
    assert workoutPlanProvider != null;
    this.workoutPlanProvider = workoutPlanProvider;
    assert analyticsTrackerProvider != null;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<QrCaptureActivity> create(MembersInjector<AppCompatActivity> baseInjector, Provider<ActivityRepository> activityRepositoryProvider, Provider<WorkoutPlanRepository> workoutPlanProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new QrCaptureActivityMembersInjector(baseInjector, activityRepositoryProvider, workoutPlanProvider, analyticsTrackerProvider);
  }
}
