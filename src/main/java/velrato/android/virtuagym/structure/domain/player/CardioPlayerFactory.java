package velrato.android.virtuagym.structure.domain.player;

public final class CardioPlayerFactory implements a.a.a_2 {
  private final a.a_2<CardioPlayer> provider;

  /**
   * Each call returns a new CardioPlayer with its collaborators injected.
   */
  @Override 
  public CardioPlayer get() {
    CardioPlayer result = new CardioPlayer();
    provider.injectMembers(result);
    return result;
  }

  private CardioPlayerFactory(a.a_2<CardioPlayer> provider) {  
    assert provider != null; 
    this.provider = provider;  
  }

  public static a.a.a_2<CardioPlayer> create(a.a_2<CardioPlayer> provider) {  
    return new CardioPlayerFactory(provider);
  }
}
