package velrato.android.common.structure.domain.model.injectable;

/**
 * The model a {@link velrato.android.common.structure.domain.model.holder.ModelHolder} is given.
 */
public class InjectableModel {
}
