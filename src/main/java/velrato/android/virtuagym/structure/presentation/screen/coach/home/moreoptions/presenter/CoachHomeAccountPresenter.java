/*
 * Turns selections in the coach account menu into navigation actions. The account fragment sets
 * itself as `view`, subscribes the listener built here to the menu bus in onResume, and clears the
 * subscriptions in onPause. The matching members injector fills navigator, current user and mailer
 * by field injection; this happens in the fragment's onCreateView, before any listener is
 * subscribed.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.home.moreoptions.presenter;

import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.navigation.PageTransition;
import velrato.android.virtuagym.structure.presentation.screen.coach.home.moreoptions.view.CoachHomeAccountFragment;
import velrato.android.virtuagym.structure.presentation.screen.settings.SettingsActivity;
import velrato.android.virtuagym.structure.presentation.widget.navigationmenu.event.NavigationMenuItemEvent;
import velrato.android.virtuagym.ui.ExternalIntentLauncher;

import rx.functions.Action1;

public final class CoachHomeAccountPresenter {
    public CoachHomeAccountFragment view;

    /**
     * Holds the menu bus subscription. The fragment adds to it on resume and calls clear() on
     * pause; in RxJava 1, clear() unsubscribes but leaves the composite usable for the next
     * resume.
     */
    public rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();
    Navigator navigator;
    public UserProfile2 currentUser;
    ExternalIntentLauncher mailer;

    // Handles a click on an item of the account menu
    public Action1<NavigationMenuItemEvent> createMenuItemListener() {
        return new Action1<NavigationMenuItemEvent>() {
            @Override public void call(NavigationMenuItemEvent event) {
                // Dispatches on the item's label string resource, so the label ids act as action
                // keys. A label with no case here does nothing.
                switch (event.item.getLabelResId()) {
                    case R.string.menu_app_club_info:
                        navigator.openMyClub();
                        break;
                    case R.string.menu_app_fitness:
                        // Opens the app whose package id is read from the config key, with the
                        // second argument as the fallback id.
                        navigator.mainUi.openPackage(Virtuagym.config.getString("primary_club.android_application_id", "velrato.virtuagym.client.android"));
                        break;
                    case R.string.menu_app_my_devices:
                        navigator.openConnectionOverview();
                        break;
                    case R.string.menu_give_feedback:
                        // The recipient and subject are fixed here; the body is the launcher's
                        // prepared feedback text.
                        mailer.sendEmail("support@fitnessapp.example", "Coaching app feedback", mailer.getFeedbackMailContent());
                        break;
                    case R.string.menu_settings:
                        // The settings intent uses the navigator's activity as its context and
                        // opens with a push-in-from-right transition.
                        navigator.startIntentWithTransition(SettingsActivity.createIntent(navigator.activity), PageTransition.PUSH_IN_FROM_RIGHT);
                        break;
                }
            }
        };
    }
}
