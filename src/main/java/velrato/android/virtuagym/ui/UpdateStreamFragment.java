/*
 * Subclasses assign recyclerView, contentView, streamId and optionally the loader manager and
 * callbacks, then call initList before any load. loadPage runs a LoadUpdatesTask and either gives
 * its cursor to the adapter or, when both loader fields are set, restarts loader 0 so the loader
 * supplies the data. A click goes through showDetail, which records the visible range and selected
 * view, animates the cards and opens the detail fragment when the selected card's move ends.
 * hideDetail uses that same recorded state to move the cards back and schedules a loader reload.
 */
package velrato.android.virtuagym.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.LoaderManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;

import com.google.gson.Gson;

import velrato.android.common.ui.BaseActivity;
import velrato.android.virtuagym.task.LoadUpdatesTask;
import velrato.android.virtuagym.db.SocialUpdate;
import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.ui.adapter.UpdateStreamAdapter;
import velrato.android.virtuagym.ui.viewholder.SocialUpdateViewHolder;

import java.util.HashMap;

/**
 * This is a fragment that manages an update-stream. It holds a reference to an instance of a
 * custom adapter and can load multiple pages into it.
 * As a data-source it also accepts a cursor-loader
 * When clicking on an item, the detail-fragment opens with
 * * a small animation
 * * an overlay fading in over the original fragment
 * * the clicked view moving up to the app bar
 */
public class UpdateStreamFragment extends RefreshAppBarFragment implements SocialUpdateViewHolder.SocialUpdateClickListener {
    protected RecyclerView recyclerView;
    protected LinearLayoutManager layoutManager;
    protected DefaultItemAnimator itemAnimator;
    private EndlessScrollListener endlessScroll;

    protected UpdateStreamAdapter adapter;

    protected boolean hasMore = false;
    protected String filter = "";

    protected boolean showProgress = true;

    protected LoaderManager.LoaderCallbacks loaderCallbacks;
    protected LoaderManager loaderManager;

    /**
     * Reset to zero by refresh together with page.
     */
    protected int offset = 0;
    /**
     * Cleared after any load that completes while the fragment is added.
     */
    protected boolean needsRefresh = true;

    protected SpacingItemDecoration spacingDecoration;
    protected int layoutMode;

