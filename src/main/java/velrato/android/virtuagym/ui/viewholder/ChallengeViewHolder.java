/*
 * Holds the views of one challenge cell and fills them in bind. Clicks on the cell or on its join
 * button are reported to the two listeners with the holder's current adapter position, and the
 * cell click also passes the image view.
 */
package velrato.android.virtuagym.ui.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.db.ChallengeInfo;
import velrato.android.virtuagym.pro.ptn.R;

/**
 * A challenge in the grid: its image, name and summary, then the user's progress when joined or a
 * join button when not.
 */
public class ChallengeViewHolder extends RecyclerView.ViewHolder {

    /**
     * Receives the cell's image view along with its position.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, ImageView imageView);
    }

    public interface OnJoinClickListener {
        void onJoinClick(int position);
    }

    private final ImageView image;
    private final TextView name;
    private final TextView summary;
    private final TextView progress;
    private final View join;

    public ChallengeViewHolder(View itemView, final OnItemClickListener itemClickListener, final OnJoinClickListener joinClickListener) {
        super(itemView);
        image = (ImageView) itemView.findViewById(R.id.image);
        name = (TextView) itemView.findViewById(R.id.name);
        summary = (TextView) itemView.findViewById(R.id.summary);
        progress = (TextView) itemView.findViewById(R.id.progress);
        join = itemView.findViewById(R.id.join);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, so it follows moves; during removal it can
                // be RecyclerView.NO_POSITION (-1).
                itemClickListener.onItemClick(getAdapterPosition(), image);
            }
        });
        join.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same click-time position as the cell click.
                joinClickListener.onJoinClick(getAdapterPosition());
            }
        });
    }

    public void bind(ChallengeInfo challenge, ImageLoader imageLoader) {
        // With no image, the drawable is cleared so a recycled cell does not keep the previous
        // challenge's picture.
        if (challenge.image != null) {
            imageLoader.load(Virtuagym.buildImageUrl("challenge/image", challenge.image)).centerCrop().into(image);
        } else {
            image.setImageDrawable(null);
        }
        name.setText(challenge.name);
        summary.setText(challenge.summary);
        // The progress is shown as a percentage, so 40 becomes "40%".
        progress.setText(challenge.progress + "%");
        // Exactly one of the two is visible: a joined challenge shows its progress, and one not
        // joined shows the join button.
        progress.setVisibility(challenge.joined ? View.VISIBLE : View.GONE);
        join.setVisibility(challenge.joined ? View.GONE : View.VISIBLE);
    }
}
