package velrato.android.common.structure.domain.model.club;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a new Club, read afresh from the settings store and table club_feature. The
 * context the components hand in is not needed for that.
 */
public final class Club_Factory implements Factory<Club> {

  @Override
  public final Club get() {
    return new Club();
  }

  private Club_Factory() {
  }

  public static Factory<Club> create(Provider<Context> contextProvider) {
    return new Club_Factory();
  }
}
