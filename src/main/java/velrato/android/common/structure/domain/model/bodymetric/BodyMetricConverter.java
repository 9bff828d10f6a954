/*
 * Converts stored body metrics into the numbers and unit labels that the user's chosen weight and
 * length systems call for. getDisplayValue finds a definition for the metric's type and hands it
 * to convertValue. Height gets a built-in definition and every other type is looked up in the
 * repository. convertValue switches on the definition's unit type, then on the matching setting,
 * then on the unit stored with the metric. getUnitLabel makes the same choice of system when it
 * picks a label. The six fields are package-visible so that BodyMetricConverterInjector, in the
 * same package, can assign them.
 */
package velrato.android.common.structure.domain.model.bodymetric;

import android.support.annotation.NonNull;

import velrato.android.common.structure.data.db.InvalidCursorException;
import velrato.android.common.structure.data.units.LengthUnit;
import velrato.android.common.structure.domain.conversion.CentimeterConverter;
import velrato.android.common.structure.domain.conversion.KilometerConverter;
import velrato.android.common.structure.domain.conversion.UnitConverter;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import velrato.android.common.structure.domain.repository.bodymetricdefinition.BodyMetricDefinitionRepository;
import velrato.android.common.structure.domain.unitsystem.LengthUnitSetting;
import velrato.android.common.structure.domain.unitsystem.WeightUnitSetting;
import velrato.android.common.ui.picker.StepRounding;

import java.util.Locale;

import javax.inject.Inject;

public final class BodyMetricConverter {

  /**
   * The two settings choose the target system: METRIC or IMPERIAL decides which stored units are
   * converted and which label getUnitLabel returns.
   */
  @Inject WeightUnitSetting weightUnit;
  @Inject LengthUnitSetting lengthUnit;
  @Inject UnitConverter unitConverter;
  @Inject CentimeterConverter centimeterConverter;
  @Inject KilometerConverter kilometerConverter;
  @Inject BodyMetricDefinitionRepository definitionRepository;

  /**
   * Returns the metric's value in the units of the current settings. A null definition, or an
   * InvalidCursorException while reading one, ends in the IllegalArgumentException below, so a
   * caller never gets an unconverted value back.
   */
  public final float getDisplayValue(BodyMetric metric) {
    BodyMetricDefinition definition = null;
    try {
      // Height skips the repository and gets a fixed length definition with LengthUnit.CM as the
      // metric unit, LengthUnit.INCH as the imperial one and a range of 0 to 250.
      if ("height".equals(metric.type)) {
        definition = new BodyMetricDefinition("height", "Height",
            BodyMetricDefinition.UnitType.LENGTH,
            LengthUnit.CM.getInitial(), LengthUnit.INCH.getInitial(), 0, 250,
            StepRounding.roundToStep(1f), false, false);
      } else {
        definition = definitionRepository.getDefinition(metric.type);
      }
      if (definition != null) {
        return convertValue(metric, definition);
      }
    } catch (InvalidCursorException e) {
      e.printStackTrace();
    }
    // Reached when no definition was found or the lookup failed; the printed stack trace is the
    // only record of an InvalidCursorException.
    throw new IllegalArgumentException("No valid definition for bodyMetric type : " + metric.type);
  }

  /**
   * Converts only when the stored unit differs from the target system. A value already in the
   * target unit, a unit string not listed, or a unit type other than weight or length comes back
   * as its absolute value with no other change.
   */
  public final float convertValue(BodyMetric metric, BodyMetricDefinition definition) {
    // Negative stored values count as positive, so -70 and 70 convert alike.
    float value = Math.abs(metric.value);
    String unit = metric.unit;

    switch (definition.unitType) {
      case WEIGHT:
        switch (weightUnit) {
          case METRIC:
            // A switch on a String throws NullPointerException when the metric's unit is null; any
            // unit other than "lbs" passes through unchanged.
            switch (unit) {
              case "lbs":
                // Example: 10 lbs becomes 10 times 0.45359236 = 4.5359236 kg.
                value = Math.abs(value) * 0.45359236F;
                break;
            }
            break;
          case IMPERIAL:
            switch (unit) {
              case "kg":
                value = UnitConverter.kgToLbs(value);
                // Only this branch rounds, to the precision of the definition's own pattern; with
                // "%.1f", 154.32 becomes "154.3" and then 154.3f. The other conversions return
                // unrounded floats.
                String format = definition.formatter.pattern;
                // The value is rounded again with the definition's pattern in the English locale, so
                // the result uses ASCII digits and a dot decimal separator that parseFloat can read.
                value = Float.parseFloat(String.format(Locale.ENGLISH, format, value).replace(",", "."));
                break;
            }
            break;
        }
        break;
      case LENGTH:
        switch (lengthUnit) {
          case METRIC:
            switch (unit) {
              case "inch":
                // Example: 70 inch times 2.54 = 177.8; miles use 1.60934, so 5 miles give about
                // 8.0467.
                value = Math.abs(value) * 2.54F;
                break;
              case "miles":
                value = Math.abs(value) * 1.60934F;
                break;
            }
            break;
          case IMPERIAL:
            switch (unit) {
              case "cm":
                value = CentimeterConverter.toInches(value);
                break;
              case "km":
                value = KilometerConverter.toMiles(value);
                break;
            }
            break;
        }
        break;
    }

    return value;
  }

  /**
   * Picks the metric or imperial label by the same choice of unit type and setting that
   * convertValue makes, so a value and its label agree when both read the same settings.
   */
  @NonNull public final String getUnitLabel(BodyMetricDefinition definition) {
    String unit = "";

    switch (definition.unitType) {
      case WEIGHT:
        switch (weightUnit) {
          case METRIC:
            unit = definition.metricUnit;
            break;
          case IMPERIAL:
            unit = definition.imperialUnit;
            break;
        }
        break;
      case LENGTH:
        switch (lengthUnit) {
          case METRIC:
            unit = definition.metricUnit;
            break;
          case IMPERIAL:
            unit = definition.imperialUnit;
            break;
        }
        break;
      default:
        // Unit types other than weight and length always use the metric label.
        unit = definition.metricUnit;
        break;
    }

    // A null label becomes an empty string so that the @NonNull promise holds.
    return (unit == null) ? "" : unit;
  }
}
