package velrato.android.common.structure.domain.repository.day;



/**
 * What the component injects into a DayRepository; nothing reads it yet.
 */
public class DayRepository {
    DayDataMapper dayDataMapper;
}
