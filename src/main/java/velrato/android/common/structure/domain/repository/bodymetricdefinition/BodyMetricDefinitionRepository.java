/*
 * Holds a fixed table of body metric definitions and looks them up by key. The list is built once,
 * when the class loads, from two helpers, weight() for five entries and percentage() for four,
 * plus three entries written out in full. getDefinition walks the list in order and returns the
 * first match, and UnitsProvider reads the same list to keep the trackable entries.
 */
package velrato.android.common.structure.domain.repository.bodymetricdefinition;

import velrato.android.common.structure.data.db.InvalidCursorException;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition.UnitType;
import velrato.android.common.ui.picker.StepRounding;

import java.util.Arrays;
import java.util.List;

/**
 * The body metric types the app knows: the ones a user logs, the ones the scale measures and the
 * steps a band counts.
 */
public final class BodyMetricDefinitionRepository {

    /**
     * Arrays.asList yields a fixed-size list, so entries cannot be added or removed at runtime.
     * Order matters, because getDefinition returns the first key match and UnitsProvider keeps
     * this order in what it returns.
     */
    static final List<BodyMetricDefinition> DEFINITIONS = Arrays.asList(
            weight("weight", "Weight", true, false),
            percentage("fat", "Body fat"),
            weight("fat_mass", "Fat mass", false, true),
            weight("fat_free_mass", "Fat-free mass", false, true),
            new BodyMetricDefinition("visceral", "Visceral fat", UnitType.NONE, "", "", 1, 59, StepRounding.roundToStep(1f), true, true),
            percentage("muscle_perc", "Muscle"),
            weight("musclemass", "Muscle mass", true, true),
            new BodyMetricDefinition("daily_calorie_advice", "Daily calories", UnitType.NONE, "kcal", "kcal", 0, 10000,
                    StepRounding.roundToStep(1f), false, true),
            percentage("bonemass_percent", "Bone mass percentage"),
            weight("bonemass", "Bone mass", true, true),
            percentage("bodywater", "Body water"),
            new BodyMetricDefinition("steps", "Steps", UnitType.NONE, "", "", 0, 100000, StepRounding.roundToStep(1f), true, false));

    /** The definition of the type, or null for a type the app doesn't know. */
    public BodyMetricDefinition getDefinition(String key) throws InvalidCursorException {
        // Linear scan over the 12 entries. Keys compare with equals, so the match is
        // case-sensitive ("Weight" finds nothing), and a null key matches no entry and yields
        // null.
        for (BodyMetricDefinition definition : DEFINITIONS) {
            if (definition.key.equals(key)) {
                return definition;
            }
        }
        return null;
    }

    /**
     * Same lookup as getDefinition, under another name.
     */
    public BodyMetricDefinition findByKey(String key) throws InvalidCursorException {
        return getDefinition(key);
    }

    /**
     * Weight types share kg and lbs as units, a 0 to 500 range and 0.1 steps; only the last two
     * flags vary. Example: weight("fat_mass", "Fat mass", false, true) gives an entry that is not
     * trackable, so UnitsProvider leaves it out.
     */
    private static BodyMetricDefinition weight(String key, String title, boolean trackable, boolean bodyComposition) {
        return new BodyMetricDefinition(key, title, UnitType.WEIGHT, "kg", "lbs", 0, 500, StepRounding.roundToStep(0.1f),
                trackable, bodyComposition);
    }

    /**
     * Percentage types use "%" for both units, a 0 to 100 range and 0.1 steps, and are always
     * created trackable and bodyComposition, so every one of them reaches UnitsProvider.
     */
    private static BodyMetricDefinition percentage(String key, String title) {
        return new BodyMetricDefinition(key, title, UnitType.PERCENTAGE, "%", "%", 0, 100, StepRounding.roundToStep(0.1f),
                true, true);
    }
}
