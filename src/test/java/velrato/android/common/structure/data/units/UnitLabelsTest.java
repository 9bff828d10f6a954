/*
 * Reads unit names and formats from the app's resources under Robolectric, checking that each unit
 * points at the right string.
 */
package velrato.android.common.structure.data.units;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UnitLabelsTest {

    @Test
    public void unitsNameTheirLabelsInTheAppResources() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("km", context.getString(DistanceUnit.KM.getNameResId()));
        // The format resource takes the number as its argument, so "12" becomes "12 mi".
        assertEquals("12 mi", context.getString(DistanceUnit.MILES.getFormatResourceId(), "12"));
        assertEquals("km/h", context.getString(SpeedUnit.KPH.getNameResId()));
    }
}
