/*
 * Holds the avatar, name and online-indicator views of a user row, and reports clicks to an
 * optional UserClickListener as the holder's position.
 */
package velrato.android.virtuagym.ui.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import velrato.android.virtuagym.pro.ptn.R;

public final class UserViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public ImageView userImage;
    public TextView username;
    public UserClickListener clickListener;
    public View onlineCircle;

    public interface UserClickListener {
        void onPositionClick(int position);
    }

    /**
     * The constructor registers no click listener, so onClick only runs once a caller attaches
     * this holder to a view.
     */
    public UserViewHolder(View itemView) {
        super(itemView);
        username = (TextView) itemView.findViewById(R.id.username);
        userImage = (ImageView) itemView.findViewById(R.id.user_profile_image);
        onlineCircle = itemView.findViewById(R.id.online_circle);
    }

    @Override
    public final void onClick(View v) {
        if (clickListener != null) {
            // The position is read with getPosition at click time, so it follows moves of the
            // item.
            clickListener.onPositionClick(getPosition());
        }
    }
}
