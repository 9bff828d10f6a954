package velrato.android.common.structure.domain.plan.inject;

import velrato.android.common.structure.data.db.DatabaseHelper;
import velrato.android.common.structure.domain.model.activityupdate.ActivityUpdateCursorMapper;

/**
 * A store for the sync steps, with the mapper of stored stream posts.
 */
public final class PlanSyncStore extends DatabaseHelper {

    ActivityUpdateCursorMapper syncStateMapper;
}
