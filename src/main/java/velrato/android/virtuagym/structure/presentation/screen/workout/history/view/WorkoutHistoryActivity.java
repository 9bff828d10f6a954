/*
 * Shows the session user's workout history as a list. onCreate binds the views, gets the adapter
 * and presenter from ActivityInjector and hooks the screen to the presenter. Each onResume then
 * queries plan instances, counts their activities through WorkoutHistoryRepository.HistoryListFunc
 * and hands the result to HistoryListObserver on the main thread, which drives the view methods at
 * the bottom. onPause cancels that load, so every return to the screen reloads the list.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.history.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import velrato.android.common.structure.data.db.QueryBuilder;
import velrato.android.common.structure.data.observable.ErrorLogger;
import velrato.android.common.structure.data.units.CalendarDate;
import velrato.android.common.structure.presentation.base.BaseActivity;
import velrato.android.common.structure.presentation.widget.toolbar.BrandAwareToolbar;
import velrato.android.virtuagym.injection.ActivityInjector;
import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.structure.presentation.screen.workout.history.model.WorkoutHistoryItem;
import velrato.android.virtuagym.structure.presentation.screen.workout.history.model.WorkoutHistoryRepository;
import velrato.android.virtuagym.structure.presentation.screen.workout.history.presenter.HistoryListObserver;
import velrato.android.virtuagym.structure.presentation.screen.workout.history.presenter.WorkoutHistoryPresenter;
import velrato.android.virtuagym.structure.presentation.widget.nocontent.NoContentView;

import java.util.List;

import rx.schedulers.Schedulers;

/**
 * This activity shows a user their workout history.
 */
public class WorkoutHistoryActivity extends BaseActivity implements WorkoutHistoryView {
    WorkoutHistoryAdapter adapter;
    
    WorkoutHistoryPresenter presenter;
    
    @InjectView(R.id.toolbar)
    BrandAwareToolbar mToolbar;
    @InjectView(R.id.no_content)
    NoContentView mNoContentView;
    
    @InjectView(R.id.list)
    RecyclerView mList;

    @InjectView(R.id.fab)
    FloatingActionButton mFab;

    public static Intent createIntent(Context context) {
        return new Intent(context, WorkoutHistoryActivity.class);
    }
    
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_workout_history);
        // Views can only be bound after setContentView, and the injector must run before the
        // adapter and presenter are used below, or those fields would still be null.
        ButterKnife.inject(this);
        ActivityInjector.from(this).inject(this);
        
        setSupportActionBar(mToolbar);
        //noinspection ConstantConditions
        getSupportActionBar().setTitle(R.string.activity_workout_history_title);
        setupToolbar(mToolbar);
        
        mNoContentView.initialize();
        mNoContentView.setText(R.string.no_workouts_in_history);
        
        mList.setLayoutManager(new LinearLayoutManager(this));
        mList.setAdapter(adapter);
        
        // The presenter reaches the screen only through this field, which HistoryListObserver
        // reads on every load.
        presenter.view = this;
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        
        HistoryListObserver listObserver = new HistoryListObserver(presenter);
        WorkoutHistoryRepository repository = presenter.repository.repository;
        
        // The left join keeps plan instances that have no matching plan definition; those rows
        // come back without a name or thumbnail. Rows are limited to the session user and sorted
        // by end date, newest first, and the count step keeps that order.
        String query = "SELECT  plan_instance.plan_inst_id, plan_definition.thumbnail, plan_definition.name,"
                + " plan_instance._id, plan_instance.plan_inst_id, plan_instance.start_date,"
                + " plan_instance.remote_plan_definition_id, plan_instance.end_date"
                + " FROM plan_instance AS plan_instance"
                + " LEFT JOIN plan AS plan_definition"
                + " ON (plan_instance.remote_plan_definition_id = plan_definition.planid"
                + " OR plan_instance.local_plan_definition_id = plan_definition._id)"
                + " WHERE plan_instance.user_id = " + repository.userSession.getUserId()
                + " ORDER BY plan_instance.end_date DESC";

        // Loading and counting run on the io scheduler, results arrive on the main thread for the
        // view, and errors go to ErrorLogger; the subscription is kept in the presenter so onPause
        // can cancel it.
        presenter.subscriptions.add(repository.loadHistory(new QueryBuilder().setRawQuery(query).build())
                        .flatMap(repository.new HistoryListFunc((byte) 0))
                        .subscribeOn(Schedulers.io())
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(listObserver, new ErrorLogger())
        );
    }
    
    @Override
    protected void onPause() {
        super.onPause();
    
        // clear() unsubscribes the pending load but, unlike unsubscribe(), leaves the composite
        // usable for the next onResume.
        presenter.subscriptions.clear();
    }
    
    @Override
    public void finish() {
        super.finish();
        // Set right after finish so the screen leaves with the slide-out animation instead of the
        // default one.
        overridePendingTransition(R.anim.push_in_from_background_right, R.anim.push_out_to_right);
    }
    
    /**
     * showList and hideList switch the empty state, showListContent and hideListContent the list:
     * an empty history shows the empty state alone, a filled one the list alone.
     */
    @Override
    public final void showList() {
        mNoContentView.setVisibility(View.VISIBLE);
    }
    
    @Override
    public final void hideList() {
        mNoContentView.setVisibility(View.GONE);
    }
    
    @Override
    public final void showListContent() {
        mList.setVisibility(View.VISIBLE);
    }
    
    @Override
    public final void hideListContent() {
        mList.setVisibility(View.GONE);
    }
    
    @Override
    public final void showWorkouts(List<WorkoutHistoryItem> workouts) {
        // Replaces the whole list and redraws every row; the adapter keeps a reference to the
        // given list.
        adapter.items = workouts;
        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.fab)
    public void onFabClicked() {
        // Opens the workout overview at today's date through the injected Navigator.
        presenter.planManager.openWorkoutOverview(CalendarDate.today());
    }
}
