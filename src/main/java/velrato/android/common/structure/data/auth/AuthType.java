/*
 * Authentication methods, each carrying a string key that toString() returns and ofString()
 * matches back to its constant.
 */
package velrato.android.common.structure.data.auth;

public enum AuthType {

    AUTH_TYPE_BASIC_AUTH("authtype.basicauth"),
    AUTH_TYPE_FACEBOOK("authtype.facebook"),
    AUTH_TYPE_NONE("authtype.none");

    private String mValue;

    AuthType(String value) {
        mValue = value;
    }

    @Override
    public String toString() {
        return mValue;
    }

    /**
     * Unknown or null input maps to AUTH_TYPE_NONE rather than failing.
     */
    public static AuthType ofString(String value) {
        for (AuthType item : values()) {
            if (item.toString().equals(value)) {
                return item;
            }
        }
        return AUTH_TYPE_NONE;
    }
}
