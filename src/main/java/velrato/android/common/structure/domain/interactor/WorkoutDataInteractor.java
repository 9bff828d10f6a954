package velrato.android.common.structure.domain.interactor;

import velrato.android.common.structure.app.App;
import velrato.android.common.structure.domain.color.ColorProvider;

/**
 * The workout data use cases that screens are given; the settings screen colours its headers with it.
 */
public class WorkoutDataInteractor {

    /** The colour of section headers: the primary club's primary colour, else the app's. */
    public int getColor() {
        return new ColorProvider(App.INSTANCE).getPrimaryColor();
    }
}
