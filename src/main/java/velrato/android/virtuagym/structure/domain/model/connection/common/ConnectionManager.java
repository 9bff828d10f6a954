package velrato.android.virtuagym.structure.domain.model.connection.common;

import android.bluetooth.BluetoothAdapter;

import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.GoDevice;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.one.OneDevice;

/**
 * The devices the user has connected to the app.
 */
public class ConnectionManager {

    /** A Go or One band is paired. */
    public boolean hasConnections() {
        return new GoDevice().isPaired() || new OneDevice().isPaired();
    }

    /** The phone has Bluetooth. */
    public static boolean isBluetoothSupported() {
        return BluetoothAdapter.getDefaultAdapter() != null;
    }
}
