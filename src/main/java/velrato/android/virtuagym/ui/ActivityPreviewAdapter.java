/*
 * Binds a post's activity rows to one item layout, showing each activity's name and a detail line.
 * The detail line is minutes for type 0 and reps for any other type.
 */
package velrato.android.virtuagym.ui;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.widget.CursorAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import velrato.android.virtuagym.pro.ptn.R;

/**
 * One row per activity of a post (rows in the order of ActivityPreview.COLUMNS): its name and, for
 * cardio (type 0) its minutes, for strength its reps per set.
 */
public final class ActivityPreviewAdapter extends CursorAdapter {

    /**
     * It starts with no cursor, so the list is empty until a cursor is swapped in.
     */
    public ActivityPreviewAdapter(Context context) {
        super(context, null, 0);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(R.layout.activity_preview_item, parent, false);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        ((TextView) view.findViewById(R.id.name)).setText(cursor.getString(cursor.getColumnIndexOrThrow("name")));
        String details;
        // Each column is looked up by name, so a cursor that lacks one throws
        // IllegalArgumentException.
        if (cursor.getInt(cursor.getColumnIndexOrThrow("type")) == 0) {
            // Integer division rounds down: duration 150 shows 2 minutes, and any duration under
            // 60 shows 0.
            details = context.getString(R.string.social_activity_minutes, cursor.getInt(cursor.getColumnIndexOrThrow("duration")) / 60);
        } else {
            // Reps are read as a string and passed through unchanged.
            details = context.getString(R.string.social_activity_reps, cursor.getString(cursor.getColumnIndexOrThrow("reps")));
        }
        ((TextView) view.findViewById(R.id.details)).setText(details);
    }
}
