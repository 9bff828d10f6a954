package velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.one;

import velrato.android.virtuagym.structure.domain.model.connection.neohealth.NeoHealthDevice;

/**
 * The One band: its pairing and sync state (settings "device.neo_health_one.*").
 */
public class OneDevice extends NeoHealthDevice {

    public OneDevice() {
        super("device.neo_health_one");
    }
}
