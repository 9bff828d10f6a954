/*
 * Binds the seven widget fields of an ActivityVideoView to views found by id in a source object,
 * and clears them again. inject looks each id up with findRequiredView. For the fields typed
 * narrower than View, it also passes the result through castView along with the id and field
 * description. reset sets the same seven fields back to null.
 */
package velrato.android.virtuagym.structure.presentation.widget.video.activity.view;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.ptn.R;

public class ActivityVideoView$$ViewInjector<T extends ActivityVideoView> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    target.mVideoFrame = (android.view.View) finder.findRequiredView(source, R.id.videoframe, "field 'mVideoFrame'");
    target.mOverlay = (android.view.View) finder.findRequiredView(source, R.id.overlay, "field 'mOverlay'");
    target.mStill = (android.widget.ImageView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.still, "field 'mStill'"), R.id.still, "field 'mStill'");
    target.mVideo = (velrato.android.virtuagym.ui.widgets.HackedVideoView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.video, "field 'mVideo'"), R.id.video, "field 'mVideo'");
    target.mPlayPauseButton = (android.widget.ImageView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.button_start_pause, "field 'mPlayPauseButton'"), R.id.button_start_pause, "field 'mPlayPauseButton'");
    target.mLoader = (android.widget.ProgressBar) finder.castView((android.view.View) finder.findRequiredView(source, R.id.loader, "field 'mLoader'"), R.id.loader, "field 'mLoader'");
    target.mProOnly = (android.view.View) finder.findRequiredView(source, R.id.pro_only, "field 'mProOnly'");
  }

  /**
   * Nulls exactly the fields inject assigned, so the target stops holding references to the
   * inflated views until inject runs again.
   */
  @Override public void reset(T target) {
    target.mVideoFrame = null;
    target.mOverlay = null;
    target.mStill = null;
    target.mVideo = null;
    target.mPlayPauseButton = null;
    target.mLoader = null;
    target.mProOnly = null;
  }
}
