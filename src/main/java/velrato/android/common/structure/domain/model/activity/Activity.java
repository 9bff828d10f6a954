package velrato.android.common.structure.domain.model.activity;

import velrato.android.common.structure.data.units.CalendarDate;
import velrato.android.common.structure.domain.model.definition.strength.MeasurementType;
import velrato.android.common.structure.domain.model.definition.strength.StrengthSet;
import velrato.android.common.structure.domain.model.plan.segment.Segment;
import velrato.android.common.structure.domain.time.Duration;

import java.util.ArrayList;
import java.util.List;

/**
 * An activity of the diary, a row of table actinst: an exercise planned for plannedDate, with
 * its sets (reps and weights) or, for sets counted in seconds, its segments, and for cardio its
 * duration. id is the local row id, definitionId the server's exercise id.
 */
public final class Activity {
    public long id;
    public long definitionId;
    public boolean done;
    public CalendarDate plannedDate;
    public String note;
    public int kcal;
    public Duration duration;
    public MeasurementType measurementType = MeasurementType.REPS;
    public List<StrengthSet> sets = new ArrayList<>();
    public List<Segment> segments = new ArrayList<>();
}
