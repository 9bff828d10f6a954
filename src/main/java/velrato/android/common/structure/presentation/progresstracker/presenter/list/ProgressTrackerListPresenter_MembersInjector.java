/*
 * Dagger members injector that sets the model field of a ProgressTrackerListPresenter, taking a
 * fresh value from its provider on each injectMembers call.
 */
package velrato.android.common.structure.presentation.progresstracker.presenter.list;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.presentation.progresstracker.model.list.ListDataInteractor;

/**
 * Sets the injected fields of a ProgressTrackerListPresenter, one provider each.
 */
public final class ProgressTrackerListPresenter_MembersInjector implements MembersInjector<ProgressTrackerListPresenter> {

  private final Provider<ListDataInteractor> modelProvider;

  @Override
  public final void injectMembers(ProgressTrackerListPresenter instance) {
    // A null target fails with a NullPointerException before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.model = modelProvider.get();
  }

  private ProgressTrackerListPresenter_MembersInjector(
      Provider<ListDataInteractor> modelProvider) {
    // Runs only with Java assertions enabled; otherwise a null provider fails at the first
    // injection.
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<ProgressTrackerListPresenter> create(
      Provider<ListDataInteractor> modelProvider) {
    return new ProgressTrackerListPresenter_MembersInjector(modelProvider);
  }
}
