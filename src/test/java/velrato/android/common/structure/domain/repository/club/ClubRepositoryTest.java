/*
 * Checks ClubRepository.getCurrentClub and Club's feature flags. With no club stored, the
 * repository emits null, and a default Club has social, nutrition, exercises and progress tracker
 * on, with QR check-in and challenge creation off. With club 3 chosen through "primary_club.id",
 * the club carries its stored email and only the features whose club_feature rows name club 3.
 */
package velrato.android.common.structure.domain.repository.club;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import velrato.android.common.AppConfig;
import velrato.android.common.structure.app.App;
import velrato.android.common.structure.domain.model.club.Club;

@RunWith(RobolectricTestRunner.class)
public class ClubRepositoryTest {

    @Test
    public void withoutAClubTheAppsOwnFeaturesAreOnAndThereIsNoCurrentClub() {
        assertNull(new ClubRepository().getCurrentClub().toBlocking().single());
        Club club = new Club();
        assertTrue(club.hasSocial() && club.hasNutrition() && club.hasExercises() && club.hasProgressTracker());
        assertFalse(club.hasQrCheckIn() || club.canCreateChallenges());
    }

    @Test
    public void thePrimaryClubHasTheFeaturesStoredForItAndItsEmail() {
        App.component.getDatabase().execSQL("insert into club (id, name, email) values (3, 'Gym', 'desk@gym.example')");
        // The nutrition row belongs to club 4, so club 3 must not get it, even though nutrition is
        // on for a club with no stored features.
        App.component.getDatabase().execSQL("insert into club_feature (club_id, feature) values (3, 'social'), (3, 'qr_checkin'), (4, 'nutrition')");
        // This setting picks which club row becomes the current club.
        AppConfig.settings.setInt("primary_club.id", 3);

        Club club = new ClubRepository().getCurrentClub().toBlocking().single();

        assertEquals("desk@gym.example", club.supportEmail);
        assertTrue(club.hasSocial() && club.hasQrCheckIn());
        assertFalse(club.hasNutrition() || club.canCreateChallenges());
    }
}
