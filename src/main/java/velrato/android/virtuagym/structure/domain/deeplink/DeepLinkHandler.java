/*
 * Routes incoming links to screens or external apps. handleDeepLink sends http and https URIs to
 * the URL launcher. Otherwise it matches a path under "/fitness" against a chain of prefix tests
 * and opens the matching screen through the injected Navigator, the nutrition prompt or the
 * launcher; a path that matches nothing does nothing. Many branches read an id or option from the
 * last path segment and fall back to a default screen when it does not parse. isSupportedPath is a
 * static prefix check against a fixed list and needs no instance.
 */
package velrato.android.virtuagym.structure.domain.deeplink;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.crashlytics.android.Crashlytics;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import velrato.android.common.AppConfig;
import velrato.android.common.model.ClubDetails;
import velrato.android.common.structure.data.logging.CrashReporter;
import velrato.android.common.structure.data.observable.ErrorLogger;
import velrato.android.common.structure.data.units.CalendarDate;
import velrato.android.common.structure.domain.repository.workoutplan.WorkoutPlanRepository;
import velrato.android.common.structure.domain.model.holder.WorkoutPlan;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.injection.ActivityInjector;
import velrato.android.virtuagym.club.ui.clubSchedule.ClubSchedule;
import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.navigation.NutritionAppPrompt;
import velrato.android.virtuagym.structure.presentation.navigation.PageTransition;
import velrato.android.virtuagym.structure.presentation.screen.checkinbarcode.show.view.CheckInBarcodesActivity;
import velrato.android.virtuagym.structure.presentation.screen.club.ClubDetailMyClubActivity;
import velrato.android.virtuagym.structure.presentation.screen.club.clubfinder.ClubFinderActivity;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.view.ConnectionOverviewActivity;
import velrato.android.virtuagym.structure.presentation.screen.message.MessageActivity;
import velrato.android.virtuagym.ui.ExternalIntentLauncher;
import velrato.android.virtuagym.ui.profile.UserProfileActivity;

import rx.functions.Action1;

public final class DeepLinkHandler {
    /**
     * Prefixes accepted by isSupportedPath. Matching uses startsWith, so "/fitness/club" alone
     * already admits every club subpath, and "/fitness/workout" also admits "/fitness/workouts".
     */
    private static ArrayList<String> supportedPaths = new ArrayList<String>() {
        {
            add("/fitness/achievement");
            add("/fitness/progresstracker");
            add("/fitness/group");
            add("/fitness/user");
            add("/fitness/becomepro");
            add("/fitness/activity/date");
            add("/fitness/activity/today");
            add("/fitness/activity/search");
            add("/fitness/workout");
            add("/fitness/workouts");
            add("/fitness/writepost");
            add("/fitness/club");
            add("/fitness/club/finder");
            add("/fitness/club/schedule");
            add("/fitness/club/openinghours");
            add("/fitness/club/portalgroup");
            add("/fitness/club/barcode");
            add("/fitness/calendar");
            add("/fitness/message");
            add("/fitness/myservices");
            add("/fitness/challenge");
            add("/fitness/mydevices");
            add("/fitness/qrscanner");
            add("/fitness/app");
            add("/fitness/app/food");
            add("/fitness/app/appaudio");
        }
    };
    /**
     * Used only to get an ActivityInjector for the workout repository.
     */
    Activity activity;
    Navigator navigator;
    NutritionAppPrompt appNavigator;
    ExternalIntentLauncher urlLauncher;
    /**
     * Used to rebuild portal URLs and to read the club finder default from resources.
     */
    Context context;

