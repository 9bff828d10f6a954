/*
 * Model for the list tab. load looks up the definition of the selected metric, fetches every entry
 * from timestamp 0 to the end of today and keeps them newest first in entries, which the presenter
 * reads afterwards along with definition. selection holds the entries picked in edit mode; the
 * list presenter changes it, and load leaves it alone. source and definitionRepository are set by
 * field injection and must be in place before load runs.
 */
package velrato.android.common.structure.presentation.progresstracker.model.list;

import velrato.android.common.structure.data.db.InvalidCursorException;
import velrato.android.common.structure.data.units.CalendarDate;
import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import velrato.android.common.structure.domain.repository.bodymetric.BodyMetricSource;
import velrato.android.common.structure.domain.repository.bodymetricdefinition.BodyMetricDefinitionRepository;
import velrato.android.common.structure.presentation.progresstracker.model.graph.ProgressTrackerPeriod;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The list tab's model: every entry of the selected metric, newest first, and the entries the
 * user selected in edit mode.
 */
public final class ListDataInteractor {

    public static final class Selection {
        public final List<BodyMetric> metrics = new ArrayList<>();
    }

    public BodyMetricSource source;
    public BodyMetricDefinitionRepository definitionRepository;

    public final Selection selection = new Selection();
    public BodyMetricDefinition definition;
    /**
     * Starts empty, so the list shows its no-data state before the first load.
     */
    public List<BodyMetric> entries = Collections.emptyList();

    public void load() throws InvalidCursorException {
        definition = definitionRepository.findByKey(UserProfile2.getSelectedMetric());
        ProgressTrackerPeriod all = new ProgressTrackerPeriod(ProgressTrackerPeriod.Type.ALL,
                CalendarDate.fromMillis(0), CalendarDate.now().endOfDay());
        // Copied into a new list so the reverse below reorders this copy and not the list the
        // source returned; reversing turns an oldest-first result into newest first.
        entries = new ArrayList<>(source.getEntries(definition.key, all));
        Collections.reverse(entries);
    }
}
