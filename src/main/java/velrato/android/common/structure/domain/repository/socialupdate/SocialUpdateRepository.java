package velrato.android.common.structure.domain.repository.socialupdate;

import velrato.android.common.structure.data.db.DatabaseAccessor;
import velrato.android.common.structure.domain.model.socialupdate.SocialUpdateMapper;

/**
 * The stored social stream: rowMapper reads the rows of table socialupdate.
 */
public class SocialUpdateRepository extends DatabaseAccessor {

    public SocialUpdateMapper rowMapper;
}
