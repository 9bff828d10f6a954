/*
 * Dagger members injector for Card. injectMembers first runs the RelativeLayout injector on the
 * card and then sets its theme field from the provider, so superclass fields are filled before
 * Card's own. Instances come only from create.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.base;

import android.widget.RelativeLayout;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.color.ColorProvider;

import javax.inject.Provider;

public final class CardMembersInjector implements MembersInjector<Card> {
  private final MembersInjector<RelativeLayout> parentInjector;
  private final Provider<ColorProvider> themeProvider;

  @Override public final void injectMembers(Card instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    parentInjector.injectMembers(instance);
    instance.theme = themeProvider.get();
  }

  private CardMembersInjector(MembersInjector<RelativeLayout> parentInjector, Provider<ColorProvider> themeProvider) {
    // These asserts check the arguments only when Java assertions are enabled; otherwise a null
    // provider fails later, at injection time.
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert themeProvider != null;
    this.themeProvider = themeProvider;
  }

  public static MembersInjector<Card> create(MembersInjector<RelativeLayout> parentInjector, Provider<ColorProvider> themeProvider) {
    return new CardMembersInjector(parentInjector, themeProvider);
  }
}
