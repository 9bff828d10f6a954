package velrato.android.common;

import android.text.TextUtils;

import java.util.List;

/**
 * Comma-joined lists, as the database keeps them: [1, 2] gives "1,2".
 */
public final class CollectionUtils {

    public static String joinIntegers(List<Integer> values) {
        return TextUtils.join(",", values);
    }

    public static String joinFloats(List<Float> values) {
        return TextUtils.join(",", values);
    }
}
