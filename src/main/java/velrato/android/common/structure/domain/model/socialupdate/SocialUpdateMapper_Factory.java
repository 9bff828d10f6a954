package velrato.android.common.structure.domain.model.socialupdate;

import dagger.internal.Factory;

/**
 * Each get() builds a new row mapper; it has no fields to inject.
 */
public final class SocialUpdateMapper_Factory implements Factory<SocialUpdateMapper> {
  private static final SocialUpdateMapper_Factory INSTANCE = new SocialUpdateMapper_Factory();

  @Override
  public final SocialUpdateMapper get() {
    return new SocialUpdateMapper();
  }

  public static Factory<SocialUpdateMapper> create() {
    return INSTANCE;
  }
}
