package velrato.android.virtuagym.structure.analytics.tracking.event;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a new AnalyticsTracker on every get(). The tracker records into the settings store, so
 * the context the graph offers it is not needed.
 */
public final class AnalyticsTracker_Factory implements Factory<AnalyticsTracker> {

  private AnalyticsTracker_Factory() {
  }

  @Override
  public AnalyticsTracker get() {
    return new AnalyticsTracker();
  }

  public static Factory<AnalyticsTracker> create(Provider<Context> contextProvider) {
    return new AnalyticsTracker_Factory();
  }
}
