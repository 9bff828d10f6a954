package velrato.android.common.structure.domain.api.foodmeal.jsonmodel;

/**
 * One product of a meal as the API sends it: which portion of it, how many, and its weight.
 */
public final class FoodMealJsonModel {
    public String portionId;
    public float amount;
    public float weight;
}
