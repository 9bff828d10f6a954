package velrato.android.common.structure.domain.model.planinstance;

import velrato.android.common.structure.data.units.CalendarDate;

/**
 * A workout plan as a user follows it from startDate to endDate. id is the local row id,
 * remoteId the server's; the plan definition is known by its local or its remote id.
 */
public final class PlanInstance {

    public Long id;
    public Long remoteId;
    public Long localPlanDefinitionId;
    public Long remotePlanDefinitionId;
    public long userId;
    public CalendarDate startDate;
    public CalendarDate endDate;
    public boolean deleted;
    public boolean dirty;

    public void setId(long id) {
        this.id = id;
    }

    /** Both dates set and the plan definition known by one of its ids. */
    public boolean isValid() {
        return startDate != null && endDate != null
                && (localPlanDefinitionId != null || remotePlanDefinitionId != null);
    }
}
