package velrato.android.virtuagym.structure.domain.cleanup.task.club.member;

import rx.Subscriber;
import velrato.android.common.structure.domain.cleanup.task.CleanupTask;

/**
 * Deletes the club members a coach follows, with their medical info, notes, memberships and client entries.
 */
public final class CleanClubMembersTask extends CleanupTask {

    @Override
    public void call(Subscriber<? super Number> subscriber) {
        done(subscriber, deleteRows("coach_client", null) + deleteRows("medical_info", null) + deleteRows("member_note", null)
                + deleteRows("membership", null) + deleteRows("client", null));
    }
}
