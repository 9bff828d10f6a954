/*
 * Holds one food or meal as a plain record: the single constructor sets every field except
 * portions, in parameter order, and those fields are final. Nutrition values, meal products and
 * barcodes stay as unparsed JSON text here, so reading them means parsing that text first.
 */
package velrato.android.common.structure.domain.model.fooddefinition;

import velrato.android.common.structure.data.units.CalendarDate;
import velrato.android.common.structure.domain.model.portion.Portion;

import java.util.List;

/**
 * A food or meal that can be logged. idLocal is its row id, idRemote the server's id; the
 * nutrition values, meal products and barcodes are kept as JSON text.
 */
public final class FoodDefinition {
    /**
     * A Long rather than a long, so the constructor accepts null here.
     */
    public final Long idLocal;
    public final String idRemote;
    public final String name;
    public final String imageUrl;
    public final double kcal;
    public final int userIdOwner;
    public final String nutritionValuesJson;
    public final boolean isVerified;
    public final boolean isAllowedToAddOrEdit;
    public final int typeId;
    public final String mealProductsJson;
    public final int productGroupCode;
    public final int dbId;
    public final String brand;
    public final String description;
    public final String searchField;
    /**
     * Refers to a portion by its remote id as a string, not to an entry of portions directly.
     */
    public final String defaultPortionIdRemote;
    public final String barcodesJson;
    /**
     * The constructor keeps the caller's array itself rather than a copy, so later writes to that
     * array show through this field even though the reference is final.
     */
    public final byte[] imageBytes;
    public final boolean hasLocalEdits;
    public final boolean isDeleted;
    public final CalendarDate timestampEdit;
    /**
     * The only field the constructor leaves unset, so it stays null until a caller assigns the
     * portion list; being non-final, it can be replaced at any time.
     */
    public List<Portion> portions;

    public FoodDefinition(Long idLocal, String idRemote, String name, String imageUrl, double kcal, int userIdOwner,
                          String nutritionValuesJson, boolean isVerified, boolean isAllowedToAddOrEdit, int typeId,
                          String mealProductsJson, int productGroupCode, int dbId, String brand, String description,
                          String searchField, String defaultPortionIdRemote, String barcodesJson, byte[] imageBytes,
                          boolean hasLocalEdits, boolean isDeleted, CalendarDate timestampEdit) {
        this.idLocal = idLocal;
        this.idRemote = idRemote;
        this.name = name;
        this.imageUrl = imageUrl;
        this.kcal = kcal;
        this.userIdOwner = userIdOwner;
        this.nutritionValuesJson = nutritionValuesJson;
        this.isVerified = isVerified;
        this.isAllowedToAddOrEdit = isAllowedToAddOrEdit;
        this.typeId = typeId;
        this.mealProductsJson = mealProductsJson;
        this.productGroupCode = productGroupCode;
        this.dbId = dbId;
        this.brand = brand;
        this.description = description;
        this.searchField = searchField;
        this.defaultPortionIdRemote = defaultPortionIdRemote;
        this.barcodesJson = barcodesJson;
        this.imageBytes = imageBytes;
        this.hasLocalEdits = hasLocalEdits;
        this.isDeleted = isDeleted;
        this.timestampEdit = timestampEdit;
    }
}
