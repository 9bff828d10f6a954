/*
 * Dagger factory singleton that hands out a new ActivityUpdateCursorMapper each time get is
 * called.
 */
package velrato.android.common.structure.domain.model.activityupdate;

import dagger.internal.Factory;

public enum CursorMapperFactory implements Factory<ActivityUpdateCursorMapper> {
  INSTANCE;

  @Override
  public final ActivityUpdateCursorMapper get() {
    return new ActivityUpdateCursorMapper();
  }

  public static Factory<ActivityUpdateCursorMapper> create() {
    return INSTANCE;
  }
}
