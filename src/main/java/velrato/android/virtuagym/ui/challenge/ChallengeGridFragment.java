/*
 * Shows challenges in a two-column grid. The user's joined challenges load first, and for users
 * who may create challenges a page of search results follows; later pages come through an
 * endless-scroll listener and text search is driven by the search FAB presenter. Every load runs
 * through ApiRequestTask, and its callback hands the cursor to the adapter and then toggles the
 * no-content view, loader and FAB. resultCount, taken from the joined list, sizes the search
 * request in getSearchUrl, so the joined request must finish before the search URL is built.
 * onResume subscribes to sync-finished events and requests syncs, and onPause unsubscribes.
 */
package velrato.android.virtuagym.ui.challenge;

import android.app.ActivityOptions;
import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import velrato.android.common.AppConfig;
import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.common.structure.domain.model.club.Club;
import velrato.android.common.structure.domain.sync.SyncEvents;
import velrato.android.common.structure.domain.sync.SyncManager;
import velrato.android.common.structure.domain.sync.SyncService;
import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.common.structure.presentation.widget.loader.BrandAwareLoader;
import velrato.android.common.ui.BaseFragment;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.db.ChallengeInfo;
import velrato.android.virtuagym.injection.ActivityInjector;
import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.structure.analytics.tracking.screen.ScreenType;
import velrato.android.virtuagym.structure.analytics.tracking.event.AnalyticsEvent;
import velrato.android.virtuagym.structure.analytics.tracking.event.AnalyticsTracker;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.widget.fab.BrandAwareFab;
import velrato.android.virtuagym.structure.presentation.widget.fab.SearchFabPresenter;
import velrato.android.virtuagym.structure.presentation.widget.nocontent.NoContentView;
import velrato.android.virtuagym.task.ApiRequestTask;
import velrato.android.virtuagym.task.JoinChallengeTask;
import velrato.android.virtuagym.ui.EndlessScrollListener;
import velrato.android.virtuagym.ui.NavigationActivity;
import velrato.android.virtuagym.ui.adapter.ChallengeAdapter;
import velrato.android.virtuagym.ui.viewholder.ChallengeViewHolder;

import mobidapt.android.common.ui.KeyboardUtils;

import rx.Subscription;

public class ChallengeGridFragment extends BaseFragment implements SearchFabPresenter.Listener {

    @InjectView(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefresh;
    @InjectView(R.id.grid)
    RecyclerView mRecyclerView;
    @InjectView(R.id.fab)
    BrandAwareFab mFab;
    @InjectView(R.id.no_content)
    NoContentView mNoContentView;
    @InjectView(R.id.loader)
    BrandAwareLoader mLoader;

    /**
     * Package-visible so JoinedChallengesCallback can pass new cursors to it.
     */
    ChallengeAdapter challengeAdapter;
    @Inject
    SyncManager syncManager;
    @Inject
    AnalyticsTracker analyticsTracker;
    @Inject
    SearchFabPresenter fabPresenter;
    @Inject
    ImageLoader preferences;
    @Inject
    UserProfile2 userSession;
    @Inject
    Club clubModel;
    @Inject
    Navigator navigator;
    @Inject
    SyncEvents syncService;

    private SearchView searchView;
    private MenuItem searchMenuItem;
    /**
     * Empty means no search, and searchChallenges then falls back to the joined list.
     */
    String searchQuery = "";

    EndlessScrollListener endlessScrollListener;

    /**
     * Row count of the last joined-challenges cursor; getSearchUrl subtracts it from 25.
     */
    int resultCount;
    /**
     * Held from onResume until onPause so the sync listener is released while the fragment is
     * paused.
     */
    private Subscription subscription;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to run before the tracker on the next line or any other injected field is
        // used.
        ActivityInjector.from(getActivity()).inject(this);
        analyticsTracker.track(new AnalyticsEvent(ScreenType.CHALLENGE_OVERVIEW));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_challenges_grid, container, false);
        ButterKnife.inject(this, view);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        challengeAdapter = new ChallengeAdapter(getActivity());

        challengeAdapter.onItemClickListener = new ChallengeViewHolder.OnItemClickListener() {
            @Override
            public final void onItemClick(int position, ImageView imageView) {
                // Reads the row at the clicked position from the adapter's current cursor, which
                // the latest load may have replaced.
                ChallengeInfo challengeInfo = challengeAdapter.getItem(ChallengeInfo.class, position);

                Virtuagym.setCurrentChallenge(challengeInfo);

                FragmentActivity fragmentActivity = getActivity();
                // The shared-element transition needs API 21 and an attached activity. Without
                // either, the navigator opens the detail screen without the animation.
                if (Build.VERSION.SDK_INT >= 21 && fragmentActivity != null) {
                    // The clicked image is handed to the detail screen under the transition name
                    // "target".
                    ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(fragmentActivity, imageView, "target");
                    Navigator navigator = ChallengeGridFragment.this.navigator;
                    int challengeId = challengeInfo.id;
                    Intent intent = ChallengeDetailActivity.createIntent(navigator.activity, challengeId);
                    if (Build.VERSION.SDK_INT >= 21) {
                        navigator.activity.startActivity(intent, options.toBundle());
                    } else {
                        navigator.activity.startActivity(intent);
                    }
                } else {
                    ChallengeGridFragment.this.navigator.openChallengeDetail(challengeInfo.id);
                }
            }
        };

