/*
 * Base holder for every social update card, holding the views and click wiring that all types
 * share. The constructor injects the deep link handler and looks up the card's child views. bind
 * then fills the name, profile image, relative time, message, like and comment buttons, and an
 * optional last-comment preview. Card and message clicks go to actionListener, except the click
 * that follows a link tap, which linkClicked swallows. Subclasses call super.bind first and then
 * fill their own views.
 */
package velrato.android.virtuagym.structure.presentation.widget.socialupdate.viewholder;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import velrato.android.virtuagym.Virtuagym;
import velrato.android.common.structure.domain.model.socialupdate.SocialUpdateItem;
import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.virtuagym.db.SocialUpdate;
import velrato.android.virtuagym.injection.ActivityInjector;
import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.structure.domain.deeplink.DeepLinkHandler;
import velrato.android.virtuagym.ui.TextLinkifier;
import velrato.android.virtuagym.ui.adapter.CommentHolderFactory;
import velrato.android.virtuagym.ui.profile.UserProfileActivity;
import velrato.android.virtuagym.ui.viewholder.CommentViewHolder;

import javax.inject.Inject;

/**
 * The base {@link android.support.v7.widget.RecyclerView.ViewHolder} for the different kinds of
 * social updates. Other view holders can use this base class to do common stuff like setting
 * up a profile image, interacting with other users by liking and commenting, etc.
 */
