/*
 * The chart callout view. Its constructor inflates its layout into itself and keeps the details
 * section and two text fields. It also routes the edit and delete buttons to a Listener that is
 * set later. The screen moves it with setPosition and fills its text lines through the two
 * setters.
 */
package velrato.android.common.structure.presentation.progresstracker.view.graph;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import velrato.android.common.R;

/**
 * The bubble over a touched chart entry: its value and date, and (in details) edit and delete.
 */
public class CallOut extends FrameLayout {

    /**
     * Callbacks for the callout's two buttons, edit and delete.
     */
    public interface Listener {
        void onEditClicked();

        void onDeleteClicked();
    }

    public final View details;
    private final TextView primaryValue;
    private final TextView secondaryValue;
    private Listener listener;

    public CallOut(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_progress_tracker_callout, this, true);
        details = findViewById(R.id.callout_details);
        primaryValue = (TextView) findViewById(R.id.callout_primary);
        secondaryValue = (TextView) findViewById(R.id.callout_secondary);
        // listener is read when a button is clicked, so setListener must run before the callout
        // can be tapped; otherwise the click throws NullPointerException.
        findViewById(R.id.callout_edit).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onEditClicked();
            }
        });
        findViewById(R.id.callout_delete).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDeleteClicked();
            }
        });
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Centres the callout's bottom edge on the given point of its parent.
     */
    public void setPosition(float x, float y) {
        // Example: with width 100 and height 40, the point (200, 300) gives x 150 and y 260.
        // Before the first layout both sizes are 0, so the top-left corner lands on the point.
        setX(x - getWidth() / 2f);
        setY(y - getHeight());
    }

    public void setPrimaryValue(String value) {
        primaryValue.setText(value);
    }

    public void setSecondaryValue(String value) {
        secondaryValue.setText(value);
    }
}
