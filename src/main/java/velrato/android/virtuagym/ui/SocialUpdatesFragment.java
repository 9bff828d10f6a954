/*
 * Shows the main social update stream in a list with a stream filter spinner, pull to refresh,
 * paging and a join groups card. Loading always goes through loadPage, which runs a
 * LoadUpdatesTask for the main stream category. When the task reports back, it re-reads that
 * category's socialupdate rows from the database on an IO thread and hands them to the injected
 * adapter on the main thread. The loading flag is shared state that blocks a new load until the
 * previous result has been applied. Injection in onCreate must happen before onCreateView touches
 * the adapter or repository.
 */
package velrato.android.virtuagym.ui;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.Gson;

import velrato.android.common.ui.BaseFragment;
import velrato.android.common.structure.data.db.CursorListMapper;
import velrato.android.common.structure.data.db.QueryBuilder;
import velrato.android.common.structure.data.db.query.ParameterizedQuery;
import velrato.android.common.structure.data.observable.ErrorLogger;
import velrato.android.common.structure.domain.model.socialupdate.StreamCategory;
import velrato.android.common.structure.domain.repository.socialupdate.SocialUpdateRepository;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.db.SocialUpdate;
import velrato.android.virtuagym.injection.ActivityInjector;
import velrato.android.virtuagym.task.LoadUpdatesTask;
import velrato.android.virtuagym.task.listener.PagingListener;
import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.structure.presentation.widget.bottomnavigation.item.TabItem;
import velrato.android.virtuagym.structure.presentation.widget.socialupdate.SocialUpdateAdapter;
import velrato.android.virtuagym.structure.presentation.widget.socialupdate.viewholder.SocialUpdateViewHolder;

