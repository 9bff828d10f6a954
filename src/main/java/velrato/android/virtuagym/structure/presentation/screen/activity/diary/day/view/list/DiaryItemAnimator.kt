/*
 * Animates diary list rows in place, driven by ChangeAction payloads that DiaryDayAdapter sends
 * with notifyItemChanged. Before layout, recordPreLayoutInformation wraps the payload's action in
 * an ActivityDiaryDayItemChangeInfo. animateChange then reads that action back from preInfo and
 * calls the matching method on the new holder. Added rows skip animation altogether.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.list

import android.support.v7.widget.DefaultItemAnimator
import android.support.v7.widget.RecyclerView
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.list.ActivityDiaryDayItemChangeInfo.ChangeAction
import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.ActivityListItemViewHolder
import velrato.android.virtuagym.structure.presentation.widget.selection.item.Selectable

class DiaryItemAnimator : DefaultItemAnimator() {

    override fun recordPreLayoutInformation(state: RecyclerView.State, viewHolder: RecyclerView.ViewHolder, changeFlags: Int, payloads: List<Any>): RecyclerView.ItemAnimator.ItemHolderInfo {
        // The action is captured only for a plain change that carries a payload, and every other
        // case keeps the default pre-layout info.
        return if (changeFlags == RecyclerView.ItemAnimator.FLAG_CHANGED && payloads.isNotEmpty()) {

            // Only the first payload is read, and it must be a ChangeAction, so one notify call
            // carries one action.
            val action = payloads[0] as ActivityDiaryDayItemChangeInfo.ChangeAction

            val info = ActivityDiaryDayItemChangeInfo(action)
            // setFrom keeps the holder's position bounds, so the default change animation still
            // has pre-layout info to work from.
            info.setFrom(viewHolder)
            info
        } else {
            super.recordPreLayoutInformation(state, viewHolder, changeFlags, payloads)
        }
    }

    override fun animateAdd(holder: RecyclerView.ViewHolder): Boolean {
        // Reporting the add as finished at once, then returning false, tells RecyclerView that no
        // animation is pending, so new rows appear without a fade-in.
        dispatchAddFinished(holder)
        return false
    }

    override fun animateChange(oldHolder: RecyclerView.ViewHolder, newHolder: RecyclerView.ViewHolder, preInfo: RecyclerView.ItemAnimator.ItemHolderInfo, postInfo: RecyclerView.ItemAnimator.ItemHolderInfo): Boolean {
        if (preInfo is ActivityDiaryDayItemChangeInfo) {
            when (preInfo.action) {
                ChangeAction.SHOW_DIVIDER -> {
                    // The safe cast skips holders that do not implement DividerHolder, so a
                    // mismatched action does nothing instead of throwing.
                    val viewHolder = newHolder as? DividerHolder
                    viewHolder?.showDivider()
                }
                ChangeAction.HIDE_DIVIDER -> {
                    val viewHolder = newHolder as? DividerHolder
                    viewHolder?.hideDivider()
                }
                ChangeAction.MARKED_DONE -> {
                    val viewHolder = newHolder as? ActivityListItemViewHolder
                    viewHolder?.markDone()
                }
                ChangeAction.MARKED_UNDONE -> {
                    val viewHolder = newHolder as? ActivityListItemViewHolder
                    viewHolder?.markUndone()
                }
                ChangeAction.SELECTION_CHANGED -> {
                    val viewHolder = newHolder as? Selectable
                    viewHolder?.updateSelection()
                }
                else -> {
                }
            }
        }
        // The holder-specific effect runs first, and the default change handling then still runs
        // for every change.
        return super.animateChange(oldHolder, newHolder, preInfo, postInfo)
    }
}
