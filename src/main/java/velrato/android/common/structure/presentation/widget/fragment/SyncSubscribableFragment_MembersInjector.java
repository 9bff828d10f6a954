/*
 * Dagger members injector for SyncSubscribableFragment: injectMembers runs the BaseFragment
 * injector on the instance, then stores a value from the SyncEvents provider in the public
 * syncEvents field. The constructor is private, so create() is the only way to build one.
 */
package velrato.android.common.structure.presentation.widget.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import velrato.android.common.structure.domain.sync.SyncEvents;
import velrato.android.common.ui.BaseFragment;

/**
 * Fills the fragment's injected fields: the superclass members first, then the sync events.
 */
public final class SyncSubscribableFragment_MembersInjector implements MembersInjector<SyncSubscribableFragment> {
  private final MembersInjector<BaseFragment> superInjector;
  private final Provider<SyncEvents> syncEventsProvider;

  private SyncSubscribableFragment_MembersInjector(MembersInjector<BaseFragment> superInjector, Provider<SyncEvents> syncEventsProvider) {
    this.superInjector = superInjector;
    this.syncEventsProvider = syncEventsProvider;
  }

  @Override
  public void injectMembers(SyncSubscribableFragment instance) {
    // A null instance fails at once, before either the superclass injector or the provider is
    // touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields go first, so whatever BaseFragment gets injected is in place before this
    // class's own field.
    superInjector.injectMembers(instance);
    instance.syncEvents = syncEventsProvider.get();
  }

  public static MembersInjector<SyncSubscribableFragment> create(MembersInjector<BaseFragment> superInjector, Provider<SyncEvents> syncEventsProvider) {
    return new SyncSubscribableFragment_MembersInjector(superInjector, syncEventsProvider);
  }
}
