package velrato.android.virtuagym.structure.presentation.screen.connectionoverview.check.presenter;

import android.content.Context;
import android.widget.Toast;

import stubs.device.Band;
import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.NeoHealthDevice;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.GoDevice;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.one.OneDevice;
import velrato.android.virtuagym.structure.external.bluetooth.BluetoothStateHelper;

/**
 * Checks the connections to the paired bands once Bluetooth is on.
 */
public class ConnectionCheckPresenter {

    public BluetoothStateHelper bluetoothHelper;
    final Context context;

    public ConnectionCheckPresenter(Context context) {
        this.context = context;
        bluetoothHelper = new BluetoothStateHelper(context);
    }

    /** Tells the user when a paired band cannot be reached. */
    public void checkConnections() {
        for (NeoHealthDevice device : new NeoHealthDevice[]{new GoDevice(), new OneDevice()}) {
            if (device.isPaired() && Band.find(device.getAddress()) == null) {
                Toast.makeText(context, R.string.bluetooth_device_not_in_range, Toast.LENGTH_LONG).show();
                return;
            }
        }
    }

    /** The user keeps Bluetooth off: the bands are not checked or synced. */
    public void onBluetoothEnableCancelled() {
    }
}
