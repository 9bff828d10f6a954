package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.list;

import android.support.v7.widget.RecyclerView;

/**
 * Pre-layout info of a row change that only needs a holder call, not a rebind.
 */
public final class ActivityDiaryDayItemChangeInfo extends RecyclerView.ItemAnimator.ItemHolderInfo {

    public final ChangeAction action;

    public ActivityDiaryDayItemChangeInfo(ChangeAction action) {
        this.action = action;
    }

    public enum ChangeAction {
        SHOW_DIVIDER, HIDE_DIVIDER, MARKED_DONE, MARKED_UNDONE, SELECTION_CHANGED
    }
}
