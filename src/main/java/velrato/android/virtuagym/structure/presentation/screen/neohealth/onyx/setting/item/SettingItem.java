package velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.setting.item;

/**
 * A setting of the scale, as SettingsStore passes it on; nothing reads its content.
 */
public final class SettingItem {
}
