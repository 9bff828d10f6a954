/*
 * Each get creates a new BluetoothStateHelper bound to the context the provider returns at that
 * moment. Whether that context is an Activity decides whether the enable request comes back
 * through onActivityResult or starts as a new task.
 */
package velrato.android.virtuagym.structure.external.bluetooth;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() makes the Bluetooth helper on the given context.
 */
public final class BluetoothStateHelper_Factory implements Factory<BluetoothStateHelper> {
  private final Provider<Context> contextProvider;

  @Override
  public final BluetoothStateHelper get() {
    return new BluetoothStateHelper(contextProvider.get());
  }

  private BluetoothStateHelper_Factory(Provider<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static Factory<BluetoothStateHelper> create(Provider<Context> contextProvider) {
    return new BluetoothStateHelper_Factory(contextProvider);
  }
}
