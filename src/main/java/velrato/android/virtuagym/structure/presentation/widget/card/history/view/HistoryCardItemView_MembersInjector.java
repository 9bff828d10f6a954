/*
 * Fills two fields of a HistoryCardItemView: colorScheme from a ColorProvider provider and
 * presenter from a HistoryCardTasks provider. Each is fetched again on every injectMembers call,
 * and the field called presenter receives a HistoryCardTasks object.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.history.view;

import javax.inject.Provider;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.color.ColorProvider;
import velrato.android.virtuagym.structure.presentation.widget.card.history.HistoryCardTasks;

public final class HistoryCardItemView_MembersInjector implements MembersInjector<HistoryCardItemView> {
  private final Provider<ColorProvider> colorSchemeProvider;
  private final Provider<HistoryCardTasks> presenterProvider;

  @Override
  public void injectMembers(HistoryCardItemView instance) {
    // A null target throws before either provider is asked, so no provider does work for a call
    // that cannot succeed.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.colorScheme = colorSchemeProvider.get();
    instance.presenter = presenterProvider.get();
  }

  private HistoryCardItemView_MembersInjector(Provider<ColorProvider> colorSchemeProvider, Provider<HistoryCardTasks> presenterProvider) {
    assert colorSchemeProvider != null;
    this.colorSchemeProvider = colorSchemeProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HistoryCardItemView> create(Provider<ColorProvider> colorSchemeProvider, Provider<HistoryCardTasks> presenterProvider) {
    return new HistoryCardItemView_MembersInjector(colorSchemeProvider, presenterProvider);
  }
}
