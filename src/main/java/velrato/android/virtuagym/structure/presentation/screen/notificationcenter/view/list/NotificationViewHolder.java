/*
 * Holds the views of one notification row. It binds them when constructed and makes the whole row
 * clickable, forwarding the holder's current adapter position to clickListener. The adapter sets
 * that listener after construction, and only when the adapter has a listener of its own.
 */
package velrato.android.virtuagym.structure.presentation.screen.notificationcenter.view.list;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.virtuagym.pro.ptn.R;

import mobidapt.android.common.ui.CircularImageView;

public class NotificationViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    OnPositionClickListener clickListener;
    @InjectView(R.id.notification_image)
    CircularImageView mNotificationImage;
    @InjectView(R.id.notification_text)
    TextView mNotificationText;
    @InjectView(R.id.notification_time)
    TextView mNotificationTime;

    public NotificationViewHolder(View itemView) {
        super(itemView);
        ButterKnife.inject(this, itemView);
        this.itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Until a listener is set, clicks are ignored.
        if (clickListener != null) {
            clickListener.onPositionClicked(getPosition());
        }
    }

    public interface OnPositionClickListener {
        void onPositionClicked(int position);
    }
}
