package velrato.android.virtuagym.structure.presentation.screen.activity.player._page;

import javax.inject.Inject;

/**
 * The state of the player page kept outside the page: the last progress it showed, so that a page
 * made again shows it at once. The player screen clears it.
 */
public final class PageHelper {

    public static String progress;

    @Inject
    public PageHelper() {
    }

    public static void clearPageState() {
        progress = null;
    }
}
