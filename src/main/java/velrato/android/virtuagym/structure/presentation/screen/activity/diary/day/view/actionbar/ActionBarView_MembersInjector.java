/*
 * Dagger members injector for ActionBarView. create() keeps one AppCompatActivity provider, and
 * each injectMembers() call sets the view's activity field from it. showMenu() later needs that
 * field to start the action mode.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.actionbar;

import android.support.v7.app.AppCompatActivity;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the injected fields of an ActionBarView, one provider each.
 */
public final class ActionBarView_MembersInjector implements MembersInjector<ActionBarView> {
  private final Provider<AppCompatActivity> activityProvider;

  @Override
  public final void injectMembers(ActionBarView instance) {
    // A null instance is refused before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.activity = activityProvider.get();
  }

  private ActionBarView_MembersInjector(Provider<AppCompatActivity> activityProvider) {
    // Checked only when assertions are enabled; otherwise a null provider fails at the first
    // injectMembers().
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  public static MembersInjector<ActionBarView> create(Provider<AppCompatActivity> activityProvider) {
    return new ActionBarView_MembersInjector(activityProvider);
  }
}