    protected View contentView;
    protected int page = 1;
    protected boolean streamIdSet = true;
    protected int streamId = 0;
    protected LinearLayout detailOverlay;
    protected boolean detailOpen;
    protected BundleCallback detailOpener;
    /**
     * Set on click and read by showDetail and hideDetail; while null, hideDetail only refreshes
     * the adapter.
     */
    private View selectedView;
    /**
     * Keyed by adapter position; filled in showDetail and emptied in hideDetail for each
     * non-selected position in the recorded range.
     */
    private HashMap<Integer, Integer> savedOffsets = new HashMap<>();
    /**
     * The visible range captured when the detail opens; hideDetail walks the same range, so the
     * list must not scroll in between.
     */
    private int firstVisible;
    private int lastVisible;
    private int selectedPosition;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The detail fragment opens only while the fragment is attached to an activity, because
        // the callback fires at the end of an animation.
        this.detailOpener = new BundleCallback() {
            @Override
            public void open(Bundle args) {
                if(getActivity() != null) {
                    ((BaseActivity) getActivity()).openFragment(SocialUpdateDetailFragment.class, args, true, false);
                }
            }
        };
    }

    /**
     * Sets up the list with its layout, paging, refresh and adapter
     *
     * @param mode the mode that is passed on to every load of a page
     */
    protected final void initList(int mode) {
        // Stored so every later loadPage passes the same mode to the task.
        this.layoutMode = mode;
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        itemAnimator = new DefaultItemAnimator();
        itemAnimator.setRemoveDuration(0);

        recyclerView.setItemAnimator(itemAnimator);

        // RecyclerView keeps every added decoration, so a repeated initList removes the old one
        // first to avoid doubled spacing.
        if(spacingDecoration == null){
            spacingDecoration = new SpacingItemDecoration((int) (8 * getActivity().getResources()
                    .getDisplayMetrics().density),
                         (int) (8 * getActivity().getResources()
                                 .getDisplayMetrics().density));
        } else {
            recyclerView.removeItemDecoration(spacingDecoration);
        }

        recyclerView.addItemDecoration(spacingDecoration);


        // Page end events load the next page with the current filter.
        endlessScroll = new EndlessScrollListener(recyclerView, layoutManager, 5);
        endlessScroll.setOnPageEndListener(new EndlessScrollListener.OnPageEndListener() {
            @Override
            public void onPageEnd(int currentPage) {
                loadPage(currentPage, filter);
            }
        });

        // Subclasses may have no refresh layout; pull to refresh is only wired when one exists.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    refresh();
                }
            });
        }

        adapter = new UpdateStreamAdapter(getActivity());
        adapter.clickListener = this;
        recyclerView.setAdapter(adapter);

    }


    /**
     * resets the paging and loads the first page again
     */
    public final void refresh() {
        // Paging restarts from page 1, and the spinner is shown before the load starts.
        offset = 0;
        page = 1;
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(true);
        }
        loadPage(1, filter);
    }

    /**
     * Loads a page of updates with the given filter
     *
     * @param currentPage     the current page to load
     * @param currentFilter   the filter to apply
     */
    protected final void loadPage(final int currentPage, String currentFilter) {
        // Marks the adapter as loading and notifies the position equal to the item count, one past
        // the last item.
        adapter.loading = true;
        adapter.notifyItemChanged(adapter.getItemCount());

        LoadUpdatesTask task = new LoadUpdatesTask(contentView, currentPage, streamId);
        task.filter = currentFilter;
        task.mode = layoutMode;
        task.showProgress = showProgress;
        task.callback = new LoadUpdatesTask.CursorCallback() {
            @Override
            public void onLoaded(Cursor cursor) {
                if (isAdded()) {
                    // When both loader fields are set, loader 0 is forced to reload and the task's
                    // cursor is ignored.
                    if (loaderManager != null && loaderCallbacks != null) {
                        loaderManager.initLoader(0, null, loaderCallbacks).forceLoad();
                    } else {
                        adapter.setCursor(cursor);
                        adapter.loading = false;
                    }

                    needsRefresh = false;
                    // Page 1 is a fresh load, so the list returns to its top.
                    if (currentPage == 1) {
                        layoutManager.scrollToPosition(0);
                    }
                }
            }
        };
        task.refreshLayout = swipeRefreshLayout;
        task.execute();
    }

    @Override
    public final void onItemClick(View view, int position, boolean commentClicked) {
        // The clicked view and position are kept for the animations in showDetail and hideDetail.
        SocialUpdate update = adapter.getItem(SocialUpdate.class, position);
        selectedView = view;
        selectedPosition = position;

        Gson gson = new Gson();
        String json = gson.toJson(update);

        // An empty JSON string opens no detail.
        if(!TextUtils.isEmpty(json)) {
            Bundle args = new Bundle();
            args.putBoolean("open_comment", commentClicked);
            args.putString("update", json);

            showDetail(args);
        }
    }

    /**
     * shows the detail-fragment instead of this fragment
     *
     * @param args the bundle to pass to the detail-view
     */
    private void showDetail(final Bundle args) {
        if(appBar != null) {
            appBar.setExpanded(true);
        }

        // These positions map to layout children: child index 0 is firstVisible, index 1 the next
        // position, and so on.
        firstVisible = layoutManager.findFirstVisibleItemPosition();
        lastVisible = layoutManager.findLastVisibleItemPosition();

        // The remove animation is slowed to 300 ms during the detail transition; initList sets it
        // to 0.
        itemAnimator.setRemoveDuration(300L);
        recyclerView.setItemAnimator(itemAnimator);

        // this measures how many pixels we need to "raise" the selected card, so it stays below
        // the actionbar
        int heightOffset = 0;
        // A card showing its commented-by header is raised less by that header's height, so the
        // card body is what stops below the bar.
        View header = selectedView.findViewById(R.id.commented_by_holder);
        if (header != null) {
            heightOffset = header.getMeasuredHeight();
        }
        TypedArray styledAttributes = getActivity().getTheme().obtainStyledAttributes(
                new int[]{android.R.attr.actionBarSize});
        // Reads the theme's action bar height in pixels, 0 if unset.
        final int actionbarHeight = (int) styledAttributes.getDimension(0, 0);
        styledAttributes.recycle();

        int[] location = new int[2];
        selectedView.getLocationOnScreen(location);
        int statusBarHeight = 0;
        // The status bar height comes from the platform's dimension resource and stays 0 when that
        // resource is not found.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        // Example: card top at y 600 on screen, action bar 168, status bar 72, no header gives
        // offsetY 360.
        final int offsetY = location[1] - actionbarHeight - statusBarHeight + heightOffset;

        int selectedIndex = 0;
        int selIndex = 0;
        // first we animate all other elements out of the screen
        for (int i = firstVisible; i <= lastVisible; i++) {
            if (i != selectedPosition) {
                // selIndex counts loop steps from 0, giving the child index of position i; with
                // firstVisible 3 and selectedPosition 5, children 0 and 1 slide up and child 2 is
                // the selected one.
                View view = layoutManager.getChildAt(selIndex);

                int pos = 0;
                if (i < selectedPosition) {
                    // the item should slide up offscreen
                    pos = -2 * offsetY;
                } else {
                    Display display = getActivity().getWindowManager().getDefaultDisplay();

                    Point size = new Point();
                    display.getSize(size);
                    int height = size.y;

                    int borderMargin = (int) (2 * getActivity().getResources().getDisplayMetrics().density);

                    // With a 1920 pixel screen, offsetY 360 and density 3, cards below move by
                    // (1920 - 360) * 2 - 6 = 3114 pixels.
                    pos = (height - offsetY) * 2 - borderMargin;
                }

                // we'll need the y-position from this item for the reverse animation
                savedOffsets.put(i, pos);

                view.animate()
                    .translationY(pos)
                    .setDuration(250)
                    .setInterpolator(new AccelerateInterpolator());
            } else {
                // here we save the selected view
                selectedIndex = selIndex;
            }

            selIndex++;
        }

        // this move the selected item up to the actionbar
        layoutManager.getChildAt(selectedIndex)
                     .animate()
                     .translationY(appBar == null ? 0 : -offsetY + appBarOffset)
                     .setDuration(350)
                     .setInterpolator(new AccelerateDecelerateInterpolator())
                     .setListener(new AnimatorListenerAdapter() {
                         @Override
                         public void onAnimationEnd(Animator animation) {
                             super.onAnimationEnd(animation);
                             // The detail fragment opens only when the selected card's 350 ms move
                             // has finished.
                             detailOpener.open(args);
                         }
                     });

        // here we do the rest of the animation
        detailOverlay.setVisibility(View.VISIBLE);
        // The overlay fades in over the list, and detailOpen records that the detail is showing.
        detailOverlay.animate().alpha(1f).setInterpolator(new DecelerateInterpolator()).setDuration(300);
        detailOpen = true;
    }

    protected final void hideDetail() {
        // refresh current adapter
        Handler myHandler = new Handler();
        // The reload runs after 900 ms, matching the duration of the return animation below, and
        // only with both loader fields set.
        myHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isAdded() && loaderManager != null && loaderCallbacks != null) {
                    loaderManager.initLoader(0, null, loaderCallbacks).forceLoad();
                }
            }
        }, 900);

        // Without a recorded selection there is nothing to animate back, so the adapter only
        // redraws and detailOpen is left as it is.
        if (selectedView == null) {
            adapter.notifyDataSetChanged();
        } else {
            int selIndex = 0;
            // first we animate all other elements back into place
            for (int i = firstVisible; i <= lastVisible; i++) {
                // Walks the range recorded by showDetail, so child indexes line up with the same
                // positions as before.
                if (i != selectedPosition) {
                    final View view = layoutManager.getChildAt(selIndex);
                    // A child may no longer exist at that index, and is then skipped.
                    if(view != null) {
                        view.animate().translationY(0).setDuration(900).setInterpolator(new DecelerateInterpolator(5f));
                    }

                    savedOffsets.remove(Integer.valueOf(i));
                }

                selIndex++;
            }

            // Clearing the listener keeps the return animation from opening the detail fragment
            // again.
            selectedView.animate()
                        .translationY(0)
                        .setDuration(250)
                        .setInterpolator(new DecelerateInterpolator())
                        .setListener(null);

            // this makes the overlay disappear
            detailOverlay.animate().alpha(0f).setInterpolator(new DecelerateInterpolator()).setDuration(300);
            detailOpen = false;
        }
    }

    /**
     * Receives the arguments built in onItemClick and decides how the detail screen is shown.
     */
    public interface BundleCallback {
        void open(Bundle args);
    }
}
