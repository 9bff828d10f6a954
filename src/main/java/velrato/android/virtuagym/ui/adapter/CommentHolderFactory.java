package velrato.android.virtuagym.ui.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;

import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.ui.viewholder.CommentViewHolder;

/**
 * Builds the holder of one comment, used for the comment preview under a post.
 */
public final class CommentHolderFactory {

    public static RecyclerView.ViewHolder create(Activity activity) {
        return new CommentViewHolder(LayoutInflater.from(activity).inflate(R.layout.comment_item, null));
    }
}
