package velrato.android.virtuagym.structure.domain.api.preferences.data;

/**
 * The preferences data named by CoreInjector; no member of it is called.
 */
public class PreferencesStore {
}
