/*
 * Checks that BodyMetricCreator, wired by TrackerTestDatabase, turns a raw weight into a
 * stored-ready metric: 72.46 comes back as 72.5 in kg, a value above the weight definition's
 * maximum comes back as exactly that maximum, and a zero value or a date at the end of tomorrow is
 * refused with IllegalArgumentException.
 */
package velrato.android.common.structure.domain.model.bodymetric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import velrato.android.common.structure.data.units.CalendarDate;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class BodyMetricCreatorTest {

    @Test
    public void createdMetricIsValidatedClampedAndRounded() throws Exception {
        BodyMetricCreator creator = TrackerTestDatabase.creator();
        // The weight definition is read from the creator's own repository, so the clamp check
        // below uses the same maximum the creator applies.
        BodyMetricDefinition weight = creator.definitionRepository.getDefinition("weight");

        BodyMetric metric = creator.createBodyMetric("weight", 72.46f, CalendarDate.now());
        assertEquals(72.5f, metric.value, 0f);
        assertEquals("kg", metric.unit);
        // Asking for 50 above the maximum must return the maximum itself, with no tolerance, so
        // values are clamped rather than refused.
        assertEquals(weight.maxValue, creator.createBodyMetric("weight", weight.maxValue + 50, CalendarDate.now()).value, 0f);

        assertRejected(creator, 0f, CalendarDate.now());
        // The end of the day one day from now lies in the future, which the creator must refuse
        // just as it refuses a zero value.
        assertRejected(creator, 70f, CalendarDate.fromMillis(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(1)).endOfDay());
    }

    /**
     * Passes only when createBodyMetric throws IllegalArgumentException; if a metric is returned,
     * fail raises an AssertionError naming the value and date, and any other exception escapes
     * through the throws clause.
     */
    private static void assertRejected(BodyMetricCreator creator, float value, CalendarDate date) throws Exception {
        try {
            creator.createBodyMetric("weight", value, date);
            fail("accepted " + value + " on " + date.toDate());
        } catch (IllegalArgumentException expected) {
        }
    }
}
