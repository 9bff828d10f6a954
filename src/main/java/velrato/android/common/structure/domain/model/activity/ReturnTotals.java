/*
 * Turns the shared counts array into a two-element list, calories first and seconds second. It
 * ignores the value it is called with, so it can follow any stream that AddToTotals ran on.
 */
package velrato.android.common.structure.domain.model.activity;

import java.util.Arrays;
import java.util.List;

import rx.functions.Func1;

/**
 * Hands on the totals AddToTotals added up: [calories, seconds].
 */
public final class ReturnTotals implements Func1<Object, List<Integer>> {

    private final int[] counts;

    public ReturnTotals(ActivityModel model, int[] counts) {
        this.counts = counts;
    }

    @Override
    public List<Integer> call(Object loaded) {
        // The array is read when call runs, so the list holds whatever AddToTotals has added by
        // then. The list is boxed copies, so it does not change when counts changes later.
        return Arrays.asList(counts[0], counts[1]);
    }
}
