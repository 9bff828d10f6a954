/*
 * Takes a snapshot of the user's primary club when constructed: the club id comes from
 * preferences, the details from the club cache and the feature names from table club_feature, and
 * every later check reads only that snapshot. Most checks go through has(), which allows a feature
 * when there is no club; the QR check-in and challenge-creation checks require a club instead.
 */
package velrato.android.common.structure.domain.model.club;

import android.database.Cursor;

import velrato.android.common.AppConfig;
import velrato.android.common.model.ClubDetails;
import velrato.android.common.structure.app.App;
import velrato.android.virtuagym.Virtuagym;

import java.util.HashSet;
import java.util.Set;

/**
 * The user's primary club and the features it has switched on (table club_feature). Without a
 * primary club the app's own features are on: progress tracker, nutrition, exercises and social;
 * check-in and creating challenges come with a club.
 */
public final class Club {

    public final String supportEmail;
    private final boolean hasClub;
    private final Set<String> features = new HashSet<>();

    public Club() {
        int clubId = AppConfig.prefs.getPrimaryClubId();
        // An id of zero or below skips the cache, leaving details null.
        ClubDetails details = clubId > 0 ? Virtuagym.clubCache.get(clubId) : null;
        // A positive id whose details are not cached also counts as no club.
        hasClub = details != null;
        supportEmail = hasClub ? details.email : null;
        Cursor cursor = App.component.getDatabase().rawQuery("SELECT feature FROM club_feature WHERE club_id = ?",
                new String[]{String.valueOf(clubId)});
        while (cursor.moveToNext()) {
            features.add(cursor.getString(0));
        }
        cursor.close();
    }

    public boolean hasProgressTracker() {
        return has("progress_tracker");
    }

    public boolean hasNutrition() {
        return has("nutrition");
    }

    public boolean hasExercises() {
        return has("exercises");
    }

    public boolean hasSocial() {
        return has("social");
    }

    public boolean isWorkoutsEnabled() {
        return has("workouts");
    }

    public boolean isProgressEnabled() {
        return hasProgressTracker();
    }

    public boolean isChallengesEnabled() {
        return has("challenges");
    }

    public boolean hasQrCheckIn() {
        return hasClub && features.contains("qr_checkin");
    }

    public boolean canCreateChallenges() {
        return hasClub && features.contains("create_challenges");
    }

    /**
     * Example: with no club this gives true for any name; with a club that has only "nutrition"
     * stored, hasNutrition() is true and hasSocial() false.
     */
    private boolean has(String feature) {
        return !hasClub || features.contains(feature);
    }
}
