package velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement;

/**
 * The packet of one weighing, as the scale sent it.
 */
public final class MeasurementData {

    public final byte[] bytes;

    public MeasurementData(byte[] bytes) {
        this.bytes = bytes;
    }
}
