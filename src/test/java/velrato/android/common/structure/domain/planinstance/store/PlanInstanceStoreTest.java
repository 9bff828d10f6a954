/*
 * Exercises PlanInstanceStore's write observables against the app database. Each write is an
 * Observable<Integer> of affected rows, run to one value with a five-second timeout, and results
 * are read back with raw queries and PlanInstanceMapper. The tests cover a full save, update,
 * mark-clean and delete pass, replacement of a row by a shared remote id, the database staying
 * reachable from another thread after a constraint failure, and refusal of a remote id of zero.
 */
package velrato.android.common.structure.domain.planinstance.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import velrato.android.common.structure.app.App;
import velrato.android.common.structure.data.db.InvalidCursorException;
import velrato.android.common.structure.data.units.CalendarDate;
import velrato.android.common.structure.domain.model.holder.WorkoutPlan;
import velrato.android.common.structure.domain.model.planinstance.PlanInstance;
import velrato.android.common.structure.domain.model.planinstance.PlanInstanceMapper;

import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class PlanInstanceStoreTest {

    @Test
    public void aPlanInstanceIsSavedUpdatedMarkedCleanAndDeleted() throws InvalidCursorException {
        PlanInstance instance = planInstance(3L);
        PlanInstance invalid = planInstance(null);
        // With no local plan definition id this instance is expected to be skipped, so saveAll
        // below counts only one saved row.
        invalid.localPlanDefinitionId = null;

        assertEquals(1, run(PlanInstanceStore.saveAll(Arrays.asList(instance, invalid))));
        // saveAll writes the new row's id back into the saved object, which the following updates
        // rely on.
        assertTrue(instance.id > 0);
        assertEquals(1, run(PlanInstanceStore.updateRemoteId(instance, 77L)));
        WorkoutPlan plan = new WorkoutPlan();
        // The plan's id equals the instance's local plan definition id (3), which is what ties the
        // remote plan id 88 to this row.
        plan.id = instance.localPlanDefinitionId;
        assertEquals(1, run(PlanInstanceStore.updateRemotePlanId(plan, 88L)));
        assertEquals(1, run(PlanInstanceStore.markClean(instance)));

        PlanInstance stored = read();
        assertEquals(Long.valueOf(77), stored.remoteId);
        assertEquals(Long.valueOf(88), stored.remotePlanDefinitionId);
        assertEquals(Long.valueOf(3), stored.localPlanDefinitionId);
        // The start date must survive the round trip as exactly 1000 ms.
        assertEquals(1000L, stored.startDate.getMillis());
        assertFalse(stored.dirty);

        // deleteAll reports the number of rows removed, here the single stored instance.
        assertEquals(1, run(PlanInstanceStore.deleteAll()));
        assertEquals(0, count());
    }

    @Test
    public void savingAnInstanceWithAKnownRemoteIdReplacesThatRow() {
        PlanInstance first = planInstance(3L);
        first.remoteId = 5L;
        PlanInstance second = planInstance(4L);
        second.remoteId = 5L;

        // Both instances carry remote id 5, so the second save replaces the first and only one row
        // remains.
        run(PlanInstanceStore.saveAll(Arrays.asList(first, second)));

        assertEquals(1, count());
    }

    @Test
    public void aFailedWriteLeavesTheDatabaseUsable() {
        PlanInstance first = planInstance(3L);
        first.remoteId = 5L;
        PlanInstance second = planInstance(4L);
        second.remoteId = 6L;
        run(PlanInstanceStore.saveAll(Arrays.asList(first, second)));

        try {
            // second already has its own row; giving it remote id 5, which first's row holds, must
            // raise SQLiteConstraintException.
            run(PlanInstanceStore.updateRemoteId(second, 5L));
            throw new AssertionError("no error");
        } catch (SQLiteConstraintException expected) {
        }
        // Another thread gets the database again: the failed write's transaction was closed.
        assertEquals(2, (int) Observable.fromCallable(new Callable<Integer>() {
            @Override
            public Integer call() {
                return count();
            }
        }).subscribeOn(Schedulers.newThread()).timeout(5, TimeUnit.SECONDS).toBlocking().single());
    }

    @Test
    public void aRemoteIdOfZeroIsRefused() {
        PlanInstance instance = planInstance(3L);
        // The instance gets an id without being saved, so the remote id check is the only thing
        // under test.
        instance.id = 1L;
        try {
            run(PlanInstanceStore.updateRemoteId(instance, 0L));
            throw new AssertionError("no error");
        } catch (RuntimeException e) {
            // Any RuntimeException is caught, so the message text is what identifies the refusal.
            assertTrue(e.getMessage().contains("Invalid plan instance remote id"));
        }
    }

    /**
     * Builds an unsaved, dirty instance for user 9 running from 1000 ms to 2000 ms.
     */
    private static PlanInstance planInstance(Long localPlanDefinitionId) {
        PlanInstance instance = new PlanInstance();
        instance.localPlanDefinitionId = localPlanDefinitionId;
        instance.userId = 9;
        instance.startDate = CalendarDate.fromMillis(1000L);
        instance.endDate = CalendarDate.fromMillis(2000L);
        instance.dirty = true;
        return instance;
    }

    private static int run(Observable<Integer> write) {
        // single() fails if the write emits no value or more than one, and the timeout turns a
        // write that never finishes into a failure.
        return write.timeout(5, TimeUnit.SECONDS).toBlocking().single();
    }

    private static PlanInstance read() throws InvalidCursorException {
        Cursor cursor = App.component.getDatabase().rawQuery("select * from plan_instance", null);
        // Only the first row is read, and moveToFirst's result is not checked, so callers must
        // have stored at least one row.
        cursor.moveToFirst();
        PlanInstance instance = new PlanInstanceMapper().map(cursor);
        cursor.close();
        return instance;
    }

    private static int count() {
        Cursor cursor = App.component.getDatabase().rawQuery("select * from plan_instance", null);
        // getCount on a select of every column gives the table's row count.
        int count = cursor.getCount();
        cursor.close();
        return count;
    }
}
