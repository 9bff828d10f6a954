package velrato.android.common.structure.domain.model.pushsettings;

/**
 * What {@link PushSettingsProvider} hands out; nothing calls a member of it.
 */
public class PushSettingsMapper {
}
