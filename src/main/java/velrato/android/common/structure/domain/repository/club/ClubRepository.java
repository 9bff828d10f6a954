package velrato.android.common.structure.domain.repository.club;

import velrato.android.common.AppConfig;
import velrato.android.common.structure.domain.model.club.Club;
import velrato.android.virtuagym.Virtuagym;

import rx.Observable;

/**
 * The user's club.
 */
public final class ClubRepository {

    /** The primary club, or null when the user has none; emitted on the subscriber's thread. */
    public Observable<Club> getCurrentClub() {
        int clubId = AppConfig.prefs.getPrimaryClubId();
        return Observable.just(clubId > 0 && Virtuagym.clubCache.get(clubId) != null ? new Club() : null);
    }
}
