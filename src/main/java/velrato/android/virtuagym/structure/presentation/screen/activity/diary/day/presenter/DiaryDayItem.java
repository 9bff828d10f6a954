package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.presenter;

import android.support.v4.util.Pair;

import velrato.android.virtuagym.structure.presentation.adapter.ListItem;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.list.ViewType;
import velrato.android.virtuagym.structure.presentation.selection.SelectableItem;
import velrato.android.virtuagym.structure.presentation.selection.SelectionEvent;
import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.ActivityListItem;

/**
 * One logged activity of the diary day. planKey is (local, remote) id of its plan instance, or null
 * for an activity outside any plan.
 */
public final class DiaryDayItem implements ListItem, SelectableItem, SelectionEvent, ActivityListItem {

    /** Local row id (actinst._id). */
    public long id;
    /** Server id (actinstid), 0 while unsynced. */
    public long remoteId;
    public String name;
    public String thumbnail;
    public boolean done;
    public boolean selected;
    public boolean showDivider;
    public boolean loading;
    public Pair<Long, Long> planKey;
    public String planName;

    public final boolean isPlanItem() {
        return planKey != null;
    }

    public final Pair<Long, Long> getPlanKey() {
        return planKey;
    }

    public final boolean belongsToPlan(Pair<Long, Long> key) {
        return planKey != null && planKey.equals(key);
    }

    /** Only plan items change the state of a plan header. */
    public final boolean isToggleable() {
        return isPlanItem();
    }

    public final void startLoading() {
        loading = true;
    }

    public final void stopLoading() {
        loading = false;
    }

    @Override public final boolean isSelected() {
        return selected;
    }

    @Override public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override public final String getName() {
        return name;
    }

    @Override public final String getThumbnail() {
        return thumbnail;
    }

    @Override public final boolean isDone() {
        return done;
    }

    @Override public final int getViewType() {
        return ViewType.diaryDay();
    }

    @Override public final long getItemId() {
        return id;
    }
}
