/*
 * Builds the dialog text once, in the constructor, and adds a single OK button. The nested Factory
 * keeps a Context, so callers pass only the instructions and, if there is one, a note.
 */
package velrato.android.virtuagym.structure.presentation.widget.dialog.activity;

import android.content.Context;
import android.content.DialogInterface;

import velrato.android.common.structure.domain.model.instruction.Instruction;
import velrato.android.common.ui.dialog.base.BaseDialog;
import velrato.android.virtuagym.pro.ptn.R;

import java.util.List;

/**
 * The instructions of an activity, numbered, with the note of the planned activity under them
 * when there is one.
 */
public class ActivityInfoDialog extends BaseDialog {

    public ActivityInfoDialog(Context context, List<Instruction> instructions, String note) {
        super(context);
        setTitle(R.string.menu_instructions);
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < instructions.size(); i++) {
            // Numbering starts at 1; for example, two instructions give the lines "1. Warm up" and
            // "2. Stretch", each ending in a newline.
            text.append(i + 1).append(". ").append(instructions.get(i).text).append('\n');
        }
        if (note != null) {
            // Added to the newline the loop already wrote, this leaves one blank line between the
            // list and the note.
            text.append('\n').append(note);
        }
        // trim() drops the last line's trailing newline, and also the leading newline when there
        // are no instructions but there is a note.
        setMessage(text.toString().trim());
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), (DialogInterface.OnClickListener) null);
    }

    /**
     * Makes the player's instruction dialogs.
     */
    public static final class Factory {

        private final Context context;

        public Factory(Context context) {
            this.context = context;
        }

        public ActivityInfoDialog createDialog(List<Instruction> instructions) {
            return new ActivityInfoDialog(context, instructions, null);
        }

        public ActivityInfoDialog createDialogWithNote(List<Instruction> instructions, String note) {
            return new ActivityInfoDialog(context, instructions, note);
        }
    }
}
