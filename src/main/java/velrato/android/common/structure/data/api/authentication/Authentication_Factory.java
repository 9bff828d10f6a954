package velrato.android.common.structure.data.api.authentication;

import dagger.internal.Factory;

/**
 * Each get() builds a new Authentication; it holds nothing of its own.
 */
public enum Authentication_Factory implements Factory<Authentication> {
  INSTANCE;

  @Override
  public Authentication get() {
    return new Authentication();
  }

  public static Factory<Authentication> create() {
    return INSTANCE;
  }
}
