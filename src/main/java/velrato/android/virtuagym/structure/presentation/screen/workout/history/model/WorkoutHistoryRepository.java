/*
 * Reads the workout history from the local database as RxJava observables. loadHistory runs a
 * caller-built query and maps the cursor to a list through CursorListMapper with planCardSource.
 * HistoryListFunc is applied with flatMap after that: for each item it builds a count query over
 * actinst through loadActivityCounts, then zips those queries into one list in input order. The
 * counts are written onto the same item objects that loadHistory produced, so the emitted list
 * holds those instances.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.history.model;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import velrato.android.common.structure.data.db.CursorListMapper;
import velrato.android.common.structure.data.db.QueryBuilder;
import velrato.android.common.structure.data.db.Repository;
import velrato.android.common.structure.data.db.query.ParameterizedQuery;
import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.virtuagym.structure.presentation.widget.card.currentworkoutplan.mapper.PlanInstanceMapper;

import rx.Observable;
import rx.Subscriber;
import rx.functions.FuncN;
import rx.schedulers.Schedulers;

/**
 * Loads a list of workouts from the history.
 */
public final class WorkoutHistoryRepository extends Repository {
    /**
     * Read by the history screen to put the user id into its history query.
     */
    public UserProfile2 userSession;
    /**
     * Handed to the CursorListMapper that turns the history cursor into the item list.
     */
    PlanInstanceMapper planCardSource;

    public final Observable<List<WorkoutHistoryItem>> loadHistory(QueryBuilder.Query query) {
        return new ParameterizedQuery(query)
                .execute()
                .map(new CursorListMapper(planCardSource));
    }

    /**
     * Loads the total and done activity counts of a workout into it.
     */
    private Observable loadActivityCounts(final WorkoutHistoryItem workout) {
        Observable observable;
        
        // A null workout skips the count query and goes to Observable.just as is.
        if (workout == null) {
            observable = Observable.just(workout);
        } else {
            // Counts rows and sums the done column over activity instances linked to the workout
            // by either its remote id or its local id, with both ids written straight into the SQL
            // text.
            String query = "SELECT  COUNT(*) AS total_activities, SUM(done) AS done_activities FROM actinst"
                    + " WHERE (planinstid = " + workout.remoteId
                    + " OR planinst_local_id = " + workout.localId + ")";
            
            observable = new ParameterizedQuery(new QueryBuilder().setRawQuery(query).build())
                    .execute()
                    .map(new rx.functions.Func1() {
                        @Override
                        public final Object call(Object o) {
                            Cursor cursor = (Cursor) o;
                            try {
                                // An aggregate query without GROUP BY returns exactly one row, so
                                // moving to the first row is enough; closing in finally releases
                                // the cursor even if a column lookup throws.
                                cursor.moveToFirst();
                                workout.totalActivities = cursor.getInt(cursor.getColumnIndex("total_activities"));
                                workout.doneActivities = cursor.getInt(cursor.getColumnIndex("done_activities"));
                            } finally {
                                cursor.close();
                            }
                            return workout;
                        }
                    });
        }
        
        return observable;
    }

    /**
     * Maps a list of workouts to an observable that emits these workouts with their
     * activity counts loaded.
     */
    public final class HistoryListFunc implements rx.functions.Func1 {
        private HistoryListFunc() { }

        /**
         * The activity creates it as repository.new HistoryListFunc((byte) 0); the byte is ignored
         * and the call goes on to the private constructor.
         */
        public HistoryListFunc(byte unused) {
            this();
        }

        @Override
        public final Object call(Object workouts) {
            // Receives the list emitted by loadHistory, so the unchecked cast relies on flatMap
            // being applied right after it.
            List<WorkoutHistoryItem> workoutList = (List<WorkoutHistoryItem>) workouts;
            List<Observable<WorkoutHistoryItem>> summaries = new ArrayList<>();
    
            for (WorkoutHistoryItem workout : workoutList) {
                Observable<WorkoutHistoryItem> itemSummary = loadActivityCounts(workout);
                summaries.add(itemSummary);
            }
            
            return Observable.create(new HistoryListSubscriber(summaries));
        }
        
        public final class HistoryListSubscriber implements Observable.OnSubscribe {
            private List<Observable<WorkoutHistoryItem>> summaryObservables;
            
            public HistoryListSubscriber(List<Observable<WorkoutHistoryItem>> summaryObservables) {
                this.summaryObservables = summaryObservables;
            }

            @Override
            public final void call(final Object subscriberPassiveObject) {
                final Subscriber subscriber = (Subscriber) subscriberPassiveObject;
                
                // Checked first because a zip over no sources would complete without giving the
                // subscriber any list to show.
                if (summaryObservables.isEmpty()) {
                    // No workouts in the history: emit an empty list right away.
                    subscriber.onNext(new ArrayList<WorkoutHistoryItem>());
                    subscriber.onCompleted();
                } else {
                    // Combines the loaded workouts into one list, in their original order.
                    FuncN combineSummaries = new FuncN() {
                        @Override
                        public Object call(Object... summaries) {
                            List<WorkoutHistoryItem> list = new ArrayList<>();
                            for (Object summary : summaries) {
                                list.add((WorkoutHistoryItem) summary);
                            }
                            return list;
                        }
                    };
                    
                    // zip waits for one item from every count observable and passes them to
                    // combineSummaries in list order, so the result lines up with the history
                    // query's order; subscribeOn and observeOn put the zip and its delivery on the
                    // io scheduler.
                    Observable.zip(summaryObservables, combineSummaries).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(subscriber);
                }
            }
        }
    }
    
    /**
     * Func1 that turns a single WorkoutHistoryItem into its count observable through
     * loadActivityCounts; as in HistoryListFunc, the byte constructor only delegates to the
     * private one.
     */
    public final class ItemSummaryFunc implements rx.functions.Func1 {
        private ItemSummaryFunc() { }

        public ItemSummaryFunc(byte unused) {
            this();
        }

        @Override
        public final Object call(Object o) {
            final WorkoutHistoryItem workout = (WorkoutHistoryItem) o;
            return loadActivityCounts(workout);
        }
    }
}
