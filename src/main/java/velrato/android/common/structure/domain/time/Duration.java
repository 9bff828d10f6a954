/*
 * Stores any length of time as milliseconds, converted once, and reads it back in milliseconds or
 * whole seconds.
 */
package velrato.android.common.structure.domain.time;

import java.util.concurrent.TimeUnit;

/**
 * A length of time, kept in milliseconds.
 */
public final class Duration {
    private final long millis;

    public Duration(long value, TimeUnit unit) {
        this.millis = unit.toMillis(value);
    }

    public long getMillis() {
        return millis;
    }

    public int getSeconds() {
        // Truncates toward zero, so 1999 ms gives 1 second.
        return (int) TimeUnit.MILLISECONDS.toSeconds(millis);
    }
}
