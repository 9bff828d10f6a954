/*
 * Keeps its two numbers in the arguments Bundle and reads them back in onCreateDialog instead of
 * holding them in fields. The OK button and a cancel both go through close(), which notifies the
 * listener if one is set.
 */
package velrato.android.virtuagym.structure.presentation.widget.dialog.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import velrato.android.virtuagym.pro.ptn.R;

/**
 * The summary shown when the player has played its last activity: the time and the kcal of the
 * whole list. Closing it tells the listener.
 */
public class WorkoutCompleted extends DialogFragment implements DialogInterface.OnClickListener {

    /**
     * This is a plain field and is not stored in the arguments, so it is null after the framework
     * recreates the fragment and must be set again.
     */
    public WorkoutCompletedListener listener;

    /**
     * Use this factory method instead of the constructor so the arguments exist; onCreateDialog
     * reads them back with the same keys.
     */
    public static WorkoutCompleted newInstance(int totalTimeInSeconds, int caloriesBurned) {
        Bundle arguments = new Bundle();
        arguments.putInt("extra_total_time_seconds", totalTimeInSeconds);
        arguments.putInt("extra_calories_burned", caloriesBurned);
        WorkoutCompleted completed = new WorkoutCompleted();
        completed.setArguments(arguments);
        return completed;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        int seconds = getArguments().getInt("extra_total_time_seconds");
        // The seconds are split into whole minutes and a remainder; for example, 125 seconds gives
        // 2 and 5.
        String message = getString(R.string.workout_completed_message, seconds / 60, seconds % 60,
                getArguments().getInt("extra_calories_burned"));
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.workout_completed_title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, this)
                .create();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        close();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        close();
    }

    private void close() {
        if (listener != null) {
            listener.onWorkoutCompletedClosed();
        }
    }

    public interface WorkoutCompletedListener {
        void onWorkoutCompletedClosed();
    }
}
