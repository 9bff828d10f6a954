/*
 * Dagger factory for converters. create() keeps a members injector, and every get() builds a fresh
 * DimensionConverter and runs that injector on it before returning it, so no two calls share a
 * converter.
 */
package velrato.android.common.structure.domain.dimension;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Each get() builds a new converter and injects its resources.
 */
public final class DimensionConverter_Factory implements Factory<DimensionConverter> {
  private final MembersInjector<DimensionConverter> membersInjector;

  @Override
  public DimensionConverter get() {
    DimensionConverter instance = new DimensionConverter();
    // Without this step, preferences stays null and dpToPx throws a NullPointerException on its
    // first use.
    membersInjector.injectMembers(instance);
    return instance;
  }

  private DimensionConverter_Factory(MembersInjector<DimensionConverter> membersInjector) {
    // The assert only runs when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<DimensionConverter> create(MembersInjector<DimensionConverter> membersInjector) {
    return new DimensionConverter_Factory(membersInjector);
  }
}
