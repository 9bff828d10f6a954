/*
 * Adapts a list of notifications to rows. Clicked notifications get view type 1 and the clicked
 * layout, and all others get type 0 and the unclicked layout. Each bind loads the sender's
 * picture, renders the text as HTML and shows a relative time. The fragment sets the notifications
 * list and the click listener directly, and a click is mapped back to the item at that row's
 * position.
 */
package velrato.android.virtuagym.structure.presentation.screen.notificationcenter.view.list;

import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.structure.domain.model.notification.NotificationItem;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public final class NotificationAdapter extends RecyclerView.Adapter {

    /**
     * The list starts empty, so getItemCount returns 0 before any data arrives; assigning null
     * would make it throw.
     */
    public List<NotificationItem> notifications = Collections.emptyList();

    public OnNotificationClickListener listener;

    /**
     * Its only constructor, the one the injection factory calls.
     */
    @Inject
    public NotificationAdapter() {
        // Item ids are timestamps in milliseconds, so two notifications with the same timestamp
        // share an id. The ids are therefore not declared stable.
        setHasStableIds(false);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final NotificationViewHolder holder;

        // Unknown view types fall back to the unclicked layout, the same as type 0.
        switch (viewType) {
            case 0:
                holder = new NotificationViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.notification_unclicked, parent, false));
                break;
            case 1:
                holder = new NotificationViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.notification_clicked, parent, false));
                break;
            default:
                holder = new NotificationViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.notification_unclicked, parent, false));
                break;
        }

        if (listener != null) {
            holder.clickListener = new NotificationViewHolder.OnPositionClickListener() {
                public final void onPositionClicked(int position) {
                    // The listener and the list are both read at click time, so the item is taken
                    // from whichever list is current, at the holder's current position.
                    NotificationAdapter.this.listener.onNotificationClicked(NotificationAdapter.this.notifications
                            .get(position));
                }
            };
        }

        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        NotificationViewHolder holder = (NotificationViewHolder) viewHolder;
        NotificationItem notification = notifications.get(position);

        // The picture URL is built from the notification's user id and drawn cropped to a circle.
        new ImageLoader(holder.itemView.getContext())
                .load(Virtuagym.buildImageUrl("userpic/m", notification.userId))
                .circle()
                .into(holder.mNotificationImage);

        holder.mNotificationText.setText(Html.fromHtml(notification.text));
        // Time is shown relative to now with a minimum resolution of 0 ms. For example, a
        // timestamp 300,000 ms before the current time gives a five-minute span such as "5 minutes
        // ago". Older dates abbreviate the month.
        holder.mNotificationTime.setText(DateUtils.getRelativeTimeSpanString(notification.timestamp.getTimeMillis(),
                System.currentTimeMillis(), 0L, DateUtils.FORMAT_ABBREV_MONTH).toString());
    }

    @Override
    public final int getItemCount() {
        return notifications.size();
    }

    @Override
    public final int getItemViewType(int position) {
        return notifications.get(position).clicked ? 1 : 0;
    }

    @Override
    public final long getItemId(int position) {
        // Item ids are the notification timestamps in milliseconds.
        return notifications.get(position).timestamp.getTimeMillis();
    }

    public interface OnNotificationClickListener {
        void onNotificationClicked(NotificationItem notification);
    }
}
