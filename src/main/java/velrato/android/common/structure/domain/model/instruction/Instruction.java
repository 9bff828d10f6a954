package velrato.android.common.structure.domain.model.instruction;

/**
 * One step of how an exercise is done, from table instructions.
 */
public final class Instruction {
    public final String text;

    public Instruction(String text) {
        this.text = text;
    }
}
