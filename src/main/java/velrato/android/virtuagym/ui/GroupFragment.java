/*
 * Shows the update stream of a single group. The fragment injects its dependencies in onCreate,
 * and onCreateView then builds the list through showStream with filter "group" and the group id
 * taken from the "group" parameter. showStream is static and works on any UpdateStreamFragment. It
 * sets that fragment's views and stream keys, then lays out the list and refreshes it.
 */
package velrato.android.virtuagym.ui;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import velrato.android.common.structure.domain.sync.SyncEvents;
import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.injection.ActivityInjector;
import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.structure.analytics.tracking.event.AnalyticsTracker;

/**
 * The stream of one group (argument "group", the group's id).
 */
public class GroupFragment extends UpdateStreamFragment {

    SyncEvents syncEvents;
    AnalyticsTracker analyticsTracker;
    ImageLoader imageLoader;

    /**
     * Injection happens here, before onCreateView, so the fields are set by the time the view is
     * built.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityInjector.from(getActivity()).inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The id arrives as a string. For example, "42" gives stream 42 under filter "group"; a
        // missing or non-numeric value throws NumberFormatException.
        return showStream(this, inflater, container, "group", Integer.parseInt(parameters.getString("group")));
    }

    /** Builds a stream screen's list and loads its first page. */
    public static View showStream(UpdateStreamFragment fragment, LayoutInflater inflater, ViewGroup container, String filter, int streamId) {
        // Every field is set before initList and refresh are called, so both calls find this
        // screen's views, filter and id already in place.
        fragment.contentView = inflater.inflate(R.layout.fragment_update_stream, container, false);
        fragment.recyclerView = (RecyclerView) fragment.contentView.findViewById(R.id.list);
        fragment.swipeRefreshLayout = (SwipeRefreshLayout) fragment.contentView.findViewById(R.id.swipe_refresh);
        fragment.detailOverlay = (LinearLayout) fragment.contentView.findViewById(R.id.detail_overlay);
        fragment.filter = filter;
        fragment.streamId = streamId;
        // The list's layout follows the layout mode saved in the settings.
        fragment.initList(Virtuagym.settings.getLayoutMode());
        fragment.refresh();
        return fragment.contentView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // An open detail overlay is closed when the screen returns to the foreground.
        if (detailOpen) {
            hideDetail();
        }
    }
}
