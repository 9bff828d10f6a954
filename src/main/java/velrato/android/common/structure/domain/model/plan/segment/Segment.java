package velrato.android.common.structure.domain.model.plan.segment;

/**
 * One timed part of an exercise, such as a set held for some seconds.
 */
public final class Segment {
    public final int seconds;

    public Segment(int seconds) {
        this.seconds = seconds;
    }
}
