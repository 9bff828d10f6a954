package velrato.android.common.structure.domain.model.plain;

/**
 * The model {@link ModelFactory} builds, one per call.
 */
public class PlainModel {
}
