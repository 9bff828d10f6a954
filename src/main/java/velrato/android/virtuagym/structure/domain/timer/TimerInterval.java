/*
 * Each constant carries the milliseconds that ActivityTimer subtracts from its remaining time on
 * each tick.
 */
package velrato.android.virtuagym.structure.domain.timer;

/**
 * How often an ActivityTimer ticks.
 */
public enum TimerInterval {
    SECONDS(1000),
    TENTH_OF_A_SECOND(100);

    public final int millis;

    TimerInterval(int millis) {
        this.millis = millis;
    }
}
