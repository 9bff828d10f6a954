/*
 * Must be registered as both the touch listener and the item-selected listener of the same
 * spinner. onTouch raises the touched flag without consuming the event. The next onItemSelected
 * then passes the position to the callback and lowers the flag.
 */
package velrato.android.virtuagym.ui.viewholder;

import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;

// Reports only selections that follow a touch, ignoring programmatic ones
public final class SpinnerSelectionListener implements View.OnTouchListener, AdapterView.OnItemSelectedListener {

    private PositionSelectionCallback callback;
    /**
     * Stays true after a touch until a selection consumes it.
     */
    boolean touched = false;

    public interface PositionSelectionCallback {
        void onPositionSelected(int position);
    }

    public SpinnerSelectionListener(PositionSelectionCallback callback) {
        this.callback = callback;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        touched = true;
        // Returning false lets the spinner handle the touch as usual.
        return false;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (touched) {
            callback.onPositionSelected(position);
            touched = false;
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) { }
}
