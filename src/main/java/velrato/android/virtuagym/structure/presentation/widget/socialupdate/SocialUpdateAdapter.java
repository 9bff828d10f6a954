/*
 * Feeds a RecyclerView with social update items, choosing one of several holder layouts per item
 * and wiring its clicks. getItemViewType ranks each item's content into a type number.
 * onCreateViewHolder inflates the matching layout and holder class for that number.
 * onBindViewHolder attaches a like handler and hands the item to the holder's bind. The items
 * list, actionListener and likeCallback are public and set from outside, and the injected activity
 * must be in place before binding because both likes and holder binding use it.
 */
package velrato.android.virtuagym.structure.presentation.widget.socialupdate;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import velrato.android.common.structure.domain.model.socialupdate.SocialUpdateItem;
import velrato.android.virtuagym.db.SocialUpdate;
import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.structure.presentation.screen.imagezoom.ImageZoomActivity;
import velrato.android.virtuagym.structure.presentation.widget.socialupdate.viewholder.ActivityViewHolder;
import velrato.android.virtuagym.structure.presentation.widget.socialupdate.viewholder.DetailsViewHolder;
import velrato.android.virtuagym.structure.presentation.widget.socialupdate.viewholder.HighlightedTextViewHolder;
import velrato.android.virtuagym.structure.presentation.widget.socialupdate.viewholder.ImageViewHolder;
import velrato.android.virtuagym.structure.presentation.widget.socialupdate.viewholder.SocialUpdateViewHolder;
import velrato.android.virtuagym.task.LikeTask;
import velrato.android.virtuagym.task.listener.PagingListener;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Adapter to display different view-types of user posts. This is achieved using different
 * view-holders that are different instances of {@link SocialUpdateViewHolder}.
 */
public final class SocialUpdateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts as an empty list, so getItemCount returns 0 before data arrives. Assigning a new list
     * does not tell the RecyclerView, so whoever replaces it must notify the adapter.
     */
    public List<SocialUpdateItem> items = Collections.emptyList();
    /**
     * Copied into each new holder in onCreateViewHolder, not at bind time, so holders created
     * before this is set never receive it.
     */
    public SocialUpdateViewHolder.OnActionClickListener actionListener;
    private int lastPosition = -1;

    /**
     * Filled by the members injector after construction and null until then. It starts like tasks
     * and is passed to every holder's bind.
     */
    @Inject FragmentActivity activity;

    /**
     * Handed to each LikeTask started from a like click.
     */
    public PagingListener likeCallback;

    public SocialUpdateAdapter() {
        super();
        // With stable ids on, RecyclerView tracks items by getItemId, so ids must be unique within
        // items.
        setHasStableIds(true);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        SocialUpdateViewHolder socialUpdateViewHolder;
        final Context context = parent.getContext();

        // Type numbers come from getItemViewType: 1 image, 2 details, 3 highlighted text, 4
        // activities. 0 and any unlisted number fall to default and get the basic layout.
        switch (viewType) {
            default:
                View basicView = LayoutInflater.from(context).inflate(R.layout.view_holder_social_update_basic, null);
                socialUpdateViewHolder = new SocialUpdateViewHolder(basicView, viewType);
                viewHolder = socialUpdateViewHolder;
                break;

            case 1: // image
                View imageView = LayoutInflater.from(context).inflate(R.layout.view_holder_social_update_image, null);
                ImageViewHolder imageViewHolder = new ImageViewHolder(imageView, viewType);
                // The zoom screen is started from the parent's context with the clicked image id,
                // not the update's id.
                imageViewHolder.imageClickListener = new ImageViewHolder.OnImageClickListener() {
                    @Override
                    public void onImageClick(String imageId) {
                        Intent intent = ImageZoomActivity.createIntent(context, imageId);
                        context.startActivity(intent);
                    }
                };
                socialUpdateViewHolder = imageViewHolder;
                viewHolder = imageViewHolder;
                break;

            case 2: // details
                View detailsView = LayoutInflater.from(context).inflate(R.layout.view_holder_social_update_details, null);
                socialUpdateViewHolder = new DetailsViewHolder(detailsView, viewType);
                viewHolder = socialUpdateViewHolder;
                break;

            case 4: // activities
                View activitiesView = LayoutInflater.from(context).inflate(R.layout.view_holder_social_update_activities, null);
                socialUpdateViewHolder = new ActivityViewHolder(activitiesView, viewType);
                viewHolder = socialUpdateViewHolder;
                break;

            case 3: // highlighted text
                View highlightedTextView = LayoutInflater.from(context).inflate(R.layout.view_holder_social_update_highlighted_text, null);
                socialUpdateViewHolder = new HighlightedTextViewHolder(highlightedTextView, viewType);
                viewHolder = socialUpdateViewHolder;
                break;

            // Footer holders skip the card view lookups in the SocialUpdateViewHolder constructor.
            case Integer.MIN_VALUE + 1: // loading footer
                View footerView = LayoutInflater.from(context).inflate(R.layout.view_holder_social_update_loading_footer, null);
                socialUpdateViewHolder = new SocialUpdateViewHolder(footerView, viewType);
                viewHolder = socialUpdateViewHolder;
                break;
        }

        // Example: a type 1 holder created while actionListener is set receives it, while a holder
        // of type Integer.MIN_VALUE + 1 never does.
        if (actionListener != null) {
            // Special view types near Integer.MIN_VALUE get no action listener
            if (viewType != Integer.MIN_VALUE + 1 && viewType != Integer.MIN_VALUE && viewType != Integer.MIN_VALUE + 2 && viewType != Integer.MIN_VALUE + 3) {
                socialUpdateViewHolder.actionListener = actionListener;
            }
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        switch (viewHolder.getItemViewType()) {
            default:
                SocialUpdateViewHolder holder = (SocialUpdateViewHolder) viewHolder;

                // A fresh SocialUpdate wraps the item for this position at bind time, and the like
                // click later sends that wrapper, so a recycled holder likes the item it was last
                // bound to.
                final SocialUpdate update = new SocialUpdate();
                update.setItem(items.get(position));
                holder.likeListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new LikeTask(update, likeCallback, activity).execute();
                    }
                };

                // Passing true lets the holder show the last-comment preview when the item has
                // one.
                holder.bind(items.get(position), activity, true);
                break;
            // This type binds nothing and leaves the holder as created.
            case Integer.MIN_VALUE + 3:
                break;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // The id comes straight from the item, so two items sharing an id confuse RecyclerView's
        // change tracking.
        return items.get(position).id;
    }

    @Override
    public int getItemViewType(int position) {
        SocialUpdateItem update = getItem(position);

        // Checks run in priority order and the first match wins: activity previews, then imageId,
        // then detailImageId. activityPreviews must not be null. By the third test detailImageId
        // is known to be null, so type 0 comes only from a null text, and type 3 means text is
        // present. Example: empty previews, no image ids and text "Hi" give 3, and the same item
        // with null text gives 0.
        if (!update.activityPreviews.isEmpty()) {
            return 4;
        } else if (update.imageId != null) {
            return 1;
        } else if (update.detailImageId != null) {
            return 2;
        } else if (update.detailImageId != null || update.text == null) {
            return 0;
        }

        return 3;
    }

    /**
     * Same lookup as items.get, so an out-of-range position throws IndexOutOfBoundsException.
     */
    public SocialUpdateItem getItem(int position) {
        return items.get(position);
    }
}
