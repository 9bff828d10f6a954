/*
 * Dagger factory for DateFormatter held in a single enum constant; create returns that constant,
 * but each get still builds a new DateFormatter.
 */
package velrato.android.common.structure.presentation.progresstracker.presenter;

import dagger.internal.Factory;

/**
 * Each get() builds a new DateFormatter.
 */
public enum DateFormatter_Factory implements Factory<DateFormatter> {
  INSTANCE;

  @Override
  public DateFormatter get() {
    return new DateFormatter();
  }

  public static Factory<DateFormatter> create() {
    return INSTANCE;
  }
}
