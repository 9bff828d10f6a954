/*
 * Sets ModelHolder.model from an injected provider. Each injectMembers call asks the provider
 * again, so the holder gets whatever the provider returns at that moment. A null holder throws
 * NullPointerException. Instances are built only through create, and the constructor rejects a
 * null provider only when assertions are enabled.
 */
package velrato.android.common.structure.domain.model.holder;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.model.injectable.InjectableModel;

import javax.inject.Provider;

/**
 * Injects the model into a {@link ModelHolder}.
 */
public final class FieldMembersInjector implements MembersInjector<ModelHolder> {
  private final Provider<InjectableModel> modelProvider;
  
  @Override
  public final void injectMembers(ModelHolder instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.model = modelProvider.get();
  }
  
  private FieldMembersInjector(Provider<InjectableModel> modelProvider) {  
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }
  
  public static MembersInjector<ModelHolder> create(Provider<InjectableModel> modelProvider) {  
    return new FieldMembersInjector(modelProvider);
  }
}
