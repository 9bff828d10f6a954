/*
 * View holder for a plan header row. bind() keeps the PlanHeader, shows its name and syncs the
 * checkbox. updateSelection() can later resync just the checkbox from the header's selected flag,
 * without rebinding the row.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.list.planselection;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.list.header.PlanHeader;
import velrato.android.virtuagym.structure.presentation.widget.selection.item.Selectable;

/**
 * The plan name above the plan's activities; a tap selects or deselects the whole plan.
 */
public final class PlanSelectionViewHolder extends RecyclerView.ViewHolder implements Selectable {

    final TextView name;
    final CheckBox checkBox;
    PlanHeader header;

    PlanSelectionViewHolder(View itemView, final PlanSelectionListener listener) {
        super(itemView);
        name = itemView.findViewById(R.id.name);
        checkBox = itemView.findViewById(R.id.select);
        // One listener serves both the row and the checkbox, so either tap reports the currently
        // bound header; the checkbox's own toggle stays only until updateSelection() resets it
        // from the header.
        View.OnClickListener onClick = new View.OnClickListener() {
            @Override public void onClick(View v) {
                listener.onPlanHeaderClicked(header);
            }
        };
        itemView.setOnClickListener(onClick);
        checkBox.setOnClickListener(onClick);
    }

    void bind(PlanHeader header) {
        this.header = header;
        name.setText(header.name);
        updateSelection();
    }

    @Override public void updateSelection() {
        // Throws NullPointerException if called before bind(), while header is still null.
        checkBox.setChecked(header.selected);
    }

    public interface PlanSelectionListener {
        void onPlanHeaderClicked(PlanHeader planHeader);
    }
}
