/*
 * After the delay set up by ShowLoadedWorkoutAction, checks the view's tooltips. If any reports
 * shouldShow, the screen is registered with the tooltip tracker as "activity_player"; otherwise
 * the page state is cleared.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.player.presenter;

import java.util.Iterator;

import velrato.android.virtuagym.structure.domain.tooltip.Tooltip;
import velrato.android.virtuagym.structure.presentation.screen.activity.player._page.PageHelper;

import rx.functions.Action1;

final class TrackTooltipsAction implements Action1 {

    final PlayerPresenter presenter;

    TrackTooltipsAction(PlayerPresenter playerPresenter1) {
        super();
        presenter = playerPresenter1;
    }

    @Override
    public final void call(Object obj) {
        Iterator iterator = presenter.view.getTooltips().iterator();
        boolean toBeShown = false;
        // The loop stops at the first tooltip that should show. An empty list leaves toBeShown
        // false, which leads to clearPageState.
        do{
            if(!iterator.hasNext()) {
                break;
            }
            if(!((Tooltip)iterator.next()).shouldShow()) {
                continue;
            }
            toBeShown = true;
            break;
        } while(true);
        if(toBeShown) {
            presenter.tooltips.trackScreen(presenter.view, "activity_player");
        } else {
            PageHelper.clearPageState();
        }
    }
}
