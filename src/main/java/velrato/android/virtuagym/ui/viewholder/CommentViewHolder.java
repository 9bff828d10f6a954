package velrato.android.virtuagym.ui.viewholder;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import velrato.android.virtuagym.db.SocialUpdate;
import velrato.android.virtuagym.pro.ptn.R;

/**
 * One comment under a post, shown by its text. The comment comes as a SocialUpdate
 * (SocialUpdate.getComment()).
 */
public final class CommentViewHolder extends RecyclerView.ViewHolder {

    private final TextView text;

    public CommentViewHolder(View itemView) {
        super(itemView);
        text = (TextView) itemView.findViewById(R.id.comment_text);
    }

    public void bind(SocialUpdate comment, Activity activity) {
        text.setText(comment.text);
    }
}
