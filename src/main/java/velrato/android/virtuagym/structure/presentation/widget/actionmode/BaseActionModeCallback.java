package velrato.android.virtuagym.structure.presentation.widget.actionmode;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

/**
 * An action mode whose menu comes from getMenuResource(); subclasses handle its items and hand them
 * on to the listener.
 */
public abstract class BaseActionModeCallback<L extends BaseActionModeCallback.Listener> implements ActionMode.Callback {
    protected final AppCompatActivity activity;
    public L listener;
    private ActionMode actionMode;

    public BaseActionModeCallback(AppCompatActivity activity) {
        this.activity = activity;
    }

    protected abstract int getMenuResource();

    /** Shows the action mode over the activity's action bar. */
    public void start() {
        activity.startSupportActionMode(this);
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        actionMode = mode;
        mode.getMenuInflater().inflate(getMenuResource(), menu);
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return false;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        actionMode = null;
    }

    /** Prepares the menu again while the action mode runs. */
    protected void invalidate() {
        if (actionMode != null) {
            actionMode.invalidate();
        }
    }

    public interface Listener {
    }
}
