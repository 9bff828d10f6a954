/*
 * Item view factory for the activity rows of the diary day list. createViewHolder() inflates the
 * activity row layout and lets the shared DiaryDayBuilder attach the listeners. bindViewHolder()
 * binds a DiaryDayItem to the holder and sets its divider from the item's flag.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.list.item;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.structure.presentation.adapter.ItemViewFactory;
import velrato.android.virtuagym.structure.presentation.adapter.ListItem;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.presenter.DiaryDayItem;
import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.ActivityListItemViewHolder;

public final class DiaryDayViewFactory implements ItemViewFactory {

    private final DiaryDayBuilder builder;

    public DiaryDayViewFactory(DiaryDayBuilder builder) {
        this.builder = builder;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        return builder.build(inflateItemView(parent, R.layout.view_holder_activity_list_item));
    }

    @Override
    public View inflateItemView(ViewGroup parent, int layoutId) {
        return Inflater.inflate(parent, layoutId);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, ListItem item) {
        // Both casts hold only if the adapter routes nothing but activity rows here; any other
        // type throws ClassCastException.
        ActivityListItemViewHolder activityHolder = (ActivityListItemViewHolder) holder;
        DiaryDayItem dayItem = (DiaryDayItem) item;
        activityHolder.bind(dayItem);
        // Both branches set the divider explicitly, because a recycled holder may still show the
        // divider state of its previous row.
        if (dayItem.showDivider) {
            activityHolder.showDivider();
        } else {
            activityHolder.hideDivider();
        }
    }
}
