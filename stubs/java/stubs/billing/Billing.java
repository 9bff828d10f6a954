/*
 * Stand-in for the app store's in-app billing, which can't be had here. It answers unpaid: the
 * store holds no purchase of the user.
 */
package stubs.billing;

import java.util.Collections;
import java.util.List;

public final class Billing {

    /** The original JSON of each of the user's purchases: none. */
    public static List<String> getPurchases() {
        return Collections.emptyList();
    }
}
