/*
 * A LinearLayout that inflates its own layout and redraws everything from an ActivityInfo each
 * time setActivityInfo() is called. The inner Presenter holds the two edit flags and the tap
 * handlers. Each handler opens an EditTextDialog through ask(). On confirm, an Edit writes the new
 * value into the shared ActivityInfo and publishes it, and then ask() redraws the view by calling
 * setActivityInfo() again. Because a redraw rebuilds the set rows, updateEditState() runs at the
 * end of every redraw to reapply the flags to the new children.
 */
package velrato.android.virtuagym.structure.presentation.widget.activity.metadata;

import android.app.Dialog;
import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import velrato.android.common.structure.data.units.WeightValue;
import velrato.android.common.structure.domain.model.activity.ActivityInfo;
import velrato.android.common.structure.domain.model.definition.strength.StrengthSet;
import velrato.android.common.structure.domain.time.Duration;
import velrato.android.common.ui.dialog.base.BaseDialog;
import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.structure.presentation.widget.activity.cardio.CardioDataEvents;
import velrato.android.virtuagym.structure.presentation.widget.activity.strength.StrengthDataEvents;
import velrato.android.virtuagym.structure.presentation.widget.activity.strength.setcontainer.set.StrengthSetView;
import velrato.android.virtuagym.structure.presentation.widget.dialog.EditTextDialog;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The data of an activity: the duration of a cardio exercise, or the sets (reps and weight) of a
 * strength exercise. When editable, a tap on the duration, a set or a set's weight asks for the new
 * value, which replaces it in the activity and goes out as an update of the cardio or strength data.
 */
public class ActivityMetadataView extends LinearLayout {

    /**
     * Created together with the view, so every instance starts read-only with weight editing off.
     */
    public final Presenter presenter = new Presenter();

    final TextView name;
    final TextView duration;
    final LinearLayout sets;
    /**
     * The activity shown and edited in place: edits change this object's data, and this same
     * object is sent out in the update events.
     */
    ActivityInfo activityInfo;

