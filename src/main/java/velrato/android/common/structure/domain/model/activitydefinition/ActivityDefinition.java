package velrato.android.common.structure.domain.model.activitydefinition;

import velrato.android.common.structure.domain.model.definition.strength.MeasurementType;
import velrato.android.common.structure.domain.model.instruction.Instruction;

import java.util.ArrayList;
import java.util.List;

/**
 * An exercise as the activitydef table defines it; id is the server's actdefid. Activity type 1
 * is cardio, any other a strength exercise.
 */
public final class ActivityDefinition {

    public static final int TYPE_CARDIO = 1;

    public long id;
    public String name;
    public int type;
    public boolean pro;
    /** The file name of the exercise video, on the server and once downloaded. */
    public String videoFileName;
    public String youtubeId;
    public String still;
    public MeasurementType measurementType = MeasurementType.REPS;
    public List<Instruction> instructions = new ArrayList<>();

    public boolean isCardio() {
        return type == TYPE_CARDIO;
    }

    public boolean isStrength() {
        return !isCardio();
    }

    public MeasurementType getMeasurementType() {
        return measurementType;
    }
}
