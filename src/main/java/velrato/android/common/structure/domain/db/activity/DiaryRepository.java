package velrato.android.common.structure.domain.db.activity;

/**
 * The diary's store, as the diary interactor is given it; the interactor reads and writes its
 * activities through ActivityRepository and ActivityInfoDataMapper.
 */
public final class DiaryRepository {
}
