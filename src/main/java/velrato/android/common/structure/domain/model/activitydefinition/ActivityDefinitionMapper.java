package velrato.android.common.structure.domain.model.activitydefinition;



/**
 * What the component injects into a ActivityDefinitionMapper; nothing reads it yet.
 */
public class ActivityDefinitionMapper {
}
