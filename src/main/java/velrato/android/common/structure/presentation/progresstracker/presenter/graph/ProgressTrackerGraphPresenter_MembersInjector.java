/*
 * Fills the two injected fields of a ProgressTrackerGraphPresenter, the graph data model and the
 * list value formatter, from providers given once to create(). The factory calls injectMembers
 * right after construction, so a presenter it returns has both fields set.
 */
package velrato.android.common.structure.presentation.progresstracker.presenter.graph;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.presentation.progresstracker.model.graph.GraphDataInteractor;
import velrato.android.common.structure.presentation.progresstracker.presenter.ProgressTrackerListValueFormatter;

/**
 * Sets the injected fields of a ProgressTrackerGraphPresenter, one provider each.
 */
public final class ProgressTrackerGraphPresenter_MembersInjector implements MembersInjector<ProgressTrackerGraphPresenter> {

  private final Provider<GraphDataInteractor> modelProvider;

  private final Provider<ProgressTrackerListValueFormatter> valueFormatterProvider;

  @Override
  public final void injectMembers(ProgressTrackerGraphPresenter instance) {
    // A null instance fails at once with a clear message instead of at the first field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The providers are asked again on every call, so whether presenters share one model or
    // formatter depends on how those providers are scoped.
    instance.model = modelProvider.get();
    instance.valueFormatter = valueFormatterProvider.get();
  }

  private ProgressTrackerGraphPresenter_MembersInjector(
      Provider<GraphDataInteractor> modelProvider, 
      Provider<ProgressTrackerListValueFormatter> valueFormatterProvider) {
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert valueFormatterProvider != null;
    this.valueFormatterProvider = valueFormatterProvider;
  }

  public static MembersInjector<ProgressTrackerGraphPresenter> create(
      Provider<GraphDataInteractor> modelProvider, 
      Provider<ProgressTrackerListValueFormatter> valueFormatterProvider) {
    return new ProgressTrackerGraphPresenter_MembersInjector(modelProvider, valueFormatterProvider);
  }
}
