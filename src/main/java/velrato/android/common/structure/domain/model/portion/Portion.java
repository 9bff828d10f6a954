package velrato.android.common.structure.domain.model.portion;

/**
 * A portion a food is logged in, such as "1 slice", with its weight in grams.
 */
public final class Portion {
    public final String id;
    public final String name;
    public final float weight;

    public Portion(String id, String name, float weight) {
        this.id = id;
        this.name = name;
        this.weight = weight;
    }
}
