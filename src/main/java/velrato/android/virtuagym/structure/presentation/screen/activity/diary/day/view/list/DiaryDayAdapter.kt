/*
 * Shows a diary day as a RecyclerView list that mixes plan-selection, plan-play and diary-day
 * rows, each drawn by its own factory chosen by the row's view type. Callers fill the public items
 * list, and the adapter reads view type and id from each ListItem. markItemDone and markItemUndone
 * send a ChangeAction payload that DiaryItemAnimator picks up to run the done or undone effect on
 * the row.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.list

import android.support.v7.widget.RecyclerView
import android.util.SparseArray
import android.view.ViewGroup
import velrato.android.virtuagym.structure.presentation.adapter.ItemViewFactory
import velrato.android.virtuagym.structure.presentation.adapter.ListItem
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.presenter.DiaryDayItem
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.list.ActivityDiaryDayItemChangeInfo.ChangeAction
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.list.item.DiaryDayBuilder
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.list.item.DiaryDayViewFactory
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.list.planplay.PlanPlayViewFactory
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.list.planplay.PlanPlayViewHolder.PlanPlayListener
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.list.planselection.PlanSelectionViewFactory
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.list.planselection.PlanSelectionViewHolder.PlanSelectionListener

class DiaryDayAdapter(builder: DiaryDayBuilder, planSelectionListener: PlanSelectionListener, planPlayListener: PlanPlayListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Callers replace or edit this list directly, and must then call a notify method themselves,
     * since the adapter only reads it.
     */
    @JvmField var items: MutableList<ListItem> = mutableListOf()
    /**
     * Maps each view type int to the factory that both creates and binds holders of that type.
     */
    private val holderFactories = SparseArray<ItemViewFactory>()

    init {
        holderFactories.put(ViewType.planSelection(), PlanSelectionViewFactory(planSelectionListener))
        holderFactories.put(ViewType.planPlay(), PlanPlayViewFactory(planPlayListener))
        holderFactories.put(ViewType.diaryDay(), DiaryDayViewFactory(builder))

        // Stable ids let RecyclerView match old and new holders across changes, so every item's
        // itemId must stay unique and fixed for as long as the item is in the list.
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The factory registered for the view type builds the holder, and its result is cast to a
        // ViewHolder.
        return holderFactories.get(viewType)?.createViewHolder(parent) as RecyclerView.ViewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        val viewType = getItemViewType(position)
        // Binding goes to the same factory that created the holder, because both are looked up by
        // the item's view type.
        holderFactories.get(viewType)?.bindViewHolder(holder, item)
    }

    override fun getItemViewType(position: Int): Int {
        return getItem(position).viewType
    }

    private fun getItem(position: Int): ListItem {
        return items[position]
    }

    override fun getItemId(position: Int): Long {
        return getItem(position).itemId
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun markItemDone(item: DiaryDayItem) {
        // The payload makes this a partial change that DiaryItemAnimator turns into a done effect
        // instead of a full rebind.
        notifyItemChanged(indexOfItem(item), ChangeAction.MARKED_DONE)
    }

    fun markItemUndone(item: DiaryDayItem) {
        notifyItemChanged(indexOfItem(item), ChangeAction.MARKED_UNDONE)
    }

    fun indexOfItem(item: DiaryDayItem): Int {
        // Matching uses equals on the list entries, and gives -1 when the item is not in the list.
        return items.indexOf(item)
    }

    /**
     * Matches only DiaryDayItem instances, including subtypes, and gives false for null.
     */
    object DiaryDayItemPredicate : (Any?) -> Boolean {
        override fun invoke(item: Any?): Boolean {
            return item is DiaryDayItem
        }
    }

}
