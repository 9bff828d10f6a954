package velrato.android.common.structure.domain.repository.day;



/**
 * What the component injects into a DayDataMapper; nothing reads it yet.
 */
public class DayDataMapper {
}
