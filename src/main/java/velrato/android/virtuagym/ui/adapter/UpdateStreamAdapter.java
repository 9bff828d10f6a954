/*
 * Shows the rows of a cursor as cards in a RecyclerView. Each position is read by moving the
 * cursor and mapping the row through SocialUpdateMapper into a new SocialUpdate, and the fields of
 * that update pick one of five layouts and holder classes. createHolder is static, so a card can
 * also be built outside this adapter. The adapter owns its cursor and closes the old one when
 * setCursor gets a different one. clickListener is copied into each holder when it is created, so
 * it should be set before the list first builds its holders.
 */
package velrato.android.virtuagym.ui.adapter;

import android.app.Activity;
import android.database.Cursor;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import velrato.android.common.structure.data.db.InvalidCursorException;
import velrato.android.common.structure.data.logging.CrashReporter;
import velrato.android.common.structure.domain.model.socialupdate.SocialUpdateMapper;
import velrato.android.virtuagym.db.SocialUpdate;
import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.structure.presentation.screen.imagezoom.ImageZoomActivity;
import velrato.android.virtuagym.ui.viewholder.ActivitiesViewHolder;
import velrato.android.virtuagym.ui.viewholder.DetailViewHolder;
import velrato.android.virtuagym.ui.viewholder.HighlightedTextViewHolder;
import velrato.android.virtuagym.ui.viewholder.ImageViewHolder;
import velrato.android.virtuagym.ui.viewholder.SocialUpdateViewHolder;

/**
 * The posts of a group's or a profile's stream, one card per row of the cursor (rows of table
 * socialupdate). View types: 0 basic, 1 image, 2 detail, 3 highlighted text, 4 activities.
 */
public final class UpdateStreamAdapter extends RecyclerView.Adapter<SocialUpdateViewHolder> {

    /**
     * The index is the view type, so this order must match the numbers returned by getViewType and
     * the cases in createHolder.
     */
    private static final int[] LAYOUTS = {R.layout.view_holder_social_update_basic, R.layout.view_holder_social_update_image,
            R.layout.view_holder_social_update_details, R.layout.view_holder_social_update_highlighted_text,
            R.layout.view_holder_social_update_activities};

    private final Activity activity;
    private final SocialUpdateMapper mapper = new SocialUpdateMapper();
    /**
     * Null means an empty list; a non-null cursor stays open until setCursor replaces it with a
     * different one.
     */
    private Cursor cursor;
    public SocialUpdateViewHolder.SocialUpdateClickListener clickListener;
    /** True while a page is being loaded. */
    public boolean loading;

    public UpdateStreamAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setCursor(Cursor cursor) {
        // Passing the cursor already held just refreshes the list; closing it here would leave the
        // adapter reading a closed cursor.
        if (this.cursor != null && this.cursor != cursor) {
            this.cursor.close();
        }
        this.cursor = cursor;
        notifyDataSetChanged();
    }

    /** The post at the position; type is SocialUpdate. */
    public <T> T getItem(Class<T> type, int position) {
        // Each call builds a fresh object, so getItemViewType and onBindViewHolder each map the
        // same row again.
        SocialUpdate update = new SocialUpdate();
        cursor.moveToPosition(position);
        try {
            // If mapping fails, the exception is only logged and the update is returned with no
            // item set, so the caller still gets an object.
            update.setItem(mapper.map(cursor));
        } catch (InvalidCursorException e) {
            CrashReporter.logException(e);
        }
        // type must be SocialUpdate or a supertype of it, otherwise the cast throws
        // ClassCastException.
        return type.cast(update);
    }

    public static int getViewType(SocialUpdate update) {
        // The checks run in priority order: an update with both an image and detail text gets type
        // 1, and any activity previews win over everything. activityPreviews must not be null.
        if (!update.activityPreviews.isEmpty()) {
            return 4;
        } else if (update.image != null) {
            return 1;
        } else if (update.detailImage != null) {
            return 2;
        } else if (update.detailText != null) {
            return 3;
        }
        return 0;
    }

    @Override
    public int getItemCount() {
        // A null cursor gives 0, so the list can be shown before the first setCursor.
        return cursor == null ? 0 : cursor.getCount();
    }

    @Override
    public int getItemViewType(int position) {
        return getViewType(getItem(SocialUpdate.class, position));
    }

    @Override
    public SocialUpdateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(activity, parent, viewType, clickListener);
    }

    /** A card of the type, also used for the single card of the detail screen. */
    public static SocialUpdateViewHolder createHolder(final Activity activity, ViewGroup parent, int viewType,
                                                      SocialUpdateViewHolder.SocialUpdateClickListener clickListener) {
        SocialUpdateViewHolder holder;
        // viewType indexes LAYOUTS, so a value outside 0 to 4 throws here before the switch
        // reaches its default.
        View view = LayoutInflater.from(activity).inflate(LAYOUTS[viewType], parent, false);
        switch (viewType) {
            case 1:
                ImageViewHolder imageHolder = new ImageViewHolder(view, viewType);
                imageHolder.imageClickListener = new ImageViewHolder.ImageClickListener() {
                    @Override
                    public void onImageClick(String imageId) {
                        // A tap on the image opens the zoom screen for that image id, started from
                        // the activity passed in.
                        activity.startActivity(ImageZoomActivity.createIntent(activity, imageId));
                    }
                };
                holder = imageHolder;
                break;
            case 2:
                holder = new DetailViewHolder(view, viewType);
                break;
            case 3:
                holder = new HighlightedTextViewHolder(view, viewType);
                break;
            case 4:
                holder = new ActivitiesViewHolder(view, viewType);
                break;
            default:
                holder = new SocialUpdateViewHolder(view, viewType);
                break;
        }
        // Set after the switch so every holder class gets the same listener, whichever case built
        // it.
        holder.clickListener = clickListener;
        return holder;
    }

    @Override
    public void onBindViewHolder(SocialUpdateViewHolder holder, int position) {
        SocialUpdate update = getItem(SocialUpdate.class, position);
        // bindLikes runs after bind, on the same update object.
        holder.bind(update, activity, true);
        holder.bindLikes(activity, update);
    }
}
