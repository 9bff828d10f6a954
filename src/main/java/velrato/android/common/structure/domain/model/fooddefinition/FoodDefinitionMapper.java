/*
 * Builds FoodDefinition objects from two sources: a database row through fromCursor, and a list of
 * API JSON models through mapList. fromCursor reads a fixed set of columns and falls back to
 * defaults for the optional ones. mapList runs each model through mapModel, which turns the
 * model's maps and barcode list into JSON strings and maps portions with the injected
 * PortionMapper. Both paths therefore hand the constructor the same string-typed fields. Failures
 * in the JSON path go to CrashReporter, and the failing model is dropped instead of ending the
 * whole list.
 */
package velrato.android.common.structure.domain.model.fooddefinition;

import android.database.Cursor;
import android.support.annotation.Nullable;

import velrato.android.common.structure.data.CursorMapper;
import velrato.android.common.structure.data.logging.CrashReporter;
import velrato.android.common.structure.data.units.CalendarDate;
import velrato.android.common.structure.domain.api.fooddefinition.jsonmodel.FoodDefinitionJsonModel;
import velrato.android.common.structure.domain.api.foodmeal.jsonmodel.FoodMealJsonModel;
import velrato.android.common.structure.domain.model.portion.Portion;
import velrato.android.common.structure.domain.model.portion.PortionMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class FoodDefinitionMapper extends CursorMapper
        implements CursorMapper.CursorMapping,
        CursorMapper.JsonMapper<FoodDefinitionJsonModel, FoodDefinition> {

    /**
     * Set by FoodDefinitionMapperInjector; mapModel needs it for portions, while fromCursor does
     * not use it.
     */
    @Inject PortionMapper portionMapper;

    /**
     * Map a cursor to a food definition.
     *
     * @param cursor Cursor from the database.
     * @return The mapped food definition.
     */
    @Override
    public final Object fromCursor(Cursor cursor) {
        // getColumnIndex returns -1 for a column the query did not select; only the optional
        // columns further down are checked against -1.
        int idLocalColumn = cursor.getColumnIndex("_id");
        int idRemoteColumn = cursor.getColumnIndex("id");
        int nameColumn = cursor.getColumnIndex("name");
        int brandColumn = cursor.getColumnIndex("brand");
        int descriptionColumn = cursor.getColumnIndex("description");
        int searchFieldColumn = cursor.getColumnIndex("searchfield");
        int defaultPortionColumn = cursor.getColumnIndex("url_id");
        int userIdOwnerColumn = cursor.getColumnIndex("user_id_owner");
        int productGroupCodeColumn = cursor.getColumnIndex("group_code");
        int imageUrlColumn = cursor.getColumnIndex("image");
        int kcalColumn = cursor.getColumnIndex("kcal");
        int nutritionValuesColumn = cursor.getColumnIndex("nutrition_values");
        int mealProductsColumn = cursor.getColumnIndex("meal_products");
        int barcodesColumn = cursor.getColumnIndex("barcodes");
        int imageBitmapColumn = cursor.getColumnIndex("image_bitmap");
        int embeddedDatabaseColumn = cursor.getColumnIndex("db_id");
        int isVerifiedColumn = cursor.getColumnIndex("is_verified");
        int allowedToAddOrEditColumn = cursor.getColumnIndex("allowed_to_add_or_edit");
        int hasLocalEditsColumn = cursor.getColumnIndex("dirty");
        int productTypeColumn = cursor.getColumnIndex("type");
        int deletedColumn = cursor.getColumnIndex("deleted");
        int lastUpdatedColumn = cursor.getColumnIndex("timestamp_edit");

        // These seven columns are read with no -1 check, so every query passed here must select
        // them.
        String name = cursor.getString(nameColumn);
        String imageUrl = cursor.getString(imageUrlColumn);
        double kcal = cursor.getDouble(kcalColumn);
        String nutritionValuesJson = cursor.getString(nutritionValuesColumn);
        // Only an integer of exactly 1 counts as true; 0, 2 or any other value reads as false.
        boolean isAllowedToAddOrEdit = cursor.getInt(allowedToAddOrEditColumn) == 1;
        boolean isVerified = cursor.getInt(isVerifiedColumn) == 1;
        int typeId = cursor.getInt(productTypeColumn);

        // Each optional column keeps a default when it is absent: null for ids and text, 0 for
        // numbers and false for flags.
        Long idLocal = null;
        if (idLocalColumn != -1) {
            idLocal = cursor.getLong(idLocalColumn);
        }
        String idRemote = null;
        if (idRemoteColumn != -1) {
            idRemote = cursor.getString(idRemoteColumn);
        }
        int userIdOwner = 0;
        if (userIdOwnerColumn != -1) {
            userIdOwner = cursor.getInt(userIdOwnerColumn);
        }
        String brand = null;
        if (brandColumn != -1) {
            brand = cursor.getString(brandColumn);
        }
        String description = null;
        if (descriptionColumn != -1) {
            description = cursor.getString(descriptionColumn);
        }
        String searchField = null;
        if (searchFieldColumn != -1) {
            searchField = cursor.getString(searchFieldColumn);
        }
        String defaultPortionIdRemote = null;
        if (defaultPortionColumn != -1) {
            defaultPortionIdRemote = cursor.getString(defaultPortionColumn);
        }
        int productGroupCode = 0;
        if (productGroupCodeColumn != -1) {
            productGroupCode = cursor.getInt(productGroupCodeColumn);
        }
        int embeddedDatabaseId = 0;
        if (embeddedDatabaseColumn != -1) {
            embeddedDatabaseId = cursor.getInt(embeddedDatabaseColumn);
        }
        String mealProductsJson = null;
        if (mealProductsColumn != -1) {
            mealProductsJson = cursor.getString(mealProductsColumn);
        }
        String barcodesJson = null;
        if (barcodesColumn != -1) {
            barcodesJson = cursor.getString(barcodesColumn);
        }
        // Starts as an empty array rather than null, so a query without the image column yields
        // zero bytes.
        byte[] imageBytes = new byte[0];
        if (imageBitmapColumn != -1) {
            imageBytes = cursor.getBlob(imageBitmapColumn);
        }
        boolean hasLocalEdits = false;
        if (hasLocalEditsColumn != -1) {
            hasLocalEdits = (cursor.getInt(hasLocalEditsColumn) == 1);
        }
        boolean isDeleted = false;
        if (deletedColumn != -1) {
            isDeleted = (cursor.getInt(deletedColumn) == 1);
        }
        CalendarDate timestampEdit = null;
        if (lastUpdatedColumn != -1) {
            // timestamp_edit is read as a long and converted with fromTimestamp, the same
            // conversion mapModel applies to the model's timestampEdit.
            timestampEdit = CalendarDate.fromTimestamp(cursor.getLong(lastUpdatedColumn));
        }

        // The argument order must match the FoodDefinition constructor; mapModel passes the same
        // fields in the same positions.
        return new FoodDefinition(idLocal, idRemote, name, imageUrl, kcal, userIdOwner,
                nutritionValuesJson, isVerified, isAllowedToAddOrEdit, typeId, mealProductsJson,
                productGroupCode, embeddedDatabaseId, brand, description, searchField,
                defaultPortionIdRemote, barcodesJson, imageBytes, hasLocalEdits, isDeleted,
                timestampEdit);
    }

    /**
     * Keeps the input order and skips models whose mapping failed, so the result can be shorter
     * than the input; an empty input gives an empty list.
     */
    @Override public final List<FoodDefinition> mapList(List<FoodDefinitionJsonModel> list) {
        List<FoodDefinition> definitions = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            FoodDefinition definition = mapModel(list.get(i));
            if (definition != null) {
                definitions.add(definition);
            }
        }
        return definitions;
    }

    /**
     * Returns null instead of throwing. Any exception, whether from building JSON, a missing key
     * or the portion mapper, is logged and leaves definition null.
     */
    private FoodDefinition mapModel(FoodDefinitionJsonModel model) {
        FoodDefinition definition = null;

        try {
            // A null nutritionValues map throws NullPointerException inside floatMapToJson; the
            // catch below takes it and the model is dropped.
            JSONObject nutritionValuesJson = floatMapToJson(model.nutritionValues);
            JSONObject mealProductsJson = mealsToJson(model.mealProducts);
            // Barcodes stay null, not "[]", when the model has no list, but an empty list still
            // becomes "[]".
            JSONArray barcodesJson = null;
            List<String> barcodes = model.barcodes;
            if (barcodes != null) {
                barcodesJson = new JSONArray();
                for (String barcode : barcodes) {
                    barcodesJson.put(barcode);
                }
            }
            List<Portion> portions = portionMapper.mapList(model.portions);

            // The kcal argument is read from the nutrition map's "208" entry. floatMapToJson
            // stored that entry as a string, which getDouble parses back. A missing entry throws
            // JSONException and drops the model. Fields with no JSON counterpart are fixed: no
            // local id, no image bytes and no local edits.
            definition = new FoodDefinition(
                    null,
                    model.id,
                    model.name,
                    model.image,
                    nutritionValuesJson.getDouble("208"),
                    model.userIdOwner,
                    nutritionValuesJson.toString(),
                    model.isVerified,
                    model.allowedToAddOrEdit,
                    model.type,
                    mealProductsJson != null ? mealProductsJson.toString() : null,
                    model.groupCode,
                    model.dbId,
                    model.brand,
                    model.description,
                    model.searchField,
                    model.urlId,
                    barcodesJson != null ? barcodesJson.toString() : null,
                    null,
                    false,
                    (model.deleted == 1), // 1 represents a deleted entity
                    CalendarDate.fromTimestamp(model.timestampEdit)
            );
            // Portions are attached after construction because the constructor takes no portion
            // list.
            definition.portions = portions;

        } catch (Exception e) {
            // The exception is only logged, and the method goes on to return null.
            CrashReporter.logException(e);
        }

        return definition;
    }

    /**
     * Stores each value as a string, so 52.0f becomes "52.0". A null value throws
     * NullPointerException rather than JSONException, so it escapes this catch and reaches the
     * catch in mapModel.
     */
    private static JSONObject floatMapToJson(HashMap<String, Float> nutritionValues) {
        JSONObject jsonObject = new JSONObject();
        Iterator<Map.Entry<String, Float>> iterator
                = nutritionValues.entrySet().iterator();

        try {
            while (iterator.hasNext()) {
                Map.Entry<String, Float> next = iterator.next();
                jsonObject.put(next.getKey().toString(), next.getValue().toString());
            }
        } catch (JSONException e) {
            CrashReporter.logException(e);
        }

        return jsonObject;
    }

    /**
     * Returns null for both a null map and an empty one, so the meal products field is null rather
     * than "{}".
     */
    @Nullable private static JSONObject mealsToJson(HashMap<String, FoodMealJsonModel> mealProducts) {
        if (mealProducts == null) {
            return null;
        }

        JSONObject jsonObject = new JSONObject();
        Iterator<Map.Entry<String, FoodMealJsonModel>> iterator
                = mealProducts.entrySet().iterator();

        // Checked before any JSON is built, so an empty map costs no more than creating the
        // iterator.
        if (!iterator.hasNext()) {
            return null;
        }

        try {
            while (iterator.hasNext()) {
                Map.Entry<String, FoodMealJsonModel> next = iterator.next();
                FoodMealJsonModel mealProduct = next.getValue();
                // Each meal entry becomes an object with portion_id, amount and weight, keyed by
                // the same map key.
                JSONObject mealProductObject = new JSONObject();

                mealProductObject.put("portion_id", mealProduct.portionId);
                mealProductObject.put("amount", mealProduct.amount);
                mealProductObject.put("weight", mealProduct.weight);
                jsonObject.put(next.getKey().toString(), mealProductObject);
            }
        } catch (JSONException e) {
            // On a JSONException, the entries already written are kept and the partly filled
            // object is returned.
            CrashReporter.logException(e);
        }

        return jsonObject;
    }
}