import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class SocialUpdatesFragment extends BaseFragment implements TabItem.TabListener {

	private LinearLayoutManager layoutManager;
	private EndlessScrollListener endlessScroll;

	private View rootView;
	/**
	 * Filter string sent with every page request; the spinner listener replaces it with one of
	 * three values.
	 */
	private String streamType = "buddies_self";
	/**
	 * Set by loadPage and cleared only when a database result is applied, so any load request made
	 * in between is dropped.
	 */
	boolean loading;
	private int page = 1;
	private boolean firstLoad = true;
	/**
	 * True until the first database result arrives, so only that first result can reveal the join
	 * card.
	 */
	boolean showGroupCard = true;

	public interface JoinGroupListener{
		void onJoinClick();
	}

	/**
	 * Both join taps are ignored while no listener has been assigned.
	 */
	public JoinGroupListener joinGroupListener;

	@Inject SocialUpdateAdapter adapter;
	@Inject SocialUpdateRepository repository;

	@InjectView(R.id.join_group_card) CardView mGroupCard;

	@InjectView(R.id.list) RecyclerView mCardList;

	@InjectView(R.id.updates_selection) public Spinner mUpdatesSelectionSpinner;

	@InjectView(R.id.swipe_refresh) SwipeRefreshLayout mSwipeRefreshLayout;

	@InjectView(R.id.white_bg) LinearLayout mWhiteBg;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Fills the injected adapter and repository fields, which onCreateView and the load
		// callbacks dereference.
		ActivityInjector.from(this.getActivity()).inject(this);
	}

	@OnClick(R.id.join_groups)
	void onClickJoinGroups(){
		if(joinGroupListener != null){
			joinGroupListener.onJoinClick();
		}
	}

	@OnClick(R.id.join_group_card)
	void onClickCard(){
		if(joinGroupListener != null){
			joinGroupListener.onJoinClick();
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		this.rootView = inflater.inflate(R.layout.fragment_social_updates_main, container, false);
		// Views must be bound before the lines below dereference mCardList, the spinner and the
		// refresh layout.
		ButterKnife.inject(this, rootView);

		layoutManager = new LinearLayoutManager(getActivity());
		mCardList.setLayoutManager(layoutManager);

		// Spacing is given in dp and converted to pixels; at density 2 the two values become 16
		// and 30 pixels.
		SpacingItemDecoration decoration = new SpacingItemDecoration(
				(int) (8 * getActivity().getResources().getDisplayMetrics().density),
				(int) (15 * getActivity().getResources().getDisplayMetrics().density));
		mCardList.addItemDecoration(decoration);

		// reloads the main stream from the database when the adapter asks for it
		adapter.likeCallback = new PagingListener() {
			@Override
			public final void onDataChanged() {
				// Results can arrive after the fragment is detached, when its views and activity
				// may be gone, so the query is skipped then.
				if(isAdded()) {
					QueryBuilder.Query query = new QueryBuilder()
							.select()
							.add("FROM", new String[]{"socialupdate"})
							.add("WHERE", "stream_type")
							.equalTo(StreamCategory.Category.MAIN.getId())
							.build();

					new ParameterizedQuery(query).execute()
							.map(new CursorListMapper(repository.rowMapper))
							.subscribeOn(Schedulers.io())
							.observeOn(AndroidSchedulers.mainThread())
							.subscribe(new Action1<List>() {
								@Override
								public void call(List data) {
									// Only the first result can show the card: if it is empty, the
									// card appears and the adapter keeps its items. Any later
									// empty result hides the card and empties the list instead.
									if (data.size() == 0 && showGroupCard) {
										mGroupCard.setVisibility(View.VISIBLE);
									} else {
										mGroupCard.setVisibility(View.GONE);
										adapter.items = data;
										adapter.notifyDataSetChanged();
									}
									// Reset after either branch, so one first-result check is made
									// per fragment instance and the next loadPage can proceed.
									showGroupCard = false;
									loading = false;
								}
							}, new ErrorLogger());
				}
			}

			@Override
			public void onNothingChanged() {

			}
		};

		// animation
		DefaultItemAnimator animator = new DefaultItemAnimator();
		// Removed cards disappear at once here; UpdateStreamFragment raises this duration only for
		// its own detail transition.
		animator.setRemoveDuration(0);
		mCardList.setItemAnimator(animator);

		// paging
		endlessScroll = new EndlessScrollListener(mCardList, layoutManager, 5);
		endlessScroll.setOnPageEndListener(new EndlessScrollListener.OnPageEndListener() {
			@Override
			public void onPageEnd(int page) {
				loadPage(page);
			}
		});

		// A card or comment tap opens the post in the detail screen, at its comments for the latter.
		adapter.actionListener = new SocialUpdateViewHolder.OnActionClickListener() {
			@Override
			public void onActionClick(int position, boolean focusCommentInput) {
				SocialUpdate update = new SocialUpdate();
				update.setItem(adapter.getItem(position));
				Bundle args = new Bundle();
				// The detail screen receives the item as JSON under "update", plus whether to
				// focus the comment input.
				args.putString("update", new Gson().toJson(update));
				args.putBoolean("open_comment", focusCommentInput);
				((MainActivity) getActivity()).switchContent(SocialUpdateDetailFragment.class, args, true, false);
			}
		};
		mCardList.setAdapter(adapter);

		// Stream selection
		ArrayAdapter<CharSequence> spAdapter = ArrayAdapter.createFromResource(getActivity(),
				R.array.social_updates_stream_options, android.R.layout.simple_spinner_dropdown_item);
		spAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		mUpdatesSelectionSpinner.setAdapter(spAdapter);

		SpinnerSelectionListener listener = new SpinnerSelectionListener();
		// One object acts as both touch and selection listener, so a touch can mark the following
		// selection as made by the user.
		mUpdatesSelectionSpinner.setOnTouchListener(listener);
		mUpdatesSelectionSpinner.setOnItemSelectedListener(listener);
		if (firstLoad){
			firstLoad = false;
		}

		mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				onTabReselected();
			}
		});

		return rootView;
	}

	/**
	 * Spinner callbacks also fire for selections set by code, such as the initial one after
	 * setAdapter. userSelected limits filter changes to selections that follow a touch.
	 */
	final class SpinnerSelectionListener implements View.OnTouchListener, AdapterView.OnItemSelectedListener {
		boolean userSelected = false;

		@Override
		public boolean onTouch(View v, MotionEvent event) {
			// Returning false leaves the touch for the spinner to handle, so it still opens its
			// dropdown.
			userSelected = true;
			return false;
		}

		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
			if (userSelected) {
				userSelected = false;
				// Positions follow the order of the stream options array; a position other than 0
				// to 2 leaves streamType unchanged. The new filter only takes effect on the next
				// loadPage call.
				switch (position) {
					case 0:
						streamType = "buddies_self";
						break;
					case 1:
						streamType = "buddies";
						break;
					case 2:
						streamType = "group";
						break;
				}
			}
		}

		@Override
		public void onNothingSelected(AdapterView<?> parent) {
		}
	}

	private void loadPage(int page) {
		// A request made while a load is pending is dropped, not queued, including a pull to
		// refresh or a tab reselect.
		if (!loading) {
			loading = true;
			this.page = page;
			// Always requests the main stream category, whichever filter is chosen; the filter
			// travels separately on the task.
			LoadUpdatesTask task = new LoadUpdatesTask(rootView, page,
					StreamCategory.Category.MAIN.getId());
			task.filter = streamType;
			task.mode = Virtuagym.settings.getLayoutMode();
			task.showProgress = true;
			task.callback = new LoadUpdatesTask.CursorCallback() {
				@Override
				public void onLoaded(Cursor cursor) {
					// The refresh spinner stops even when the fragment is no longer added.
					mSwipeRefreshLayout.setRefreshing(false);

					if (isAdded()) {
						// The cursor passed in is not used; the list is rebuilt from the database
						// rows of the main stream instead.
						QueryBuilder.Query query = new QueryBuilder()
								.select()
								.add("FROM", new String[]{"socialupdate"})
								.add("WHERE", "stream_type")
								.equalTo(StreamCategory.Category.MAIN.getId())
								.build();

						new ParameterizedQuery(query).execute()
								.map(new CursorListMapper(repository.rowMapper))
								.subscribeOn(Schedulers.io())
								.observeOn(AndroidSchedulers.mainThread())
								.subscribe(new Action1<List>() {
									@Override
									public void call(List data) {
										if (data.size() == 0 && showGroupCard) {
											mGroupCard.setVisibility(View.VISIBLE);
										} else {
											mGroupCard.setVisibility(View.GONE);
											adapter.items = data;
											adapter.notifyDataSetChanged();
										}
										showGroupCard = false;
										loading = false;
									}
								}, new ErrorLogger());

					}
				}
			};
			task.refreshLayout = mSwipeRefreshLayout;
			task.execute();
		}
	}

	/**
	 * The tab callbacks first animate the root view, then reload page 1 the same way as the
	 * parameterless versions.
	 */
	@Override public void onTabSelected(int animation) {
		startAnimation(animation);
		onTabSelected();
	}

	@Override public void onTabReselected(int animation) {
		startAnimation(animation);
		onTabReselected();
	}

	@Override public void onShown() {
	}

	@Override public void onHidden() {
	}

	@Override public void onTitleChanged(String title) {
		((MainActivity)this.getActivity()).getSupportActionBar().setTitle(title);
	}

	/**
	 * Scrolls to the top straight away, even if loadPage ignored the request because a load was
	 * running.
	 */
	public void onTabSelected() {
		loadPage(1);
		mCardList.scrollToPosition(0);
	}

	public void onTabReselected() {
		loadPage(1);
		mCardList.scrollToPosition(0);
	}

	private void startAnimation(int animation) {
		// Tab callbacks can arrive before onCreateView has inflated the root view; the animation
		// is skipped then.
		if (this.rootView != null) {
			Animation anim = AnimationUtils.loadAnimation(
					getActivity(), animation);
			this.rootView.startAnimation(anim);
		}
	}
}
