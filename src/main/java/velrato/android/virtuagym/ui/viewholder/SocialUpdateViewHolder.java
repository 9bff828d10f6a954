/*
 * Base holder for social-update cards in a RecyclerView, which subclasses extend by calling
 * super.bind first and then filling their own views. The constructor injects a DeepLinkHandler and
 * looks up the shared card views. bind fills the author, the relative time, the text with an
 * optional deep link, the like and comment counts and the latest comment. bindLikes loads the
 * likers in the background, replaces the like count and shows a likers summary. It is meant to
 * follow bind, since it overwrites the count and toggles the comment button that bind set.
 */
package velrato.android.virtuagym.ui.viewholder;

import android.app.Activity;
import android.app.FragmentManager;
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

import javax.inject.Inject;

import velrato.android.common.AppConfig;
import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.db.SocialUpdate;
import velrato.android.virtuagym.db.UserInfo;
import velrato.android.virtuagym.injection.ActivityInjector;
import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.structure.domain.deeplink.DeepLinkHandler;
import velrato.android.virtuagym.task.LikersLoader;
import velrato.android.virtuagym.ui.TextLinkifier;
import velrato.android.virtuagym.ui.UserListDialog;
import velrato.android.virtuagym.ui.adapter.CommentHolderFactory;
import velrato.android.virtuagym.ui.adapter.LikersAdapter;
import velrato.android.virtuagym.ui.profile.UserProfileActivity;

