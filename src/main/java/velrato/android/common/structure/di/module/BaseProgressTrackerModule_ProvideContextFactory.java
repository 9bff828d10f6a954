/*
 * Supplies the module's Context on each get(), calling provideContext every time and refusing a
 * null result.
 */
package velrato.android.common.structure.di.module;

import android.content.Context;

import dagger.internal.Factory;

/**
 * Gives the module's Context.
 */
public final class BaseProgressTrackerModule_ProvideContextFactory implements Factory<Context> {
  private final BaseProgressTrackerModule module;

  @Override
  public final Context get() {
    Context provided = module.provideContext();
    // A null from the module becomes an immediate NullPointerException, because this binding is
    // treated as non-nullable.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  private BaseProgressTrackerModule_ProvideContextFactory(BaseProgressTrackerModule module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<Context> create(BaseProgressTrackerModule module) {
    return new BaseProgressTrackerModule_ProvideContextFactory(module);
  }
}
