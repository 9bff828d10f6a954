/*
 * Enum singleton factory whose get returns a new PlainModel on every call.
 */
package velrato.android.common.structure.domain.model.plain;

import dagger.internal.Factory;

public enum ModelFactory implements Factory<PlainModel> {
  INSTANCE;

  @Override
  public final PlainModel get() {
    return new PlainModel();
  }

  public static Factory<PlainModel> create() {
    return INSTANCE;
  }
}
