/*
 * Binds the detail fragment's video and metadata fields to the views with ids video and
 * activity_metadata. Each lookup fails through the finder if its view is absent or of another
 * type, and reset clears both fields.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.detail._page.view;

import android.view.View;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.structure.presentation.widget.activity.metadata.ActivityMetadataView;
import velrato.android.virtuagym.structure.presentation.widget.video.activity.view.ActivityVideoView;

public class ActivityDetailPageFragment$$ViewInjector<T extends ActivityDetailPageFragment> implements ButterKnife.Injector<T> {
  @Override
  public void inject(final ButterKnife.Finder finder, T target, Object source) {
    target.mVideoView = finder.castView((View) finder.findRequiredView(source, R.id.video, "field 'mVideoView'"), R.id.video, "field 'mVideoView'");
    target.mMetadataView = finder.castView((View) finder.findRequiredView(source, R.id.activity_metadata, "field 'mMetadataView'"), R.id.activity_metadata, "field 'mMetadataView'");
  }

  @Override
  public void reset(T target) {
    target.mVideoView = null;
    // Both references are dropped together, so after reset neither field points at a view from the
    // old layout.
    target.mMetadataView = null;
  }
}
