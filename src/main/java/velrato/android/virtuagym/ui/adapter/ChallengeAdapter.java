/*
 * Shows challenges from a cursor in a grid. Each bind moves the cursor to the position and builds
 * a ChallengeInfo from that row. Both click listeners are public fields that are handed to each
 * holder when it is created. They must therefore be set before the first holders are made; holders
 * made earlier keep whatever was set then.
 */
package velrato.android.virtuagym.ui.adapter;

import android.app.Activity;
import android.database.Cursor;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.virtuagym.db.ChallengeInfo;
import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.ui.viewholder.ChallengeViewHolder;

/**
 * The challenge grid: one cell per row of table challenge in the cursor it is given.
 */
public class ChallengeAdapter extends RecyclerView.Adapter<ChallengeViewHolder> {

    private final Activity activity;
    private final ImageLoader imageLoader;
    private Cursor cursor;
    public ChallengeViewHolder.OnItemClickListener onItemClickListener;
    public ChallengeViewHolder.OnJoinClickListener onJoinClickListener;

    public ChallengeAdapter(Activity activity) {
        this.activity = activity;
        this.imageLoader = new ImageLoader(activity);
    }

    /** Shows the new cursor's rows and closes the old cursor. */
    public void changeCursor(Cursor cursor) {
        // Passing the same cursor again only refreshes. Only a different, non-null old cursor is
        // closed.
        if (this.cursor != null && this.cursor != cursor) {
            this.cursor.close();
        }
        this.cursor = cursor;
        notifyDataSetChanged();
    }

    /** The challenge at the position; type is ChallengeInfo. */
    public <T> T getItem(Class<T> type, int position) {
        // Moves the one shared cursor, so position must lie within 0 to getCount() - 1.
        cursor.moveToPosition(position);
        // type.cast throws ClassCastException for any type that a ChallengeInfo is not.
        return type.cast(new ChallengeInfo().fromCursor(cursor));
    }

    @Override
    public int getItemCount() {
        // Without a cursor the grid is empty.
        return cursor == null ? 0 : cursor.getCount();
    }

    @Override
    public ChallengeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChallengeViewHolder(LayoutInflater.from(activity).inflate(R.layout.challenge_grid_item, parent, false),
                onItemClickListener, onJoinClickListener);
    }

    @Override
    public void onBindViewHolder(ChallengeViewHolder holder, int position) {
        holder.bind(getItem(ChallengeInfo.class, position), imageLoader);
    }
}
