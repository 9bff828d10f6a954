package velrato.android.virtuagym.structure.presentation.screen.checkinbarcode.show.barcode.view;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;

import velrato.android.virtuagym.structure.presentation.screen.checkinbarcode.show.barcode.presenter.BarcodeShowPresenter;

import javax.inject.Provider;

/**
 * Fills the Fragment members through the parent injector, then the presenter.
 */
public final class BarcodeFragment_MembersInjector implements MembersInjector<BarcodeFragment> {
  private final MembersInjector<Fragment> parentInjector;
  private final Provider<BarcodeShowPresenter> presenterProvider;

  private BarcodeFragment_MembersInjector(MembersInjector<Fragment> parentInjector, Provider<BarcodeShowPresenter> presenterProvider) {
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(BarcodeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    parentInjector.injectMembers(instance);
    instance.mPresenter = presenterProvider.get();
  }

  public static MembersInjector<BarcodeFragment> create(MembersInjector<Fragment> parentInjector, Provider<BarcodeShowPresenter> presenterProvider) {
    return new BarcodeFragment_MembersInjector(parentInjector, presenterProvider);
  }
}
