package velrato.android.virtuagym.structure.presentation.widget.fab;

import dagger.internal.Factory;

/**
 * Each get() builds a new presenter; the screen sets its listener.
 */
public enum SearchFabPresenter_Factory implements Factory<SearchFabPresenter> {
  INSTANCE;

  @Override
  public SearchFabPresenter get() {
    return new SearchFabPresenter();
  }

  public static Factory<SearchFabPresenter> create() {
    return INSTANCE;
  }
}
