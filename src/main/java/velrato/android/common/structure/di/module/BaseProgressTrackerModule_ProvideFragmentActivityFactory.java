/*
 * Supplies the module's FragmentActivity on each get(), calling provideFragmentActivity every time
 * and refusing a null result.
 */
package velrato.android.common.structure.di.module;

import android.support.v4.app.FragmentActivity;

import dagger.internal.Factory;

/**
 * Gives the module's FragmentActivity.
 */
public final class BaseProgressTrackerModule_ProvideFragmentActivityFactory implements Factory<FragmentActivity> {
  private final BaseProgressTrackerModule module;

  @Override
  public final FragmentActivity get() {
    FragmentActivity provided = module.provideFragmentActivity();
    // A null from the module becomes an immediate NullPointerException. A context that isn't a
    // FragmentActivity fails earlier, in the module's cast.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  private BaseProgressTrackerModule_ProvideFragmentActivityFactory(BaseProgressTrackerModule module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<FragmentActivity> create(BaseProgressTrackerModule module) {
    return new BaseProgressTrackerModule_ProvideFragmentActivityFactory(module);
  }
}
