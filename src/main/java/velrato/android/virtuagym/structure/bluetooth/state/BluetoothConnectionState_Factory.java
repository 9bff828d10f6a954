/*
 * Supplies BluetoothConnectionState to the graph: create stores the members injector, and every
 * get() constructs a new state, which therefore watches the default Go band, and then runs the
 * injector on it.
 */
package velrato.android.virtuagym.structure.bluetooth.state;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Each get() builds a new BluetoothConnectionState and injects its fields.
 */
public final class BluetoothConnectionState_Factory implements Factory<BluetoothConnectionState> {
  private final MembersInjector<BluetoothConnectionState> membersInjector;

  @Override
  public final BluetoothConnectionState get() {
    BluetoothConnectionState instance = new BluetoothConnectionState();
    // Injection runs after construction, so the device chosen by the constructor is already set
    // before any injected field is filled in.
    membersInjector.injectMembers(instance);
    return instance;
  }

  private BluetoothConnectionState_Factory(MembersInjector<BluetoothConnectionState> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<BluetoothConnectionState> create(MembersInjector<BluetoothConnectionState> membersInjector) {
    return new BluetoothConnectionState_Factory(membersInjector);
  }
}
