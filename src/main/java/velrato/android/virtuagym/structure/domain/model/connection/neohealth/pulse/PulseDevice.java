package velrato.android.virtuagym.structure.domain.model.connection.neohealth.pulse;

import velrato.android.virtuagym.structure.domain.model.connection.neohealth.NeoHealthDevice;

/**
 * The heart-rate sensor as a device of the user (settings "device.neo_health_pulse.*"); the home
 * screen offers a heart-rate measurement while it or the Go band is connected.
 */
public class PulseDevice extends NeoHealthDevice {

    public PulseDevice() {
        super("device.neo_health_pulse");
    }
}
