/*
 * Saves BodyMetric lists through BodyMetricsStore with active user 7, set through the
 * "profile.user_id" setting, and checks what getFirst, delete and BodyMetricSource.getEntries
 * return. getFirst must give the active user's oldest entry of a type that is not deleted, or null
 * when there is none. getEntries must give that user's entries of a type inside a period, oldest
 * first. Saving an entry whose metric id is already stored must replace it.
 */
package velrato.android.common.structure.domain.repository.bodymetric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import velrato.android.common.AppConfig;
import velrato.android.common.structure.data.units.CalendarDate;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.common.structure.presentation.progresstracker.model.graph.ProgressTrackerPeriod;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BodyMetricsStoreTest {

    @Test
    public void theFirstEntryOfATypeIsTheActiveUsersOldestThatIsNotDeleted() {
        AppConfig.settings.setInt("profile.user_id", 7);
        BodyMetricsStore store = new BodyMetricsStore();
        BodyMetric oldest = metric(7, "weight", 80f, 1000L, null);
        // User 8's entry at 500 ms is older but belongs to another user, and the fat entry only
        // answers for its own type, so weight's first is the 80 kg entry at 1000 ms.
        store.save(Arrays.asList(metric(7, "weight", 78f, 3000L, null), oldest, metric(8, "weight", 60f, 500L, null),
                metric(7, "fat", 20f, 100L, null)));

        assertEquals(80f, store.getFirst("weight").value, 0f);
        assertEquals("fat", store.getFirst("fat").type);
        assertNull(store.getFirst("bonemass"));

        // Once the oldest is deleted, the next oldest for user 7, 78 kg at 3000 ms, becomes the
        // first.
        store.delete(oldest);

        BodyMetric first = store.getFirst("weight");
        assertEquals(78f, first.value, 0f);
        assertEquals(3000L, first.timestamp.getMillis());
        assertEquals("kg", first.unit);
        // The helper passes false as the constructor's last argument when metricId is null, and
        // the entry must read back unsynced.
        assertTrue(!first.synced);
    }

    @Test
    public void theEntriesOfAPeriodAreTheActiveUsersOfThatTypeWithinItsDaysOldestFirst() {
        AppConfig.settings.setInt("profile.user_id", 7);
        new BodyMetricsStore().save(Arrays.asList(metric(7, "weight", 78f, 3000L, null), metric(7, "weight", 80f, 1000L, null),
                metric(7, "weight", 82f, 9000L, null), metric(8, "weight", 60f, 2000L, null), metric(7, "fat", 20f, 2000L, null)));

        // From 1000 ms to 3000 ms: the 9000 ms entry, user 8's entry and the fat entry fall out,
        // leaving 80 then 78, so both ends of the period are included.
        List<BodyMetric> entries = new BodyMetricSource().getEntries("weight", new ProgressTrackerPeriod(
                ProgressTrackerPeriod.Type.MONTH, CalendarDate.fromMillis(1000L), CalendarDate.fromMillis(3000L)));

        assertEquals(2, entries.size());
        assertEquals(80f, entries.get(0).value, 0f);
        assertEquals(78f, entries.get(1).value, 0f);
    }

    @Test
    public void anEntryFromTheServerReplacesTheStoredOneWithItsId() {
        AppConfig.settings.setInt("profile.user_id", 7);
        BodyMetricsStore store = new BodyMetricsStore();
        store.save(Arrays.asList(metric(7, "weight", 80f, 1000L, "m1")));
        // The same metric id m1 is saved twice, so the second save replaces the first; a single
        // delete afterwards leaves no weight entry.
        store.save(Arrays.asList(metric(7, "weight", 81f, 1000L, "m1")));

        BodyMetric first = store.getFirst("weight");
        assertEquals(81f, first.value, 0f);
        assertEquals("m1", first.metricId);
        store.delete(first);
        assertNull(store.getFirst("weight"));
    }

    private static BodyMetric metric(int userId, String type, float value, long millis, String metricId) {
        // Every helper metric is in kg, and the last constructor argument is true exactly when a
        // metric id is given.
        BodyMetric metric = new BodyMetric(userId, type, value, CalendarDate.fromMillis(millis), "kg", metricId != null);
        metric.metricId = metricId;
        return metric;
    }
}
