package velrato.android.virtuagym.structure.domain.player;

/**
 * A timer of the workout player for one kind of exercise; it tells its listener when the exercise
 * is over.
 */
public interface CountdownTicker {

    void reset();

    void bindWidgets();

    void stop();

    void setListener(Listener listener);

    interface Listener {
        void onFinished();
    }
}
