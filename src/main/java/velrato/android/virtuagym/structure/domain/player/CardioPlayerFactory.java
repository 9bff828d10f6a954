/*
 * Supplies CardioPlayer instances for Dagger: each get call builds a new player with the
 * no-argument constructor, then fills its fields through the given members injector.
 */
package velrato.android.virtuagym.structure.domain.player;

public final class CardioPlayerFactory implements dagger.internal.Factory {
  private final dagger.MembersInjector<CardioPlayer> provider;

  @Override 
  public CardioPlayer get() {
    CardioPlayer result = new CardioPlayer();
    provider.injectMembers(result);
    return result;
  }

  private CardioPlayerFactory(dagger.MembersInjector<CardioPlayer> provider) {  
    assert provider != null; 
    this.provider = provider;  
  }

  public static dagger.internal.Factory<CardioPlayer> create(dagger.MembersInjector<CardioPlayer> provider) {  
    return new CardioPlayerFactory(provider);
  }
}
