/*
 * Builds a fresh list of drawer entries on every call, judged from the injected profile and the
 * global Virtuagym settings at that moment. getItems fills the main drawer and getAccountItems
 * fills the coach account tab, and both wrap each string resource id through add. Nothing is
 * cached, so calling again after a settings change gives the new set. userProfile must be injected
 * before getItems runs, because that method reads it.
 */
package velrato.android.virtuagym.structure.presentation.widget.navigationmenu.model;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import velrato.android.common.Analytics;
import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.ptn.R;

/**
 * The entries the navigation menu shows for the signed-in user: a coach's or a member's, the club
 * entries with a primary club, the pro offer until the user is pro (as the last sync left it).
 */
public class NavigationMenuItems {
    @Inject
    UserProfile2 userProfile;

    public List<NavigationMenuItem> getItems() {
        List<NavigationMenuItem> items = new ArrayList<>();
        // Coaches get one coach home entry in place of the member block, which has six entries, or
        // five when workouts are off.
        if (userProfile.hasCoachingFeatures()) {
            add(items, R.string.menu_app_coach_home);
        } else {
            add(items, R.string.menu_app_landingpage);
            add(items, R.string.menu_app_activity_calendar);
            if (Virtuagym.isWorkoutEnabled()) {
                add(items, R.string.menu_app_workouts);
            }
            add(items, R.string.menu_app_progress);
            add(items, R.string.menu_app_challenges);
            add(items, R.string.menu_app_nutrition);
        }
        add(items, R.string.menu_app_my_devices);
        // The schedule entry depends on the primary club as well: canBookClasses alone adds
        // nothing.
        if (Virtuagym.settings.hasPrimaryClub()) {
            add(items, R.string.menu_app_club_info);
            if (Virtuagym.settings.canBookClasses()) {
                add(items, R.string.menu_app_schedule);
            }
        }
        // Example: a member who is not pro and has no club, with workouts on, gets landing,
        // calendar, workouts, progress, challenges, nutrition, devices, become pro and settings,
        // which is nine entries.
        if (!Virtuagym.settings.isPro() && !userProfile.hasCoachingFeatures()) {
            add(items, R.string.menu_become_pro);
        }
        add(items, R.string.menu_settings);
        // The developer settings entry is added only while Analytics.DEBUG is true.
        if (Analytics.DEBUG) {
            add(items, R.string.menu_dev_settings);
        }
        return items;
    }

    /** The coach account tab's entries, the ones CoachHomeAccountPresenter opens. */
    public List<NavigationMenuItem> getAccountItems() {
        List<NavigationMenuItem> items = new ArrayList<>();
        if (Virtuagym.settings.hasPrimaryClub()) {
            add(items, R.string.menu_app_club_info);
        }
        add(items, R.string.menu_app_fitness);
        add(items, R.string.menu_app_my_devices);
        add(items, R.string.menu_give_feedback);
        add(items, R.string.menu_settings);
        return items;
    }

    /**
     * Every call makes a new NavigationMenuItem, and the adapter marks selection by identity, so
     * an item taken from an older list never matches the entries of a newer one.
     */
    private static void add(List<NavigationMenuItem> items, int labelResId) {
        items.add(new NavigationMenuItem(labelResId));
    }
}
