package velrato.android.common.structure.domain.model.holder;

import velrato.android.common.structure.domain.model.injectable.InjectableModel;

/**
 * Holds the model that {@link FieldMembersInjector} sets.
 */
public class ModelHolder {
    InjectableModel model;
}
