package velrato.android.virtuagym.structure.presentation.screen.activity.player.view;

import android.app.Dialog;

import velrato.android.virtuagym.structure.presentation.widget.dialog.activity.WorkoutCompleted;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.ScreenTracker;

import java.util.ArrayList;
import java.util.List;

/**
 * The player screen as its presenter drives it.
 */
public interface PlayerView extends ScreenTracker.ScreenTrackerListener {

    ArrayList<Long> getLocalIds();

    ArrayList<Long> getRemoteIds();

    List<Long> getExerciseIds();

    void setActionBarTitle(String title);

    void setActivityType(int type);

    void showCardioView();

    void showStrengthView();

    void enableInstructions();

    void disableInstructions();

    void showDialog(Dialog dialog);

    void showWorkoutCompleted(int totalTimeInSeconds, int caloriesBurned, WorkoutCompleted.WorkoutCompletedListener listener);
}
