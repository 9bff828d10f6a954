/*
 * create forwards the type and value to the injected BodyMetricCreator with CalendarDate.now() as
 * the date. Any InvalidCursorException from the creator passes straight to the caller.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.model;

import velrato.android.common.structure.data.db.InvalidCursorException;
import velrato.android.common.structure.data.units.CalendarDate;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricCreator;

/**
 * Turns one value of a weighing into a body metric taken now.
 */
public class MeasurementResultMapper {

    /**
     * Set by MeasurementResultMapper_MembersInjector; create throws NullPointerException until it
     * is.
     */
    public BodyMetricCreator creator;

    public BodyMetric create(String type, float value) throws InvalidCursorException {
        return creator.createBodyMetric(type, value, CalendarDate.now());
    }
}
