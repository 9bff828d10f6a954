package velrato.android.common.structure.domain.model.holder;

/**
 * A workout plan definition: id is its local row id in table plan, definitionId the server's.
 * The counts are those of its exercises and of the days they fall on.
 */
public final class WorkoutPlan {
    public Long id;
    public long definitionId;
    public String name;
    public String coverImage;
    public int dayCount;
    public int activityCount;
    public boolean isLocked;
    public Integer coachId;
}
