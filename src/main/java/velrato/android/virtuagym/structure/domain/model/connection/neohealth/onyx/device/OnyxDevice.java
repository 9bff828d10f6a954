package velrato.android.virtuagym.structure.domain.model.connection.neohealth.onyx.device;

import velrato.android.virtuagym.structure.domain.model.connection.neohealth.NeoHealthDevice;

/**
 * The Onyx scale as a device of the user (settings "device.neo_health_onyx.*").
 */
public class OnyxDevice extends NeoHealthDevice {

    public OnyxDevice() {
        super("device.neo_health_onyx");
    }
}
