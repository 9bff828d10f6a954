/*
 * Fills the fields of a ProgressTrackerListAdapter. First the superclass injector runs on it as a
 * RecyclerView.Adapter, then valueFormatter and dateFormatter are taken from their providers. Each
 * injectMembers call asks both providers again, so whether adapters share formatter instances
 * depends on those providers.
 */
package velrato.android.common.structure.presentation.progresstracker.view.list;

import android.support.v7.widget.RecyclerView;

import dagger.MembersInjector;
import velrato.android.common.structure.presentation.progresstracker.presenter.DateFormatter;
import velrato.android.common.structure.presentation.progresstracker.presenter.ProgressTrackerListValueFormatter;

import javax.inject.Provider;

public final class ListAdapterMembersInjector implements
    MembersInjector<ProgressTrackerListAdapter> {
  private final MembersInjector<RecyclerView.Adapter<RecyclerView.ViewHolder>>
      superMembersInjector;

  private final Provider<ProgressTrackerListValueFormatter>
      valueFormatterProvider;

  private final Provider<DateFormatter>
      dateFormatterProvider;

  @Override
  public final void injectMembers(ProgressTrackerListAdapter instance) {
    // A null instance fails at once with a clear message instead of failing on a later field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected before the adapter's own two fields.
    superMembersInjector.injectMembers(instance);
    instance.valueFormatter = valueFormatterProvider.get();
    instance.dateFormatter = dateFormatterProvider.get();
  }

  private ListAdapterMembersInjector(
      MembersInjector<RecyclerView.Adapter<RecyclerView.ViewHolder>> superMembersInjector,
      Provider<ProgressTrackerListValueFormatter>
          valueFormatterProvider,
      Provider<DateFormatter>
          dateFormatterProvider) {  
    // These asserts run only when the JVM enables assertions. Without them a null provider is
    // stored, and the failure comes on the first injectMembers call.
    assert superMembersInjector != null;
    this.superMembersInjector = superMembersInjector;
    assert valueFormatterProvider != null;
    this.valueFormatterProvider = valueFormatterProvider;
    assert dateFormatterProvider != null;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  public static MembersInjector<ProgressTrackerListAdapter> create(
      MembersInjector<RecyclerView.Adapter<RecyclerView.ViewHolder>> superMembersInjector,
      Provider<ProgressTrackerListValueFormatter>
          valueFormatterProvider,
      Provider<DateFormatter>
          dateFormatterProvider) {  
    // The constructor is private, so this is the only way to build an injector.
    return new ListAdapterMembersInjector(superMembersInjector, valueFormatterProvider, dateFormatterProvider);
  }

}
