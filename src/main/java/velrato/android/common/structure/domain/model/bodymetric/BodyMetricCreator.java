/*
 * Builds new BodyMetric objects after checking that the value is positive and the timestamp is not
 * after today. The overloads keyed by type find a definition through the repository and delegate
 * to the overload that takes a definition. That overload caps the value at the definition's
 * maximum and rounds it with the definition's format pattern. It also labels the value through
 * BodyMetricConverter.getUnitLabel and stamps it with the active user's id.
 */
package velrato.android.common.structure.domain.model.bodymetric;

import android.support.annotation.NonNull;

import velrato.android.common.structure.data.db.InvalidCursorException;
import velrato.android.common.structure.data.units.CalendarDate;
import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import velrato.android.common.structure.domain.repository.bodymetricdefinition.BodyMetricDefinitionRepository;

import java.util.Locale;

import javax.inject.Inject;

public final class BodyMetricCreator {

    @Inject UserProfile2 userSession;
    @Inject BodyMetricConverter converter;
    @Inject BodyMetricDefinitionRepository definitionRepository;

    /**
     * New metrics created through this overload are marked as not synced.
     */
    public final BodyMetric createBodyMetric(String type, float value,
            CalendarDate timestamp) throws InvalidCursorException {
        return createBodyMetric(type, value, timestamp, false);
    }

    public final BodyMetric createBodyMetric(String type, float value,
            CalendarDate timestamp, boolean isSynced) throws InvalidCursorException {
        validateValue(value);
        validateTimestamp(timestamp);

        // A repository failure reaches the caller as InvalidCursorException; an unknown type gives
        // IllegalArgumentException below.
        BodyMetricDefinition definition = definitionRepository.getDefinition(type);
        if (definition == null) {
            throw new IllegalArgumentException("No definition for type : " + type);
        }

        return createBodyMetric(definition, value, timestamp, isSynced);
    }

    @NonNull
    public final BodyMetric createBodyMetric(BodyMetricDefinition definition,
            float value, CalendarDate timestamp, boolean isSynced) {
        // Checked again because callers can reach this overload directly with a definition,
        // skipping the type lookup.
        validateValue(value);
        validateTimestamp(timestamp);

        // Only the upper bound is enforced: with maxValue 250, a value of 300 is stored as 250.
        // Small values face no check other than validateValue's positive rule.
        if (value > definition.maxValue) {
            value = definition.maxValue;
        }

        int userId = userSession.getActiveUserId();
        String format = definition.formatter.pattern;
        // Rounds to the display precision in the same way as convertValue's imperial branch; with
        // a pattern of "%.1f", 72.46 becomes "72.5" and then 72.5f.
        value = Float.parseFloat(String.format(Locale.ENGLISH, format, value)
                .replace(",", "."));
        String unit = converter.getUnitLabel(definition);

        // Copy the date.
        CalendarDate sanitizedTimestamp = CalendarDate.fromMillis(timestamp.getMillis());
        return new BodyMetric(userId, definition.key, value, sanitizedTimestamp, unit, isSynced);
    }

    private static void validateValue(float value) {
        // Zero is rejected along with negative values.
        if (value <= 0) {
            throw new IllegalArgumentException("Value cannot be 0 or negative : " + value);
        }
    }

    private static void validateTimestamp(CalendarDate timestamp) {
        // Timestamps up to the end of today are valid.
        if (timestamp.isAfter(CalendarDate.now().endOfDay())) {
            throw new IllegalArgumentException("Timestamp cannot be after today : "
                    + timestamp.toDate().toString());
        }
    }
}
