/*
 * Dagger factory that creates a new UserMapper on each get call and runs the injector on it before
 * returning it. A null injector is rejected only when assertions are enabled.
 */
package velrato.android.common.structure.domain.model.user;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class UserMapperProvider implements Factory {
  private final MembersInjector<UserMapper> injector;
  
  @Override
  public final Object get() {
    final UserMapper instance = new UserMapper();
    injector.injectMembers(instance);
    return instance;
  }
  
  private UserMapperProvider(MembersInjector<UserMapper> injector) {  
    assert injector != null;
    this.injector = injector;
  }
  
  public static Factory<UserMapper> create(MembersInjector<UserMapper> injector) {  
    return new UserMapperProvider(injector);
  }
}
