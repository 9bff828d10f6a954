/*
 * Binds the zoom image, toolbar and progress bar of an ImageZoomActivity to views found in a
 * source, and clears them again. ButterKnife.inject in the activity's onCreate runs inject after
 * setContentView, so each lookup finds the inflated layout; reset nulls the same three fields.
 */
package velrato.android.virtuagym.structure.presentation.screen.imagezoom;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.ptn.R;

public class ImageZoomActivity$$ViewInjector<T extends ImageZoomActivity> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is absent and names the field in its message;
        // castView then casts to the field's declared type.
        view = finder.findRequiredView(source, R.id.zoom_image, "field 'mZoomImage'");
        target.mZoomImage = finder.castView(view, R.id.zoom_image, "field 'mZoomImage'");
        view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
        view = finder.findRequiredView(source, R.id.progress_Bar, "field 'mProgressBar'");
        target.mProgressBar = finder.castView(view, R.id.progress_Bar, "field 'mProgressBar'");
    }

    /**
     * After this, the views must be bound again by inject before the fields are used.
     */
    @Override public void reset(T target) {
        target.mZoomImage = null;
        target.mToolbar = null;
        target.mProgressBar = null;
    }
}
