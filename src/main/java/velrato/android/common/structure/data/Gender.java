/*
 * Two genders, each with the one-letter code that settings store and the string resource that
 * names it for display; Analytics.isMale compares against MALE's "m".
 */
package velrato.android.common.structure.data;

import velrato.android.common.R;

public enum Gender {
    MALE("m", R.string.gender_male),
    FEMALE("f", R.string.gender_female);

    private final String initial;
    private final int nameResId;

    Gender(String initial, int nameResId) {
        this.initial = initial;
        this.nameResId = nameResId;
    }

    /** The stored form: "m" or "f". */
    public String getInitial() {
        return initial;
    }

    /**
     * Returns the string resource id of the localized name, to be resolved through a Context.
     */
    public int getNameResId() {
        return nameResId;
    }
}