public class SocialUpdateViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    /**
     * Filled by ActivityInjector in the constructor and used when a deep link in the main text is
     * clicked.
     */
    @Inject DeepLinkHandler uriHandler;

    public boolean clickable = false;
    public View.OnClickListener likeListener;
    public View.OnClickListener commentListener;
    public ImageView userImage;
    public TextView username;
    public TextView time;
    public TextView mainText;
    public CardView card;
    public Button likeButton;
    public Button commentButton;
    public Button likersButton;
    public View onlineCircle;
    // Set when a link in the main text was clicked, so the card click is ignored
    private boolean handledClick = false;
    // The update whose likers the latest bindLikes call is loading
    private SocialUpdate likesUpdate;
    public LinearLayout commentedByHolder;
    public LinearLayout commentHolder;
    public LinearLayout commentIncludeHolder;

    public SocialUpdateClickListener clickListener;
    public int viewType;

    public interface SocialUpdateClickListener {
        void onItemClick(View view, int position, boolean displayComments);
    }

    public SocialUpdateViewHolder(View itemView, int viewType) {
        super(itemView);

        ActivityInjector.from(itemView).inject(this);

        this.viewType = viewType;

        // The views are only looked up for view types other than this marker value
        if (viewType != -2147483647) {
            // bind uses these fields without null checks, so it only works on holders built with a
            // view type other than the marker value.
            card = (CardView) itemView.findViewById(R.id.card);
            username = (TextView) itemView.findViewById(R.id.username);
            userImage = (ImageView) itemView.findViewById(R.id.user_profile_image);
            onlineCircle = itemView.findViewById(R.id.online_circle);
            time = (TextView) itemView.findViewById(android.support.design.R.id.time);
            mainText = (TextView) itemView.findViewById(R.id.main_text);
            likeButton = (Button) itemView.findViewById(R.id.like_btn);
            commentButton = (Button) itemView.findViewById(R.id.comment_btn);
            likersButton = (Button) itemView.findViewById(R.id.likers_btn);
            commentedByHolder = (LinearLayout) itemView.findViewById(R.id.commented_by_holder);
            commentHolder = (LinearLayout) itemView.findViewById(R.id.comment_holder);
            commentIncludeHolder = (LinearLayout) itemView.findViewById(R.id.comment_include_holder);

            // Taps on the card, and on mainText once bind has run, go to onClick.
            card.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // The item click reports displayComments as false. It is skipped while handledClick is
        // set.
        if (clickListener != null && !handledClick) {
            clickListener.onItemClick(itemView, getPosition(), false);
        }
    }

    public void bind(final SocialUpdate update, final Activity activity, boolean linkify) {
        username.setText(update.username);
        // Reset on each bind, so a link tap on a previously bound update no longer blocks card
        // clicks.
        handledClick = false;

        String url = Virtuagym.buildImageUrl("activitystream/icon_xl", update.userAvatar);

        ImageLoader imageLoader = new ImageLoader(activity);
        imageLoader.load(url)
                .fit()
                .into(userImage);

        // Profile links on the avatar and name are only wired when the user has no coaching
        // features.
        boolean isMyClub = new UserProfile2().hasCoachingFeatures();
        if (!isMyClub) {
            View.OnClickListener clickListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle extras = new Bundle();
                    extras.putInt("user_id", update.userId);

                    Intent userProfileIntent = UserProfileActivity.createIntent(activity, extras);
                    activity.startActivity(userProfileIntent);
                }
            };
            userImage.setOnClickListener(clickListener);
            username.setOnClickListener(clickListener);
        }

        // timestamp is in seconds, hence the multiplication by 1000. A minimum resolution of 0
        // allows the finest unit in the abbreviated relative span.
        long start = System.currentTimeMillis();
        CharSequence relTime = DateUtils.getRelativeTimeSpanString(update.timestamp * 1000L, start, 0L, DateUtils.FORMAT_ABBREV_ALL);

        time.setText(relTime);

        mainText.setText(update.text);
        mainText.setOnClickListener(this);

        // The link is applied only when linkUrl parses to a path DeepLinkHandler supports. The URL
        // is parsed again when the link is clicked.
        if (update.linkText != null) {
            Uri uri = Uri.parse(update.linkUrl);
            if (DeepLinkHandler.isSupportedPath(uri)) {
                TextLinkifier.linkify(mainText, update.linkText, new TextLinkifier.TextLinkListener() {
                    @Override
                    public void onLinkClicked() {
                        // Once set, this stays true until the next bind, so onClick reports no
                        // item click for this holder in the meantime.
                        handledClick = true;
                        uriHandler.handleDeepLink(Uri.parse(update.linkUrl));
                    }
                });
            }
        }

        likeButton.setText(update.likeCount + "");
        commentButton.setText(update.commentCount + "");

        // The comment button is shown only when commenting is allowed and the likers button is not
        // already visible from an earlier bindLikes on this holder. bindLikes decides this again
        // when the likers load.
        if (update.canComment && likersButton.getVisibility() != View.VISIBLE) {
            commentButton.setVisibility(View.VISIBLE);
        } else {
            commentButton.setVisibility(View.GONE);
        }

        if (likeListener != null) {
            likeButton.setOnClickListener(likeListener);
        }

        if (update.userLiked == 1) {
            likeButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_thumb_up_blue_18dp, 0, 0, 0);
        } else {
            likeButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_thumb_up_black_18dp, 0, 0, 0);
        }

        if (commentListener != null) {
            commentButton.setOnClickListener(commentListener);
        } else {
            // Without a commentListener, the comment button asks clickListener to open the item
            // with displayComments true. clickListener is called here without a null check, so it
            // must be set.
            commentButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.onItemClick(itemView, getPosition(), true);
                }
            });
        }

        // Both holders are emptied first, so a recycled holder does not keep the previous update's
        // comment views.
        commentedByHolder.removeAllViews();
        commentHolder.removeAllViews();

        // The last comment is shown only when linkify is true and the update has a comment.
        if (update.lastCommentText != null && linkify) {
            View commentedByWidget = LayoutInflater.from(activity).inflate(R.layout.widget_commented_by, null);
            TextView commentedBy = (TextView) commentedByWidget.findViewById(R.id.commenter_name);
            commentedBy.setText(update.lastCommenterName);
            commentedBy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle extras = new Bundle();
                    extras.putInt("user_id", update.lastCommenterId);
                    Intent i = UserProfileActivity.createIntent(activity, extras);
                    activity.startActivity(i);
                }
            });

            commentedByHolder.addView(commentedByWidget);

            // The result of CommentHolderFactory.create is cast to CommentViewHolder, so it must
            // be of that type.
            CommentViewHolder commentViewHolder = (CommentViewHolder) CommentHolderFactory.create(activity);
            commentViewHolder.bind(update.getLastComment(), activity);
            commentHolder.addView(commentViewHolder.itemView);
            commentIncludeHolder.setVisibility(View.VISIBLE);
        } else {
            commentIncludeHolder.setVisibility(View.GONE);
        }
    }

    /**
     * Each call starts a new loader whose listener captures this update. likesUpdate records the
     * latest update, so a load that finishes after the holder was rebound to another update is
     * ignored.
     */
    public final void bindLikes(final Activity activity, final SocialUpdate update) {
        final LikersAdapter likersAdapter = new LikersAdapter(activity);
        likesUpdate = update;
        // Requests page 1 of the likes under "message/" or "update/", chosen by isMessage, with at
        // most 101 results. onLoaded treats a full page of 101 as possibly incomplete.
        LikersLoader likersLoader = new LikersLoader(itemView, likersAdapter, AppConfig.UrlBuilder.build((update.isMessage ? "message/" : "update/") + update.updateId + "/likes", 0, "page=1", "max_results=101"));
        likersButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentManager fragmentManager = activity.getFragmentManager();
                UserListDialog dialog = new UserListDialog();
                // The dialog loads up to 200 likers from the same likes path, written with a
                // leading slash.
                dialog.baseUrl = AppConfig.UrlBuilder.build((update.isMessage ? "/message/" : "/update/") + update.updateId + "/likes", 0, "max_results=200");
                dialog.title = activity.getString(R.string.social_people_that_like_this);
                dialog.show(fragmentManager, "");
            }
        });
        likersLoader.listener = new LikersLoader.LikersLoadedListener() {
            @Override
            public void onLoaded() {
                if (likesUpdate != update) {
                    return;
                }
                // The loaded count replaces the count set in bind, unless the page is full.
                int itemCount = likersAdapter.getItemCount();
                // Example: with 101 loaded and a likeCount of 250 the button shows 250, while 40
                // loaded shows 40 even if likeCount was 45.
                if (itemCount >= 101) {
                    itemCount = Math.max(itemCount, update.likeCount);
                }
                UserInfo firstLiker = likersAdapter.getUser(0);
                UserInfo secondLiker = likersAdapter.getUser(1);
                likeButton.setText(String.valueOf(itemCount));
                // The summary names one liker, or two and the count of the others. Without likers,
                // the likers text is emptied.
                if (firstLiker != null && (secondLiker != null || itemCount == 1)) {
                    likersButton.setVisibility(View.VISIBLE);
                    commentButton.setVisibility(View.GONE);
                    String likers;
                    if (itemCount == 1) {
                        likers = firstLiker.getDisplayName(activity);
                    } else if (itemCount == 2) {
                        likers = firstLiker.getDisplayName(activity) + " "
                                + activity.getResources().getString(R.string.social_people_that_like_this_and)
                                + " " + secondLiker.getDisplayName(activity);
                    } else {
                        // Example: with 5 likers, the first two names are joined and the "others"
                        // plural is given 3.
                        likers = firstLiker.getDisplayName(activity) + ", " + secondLiker.getDisplayName(activity) + " "
                                + activity.getResources().getString(R.string.social_people_that_like_this_and) + " "
                                + activity.getResources()
                                .getQuantityString(R.plurals.social_others, itemCount - 2, "" + (itemCount - 2));
                    }
                    // The whole summary goes into the "liked this" plural, with itemCount as the
                    // quantity.
                    likersButton.setText(activity.getResources().getQuantityString(R.plurals.social_liked_this, itemCount, likers));
                } else {
                    likersButton.setText("");
                    likersButton.setVisibility(View.GONE);
                    // The button is only shown when commenting is allowed. It is not hidden here
                    // otherwise.
                    if (update.canComment) {
                        commentButton.setVisibility(View.VISIBLE);
                    }
                }
            }
        };
        likersLoader.execute(new Void[0]);
    }
}
