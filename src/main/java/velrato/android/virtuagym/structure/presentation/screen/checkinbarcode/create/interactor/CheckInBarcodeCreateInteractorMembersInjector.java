/*
 * Fills the public injected fields of CheckInBarcodeCreateInteractor for Dagger: create wraps one
 * provider per field, and each injectMembers call copies a provider result into dataMapper and
 * barcodeValidator.
 */
package velrato.android.virtuagym.structure.presentation.screen.checkinbarcode.create.interactor;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.db.checkinbarcode.CheckInBarcodeDataMapper;
import velrato.android.virtuagym.structure.domain.barcode.BarcodeValidator;

import javax.inject.Provider;

public final class CheckInBarcodeCreateInteractorMembersInjector
        implements MembersInjector {
    private final Provider<CheckInBarcodeDataMapper> dataMapperProvider;
    private final Provider<BarcodeValidator> barcodeValidatorProvider;

    @Override
    public final void injectMembers(Object o) {
        CheckInBarcodeCreateInteractor instance = (CheckInBarcodeCreateInteractor) o;
        // Casting null succeeds, so the check follows the cast and fails with a clear message
        // before any field is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // get() runs on every injection; whether instances share one mapper or get new ones
        // depends on the provider's scope.
        instance.dataMapper = dataMapperProvider
                .get();
        instance.barcodeValidator = barcodeValidatorProvider
                .get();
    }

    private CheckInBarcodeCreateInteractorMembersInjector(
            Provider<CheckInBarcodeDataMapper> dataMapperProvider,
            Provider<BarcodeValidator> barcodeValidatorProvider) {
        // The asserts run only when assertions are enabled; otherwise a null provider is stored
        // and fails at the first injectMembers.
        assert dataMapperProvider != null;
        this.dataMapperProvider = dataMapperProvider;
        assert barcodeValidatorProvider != null;
        this.barcodeValidatorProvider = barcodeValidatorProvider;
    }

    /**
     * The constructor is private, so this factory is the only way to build one.
     */
    public static MembersInjector<CheckInBarcodeCreateInteractor> create(
            Provider<CheckInBarcodeDataMapper> dataMapperProvider,
            Provider<BarcodeValidator> barcodeValidatorProvider) {
        return new CheckInBarcodeCreateInteractorMembersInjector(
                dataMapperProvider, barcodeValidatorProvider);
    }
}
