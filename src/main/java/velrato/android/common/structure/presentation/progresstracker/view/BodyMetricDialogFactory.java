/*
 * Builds the dialog that adds a body metric entry or gives an existing one a new value. create
 * looks up the metric's definition, pre-fills the field with the old value converted to the user's
 * unit, and titles the dialog with the unit. On OK it asks the creator for an entry built from the
 * typed number, replaces the old entry in the store and runs the caller's callback. All five
 * public fields must be set before create is called, as BodyMetricDialogFactory_Factory does.
 */
package velrato.android.common.structure.presentation.progresstracker.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.InputType;
import android.widget.EditText;
import android.widget.Toast;

import velrato.android.common.R;
import velrato.android.common.structure.data.db.InvalidCursorException;
import velrato.android.common.structure.data.units.CalendarDate;
import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricConverter;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricCreator;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import velrato.android.common.structure.domain.repository.bodymetric.BodyMetricsStore;
import velrato.android.common.structure.domain.repository.bodymetricdefinition.BodyMetricDefinitionRepository;

import java.util.Collections;
import java.util.Locale;

/**
 * The dialog that logs a value of the selected metric for now, or gives a logged entry a new
 * value on its date. The value is typed in the user's unit.
 */
public final class BodyMetricDialogFactory {

    public Context context;
    public BodyMetricsStore store;
    public BodyMetricConverter converter;
    public BodyMetricCreator creator;
    public BodyMetricDefinitionRepository definitionRepository;

    /**
     * A dialog for a new entry when metric is null, else for a new value of metric. Saving runs
     * onSaved; a value the creator rejects is not saved.
     */
    public AlertDialog create(final BodyMetric metric, final Runnable onSaved) throws InvalidCursorException {
        // With no entry given, the definition comes from the currently selected metric; otherwise
        // it comes from the entry's own type, so an edit never switches metric.
        final BodyMetricDefinition definition = definitionRepository.findByKey(metric == null ? UserProfile2.getSelectedMetric() : metric.type);
        final EditText input = new EditText(context);
        input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        if (metric != null) {
            // Locale.ENGLISH keeps a dot as the decimal separator, which Float.parseFloat reads
            // back on save; a comma from another locale would not parse.
            input.setText(String.format(Locale.ENGLISH, definition.formatter.pattern, converter.convertValue(metric, definition)));
        }
        String unit = converter.getUnitLabel(definition);
        // The unit is added only when its label is non-empty, giving "title (unit)" or just the
        // title.
        return new AlertDialog.Builder(context)
                .setTitle(unit.isEmpty() ? definition.title : definition.title + " (" + unit + ")")
                .setView(input)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        BodyMetric entry;
                        try {
                            // An empty or non-numeric field makes parseFloat throw
                            // NumberFormatException. That is a subclass of
                            // IllegalArgumentException, so it ends in the same toast as a value
                            // the creator rejects, and nothing is stored. An edit keeps the old
                            // entry's timestamp, and a new entry is dated now.
                            entry = creator.createBodyMetric(definition, Float.parseFloat(input.getText().toString()),
                                    metric == null ? CalendarDate.now() : metric.timestamp, false);
                        } catch (IllegalArgumentException e) {
                            Toast.makeText(context, R.string.progress_tracker_invalid_value, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // The old entry is deleted only after the new one was built, so a rejected
                        // value leaves it in place. The delete runs before the save, so the store
                        // ends up with the replacement instead of both entries.
                        if (metric != null) {
                            store.delete(metric);
                        }
                        store.save(Collections.singletonList(entry));
                        onSaved.run();
                    }
                })
                .create();
    }
}
