package velrato.android.virtuagym;

/**
 * Build-time settings of this app build.
 */
public final class VirtuagymConfig {
    /** The brand this build is made for; branded builds name their customer here. */
    public static final String BRAND = "velrato";
}
