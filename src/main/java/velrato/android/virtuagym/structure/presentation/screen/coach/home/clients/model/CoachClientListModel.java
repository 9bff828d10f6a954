package velrato.android.virtuagym.structure.presentation.screen.coach.home.clients.model;

import java.util.List;

import rx.Observable;
import velrato.android.virtuagym.structure.domain.model.coach.client.CoachClient;
import velrato.android.virtuagym.structure.domain.repository.coach.client.CoachClientListRequester;
import velrato.android.virtuagym.structure.domain.repository.coach.client.CoachClientRepository;

/**
 * The coach's clients: those stored, and a fresh list from the server.
 */
public final class CoachClientListModel {
    CoachClientRepository repository;
    CoachClientListRequester requester;

    public Observable<List<CoachClient>> getClients() {
        return repository.getClients();
    }

    /** Fetches the list from the server, then emits the stored clients. */
    public Observable<List<CoachClient>> refreshClients() {
        return requester.requestClients().last().flatMap(new rx.functions.Func1<Number, Observable<List<CoachClient>>>() {
            @Override
            public Observable<List<CoachClient>> call(Number count) {
                return repository.getClients();
            }
        });
    }
}
