/*
 * Holds the five providers given to create() and copies one value from each into the matching
 * handler field. Unlike the factories that delegate to a members injector, the field assignments
 * are written out here.
 */
package velrato.android.virtuagym.structure.presentation.screen.scanner;

import dagger.internal.Factory;

import velrato.android.common.structure.presentation.resource.Preferences;
import velrato.android.common.ui.dialog.DialogFactory;
import velrato.android.virtuagym.structure.domain.api.qrcode.request.QrCodeApi;
import velrato.android.virtuagym.structure.domain.deeplink.DeepLinkHandler;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;

import javax.inject.Provider;

/**
 * Creates a new ScanResultHandler on every get() and fills its package-private fields, which is
 * why this factory lives in the handler's package.
 */
public final class ScanResultHandler_Factory implements Factory<ScanResultHandler> {
  private final Provider<Navigator> navigatorProvider;
  private final Provider<QrCodeApi> apiServiceProvider;
  private final Provider<Preferences> resourceProvider;
  private final Provider<DialogFactory> dialogFactoryProvider;
  private final Provider<DeepLinkHandler> deepLinkHandlerProvider;

  /**
   * No null checks; a null provider is stored and fails with a NullPointerException at the first
   * get().
   */
  private ScanResultHandler_Factory(Provider<Navigator> navigatorProvider, Provider<QrCodeApi> apiServiceProvider, Provider<Preferences> resourceProvider, Provider<DialogFactory> dialogFactoryProvider, Provider<DeepLinkHandler> deepLinkHandlerProvider) {
    this.navigatorProvider = navigatorProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.resourceProvider = resourceProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
    this.deepLinkHandlerProvider = deepLinkHandlerProvider;
  }

  @Override
  public ScanResultHandler get() {
    // Only the no-argument constructor is used; every other value arrives through the assignments
    // below, made in order, so a provider that throws leaves later fields unset and no handler is
    // returned.
    ScanResultHandler instance = new ScanResultHandler();
    instance.presenter = navigatorProvider.get();
    instance.apiService = apiServiceProvider.get();
    instance.resourceProvider = resourceProvider.get();
    instance.dialogFactory = dialogFactoryProvider.get();
    instance.deepLinkHandler = deepLinkHandlerProvider.get();
    return instance;
  }

  /**
   * Arguments go straight to the private constructor in the same order; the five types all differ,
   * so the compiler catches a swap.
   */
  public static Factory<ScanResultHandler> create(Provider<Navigator> navigatorProvider, Provider<QrCodeApi> apiServiceProvider, Provider<Preferences> resourceProvider, Provider<DialogFactory> dialogFactoryProvider, Provider<DeepLinkHandler> deepLinkHandlerProvider) {
    return new ScanResultHandler_Factory(navigatorProvider, apiServiceProvider, resourceProvider, dialogFactoryProvider, deepLinkHandlerProvider);
  }
}