    public ActivityMetadataView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Inflating with this view as the root attaches the layout's children to it, so the
        // findViewById calls below find them.
        inflate(context, R.layout.widget_activity_metadata, this);
        name = findViewById(R.id.name);
        duration = findViewById(R.id.duration);
        sets = findViewById(R.id.sets);
        // Registered once; it only answers a tap while updateEditState() keeps the duration view
        // enabled.
        duration.setOnClickListener(new OnClickListener() {
            @Override public void onClick(View v) {
                presenter.editDuration();
            }
        });
    }

    public void setActivityInfo(ActivityInfo activityInfo) {
        this.activityInfo = activityInfo;
        name.setText(activityInfo.definition.name);
        // Old set rows are dropped on every call, so a redraw after an edit does not duplicate
        // them.
        sets.removeAllViews();
        boolean cardio = activityInfo.definition.isCardio();
        duration.setVisibility(cardio ? VISIBLE : GONE);
        if (cardio) {
            // Minutes here and in editDuration() both come from the stored seconds divided by 60,
            // and an edit stores the minutes times 60, so a typed 25 becomes 1500 seconds.
            duration.setText(getResources().getString(R.string.metadata_duration_minutes, activityInfo.data.duration.getSeconds() / 60));
        } else {
            for (int i = 0; i < activityInfo.data.sets.size(); i++) {
                // A final copy of the loop counter, so each anonymous handler edits the set at its
                // own position.
                final int index = i;
                StrengthSetView setView = new StrengthSetView(getContext(), null);
                setView.setSet(activityInfo.data.sets.get(i));
                setView.setOnClickListener(new OnClickListener() {
                    @Override public void onClick(View v) {
                        presenter.editReps(index);
                    }
                });
                // A tap on the weight goes to this listener instead of the set's, so it edits the
                // weight and not the reps.
                setView.mWeight.setOnClickListener(new OnClickListener() {
                    @Override public void onClick(View v) {
                        presenter.editWeight(index);
                    }
                });
                sets.addView(setView);
            }
        }
        // Needed after each rebuild, because the new set rows do not yet carry the current flags.
        presenter.updateEditState();
    }

    public void showEditable() {
        presenter.readOnly = false;
        presenter.updateEditState();
    }

    public void enableWeightEditing() {
        presenter.weightsEditable = true;
        presenter.updateEditState();
    }

    public void disableWeightEditing() {
        presenter.weightsEditable = false;
        presenter.updateEditState();
    }

    public final class Presenter {

        public boolean readOnly = true;
        /**
         * Kept apart from readOnly: updateEditState() enables the weight views by this flag alone,
         * so weights can be editable while the rest is read-only.
         */
        boolean weightsEditable;

        /** Only the editable values answer a tap. */
        public void updateEditState() {
            duration.setEnabled(!readOnly);
            for (int i = 0; i < sets.getChildCount(); i++) {
                StrengthSetView setView = (StrengthSetView) sets.getChildAt(i);
                setView.setEnabled(!readOnly);
                setView.mWeight.setEnabled(weightsEditable);
            }
        }

        void editDuration() {
            // The dialog is prefilled with the current minutes, and the answer is stored back as
            // seconds.
            ask(R.string.metadata_edit_duration, InputType.TYPE_CLASS_NUMBER, String.valueOf(activityInfo.data.duration.getSeconds() / 60), new Edit() {
                @Override void apply(String value) {
                    // Long.parseLong throws NumberFormatException on an empty or non-numeric
                    // answer; ask() catches it, so the activity stays as it was.
                    activityInfo.data.duration = new Duration(Long.parseLong(value) * 60, TimeUnit.SECONDS);
                    CardioDataEvents.update(activityInfo);
                }
            });
        }

        void editReps(final int index) {
            // Read before the dialog opens and captured, so the replacement keeps this set's
            // weight and unit.
            final StrengthSet set = activityInfo.data.sets.get(index);
            ask(R.string.metadata_edit_reps, InputType.TYPE_CLASS_NUMBER, String.valueOf(set.reps), new Edit() {
                @Override void apply(String value) {
                    // A new StrengthSet replaces the old one at the same index; the old object
                    // itself is left unchanged.
                    activityInfo.data.sets.set(index, new StrengthSet(Integer.parseInt(value), set.weight, set.unit));
                    StrengthDataEvents.update(activityInfo);
                }
            });
        }

        void editWeight(final int index) {
            final StrengthSet set = activityInfo.data.sets.get(index);
            // Decimal input is allowed for weights only, and the prefill is the weight's own
            // formatted value.
            ask(R.string.metadata_edit_weight, InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL, set.weight.formatValue(), new Edit() {
                @Override void apply(String value) {
                    // Only the amount changes, and the old weight unit is kept; because ask()
                    // turns commas into dots, an answer of 12,5 is read as 12.5.
                    activityInfo.data.sets.set(index, new StrengthSet(set.reps, new WeightValue(Float.parseFloat(value), set.weight.unit), set.unit));
                    StrengthDataEvents.update(activityInfo);
                }
            });
        }

        private void ask(int titleResId, int inputType, String value, final Edit edit) {
            // Raised before the dialog shows, so subscribers to onEditingStarted hear of the edit
            // even if the user then cancels it.
            StrengthDataEvents.startEditing();
            final EditTextDialog dialog = new EditTextDialog(getContext(), null);
            dialog.listener = new BaseDialog.ConfirmDialogListener() {
                @Override public void onConfirm(Dialog d) {
                    // Trimmed so that spaces around the number do not make the parse fail.
                    String text = dialog.getText().trim();
                    // Dismissed before parsing, so the dialog closes whether or not the answer is
                    // a number.
                    dialog.dismiss();
                    try {
                        edit.apply(text.replace(',', '.'));
                        // Runs after the Edit has published the update, and is skipped when
                        // parsing throws, so a failed edit causes no redraw.
                        setActivityInfo(activityInfo);
                    } catch (NumberFormatException notANumber) {
                        // Nothing changes.
                    }
                }

                @Override public void onCancel(Dialog d) {
                    dialog.cancel();
                }
            };
            dialog.setTitle(titleResId);
            dialog.inputType = inputType;
            dialog.text = value;
            dialog.show();
        }
    }

    /**
     * Writes one confirmed answer into the activity; it may throw NumberFormatException, which
     * ask() treats as "no change".
     */
    abstract static class Edit {
        abstract void apply(String value);
    }
}
