package velrato.android.common.structure.domain.api.portion.jsonmodel;

/**
 * A portion of a food as the API sends it.
 */
public final class PortionJsonModel {
    public String id;
    public String name;
    public float weight;
}