        challengeAdapter.onJoinClickListener = new ChallengeViewHolder.OnJoinClickListener() {
            @Override
            public final void onJoinClick(int position) {
                ChallengeInfo challengeInfo = challengeAdapter.getItem(ChallengeInfo.class, position);
                JoinChallengeTask joinChallengeTask = new JoinChallengeTask(challengeInfo.id, true);
                joinChallengeTask.listener = new JoinChallengeTask.Listener() {
                    @Override
                    public final void onChallengeJoined() {
                        // After a successful join, the grid reloads from the joined list.
                        loadJoinedChallenges();
                    }
                };
                joinChallengeTask.execute();
            }
        };

        mRecyclerView.setAdapter(challengeAdapter);

        // Scroll paging is handed to NextSearchPageListener, which gets this fragment so it can
        // request later pages.
        endlessScrollListener = new EndlessScrollListener(mRecyclerView, gridLayoutManager, 5);
        endlessScrollListener.setOnPageEndListener(new NextSearchPageListener(this));

        mSwipeRefresh.setOnRefreshListener(new PullToRefreshListener(this));

        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(R.string.menu_app_challenges);

        ((NavigationActivity) getActivity()).updateNavigationState();

        loadJoinedChallenges();

        // Users who can neither create challenges nor coach get no FAB. showContent applies the
        // same check before it shows the FAB.
        if (!canCreateChallenge()) {
            mFab.setVisibility(View.GONE);
        }

