package velrato.android.virtuagym.structure.bluetooth.state;

import android.bluetooth.BluetoothAdapter;

import java.util.concurrent.Callable;

import rx.Observable;
import stubs.device.Band;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.NeoHealthDevice;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.GoDevice;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.GoDeviceBus;

/**
 * Bluetooth on this phone, and the link to a paired band (the Go band unless another is given).
 */
public class BluetoothConnectionState {

    private final NeoHealthDevice device;

    public BluetoothConnectionState() {
        this(new GoDevice());
    }

    public BluetoothConnectionState(NeoHealthDevice device) {
        this.device = device;
    }

    /** Bluetooth is switched on. */
    public boolean isEnabled() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    /**
     * Connects to the paired band when subscribed: true once connected; false when it is not in
     * range, which GoDeviceBus's status stream tells too.
     */
    public Observable<Boolean> observeConnected() {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Band band = Band.find(device.getAddress());
                if (band == null || !band.connect(new GoDeviceBus.Answers(device))) {
                    GoDeviceBus.postNotInRange();
                    return false;
                }
                return true;
            }
        });
    }

    public void disconnect() {
        Band band = Band.find(device.getAddress());
        if (band != null) {
            band.disconnect();
        }
    }
}
