package velrato.android.virtuagym.structure.presentation.screen.neohealth.one.setting.view;

import velrato.android.virtuagym.structure.presentation.screen.neohealth.DeviceScreenActivity;

/**
 * The One band's settings screen; the band has no setting the app changes.
 */
public class NeoHealthOneSettingsActivity extends DeviceScreenActivity {
}
