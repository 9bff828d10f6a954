/*
 * Parses the JSON post into a SocialUpdate with Gson and shows it through the same kind of view
 * holder the update stream uses. UpdateStreamAdapter picks that holder by the update's view type.
 * The holder is built directly inside the card_holder container rather than in a RecyclerView. It
 * is then bound, given its likes, and only then attached.
 */
package velrato.android.virtuagym.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;

import velrato.android.common.ui.BaseFragment;
import velrato.android.virtuagym.db.SocialUpdate;
import velrato.android.virtuagym.injection.ActivityInjector;
import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.structure.domain.deeplink.DeepLinkHandler;
import velrato.android.virtuagym.structure.analytics.tracking.event.AnalyticsTracker;
import velrato.android.virtuagym.ui.adapter.UpdateStreamAdapter;
import velrato.android.virtuagym.ui.viewholder.SocialUpdateViewHolder;

/**
 * One post or message on its own, with its last comment and who liked it. The post comes as JSON
 * under "update" (arguments, or the bundle a content switcher hands over).
 */
public class SocialUpdateDetailFragment extends BaseFragment {

    AnalyticsTracker analyticsTracker;
    DeepLinkHandler deepLinkHandler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityInjector.from(getActivity()).inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // parameters wins over the fragment arguments when it is set. Either way the bundle must
        // hold an "update" string for the parse below.
        Bundle args = parameters != null ? parameters : getArguments();
        SocialUpdate update = new Gson().fromJson(args.getString("update"), SocialUpdate.class);
        // A message carries its text as content.
        if (update.text == null) {
            update.text = update.content;
        }
        ViewGroup root = (ViewGroup) inflater.inflate(R.layout.fragment_social_update_detail, container, false);
        ViewGroup cardHolder = (ViewGroup) root.findViewById(R.id.card_holder);
        // The view type picks the card layout the stream would use for this update, so the detail
        // looks like its stream entry.
        SocialUpdateViewHolder holder = UpdateStreamAdapter.createHolder(getActivity(), cardHolder,
                UpdateStreamAdapter.getViewType(update), null);
        holder.bind(update, getActivity(), true);
        holder.bindLikes(getActivity(), update);
        // The holder's view was inflated against cardHolder but is attached only here, after
        // binding.
        cardHolder.addView(holder.itemView);
        return root;
    }
}
