package velrato.android.common.structure.domain.strategy.action;

import rx.Observable;

/**
 * One step of a sync or cleanup. Subscribing runs it; it emits the number of rows (or entries) it
 * moved or deleted.
 */
public abstract class BaseAction implements Observable.OnSubscribe<Number> {
}
