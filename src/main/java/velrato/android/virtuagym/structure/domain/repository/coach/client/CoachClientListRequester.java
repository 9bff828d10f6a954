package velrato.android.virtuagym.structure.domain.repository.coach.client;

import rx.Observable;
import rx.schedulers.Schedulers;
import velrato.android.virtuagym.structure.domain.cleanup.sync.pro.ProSync;

/**
 * Asks the server for the coach's clients and stores them in table coach_client; emits how many
 * rows came and went.
 */
public final class CoachClientListRequester {

    public Observable<Number> requestClients() {
        return Observable.create(new ProSync()).subscribeOn(Schedulers.io());
    }
}
