package velrato.android.common.structure.domain.api.fooddefinition.jsonmodel;

import velrato.android.common.structure.domain.api.foodmeal.jsonmodel.FoodMealJsonModel;
import velrato.android.common.structure.domain.api.portion.jsonmodel.PortionJsonModel;

import java.util.HashMap;
import java.util.List;

/**
 * A food as the API sends it. nutritionValues are keyed by nutrient code ("208" is kcal),
 * mealProducts by product; deleted is 1 for a deleted food and timestampEdit is in millis.
 */
public final class FoodDefinitionJsonModel {
    public String id;
    public String name;
    public String brand;
    public String description;
    public String searchField;
    public String image;
    public String urlId;
    public int userIdOwner;
    public int type;
    public int groupCode;
    public int dbId;
    public boolean isVerified;
    public boolean allowedToAddOrEdit;
    public int deleted;
    public long timestampEdit;
    public HashMap<String, Float> nutritionValues;
    public HashMap<String, FoodMealJsonModel> mealProducts;
    public List<String> barcodes;
    public List<PortionJsonModel> portions;
}
