package velrato.android.virtuagym.structure.domain.cleanup;

import java.util.Locale;

public final class CleanGoogleFitConnectionsTask
  extends velrato.android.common.structure.domain.cleanup.task.CleanupTask
{
  private long startTimeMillis;
  
  // Turns off the Google Fit connection, resets its last sync time and logs how long that took.
  @Override
  public void call(rx.Subscriber subscriber)
  {
    this.startTimeMillis = System.currentTimeMillis();
    velrato.android.common.AppConfig.Analytics.setBoolean("google_fit.connection_enabled", false);
    velrato.android.common.AppConfig.Analytics.setLong("google_fit.last_sync", 0L);
    // The measured time covers only the two settings writes above.
    long l = System.currentTimeMillis() - this.startTimeMillis;
    com.crashlytics.android.Crashlytics.log(String.format(Locale.ENGLISH, "%s : %dms", new Object[] { "clean neo health connections", Long.valueOf(l) }));
    // Always passes 0 to the subscriber, whatever state the settings were in before.
    subscriber.onNext(Long.valueOf(0L));
  }
}
