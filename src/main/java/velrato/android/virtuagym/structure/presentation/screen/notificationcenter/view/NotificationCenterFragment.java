/*
 * Shows the notification list screen, acting both as the presenter's view and as a
 * bottom-navigation tab. onCreate injects the presenter and the adapter. onCreateView inflates and
 * binds the layout, connects pull-to-refresh to presenter.refresh, and installs the adapter's
 * click handler. onViewCreated attaches the fragment to the presenter and starts it. The
 * presenter's subscriptions set is shared by these methods: sync listeners, notification saves and
 * tab reloads are added to it, and onPause clears them all.
 */
package velrato.android.virtuagym.structure.presentation.screen.notificationcenter.view;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.common.structure.data.observable.ErrorLogger;
import velrato.android.common.structure.data.api.exception.ApiException;
import velrato.android.common.structure.domain.sync.SyncCompletionListener;
import velrato.android.common.structure.domain.sync.SyncEvents;
import velrato.android.common.ui.BaseFragment;
import velrato.android.virtuagym.injection.ActivityInjector;
import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.structure.analytics.tracking.event.ActivityEvent;
import velrato.android.virtuagym.structure.analytics.tracking.types.EventType;
import velrato.android.virtuagym.structure.domain.db.notification.operation.NotificationFetcher;
import velrato.android.virtuagym.structure.domain.db.notification.operation.NotificationInserter;
import velrato.android.virtuagym.structure.domain.model.notification.NotificationItem;
import velrato.android.virtuagym.structure.presentation.screen.notificationcenter.presenter.NotificationCenterPresenter;
import velrato.android.virtuagym.structure.presentation.screen.notificationcenter.view.list.NotificationAdapter;
import velrato.android.virtuagym.structure.presentation.widget.bottomnavigation.item.TabItem;
import velrato.android.virtuagym.structure.presentation.widget.nocontent.NoContentView;
import velrato.android.virtuagym.ui.MainActivity;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class NotificationCenterFragment extends BaseFragment implements NotificationCenterPresenter.View, TabItem.TabListener {
    @Inject
    NotificationCenterPresenter presenter;
    @Inject
    NotificationAdapter adapter;
    @InjectView(R.id.no_content)
    NoContentView mNoContentView;
    @InjectView(R.id.list)
    RecyclerView mRecyclerView;
    @InjectView(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefreshLayout;
    private View rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run here, before onCreateView, because onCreateView uses the adapter and
        // onViewCreated uses the presenter, and both fields are null until injection.
        ActivityInjector.from(getActivity()).inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // rootView stays null until this runs, and playAnimation checks it, so tab callbacks that
        // arrive before the view exists play no animation.
        rootView = inflater.inflate(velrato.android.virtuagym.pro.ptn.R.layout.notification_center, container, false);

        // Has to follow inflation and precede the setup below, because the refresh listener and
        // the RecyclerView calls dereference the bound fields.
        ButterKnife.inject(this, rootView);

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public final void onRefresh() {
                NotificationCenterFragment.this.presenter.refresh();
            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The listener is set before setAdapter because the adapter copies it into a holder only
        // when that holder is created, and holders created while it is null never respond to
        // clicks.
        adapter.listener = new NotificationAdapter.OnNotificationClickListener() {
            public final void onNotificationClicked(NotificationItem notification) {
                NotificationCenterPresenter notificationCenterPresenter = NotificationCenterFragment.this.presenter;
                NotificationCenterFragment.this.getActivity();
                Uri parse = Uri.parse(notification.deeplink);
                notificationCenterPresenter.router.handleDeepLink(parse);

                // Setting clicked makes getItemViewType return 1 for this row, but the adapter is
                // not notified here, so the row switches to the clicked layout only at the next
                // rebind, such as after showNotifications.
                notification.clicked = true;
                notification.viewed = true;
                notification.dirty = true;

                // The save of this single item is tracked in the presenter's set, so a pause
                // before it completes unsubscribes it.
                notificationCenterPresenter.subscriptions.add(new NotificationInserter(Arrays.asList(notification))
                        .execute().subscribe());

                // The analytics event carries the full deep link as its label.
                notificationCenterPresenter.analyticsTracker.trackEvent(
                        new ActivityEvent(EventType.NOTIFICATION_ITEM,
                                parse.toString()));
            }
        };
        mRecyclerView.setAdapter(adapter);

        return rootView;
    }

    @Override
    public void onViewCreated(android.view.View view, @android.support.annotation.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view is attached before start() so the presenter has something to call; the onResume
        // handlers also read presenter.view when an event arrives.
        presenter.view = this;
        presenter.start();
    }

    @Override
    public void onResume() {
        super.onResume();
        final NotificationCenterPresenter notificationCenterPresenter = presenter;
        // Subscribed again on every resume because onPause clears the presenter's subscriptions.
        // A finished sync refreshes the list, and a sync error only stops the spinner.
        notificationCenterPresenter.subscriptions.add(SyncEvents.subscribeFinished(new SyncCompletionListener() {
            @Override
            public void onMatched() {
                notificationCenterPresenter.refresh();
            }
        }));
        notificationCenterPresenter.subscriptions.add(SyncEvents.subscribeError(new Action1<ApiException>() {
            @Override
            public void call(ApiException e) {
                notificationCenterPresenter.view.stopRefreshing();
            }
        }));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing the set unsubscribes everything added since the last pause, including pending
        // saves and tab reloads, not only the sync listeners.
        presenter.subscriptions.clear();
    }

    @Override
    public final void showNotifications(List<NotificationItem> notifications) {
        // Only the reference is replaced, and notifyDataSetChanged rebinds every row, which also
        // recomputes each row's clicked or unclicked view type.
        adapter.notifications = notifications;
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void stopRefreshing() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public final void showNoContent(boolean show) {
        // The text and image are set on every call, including when the view is being hidden.
        mNoContentView.setVisibility(show ? View.VISIBLE : View.GONE);
        mNoContentView.setText(velrato.android.virtuagym.pro.ptn.R.string.no_notifications_yet);
        mNoContentView.setImage(velrato.android.virtuagym.pro.ptn.R.drawable.ic_notifications_none_black_48dp);
    }

    @Override
    public final void onTabSelected(int animationId) {
        // Reloads the stored notifications on the io scheduler and delivers them on the main
        // thread. An error is only logged and leaves the shown list unchanged. The subscription
        // joins the presenter's set, so onPause cancels a reload that is still running.
        playAnimation(animationId);
        final NotificationCenterPresenter notificationCenterPresenter = presenter;
        Subscription subscription = new NotificationFetcher()
                .toObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<NotificationItem>>() {
                    public final void call(List<NotificationItem> notifications) {
                        notificationCenterPresenter.view.showNotifications(notifications);
                    }
                }, new ErrorLogger());
        notificationCenterPresenter.subscriptions.add(subscription);
    }

    @Override
    public final void onTabReselected(int animationId) {
        // A reselection only animates and does not reload the list.
        playAnimation(animationId);
    }

    /**
     * Sets the title on both the support action bar and the activity's action bar controller. Both
     * casts require the host activity to be a MainActivity, otherwise they throw
     * ClassCastException.
     */
    @Override
    public final void onTitleChanged(String title) {
        ((MainActivity) getActivity()).getSupportActionBar().setTitle(title);
        ((MainActivity) getActivity()).getActionBarController().setTitle(title);
    }

    @Override
    public final void onShown() {
        // Showing and hiding the tab both trigger the same refresh.
        presenter.refresh();
    }

    @Override
    public final void onHidden() {
        presenter.refresh();
    }

    @Override
    public final void scrollToTop() {
        mRecyclerView.scrollToPosition(0);
    }

    /**
     * Plays the given animation (if this fragment has been drawn already)
     *
     * @param rid Resource ID of an animation
     */
    private void playAnimation(int rid) {
        if (rootView != null) {
            Animation animation = AnimationUtils.loadAnimation(getActivity(), rid);
            rootView.startAnimation(animation);
        }
    }
}
