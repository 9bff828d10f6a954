/*
 * Android action-mode callback for the diary day screen. showMenu() stores the listener and starts
 * a support action mode on the injected activity. Menu clicks go to the listener, chosen by item
 * id. When the mode is destroyed, the mode reference is dropped and the listener is told to clear
 * its selection. SelectionMode and State both work on the same actionMode field, so toggling the
 * flag re-prepares an open menu and isShown() reports whether a mode is running.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.actionbar;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.presenter.DiaryDayItem;

import java.util.List;

/**
 * The action mode shown while diary activities are selected. Its actions are enabled only while
 * something is selected; closing it clears the selection.
 */
public final class ActionBarView implements ActionMode.Callback {

    public AppCompatActivity activity;
    public final SelectionMode selectionMode = new SelectionMode();
    public final State state = new State();

    private ActionMode actionMode;
    private ActionBarContract.Listener listener;

    public void showMenu(List<DiaryDayItem> items, ActionBarContract.Listener listener) {
        this.listener = listener;
        // activity must be injected before this call, or it throws NullPointerException.
        actionMode = activity.startSupportActionMode(this);
    }

    public void clearSelection() {
        // finish() leads to onDestroyActionMode(), which notifies the listener; when no mode is
        // open, nothing happens.
        if (actionMode != null) {
            actionMode.finish();
        }
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        mode.getMenuInflater().inflate(R.menu.menu_activity_diary_day, menu);
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // Every item gets the same flag, so a disabled selection greys out the whole menu.
        for (int i = 0; i < menu.size(); i++) {
            menu.getItem(i).setEnabled(selectionMode.enabled);
        }
        return true;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_mark_done) {
            listener.loadFirstGroup();
        } else if (id == R.id.action_mark_undone) {
            listener.loadSecondGroup();
        } else if (id == R.id.action_copy) {
            listener.copySelected();
        } else if (id == R.id.action_move) {
            listener.moveSelected();
        } else if (id == R.id.action_delete) {
            listener.deleteSelected();
        } else {
            // Ids not handled above are reported as unhandled, so the click goes on to other
            // handlers.
            return false;
        }
        return true;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        actionMode = null;
        // listener is only set in showMenu(), so the mode has to be started through that method.
        listener.onClearSelection();
    }

    public final class SelectionMode {
        boolean enabled;

        public void enable() {
            setEnabled(true);
        }

        public void disable() {
            setEnabled(false);
        }

        private void setEnabled(boolean enabled) {
            this.enabled = enabled;
            // invalidate() makes the framework call onPrepareActionMode() again, applying the new
            // flag at once; with no open mode, the flag waits for the next one.
            if (actionMode != null) {
                actionMode.invalidate();
            }
        }
    }

    public final class State {
        public boolean isShown() {
            return actionMode != null;
        }
    }
}