public class SocialUpdateViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    /**
     * Interface to handle actions (like clicks on the social update main view) in a user-facing class
     */
    public interface OnActionClickListener {

        /**
         * Callback for actions on social updates
         * @param position The position where the action was triggered
         * @param focusCommentInput true when the comment button was clicked
         */
        void onActionClick(int position, boolean focusCommentInput);
    }

    /**
     * Filled during the constructor's injection and used to open deep links tapped in the message.
     */
    @Inject
    DeepLinkHandler uriHandler;

    /**
     * Set by the adapter when the holder is created. It receives card and message clicks, and also
     * comment clicks when commentListener is null.
     */
    public OnActionClickListener actionListener;
    public CardView cardView;
    public TextView usernameText;
    public ImageView profileImage;
    public View onlineCircle;
    public TextView timeText;
    public TextView mainText;
    public Button likeButton;
    public Button commentButton;
    public Button likersButton;
    public LinearLayout commentedByHolder;
    public LinearLayout commentHolder;
    public LinearLayout commentIncludeHolder;
    /**
     * Set by the adapter before bind. bind installs it only when non-null, so a null value leaves
     * the like button's previous listener in place.
     */
    public View.OnClickListener likeListener;
    /**
     * When null, bind installs a listener that reports comment clicks to actionListener with
     * focusCommentInput true.
     */
    View.OnClickListener commentListener;
    /**
     * Stops the card click that follows a link tap from also opening the item. It is cleared by
     * that click or the next bind.
     */
    private boolean linkClicked = false;
    public boolean selected = false;
    /**
     * The adapter's type number. Integer.MIN_VALUE + 1 marks the loading footer.
     */
    public int viewType;

    public SocialUpdateViewHolder(View itemView, int viewType) {
        super(itemView);
        // Injection runs before the view lookups, so uriHandler is ready before any bind.
        ActivityInjector.from(itemView).inject(this);
        this.viewType = viewType;

        // The loading footer has none of these views
        if (viewType != Integer.MIN_VALUE + 1) {
            cardView = (CardView) itemView.findViewById(R.id.card);
            usernameText = (TextView) itemView.findViewById(R.id.username);
            profileImage = (ImageView) itemView.findViewById(R.id.user_profile_image);
            onlineCircle = itemView.findViewById(R.id.online_circle);
            timeText = (TextView) itemView.findViewById(android.support.design.R.id.time);
            mainText = (TextView) itemView.findViewById(R.id.main_text);
            likeButton = (Button) itemView.findViewById(R.id.like_btn);
            commentButton = (Button) itemView.findViewById(R.id.comment_btn);
            likersButton = (Button) itemView.findViewById(R.id.likers_btn);
            commentedByHolder = (LinearLayout) itemView.findViewById(R.id.commented_by_holder);
            commentHolder = (LinearLayout) itemView.findViewById(R.id.comment_holder);
            commentIncludeHolder = (LinearLayout) itemView.findViewById(R.id.comment_include_holder);
            // Card clicks go to onClick below.
            cardView.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // Example: after a link tap sets linkClicked to true, this click is dropped and the flag
        // reset. A second tap on the card then reaches actionListener with focusCommentInput
        // false.
        if (actionListener != null && !linkClicked) {
            actionListener.onActionClick(getPosition(), false);
        }
        linkClicked = false;
    }

    /**
     * Needs the views found in the constructor, which footer holders lack. Listeners, texts and
     * visibilities are all set anew on each call because holders are reused across items.
     */
    public void bind(final SocialUpdateItem item, final Activity activity, boolean showComments) {
        usernameText.setText(item.username);
        // Reset so that a flag left by the previous item's link cannot swallow this item's first
        // click.
        linkClicked = false;

        String profileImageUrl = Virtuagym.buildImageUrl("activitystream/icon_xl", item.iconId);
        new ImageLoader(activity).load(profileImageUrl).centerCrop().into(profileImage);

        // The name and the picture share one listener, which opens the poster's profile by user
        // id.
        View.OnClickListener profileImageClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle arguments = new Bundle();
                arguments.putInt("user_id", item.userId);

                Intent intent = UserProfileActivity.createIntent(activity, arguments);
                activity.startActivity(intent);
            }
        };

        profileImage.setOnClickListener(profileImageClickListener);
        usernameText.setOnClickListener(profileImageClickListener);

        long now = System.currentTimeMillis();
        // timestamp is held in seconds and scaled to milliseconds, so 1500 becomes 1,500,000. A
        // minResolution of 0 lets the span go down to seconds, and FORMAT_ABBREV_ALL shortens the
        // unit names.
        CharSequence friendlyTime = DateUtils.getRelativeTimeSpanString(item.timestamp * 1000L, now, 0, DateUtils.FORMAT_ABBREV_ALL);
        timeText.setText(friendlyTime);

        mainText.setText(item.message);
        // Clicks on the text open the item, unless a link in it was clicked
        mainText.setOnClickListener(this);
        // Linking happens only when there is link text and the link URL's path is one the deep
        // link handler supports. A tap sets linkClicked before handing the URL on.
        if (item.linkText != null && DeepLinkHandler.isSupportedPath(Uri.parse(item.linkUrl))) {
            TextLinkifier.linkify(mainText, item.linkText, new TextLinkifier.TextLinkListener() {
                @Override
                public void onLinkClicked() {
                    linkClicked = true;
                    uriHandler.handleDeepLink(Uri.parse(item.linkUrl));
                }
            });
        }

        // Counts become strings by concatenation, so 12 becomes "12".
        likeButton.setText("" + item.likeCount);
        commentButton.setText("" + item.commentCount);
        // The comment button shows only when commenting is allowed and the likers button is not
        // visible. If either condition fails, it is hidden.
        if (item.canComment && likersButton.getVisibility() != View.VISIBLE) {
            commentButton.setVisibility(View.VISIBLE);
        } else {
            commentButton.setVisibility(View.GONE);
        }
        if (likeListener != null) {
            likeButton.setOnClickListener(likeListener);
        }
        // A likeStatus of 1 gives the blue thumb, and any other value gives the black one.
        if (item.likeStatus == 1) {
            likeButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_thumb_up_blue_18dp, 0, 0, 0);
        } else {
            likeButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_thumb_up_black_18dp, 0, 0, 0);
        }

        if (commentListener != null) {
            commentButton.setOnClickListener(commentListener);
        } else {
            commentButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    actionListener.onActionClick(getPosition(), true);
                }
            });
        }

        // Both holders are cleared on every bind, so a recycled holder does not stack previews
        // from earlier items.
        commentedByHolder.removeAllViews();
        commentHolder.removeAllViews();
        // The preview needs both a non-null commentedBy and showComments. Otherwise the whole
        // include block is hidden.
        if (item.commentedBy != null && showComments) {
            View commentedByView = LayoutInflater.from(activity).inflate(R.layout.widget_commented_by, null);
            TextView commenterName = (TextView) commentedByView.findViewById(R.id.commenter_name);
            commenterName.setText(item.commenterName);
            commenterName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle arguments = new Bundle();
                    arguments.putInt("user_id", item.commenterId);

                    Intent intent = UserProfileActivity.createIntent(activity, arguments);
                    activity.startActivity(intent);
                }
            });
            commentedByHolder.addView(commentedByView);

            // The item is wrapped in a SocialUpdate to fetch its last comment, and a comment
            // holder then renders that comment inside commentHolder.
            CommentViewHolder holder = (CommentViewHolder) CommentHolderFactory.create(activity);
            SocialUpdate socialUpdate = new SocialUpdate();
            socialUpdate.setItem(item);
            holder.bind(socialUpdate.getLastComment(), activity);
            commentHolder.addView(holder.itemView);

            commentIncludeHolder.setVisibility(View.VISIBLE);
        } else {
            commentIncludeHolder.setVisibility(View.GONE);
        }
    }
}
