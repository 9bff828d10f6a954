package velrato.android.virtuagym.structure.presentation.screen.heartrate.measure;



/**
 * What the component injects into a HeartRateMeasureBus; nothing reads it yet.
 */
public class HeartRateMeasureBus {
}
