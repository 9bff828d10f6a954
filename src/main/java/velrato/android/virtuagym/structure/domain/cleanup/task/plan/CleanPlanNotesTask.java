/*
 * Blanks the coach_note column of table actinst in place, and the activities themselves stay.
 */
package velrato.android.virtuagym.structure.domain.cleanup.task.plan;

import android.content.ContentValues;

import rx.Subscriber;
import velrato.android.common.structure.app.App;
import velrato.android.common.structure.domain.cleanup.task.CleanupTask;

/**
 * Deletes the coach's notes on planned activities (actinst.coach_note).
 */
public final class CleanPlanNotesTask extends CleanupTask {

    @Override
    public void call(Subscriber<? super Number> subscriber) {
        // Sets coach_note to SQL NULL in every row it touches.
        ContentValues values = new ContentValues();
        values.putNull("coach_note");
        // The IS NOT NULL condition skips rows without a note, so update's count of changed rows
        // is the number of notes cleared, for example 3 when 3 of 10 activities had one.
        done(subscriber, App.component.getDatabase().update("actinst", values, "coach_note IS NOT NULL", null));
    }
}
