package velrato.android.virtuagym.structure.domain.model.connection.neohealth.onyx.measurement;

import velrato.android.common.AppConfig;
import velrato.android.common.structure.domain.unitsystem.WeightUnitSetting;

/**
 * Reads the scale's packet: two-byte values are high byte first, and weights follow the user's
 * weight unit.
 */
public class MeasurementParser {

    public WeightUnitSetting weightUnitSetting =
            AppConfig.prefs.isWeightMetric() ? WeightUnitSetting.METRIC : WeightUnitSetting.IMPERIAL;

    /** The unsigned 16-bit value of hi and lo: (0x02, 0xD3) gives 723. */
    public static int combineBytes(byte hi, byte lo) {
        return (hi & 0xff) << 8 | lo & 0xff;
    }
}
