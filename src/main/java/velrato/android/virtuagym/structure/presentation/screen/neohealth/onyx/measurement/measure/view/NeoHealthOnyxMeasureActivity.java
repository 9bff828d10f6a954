/*
 * On each resume it looks for a scale. If none is in range it says so; otherwise it asks the user
 * to step on and connects with this activity as the listener. onPause disconnects it, and the
 * first packet received starts the result screen and finishes this one.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.measure.view;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import stubs.device.Band;
import stubs.device.Scale;
import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.DeviceScreenActivity;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.MeasurementData;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.view.MeasurementActivity;

/**
 * Waits, while in front, for the scale in range to send a weighing, then shows its result.
 */
public class NeoHealthOnyxMeasureActivity extends DeviceScreenActivity implements Band.Listener {

    private Scale scale;

    public static Intent createIntent(Context context) {
        return new Intent(context, NeoHealthOnyxMeasureActivity.class);
    }

    @Override
    protected int getTitleResId() {
        return R.string.connection_onyx;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Searched anew on every resume, so a scale switched on while the screen was paused is
        // picked up on return.
        scale = Scale.find();
        TextView message = (TextView) findViewById(R.id.device_screen_message);
        if (scale == null) {
            message.setText(R.string.bluetooth_device_not_in_range);
        } else {
            message.setText(R.string.connection_onyx_step_on);
            scale.connect(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // scale still holds the result of the last search, and is null when none was in range.
        if (scale != null) {
            scale.disconnect();
        }
    }

    @Override
    public void onNotify(byte[] packet) {
        startActivity(MeasurementActivity.createIntent(this, new MeasurementData(packet)));
        // finish() removes this screen, so going back from the result does not return to the
        // waiting message. The following onPause disconnects the scale.
        finish();
    }
}
