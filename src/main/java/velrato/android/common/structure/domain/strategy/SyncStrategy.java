package velrato.android.common.structure.domain.strategy;

import rx.Observable;

/**
 * The step lists of the full and update syncs (SyncOrchestrator).
 */
public interface SyncStrategy {
    Observable<Number> syncAll();

    Observable<Number> syncDefinitions();

    Observable<Number> syncUpdates();
}
