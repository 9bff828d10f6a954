/*
 * Rx callback that takes a Palette, picks its dark muted color with a fixed fallback when the
 * palette has none, and passes it to the presenter's view as the header color.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.detail.presenter;

import android.graphics.Color;
import android.support.v7.graphics.Palette;

public final class SetHeaderColorAction implements rx.functions.Action1 {
    final WorkoutDetailPresenter presenter;

    public SetHeaderColorAction(WorkoutDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call(Object arg) {
        int darkMutedColor = ((Palette) arg).getDarkMutedColor(Color.parseColor("#424242"));
        presenter.view.setHeaderColor(darkMutedColor);
    }
}
