package velrato.android.common.structure.domain.repository.checkinbarcode.impl;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import rx.functions.Action1;
import velrato.android.common.AppConfig;
import velrato.android.common.structure.domain.repository.checkinbarcode.CheckinBarcodeRepository;

/**
 * Keeps the check-in barcodes in the settings store, under "checkin_barcodes", as a JSON list of
 * {value, type, name}.
 */
public final class CheckinBarcodeRepositoryImpl implements CheckinBarcodeRepository {

    static final String KEY = "checkin_barcodes";

    /** Adds the barcodes whose value is not stored yet; returns how many were added. */
    public int add(JsonArray barcodes) {
        JsonArray stored = getAll();
        int added = 0;
        for (JsonElement element : barcodes) {
            JsonObject barcode = element.getAsJsonObject();
            boolean known = false;
            for (JsonElement other : stored) {
                known |= other.getAsJsonObject().get("value").equals(barcode.get("value"));
            }
            if (!known) {
                JsonObject entry = new JsonObject();
                for (String field : new String[]{"value", "type", "name"}) {
                    entry.add(field, barcode.get(field));
                }
                stored.add(entry);
                added++;
            }
        }
        AppConfig.settings.setString(KEY, stored.toString());
        return added;
    }

    public Cleaner getCleaner() {
        return new Cleaner();
    }

    public static JsonArray getAll() {
        return JsonParser.parseString(AppConfig.settings.getString(KEY, "[]")).getAsJsonArray();
    }

    /** Deletes every stored barcode. */
    public static final class Cleaner {

        /** onDone gets the number deleted; a failure goes to onError. */
        public void clear(Action1<? super Integer> onDone, Action1<Throwable> onError) {
            int count;
            try {
                count = getAll().size();
                AppConfig.settings.remove(KEY);
            } catch (RuntimeException e) {
                onError.call(e);
                return;
            }
            onDone.call(count);
        }
    }
}
