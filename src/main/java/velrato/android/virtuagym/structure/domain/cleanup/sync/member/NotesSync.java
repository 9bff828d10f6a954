package velrato.android.virtuagym.structure.domain.cleanup.sync.member;

import velrato.android.common.structure.domain.strategy.action.TableSync;

/**
 * The notes on members (table member_note, which only coaching builds have).
 */
public final class NotesSync extends TableSync {

    public NotesSync() {
        super("member_note");
    }
}
