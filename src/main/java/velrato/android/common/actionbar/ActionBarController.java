package velrato.android.common.actionbar;

import android.animation.ValueAnimator;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarDrawerToggle;

/**
 * The main screen's action bar: its title, and the drawer toggle's icon turning between the menu
 * icon (at the top of the back stack) and the back arrow.
 */
public class ActionBarController {
    private final ActionBar actionBar;
    private final ActionBarDrawerToggle drawerToggle;
    private float iconPosition;

    public ActionBarController(ActionBar actionBar, ActionBarDrawerToggle drawerToggle) {
        this.actionBar = actionBar;
        this.drawerToggle = drawerToggle;
    }

    public void setTitle(CharSequence title) {
        actionBar.setTitle(title);
    }

    public void animateToMenuIcon() {
        animateIcon(0f);
    }

    public void animateToBackIcon() {
        animateIcon(1f);
    }

    /** 0 is the menu icon, 1 the back arrow; the toggle's icon slides like the drawer. */
    private void animateIcon(float to) {
        ValueAnimator animator = ValueAnimator.ofFloat(iconPosition, to);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                iconPosition = (Float) animation.getAnimatedValue();
                drawerToggle.onDrawerSlide(null, iconPosition);
            }
        });
        animator.start();
    }
}
