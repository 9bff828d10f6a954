/*
 * Removes every stored setting whose key begins with device., then emits the number removed (zero
 * when none match) and completes.
 */
package velrato.android.common.structure.domain.cleanup.task.device;

import rx.Subscriber;
import velrato.android.common.structure.domain.cleanup.task.CleanupTask;

/**
 * Deletes the connected devices' settings (device.*).
 */
public final class CleanDeviceConnectionsTask extends CleanupTask {

    @Override
    public void call(Subscriber<? super Number> subscriber) {
        done(subscriber, removeSettings("device."));
    }
}
