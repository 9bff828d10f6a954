package velrato.android.common.structure.domain.model.activity;

import rx.functions.Func1;

/**
 * Adds each loaded activity's calories to counts[0] and its duration in seconds to counts[1].
 */
public final class AddToTotals implements Func1<ActivityInfo, ActivityInfo> {

    private final int[] counts;

    public AddToTotals(ActivityModel model, int[] counts) {
        this.counts = counts;
    }

    @Override
    public ActivityInfo call(ActivityInfo info) {
        counts[0] += info.data.kcal;
        counts[1] += info.data.duration != null ? info.data.duration.getSeconds() : 0;
        return info;
    }
}
