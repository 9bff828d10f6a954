/*
 * Copies each frame's animated value into the alpha of one view, so a float ValueAnimator running,
 * for example, from 0 to 1 fades the view in.
 */
package velrato.android.virtuagym.structure.presentation.fade;

import android.animation.ValueAnimator;
import android.view.View;

public final class FadeListener implements ValueAnimator.AnimatorUpdateListener {
    private View view;

    public FadeListener(View view) {
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator it) {
        float animatedValue = (Float) it.getAnimatedValue();
        this.view.setAlpha(animatedValue);
    }
}
