/*
 * Drives the contextual action bar of the workout editor's modify mode. It inflates its menu,
 * forwards taps on the toggle and delete items to a ModifyModeListener, and keeps one flag that
 * decides both the toggle's title and which listener call the next tap makes. checkAll and
 * uncheckAll set that flag from outside, so the title can follow selection changes made elsewhere,
 * and then call invalidate().
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.editor.view.actionmode;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.structure.presentation.widget.actionmode.BaseActionModeCallback;

public final class ModifyModeActionCallback extends BaseActionModeCallback<ModifyModeActionCallback.ModifyModeListener> {
    /**
     * True while the toggle reads as check all; a tap then calls listener.checkAll() and flips the
     * flag to false.
     */
    private boolean allChecked = true;

    public ModifyModeActionCallback(AppCompatActivity activity) {
        super(activity);
    }

    @Override
    protected final int getMenuResource() {
        return R.menu.menu_workout_editor_modify_mode;
    }
    
    @Override
    public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        menu.findItem(R.id.toggle_all_none).setTitle(allChecked ? R.string.menu_check_all : R.string.menu_uncheck_all);
        return false;
    }

    @Override
    public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        switch (item.getItemId()) {
            case R.id.toggle_all_none:
                if (allChecked) {
                    listener.checkAll();
                } else {
                    listener.uncheckAll();
                }

                // Flipped after the listener call, and the title is set straight on the item, so
                // the next tap makes the opposite call.
                allChecked = !allChecked;
                item.setTitle(allChecked ? R.string.menu_check_all : R.string.menu_uncheck_all);

                break;
            case R.id.menu_delete:
                listener.deleteWorkouts();
                break;
        }

        return true;
    }

    public final void checkAll() {
        allChecked = true;
        invalidate();
    }

    public final void uncheckAll() {
        allChecked = false;
        invalidate();
    }

    public interface ModifyModeListener extends BaseActionModeCallback.Listener {
        void checkAll();
        void uncheckAll();
        void deleteWorkouts();
    }
}