        setHasOptionsMenu(true);


        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fresh subscription is made on each resume, and onPause drops it, so sync results only
        // reload the grid while it is visible.
        subscription = SyncEvents.subscribeFinished(new ReloadGridAfterSyncListener(this));
        syncManager.requestSync(SyncService.SyncAction.ACTIVITY_SYNC);
        syncManager.requestSync(SyncService.SyncAction.BODYMETRIC_SYNC);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter calls back into this fragment for search expand, collapse and keyboard
        // handling.
        fabPresenter.listener = this;
    }

    @Override
    public void onPause() {
        super.onPause();
        fabPresenter.onPause();
        // Only a subscription that is still live is unsubscribed.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_challenge_search, menu);
        searchMenuItem = menu.findItem(R.id.search);
        // The search view comes from the options menu, so the presenter and clearSearchFocus have
        // no search view until the menu is created.
        searchView = (SearchView) MenuItemCompat.getActionView(searchMenuItem);
        fabPresenter.setSearchView(searchView);
    }

    @OnClick(R.id.fab)
    public void onFabClicked() {
        fabPresenter.onFabClicked();
    }

    @Override
    public final void expandSearch() {
        MenuItemCompat.expandActionView(searchMenuItem);
    }

    @Override
    public final void collapseSearch() {
        MenuItemCompat.collapseActionView(searchMenuItem);
    }

    @Override
    public final void hideKeyboard() {
        KeyboardUtils.hideKeyboard(getActivity(), mRecyclerView.getWindowToken());
    }

    @Override
    public final void dismissKeyboard() {
        KeyboardUtils.hideKeyboard(getActivity(), mRecyclerView.getWindowToken());
    }

    @Override
    public final void clearSearchFocus() {
        // searchView is still null until onCreateOptionsMenu has run.
        if (searchView != null) {
            searchView.clearFocus();
        }
    }

    @Override
    public final int getSearchQueryLength() {
        return searchView.getQuery().length();
    }

    @Override
    public final void onSearchQueryChanged(String s) {
        this.searchQuery = s;
        // Every change of the query text restarts the search from page 1.
        searchChallenges();
    }

    final void searchChallenges() {
        // Paging state is reset before the first page of the new query is requested.
        endlessScrollListener.reset();
        if (!TextUtils.isEmpty(searchQuery)) {
            // A non-empty query loads page 1 with a progress bar and without pagination.
            loadChallenges(getSearchUrl(searchQuery, 1), true, false);
        } else {
            loadJoinedChallenges();
        }
    }

    /**
     * Requests url and passes the resulting cursor to the adapter. An empty result shows the
     * no-content view; otherwise the content view is shown, with the FAB when the user may create
     * challenges.
     */
    final void loadChallenges(String url, boolean showProgressBar, boolean paginationEnabled) {
        ApiRequestTask.ApiCallback apiCallback = new ApiRequestTask.ApiCallback() {
            @Override
            public final void onCursorLoaded(Cursor cursor) {
                mSwipeRefresh.setRefreshing(false);
                challengeAdapter.changeCursor(cursor);

                if (challengeAdapter.getItemCount() == 0) {
                    showNoContent();
                } else {
                    showContent();
                }
            }
        };
        new ApiRequestTask(url, showProgressBar, paginationEnabled, apiCallback).execute();
    }

    /**
     * The loader is not hidden here; only showNoContent and the joined-challenges callback hide
     * it.
     */
    public final void showContent() {
        mNoContentView.setVisibility(View.GONE);
        if (canCreateChallenge()) {
            mFab.setVisibility(View.VISIBLE);
        }
    }

    public final void showNoContent() {
        // Without a network the connection-error text is shown; otherwise the empty-results text.
        int stringId = !isNetworkAvailable() ? R.string.api_get_connection_error : R.string.challenges_not_found;

        mNoContentView.setText(stringId);
        mNoContentView.setVisibility(View.VISIBLE);
        mLoader.setVisibility(View.GONE);
        mFab.setVisibility(View.GONE);
    }

    /**
     * Without a network it shows the no-content view and sends no request. Otherwise it shows the
     * refresh spinner, loads the joined list and stores its row count in resultCount. For users
     * who may create challenges it then chains page 1 of the unfiltered search, whose cursor
     * replaces the joined one in the adapter. Other users keep the joined list, and see the
     * no-content view if that list is empty.
     */
    final void loadJoinedChallenges() {
        if (!isNetworkAvailable()) {
            showNoContent();
        } else {
            mSwipeRefresh.setRefreshing(true);

            AppConfig.urlBuilder.buildUrl("challenge/joined", 0);
            ApiRequestTask.ApiCallback apiCallback = new ApiRequestTask.ApiCallback() {
                @Override
                public final void onCursorLoaded(Cursor cursor) {
                    mSwipeRefresh.setRefreshing(false);
                    mLoader.setVisibility(View.GONE);
                    challengeAdapter.changeCursor(cursor);

                    // getSearchUrl reads this count when the chained search request is built.
                    resultCount = cursor.getCount();

                    if (canCreateChallenge()) {
                        // Also show the Search Results
                        loadChallenges(getSearchUrl("", 1), false, true);
                    } else if (challengeAdapter.getItemCount() == 0) {
                        showNoContent();
                    }
                }
            };

            new ApiRequestTask(getJoinedChallengesUrl(), true, false, apiCallback).execute();
        }
    }

    /**
     * Same request as loadJoinedChallenges, but without a progress indicator.
     * JoinedChallengesCallback then always chains the unfiltered search.
     */
    final void reloadChallenges() {
        new ApiRequestTask(getJoinedChallengesUrl(), false, false, new JoinedChallengesCallback(this)).execute();
    }

    /**
     * Either the club setting or the user's coaching features is enough.
     */
    protected final boolean canCreateChallenge() {
        return clubModel.canCreateChallenges() || userSession.hasCoachingFeatures();
    }


    /**
     * Coaching users also get act_as_user and act_as_club appended.
     */
    final String getJoinedChallengesUrl() {
        String url = AppConfig.urlBuilder.buildUrl("challenge/joined", 0);

        if (userSession.hasCoachingFeatures()) {
            url = appendUserParams(url);
        }

        return url;
    }

    final String getSearchUrl(String query, int page) {
        // A null query becomes empty, which requests the unfiltered search.
        if (query == null) {
            query = "";
        }

        // Number of search results to request, depending on the joined challenges already shown
        int resultsLimit = 25 - resultCount;
        // A result of at least 10 is used as is; anything below 10 becomes 25 plus the shortfall.
        // For example, resultCount 5 gives 20. resultCount 20 gives 5, which is below 10, so the
        // limit becomes 25 + 5 = 30. resultCount 40 gives -15, so the limit becomes 40.
        if (resultsLimit < 10) {
            resultsLimit = 25 + Math.abs(resultsLimit);
        }

        // club_id and act_as_club both take the stored club id.
        String url = AppConfig.urlBuilder.buildUrl("challenge/search", 0,
                "query=" + query,
                "page=" + page,
                "club_id=" + Virtuagym.prefs.getClubId(),
                "act_as_club=" + Virtuagym.prefs.getClubId(),
                "max_results=" + resultsLimit
        );

        if (userSession.hasCoachingFeatures()) {
            url = appendUserParams(url);
        }

        return url;
    }

    @NonNull
    private String appendUserParams(String url) {
        // Adds the active user id and club id as extra query parameters.
        url += "&act_as_user=" + userSession.getActiveUserId();
        url += "&act_as_club=" + AppConfig.prefs.getClubId();
        return url;
    }

    private static boolean isNetworkAvailable() {
        // A network type of -1 counts as no connection.
        return AppConfig.getNetworkType() != -1;
    }
}
