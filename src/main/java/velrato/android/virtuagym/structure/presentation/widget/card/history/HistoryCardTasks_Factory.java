/*
 * An enum with one constant hands out a factory whose get() builds a new HistoryCardTasks on each
 * call, with nothing injected.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.history;

import dagger.internal.Factory;

public enum HistoryCardTasks_Factory implements Factory<HistoryCardTasks> {
  INSTANCE;

  @Override
  public HistoryCardTasks get() {
    return new HistoryCardTasks();
  }

  public static Factory<HistoryCardTasks> create() {
    return INSTANCE;
  }
}
