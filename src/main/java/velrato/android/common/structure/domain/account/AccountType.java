/*
 * The account kind the application component reports: FREE or PRO.
 */
package velrato.android.common.structure.domain.account;

public enum AccountType {
    FREE,
    PRO
}
