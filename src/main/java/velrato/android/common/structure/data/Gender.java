package velrato.android.common.structure.data;

public enum Gender {
    MALE("m"),
    FEMALE("f");

    private final String initial;

    Gender(String initial) {
        this.initial = initial;
    }

    /** The stored form: "m" or "f". */
    public String getInitial() {
        return initial;
    }
}