    public final void handleDeepLink(Uri uri) {
        // Every URI is written to the Crashlytics log, so a crash report carries the links that
        // led up to it.
        Crashlytics.log("handleDeepLink: " + uri);
        String path = uri.getPath();
        // Web URIs are checked first, so an http or https link never reaches the in-app routing
        // below, even when its path starts with "/fitness".
        if (uri.toString().startsWith("http://") || uri.toString().startsWith("https://")) {
            String url = uri.toString();
            // Links on the portal host have the host removed, and AppConfig.buildUrl rebuilds the
            // URL from the remaining path; links on other hosts open unchanged.
            if (url.contains("https://fitnessportal.example")) {
                url = url.replace("https://fitnessportal.example", "");
                url = AppConfig.buildUrl(this.context, url);
            }
            this.urlLauncher.openUrl(url);
        } else if (path != null && path.startsWith("/fitness")) {
            // The order of this chain matters because each test is a prefix match. Longer prefixes
            // such as "/fitness/club/finder" and "/fitness/app/food" must come before
            // "/fitness/club" and "/fitness/app", or the shorter tests would catch them.
            if (path.startsWith("/fitness/progresstracker")) {
                String lastPathSegment = uri.getLastPathSegment();
                // The last segment is saved as the first selected metric before the tracker opens;
                // for "/fitness/progresstracker/weight" it stores "weight".
                AppConfig.prefs.setString("usersettings.selected_metric_1", lastPathSegment);
                this.navigator.openProgressTracker(false);
                return;
            } else if (path.startsWith("/fitness/workout")) {
                String lastPathSegment = uri.getLastPathSegment();
                try {
                    WorkoutPlanRepository workoutPlanRepository = new WorkoutPlanRepository();
                    // The repository gets its dependencies from the activity's injector before it
                    // is queried.
                    ActivityInjector.from(this.activity).inject(workoutPlanRepository);
                    // The lookup is asynchronous. A plan that is found opens its detail for today,
                    // a null result opens the workout overview, and errors go to ErrorLogger.
                    workoutPlanRepository.getWorkoutPlan(Long.parseLong(lastPathSegment)).subscribe(new Action1() {
                        @Override
                        public final void call(Object obj) {
                            WorkoutPlan workoutPlan = (WorkoutPlan) obj;
                            if (workoutPlan != null) {
                                Long l = workoutPlan.id;
                                CalendarDate today = CalendarDate.today();
                                DeepLinkHandler.this.navigator.openWorkoutDetail(l.longValue(), today);
                                return;
                            }
                            CalendarDate.today();
                            CalendarDate today = CalendarDate.today();
                            DeepLinkHandler.this.navigator.openWorkoutOverview(today);
                        }
                    }, new ErrorLogger());
                } catch (NumberFormatException ignored) {
                    // A non-numeric id skips the lookup and opens today's overview at once.
                    CalendarDate today = CalendarDate.today();
                    this.navigator.openWorkoutOverview(today);
                }
                return;
            } else if (path.startsWith("/fitness/writepost")) {
                this.navigator.openCreatePost();
                return;
            } else if (path.startsWith("/fitness/group")) {
                String lastPathSegment = uri.getLastPathSegment();
                try {
                    // A non-numeric group id is dropped silently and nothing opens.
                    this.navigator.openGroup(Integer.parseInt(lastPathSegment));
                    return;
                } catch (NumberFormatException ignored) {
                    return;
                }
            } else if (path.startsWith("/fitness/challenge")) {
                String lastPathSegment = uri.getLastPathSegment();
                try {
                    this.navigator.openChallengeDetail(Integer.parseInt(lastPathSegment));
                    return;
                } catch (NumberFormatException ignored) {
                    // Without a numeric id, the challenge grid opens instead of a detail screen.
                    this.navigator.openChallengeGrid();
                    return;
                }
            } else if (path.startsWith("/fitness/user")) {
                // i stays 0 when the last segment is not a number, so the profile opens with
                // user_id 0.
                int i = 0;
                Bundle bundle = new Bundle();
                try {
                    i = Integer.parseInt(uri.getLastPathSegment());
                    bundle.putInt("user_id", i);
                } catch (NumberFormatException ignored) {
                }
                Navigator navigator = this.navigator;
                Bundle profileBundle = new Bundle();
                profileBundle.putInt("user_id", i);
                navigator.startIntent(UserProfileActivity.createIntent(navigator.activity, profileBundle));
                return;
            } else if (path.startsWith("/fitness/becomepro")) {
                this.navigator.openBecomePro();
                return;
            } else if (path.startsWith("/fitness/activity/today")) {
                this.navigator.openDiary(CalendarDate.today(), false);
                return;
            } else if (path.startsWith("/fitness/activity/search")) {
                this.navigator.openBrowser(CalendarDate.today());
                return;
            } else if (path.startsWith("/fitness/activity/date")) {
                String lastPathSegment = uri.getLastPathSegment();
                // Strict parsing with setLenient(false) rejects out-of-range values such as month
                // 13 instead of rolling them over into the next year.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                simpleDateFormat.setLenient(false);
                // Defaults to now, so a bad date is logged and the diary opens on the current day.
                Date date = new Date();
                try {
                    date = simpleDateFormat.parse(lastPathSegment);
                } catch (ParseException e) {
                    CrashReporter.logException(e);
                }
                CalendarDate calendarDate = CalendarDate.fromMillis(date.getTime());
                this.navigator.openDiary(calendarDate, false);
                return;
            } else if (path.startsWith("/fitness/club/finder")) {
                // The finder opens only when the club picker preference is on, with its default
                // read from a boolean resource; when the preference is off, the link does nothing.
                if (AppConfig.prefs.getBoolean("feature.enable_club_picker", this.context.getResources().getBoolean(R.bool.feature_enable_club_finder_default))) {
                    if (path.contains("service")) {
                        // A path containing "service" treats the last segment as a comma list and
                        // trims spaces around the commas, so "yoga , pool" yields "yoga" and
                        // "pool".
                        List serviceList = Arrays.asList(uri.getLastPathSegment().split("\\s*,\\s*"));
                        ArrayList services = new ArrayList();
                        // The fixed-size list from Arrays.asList is copied into an ArrayList for
                        // createIntentWithServices.
                        services.addAll(serviceList);
                        Navigator navigator = this.navigator;
                        navigator.startIntentWithTransition(ClubFinderActivity.createIntentWithServices(navigator.activity, services), PageTransition.PUSH_IN_FROM_RIGHT);
                    } else {
                        Navigator navigator = this.navigator;
                        navigator.startIntentWithTransition(ClubFinderActivity.createIntent(navigator.activity), PageTransition.PUSH_IN_FROM_RIGHT);
                    }
                }
            } else if (path.startsWith("/fitness/club/openinghours")) {
                this.navigator.startIntentWithTransition(ClubDetailMyClubActivity.createOpeningHoursIntent(this.navigator.activity, true), PageTransition.PUSH_IN_FROM_RIGHT);
            } else if (path.startsWith("/fitness/club/portalgroup")) {
                // The cached primary club supplies the portal group id. When no club is cached, or
                // its id is 0, the stored preference is used instead, and 0 if that is absent too.
                ClubDetails primaryClub = Virtuagym.clubCache.get(Virtuagym.prefs.getPrimaryClubId());
                int portalGroupId = primaryClub != null ? primaryClub.portalGroupId : 0;
                if (portalGroupId == 0) {
                    portalGroupId = Virtuagym.prefs.getInt("primary_club.portal_group_id", 0);
                }
                this.navigator.openGroup(portalGroupId);
                return;
            } else if (path.startsWith("/fitness/club/schedule") && !path.startsWith("/fitness/club/schedule_event")) {
                Virtuagym.clubCache.get(Virtuagym.prefs.getPrimaryClubId());
                new ClubSchedule();
                String lastPathSegment = uri.getLastPathSegment();
                // A last segment other than "schedule" is passed as the first argument; the bare
                // path passes two nulls.
                if (!"schedule".equals(lastPathSegment)) {
                    this.navigator.openClubSchedule(lastPathSegment, null);
                    return;
                }
                this.navigator.openClubSchedule((String) null, (String) null);
                return;
            } else if (path.startsWith("/fitness/club/barcode")) {
                Navigator navigator = this.navigator;
                Activity activity = navigator.activity;
                navigator.startIntentWithTransition(new Intent(activity, CheckInBarcodesActivity.class), PageTransition.PUSH_IN_FROM_RIGHT);
            } else if (path.startsWith("/fitness/club")) {
                String lastPathSegment = uri.getLastPathSegment();
                // "/fitness/club" on its own opens openMyClub. Any other path reaching here acts
                // only if it contains "schedule"; otherwise nothing happens.
                if (lastPathSegment.equals("club")) {
                    this.navigator.openMyClub();
                } else if (path.contains("schedule")) {
                    boolean afterClubSegment = false;
                    ClubSchedule clubSchedule = new ClubSchedule();
                    // the segment that follows "club" holds the club id
                    for (String str : uri.getPathSegments()) {
                        // For "/fitness/club/12/schedule" the segments are fitness, club, 12,
                        // schedule. The flag is set after "club", and "12" parses to clubId 12. A
                        // non-numeric segment after "club" leaves clubId unchanged.
                        if (afterClubSegment) {
                            try {
                                clubSchedule.clubId = Integer.parseInt(str);
                            } catch (NumberFormatException ignored) {
                            }
                        }
                        // The flag is reset on every segment, so only the segment directly after
                        // "club" is parsed.
                        afterClubSegment = str.equals("club");
                    }
                    // For "/fitness/club/12/schedule_event/99" this passes null, "99" and club 12.
                    if (path.contains("schedule_event")) {
                        this.navigator.openClubSchedule(null, lastPathSegment, clubSchedule.clubId);
                    } else if (!"schedule".equals(lastPathSegment)) {
                        this.navigator.openClubSchedule(lastPathSegment, null, clubSchedule.clubId);
                    } else {
                        this.navigator.openClubSchedule((String) null, (String) null, clubSchedule.clubId);
                    }
                }
            } else if (path.startsWith("/fitness/app/food")) {
                this.appNavigator.show();
            } else if (path.startsWith("/fitness/app/appaudio")) {
                // This link opens a fixed package name rather than one taken from the path.
                this.urlLauncher.openPackage("com.myeentertainment.appaudio");
            } else if (path.startsWith("/fitness/app")) {
                String lastPathSegment = uri.getLastPathSegment();
                // The last segment is taken as the package name, so "/fitness/app/x" opens package
                // "x".
                this.urlLauncher.openPackage(lastPathSegment);
            } else if (path.startsWith("/fitness/calendar")) {
                this.navigator.openCalendar(CalendarDate.today());
            } else if (path.startsWith("/fitness/myservices")) {
                String lastPathSegment = uri.getLastPathSegment();
                // Works like the schedule branch: a segment other than "myservices" is passed
                // through, otherwise null.
                if (!lastPathSegment.equals("myservices")) {
                    this.navigator.openAccountInformation(lastPathSegment);
                } else {
                    this.navigator.openAccountInformation((String) null);
                }
            } else if (path.startsWith("/fitness/mydevices")) {
                Navigator navigator = this.navigator;
                navigator.startIntentWithTransition(ConnectionOverviewActivity.createIntent(navigator.activity), PageTransition.PUSH_IN_FROM_RIGHT);
            } else if (path.startsWith("/fitness/qrscanner")) {
                this.navigator.openQrCapture();
            } else if (path.startsWith("/fitness/message")) {
                String lastPathSegment = uri.getLastPathSegment();
                try {
                    // A non-numeric message id is logged and no screen opens.
                    int parseInt = Integer.parseInt(lastPathSegment);
                    Navigator navigator = this.navigator;
                    navigator.startIntentWithTransition(MessageActivity.createIntent(navigator.activity, parseInt), PageTransition.PUSH_IN_FROM_RIGHT);
                } catch (NumberFormatException e) {
                    CrashReporter.logException(e);
                }
            } else if (path.startsWith("/fitness/achievement")) {
                String lastPathSegment = uri.getLastPathSegment();
                try {
                    this.navigator.openAchievement(Integer.parseInt(lastPathSegment));
                } catch (NumberFormatException e) {
                    CrashReporter.logException(e);
                    // A non-numeric achievement id is logged and achievement 0 opens.
                    this.navigator.openAchievement(0);
                }
            }
        }
    }

    public static boolean isSupportedPath(Uri uri) {
        // Only the path is checked, so the scheme and host are ignored; a URI with no path is
        // unsupported.
        String path = uri.getPath();
        if (path == null) {
            return false;
        }
        Iterator<String> it = supportedPaths.iterator();
        while (it.hasNext()) {
            // Returns at the first matching prefix, so the order of the list does not change the
            // result.
            if (path.startsWith(it.next())) {
                return true;
            }
        }
        return false;
    }
}
