package velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.model;

import java.util.ArrayList;
import java.util.List;

import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.onyx.measurement.MeasurementParser;

/**
 * What the result screen works with: the packet reader, the body metrics of the weighing (none
 * until one is read), and how they are made and shown.
 */
public class MeasurementInteractor {

    public MeasurementParser parser;
    public MeasurementResultMapper bodyMetricFactory;
    public MeasurementFormatter formatter;
    public List<BodyMetric> metrics = new ArrayList<>();
}
