/*
 * Dagger members injector for SocialUpdatesFragment. create wires it with the BaseFragment
 * injector and with providers for the adapter and the repository. injectMembers fills an instance
 * in that order. Every injectMembers call asks both providers again, so whether fragments share an
 * adapter or repository depends on how those providers are bound.
 */
package velrato.android.virtuagym.ui;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.repository.socialupdate.SocialUpdateRepository;
import velrato.android.common.ui.BaseFragment;
import velrato.android.virtuagym.structure.presentation.widget.socialupdate.SocialUpdateAdapter;

import javax.inject.Provider;

/**
 * Fills the stream's adapter and repository after the BaseFragment members.
 */
public final class SocialUpdatesFragment_MembersInjector implements MembersInjector<SocialUpdatesFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<SocialUpdateAdapter> adapterProvider;
  private final Provider<SocialUpdateRepository> repositoryProvider;

  @Override
  public final void injectMembers(SocialUpdatesFragment instance) {
    // A null instance fails at once, before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class members go first, so the fragment's own fields are set on a BaseFragment that is
    // already injected.
    supertypeInjector.injectMembers(instance);
    instance.adapter = adapterProvider.get();
    instance.repository = repositoryProvider.get();
  }

  private SocialUpdatesFragment_MembersInjector(MembersInjector<BaseFragment> supertypeInjector,
      Provider<SocialUpdateAdapter> adapterProvider,
      Provider<SocialUpdateRepository> repositoryProvider) {
    // These checks run only with assertions enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * The constructor is private, so instances come only from this factory.
   */
  public static MembersInjector<SocialUpdatesFragment> create(MembersInjector<BaseFragment> supertypeInjector,
      Provider<SocialUpdateAdapter> adapterProvider,
      Provider<SocialUpdateRepository> repositoryProvider) {
    return new SocialUpdatesFragment_MembersInjector(supertypeInjector, adapterProvider, repositoryProvider);
  }
}
