package velrato.android.common.structure.domain.model.bodymetric;

import velrato.android.common.structure.data.units.CalendarDate;

/**
 * One measured value of a body metric type, such as "weight", in the unit it was taken in. id is
 * the local row id once stored, metricId the server's id once synced.
 */
public final class BodyMetric {

    public Long id;
    public String metricId;
    public final int userId;
    public final String type;
    public final float value;
    public final CalendarDate timestamp;
    public final String unit;
    public boolean synced;

    public BodyMetric(int userId, String type, float value, CalendarDate timestamp, String unit, boolean synced) {
        this.userId = userId;
        this.type = type;
        this.value = value;
        this.timestamp = timestamp;
        this.unit = unit;
        this.synced = synced;
    }
}
