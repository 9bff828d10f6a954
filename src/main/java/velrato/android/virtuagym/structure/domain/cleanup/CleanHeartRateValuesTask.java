package velrato.android.virtuagym.structure.domain.cleanup;

import velrato.android.common.structure.domain.activity.heartrate.values.HeartRateValuesCleaner;
import velrato.android.common.structure.domain.sync.TimedSubscriber;

/**
 * Package-private, so only code in this package can name or create it directly, such as its
 * factory and injector.
 */
final class CleanHeartRateValuesTask
  extends velrato.android.common.structure.domain.cleanup.task.CleanupTask
{
  velrato.android.common.structure.domain.activity.heartrate.HeartRateTracker analyticsTracker;
  
  // Runs the heart rate cleanup and reports to the subscriber through a timed wrapper; errors are only logged.
  @Override
  public void call(rx.Subscriber subscriber)
  {
    TimedSubscriber timedSubscriber = new TimedSubscriber<>(subscriber, "clean user activity heart rate values");
    // A new cleaner is created on every call instead of being injected. Failures go to the error
    // logger, not to the caller's subscriber.
    new HeartRateValuesCleaner().clean().subscribe(timedSubscriber, new velrato.android.common.structure.data.observable.ErrorLogger());
  }

  public CleanHeartRateValuesTask() {}
}
