package velrato.android.virtuagym.structure.external.bluetooth;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;

/**
 * Asks whether Bluetooth is on, and asks the user to switch it on.
 */
public class BluetoothStateHelper {

    /** The request code the answer comes back with in the activity's onActivityResult. */
    public static final int REQUEST_ENABLE_BLUETOOTH = 1234;

    final Context context;

    public BluetoothStateHelper(Context context) {
        this.context = context;
    }

    public boolean isBluetoothEnabled() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    /** Shows the system's "turn on Bluetooth?" question. */
    public void requestEnableBluetooth() {
        Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, REQUEST_ENABLE_BLUETOOTH);
        } else {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
