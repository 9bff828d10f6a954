/*
 * Pairs of animation resource ids for opening a screen: the enter animation plays on the new
 * screen and the exit animation on the one pushed to the background. Navigator hands both to
 * overridePendingTransition.
 */
package velrato.android.virtuagym.structure.presentation.navigation;

import velrato.android.virtuagym.pro.ptn.R;

public enum PageTransition {
    PUSH_IN_FROM_RIGHT(R.anim.push_in_from_right, R.anim.push_out_to_background_right),
    PUSH_IN_FROM_TOP(R.anim.push_in_from_top, R.anim.push_out_to_background_top);

    private final int mEnterAnim;
    private final int mExitAnim;

    PageTransition(int enterAnim, int exitAnim) {
        this.mEnterAnim = enterAnim;
        this.mExitAnim = exitAnim;
    }

    public final int getEnterAnim() {
        return this.mEnterAnim;
    }

    public final int getExitAnim() {
        return this.mExitAnim;
    }
}
