/*
 * Simulates a weighing on the stub scale. The test stores user id 7, puts a scale in range, opens
 * the measure activity and has the scale report a reading. It then builds MeasurementActivity from
 * the intent the measure screen started and checks the result rows and their formatting. Finally
 * it saves and reads back the stored body metrics and the jump to the progress tracker.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.device.Scale;
import velrato.android.common.AppConfig;
import velrato.android.common.structure.domain.repository.bodymetric.BodyMetricsStore;
import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.measure.view.NeoHealthOnyxMeasureActivity;

/** A weighing on the scale: the result screen shows it and saves it as body metrics. */
@RunWith(RobolectricTestRunner.class)
public class MeasurementActivityTest {

    @Test
    public void aWeighingIsShownAndSavedAsBodyMetrics() {
        AppConfig.prefs.setInt("profile.user_id", 7);
        Scale scale = new Scale();
        Scale.placeInRange(scale);
        NeoHealthOnyxMeasureActivity measure = Robolectric.setupActivity(NeoHealthOnyxMeasureActivity.class);
        scale.measure(true, 35, 180, 80.0f, 20.0f, 3.2f, 50.0f, 9, 55.5f, 2400);
        // The reading makes the measure screen queue the result activity, whose intent is replayed
        // below.
        Intent result = shadowOf(measure).getNextStartedActivity();

        MeasurementActivity activity = Robolectric.buildActivity(MeasurementActivity.class, result).setup().get();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.device_measurement_list);
        // Measure and layout are needed so findViewHolderForAdapterPosition can find bound rows.
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);

        assertEquals(7, list.getAdapter().getItemCount());
        assertEquals("80.0 kg", value(list, 0));
        assertEquals("20.0 %", value(list, 1));
        // a man of 180 cm: the scale's 50 % muscle counts as 65 % of it
        assertEquals("32.5 %", value(list, 3));

        activity.findViewById(R.id.device_measurement_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        BodyMetricsStore store = new BodyMetricsStore();
        // Fat mass is derived from weight: 80.0 kg times 20 % gives 16.0 kg; muscle mass is 80.0
        // kg times 32.5 %, giving 26.0 kg, each checked to within 0.01.
        assertEquals(80.0f, store.getFirst("weight").value, 0.01f);
        assertEquals(16.0f, store.getFirst("fat_mass").value, 0.01f);
        assertEquals(26.0f, store.getFirst("musclemass").value, 0.01f);
        // Saving selects weight as the tracker's metric and then opens ProgressTrackerActivity.
        assertEquals("weight", AppConfig.prefs.getString("usersettings.selected_metric_1", null));
        assertTrue(shadowOf(activity).getNextStartedActivity().getComponent().getClassName().endsWith("ProgressTrackerActivity"));
    }

    /**
     * Reads a row's value text by adapter position; a row that is not laid out gives a null holder
     * and a NullPointerException.
     */
    private static String value(RecyclerView list, int row) {
        return ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.device_measurement_metric_value))
                .getText().toString();
    }
}
