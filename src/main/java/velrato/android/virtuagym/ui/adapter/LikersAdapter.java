/*
 * Keeps every liker added so far in one list; each addUsers appends a page in order and redraws
 * the whole list. Clicks go through the holder itself, which is the item view's click listener and
 * carries the clickListener copied in at creation.
 */
package velrato.android.virtuagym.ui.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.db.UserInfo;
import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.ui.viewholder.UserViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The members who liked a post, page after page as the likers loader adds them.
 */
public final class LikersAdapter extends RecyclerView.Adapter<UserViewHolder> {

    private final Activity activity;
    private final List<UserInfo> users = new ArrayList<>();
    public UserViewHolder.UserClickListener clickListener;

    public LikersAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Pages are appended without a duplicate check, so a page delivered twice shows its members
     * twice.
     */
    public void addUsers(List<UserInfo> page) {
        users.addAll(page);
        notifyDataSetChanged();
    }

    public UserInfo getItem(int position) {
        // Unlike getUser, this throws IndexOutOfBoundsException for a position past the end.
        return users.get(position);
    }

    /** The liker at the position, or null past the end. */
    public UserInfo getUser(int position) {
        // A negative position still reaches get and throws.
        return position < users.size() ? users.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    @Override
    public UserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        UserViewHolder holder = new UserViewHolder(LayoutInflater.from(activity).inflate(R.layout.view_holder_user, parent, false));
        // Copied at creation, so clickListener has to be set before the list first creates
        // holders.
        holder.clickListener = clickListener;
        holder.itemView.setOnClickListener(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(UserViewHolder holder, int position) {
        UserInfo user = users.get(position);
        holder.username.setText(user.getDisplayName(activity));
        // Builds the picture URL from the user id and loads it cropped to a circle, with a new
        // ImageLoader on each bind.
        new ImageLoader(activity).load(Virtuagym.buildImageUrl("userpic/m", user.id)).circle().into(holder.userImage);
    }
}
