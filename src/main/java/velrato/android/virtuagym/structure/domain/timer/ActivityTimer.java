/*
 * Drives a countdown with a main-thread Handler. start seeds remaining from interval and posts the
 * ticker; the ticker subtracts one tick per run and reschedules itself until remaining reaches
 * zero. stop and pause both remove the pending ticker.
 */
package velrato.android.virtuagym.structure.domain.timer;

import android.os.Handler;
import android.os.Looper;

import velrato.android.common.structure.domain.time.Duration;

/**
 * Counts a run of interval milliseconds down on the main thread, reporting the remaining time at
 * every tick and onFinished when it reaches zero. Each start runs from the full interval.
 */
public final class ActivityTimer {

    public int interval;

    private final TimerInterval tick;
    private final Listener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int remaining;
    private boolean running;

    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            // The full tick is subtracted even when the last delay was shorter, so remaining can
            // drop below zero, which the max hides. For example, interval 2500 with SECONDS
            // reports 1500, then 500, then 0 and finishes.
            remaining -= tick.millis;
            listener.onTick(Math.max(remaining, 0));
            if (remaining > 0) {
                handler.postDelayed(this, Math.min(tick.millis, remaining));
            } else {
                running = false;
                listener.onFinished();
            }
        }
    };

    public ActivityTimer(TimerInterval tick, Listener listener) {
        this.tick = tick;
        this.listener = listener;
    }

    public void setDuration(Duration duration) {
        // Takes effect at the next start, since a running countdown only works on remaining; the
        // long millis are narrowed to int.
        interval = (int) duration.getMillis();
    }

    public void start() {
        // Prevents a second ticker from being posted while one is pending.
        if (!running) {
            running = true;
            remaining = interval;
            handler.postDelayed(ticker, Math.min(tick.millis, remaining));
        }
    }

    public void pause() {
        stop();
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(ticker);
    }

    public interface Listener {
        void onTick(int remainingMillis);

        void onFinished();
    }
}
