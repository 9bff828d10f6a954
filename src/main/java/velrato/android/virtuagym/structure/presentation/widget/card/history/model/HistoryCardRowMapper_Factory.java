/*
 * An enum singleton factory. Each get() returns a new HistoryCardRowMapper whose periodType starts
 * at DAYS.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.history.model;

import dagger.internal.Factory;

public enum HistoryCardRowMapper_Factory implements Factory<HistoryCardRowMapper> {
  INSTANCE;

  @Override
  public HistoryCardRowMapper get() {
    return new HistoryCardRowMapper();
  }

  public static Factory<HistoryCardRowMapper> create() {
    return INSTANCE;
  }
}
