package velrato.android.virtuagym.structure.presentation.screen.neohealth.pulse.setting.view;

import velrato.android.virtuagym.structure.presentation.screen.neohealth.DeviceScreenActivity;

/**
 * The heart-rate sensor's settings screen; the sensor has no setting the app changes.
 */
public class NeoHealthPulseSettingsActivity extends DeviceScreenActivity {
}
