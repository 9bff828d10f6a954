package velrato.android.common.structure.domain.strategy;

import rx.Observable;
import velrato.android.common.structure.domain.strategy.action.BaseAction;

/**
 * One step of a step list: its action runs when the step does.
 */
public final class SyncStep {

    private final BaseAction action;

    public SyncStep(BaseAction action) {
        this.action = action;
    }

    /** Runs the action and waits for its first value, which marks it done: some never complete. */
    long run() {
        return Observable.create(action).toBlocking().first().longValue();
    }
}
