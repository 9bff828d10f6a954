/*
 * Builds a query over table coach_client, runs it, and maps the resulting rows to CoachClient
 * objects with the injected CoachClientMapper; each getClients call returns a new Observable.
 */
package velrato.android.virtuagym.structure.domain.repository.coach.client;

import java.util.List;

import rx.Observable;
import velrato.android.common.structure.data.db.CursorListMapper;
import velrato.android.common.structure.data.db.DatabaseAccessor;
import velrato.android.common.structure.data.db.QueryBuilder;
import velrato.android.common.structure.data.db.query.ParameterizedQuery;
import velrato.android.virtuagym.structure.domain.model.coach.client.CoachClient;
import velrato.android.virtuagym.structure.domain.model.coach.client.CoachClientMapper;

/**
 * Reads the coach's clients from table coach_client, by name.
 */
public final class CoachClientRepository extends DatabaseAccessor {

    /**
     * Must be injected before getClients is called, because the mapper is handed to the
     * CursorListMapper built there.
     */
    CoachClientMapper mapper;

    public Observable<List<CoachClient>> getClients() {
        // Rows are ordered by firstname, with ties broken by lastname; the query has no WHERE
        // clause, so every row of the table comes back.
        QueryBuilder.Query query = new QueryBuilder()
                .select(new String[]{"*"})
                .append("FROM", new String[]{"coach_client"})
                .append("ORDER BY", new String[]{"firstname, lastname"})
                .build();
        return new ParameterizedQuery(query).execute().map(new CursorListMapper<>(mapper));
    }
}
