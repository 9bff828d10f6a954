/*
 * Supplies the module's Activity on each get(), calling provideActivity every time and refusing a
 * null result.
 */
package velrato.android.common.structure.di.module;

import android.app.Activity;

import dagger.internal.Factory;

/**
 * Gives the module's Activity.
 */
public final class BaseProgressTrackerModule_ProvideActivityFactory implements Factory<Activity> {
  private final BaseProgressTrackerModule module;

  @Override
  public final Activity get() {
    Activity provided = module.provideActivity();
    // A null from the module becomes an immediate NullPointerException, because this binding is
    // treated as non-nullable.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  private BaseProgressTrackerModule_ProvideActivityFactory(BaseProgressTrackerModule module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<Activity> create(BaseProgressTrackerModule module) {
    return new BaseProgressTrackerModule_ProvideActivityFactory(module);
  }
}
