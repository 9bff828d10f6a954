/*
 * Screen where the user types a check-in barcode id and name. onCreate wires the layout, injects
 * the presenter, sets up the toolbar, attaches a CreateClickListener to the button and registers
 * itself as the presenter's view. The listener then reads the fields through the getters below and
 * reports a rejected id through showIdError. onPause clears the presenter's subscriptions, and
 * views are looked up through a small per-activity cache.
 */
package velrato.android.virtuagym.structure.presentation.screen.checkinbarcode.create.view;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.text.Editable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;

import velrato.android.common.structure.presentation.base.BaseActivity;
import velrato.android.common.structure.presentation.widget.button.BrandAwareRaisedButton;
import velrato.android.common.structure.presentation.widget.edittext.BrandAwareEditText;
import velrato.android.common.structure.presentation.widget.toolbar.BrandAwareToolbar;
import velrato.android.virtuagym.injection.ActivityInjector;
import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.structure.presentation.screen.checkinbarcode.create.presenter.CheckInBarcodeCreatePresenter;

import java.util.HashMap;

import javax.inject.Inject;

public final class CheckInCheckInBarcodeCreateActivity extends BaseActivity implements
        CheckInBarcodeCreateView {
    public static final Companion Companion = new Companion();

    @Inject
    public CheckInBarcodeCreatePresenter presenter;

    /**
     * setContentView has to run before ButterKnife and any view lookup, and injection has to run
     * before presenter is read below.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_in_barcode_create);
        ButterKnife.inject(this);
        ActivityInjector.from(this).inject(this);

        // The toolbar becomes the action bar first, so getSupportActionBar returns it and the
        // title lands on it.
        setSupportActionBar((BrandAwareToolbar) _$_findCachedViewById(R.id.toolbar));

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.check_in_barcode_create_title);
        }

        setupToolbar((BrandAwareToolbar) _$_findCachedViewById(R.id.toolbar));
        ((BrandAwareRaisedButton) _$_findCachedViewById(R.id.button)).setOnClickListener(new CreateClickListener(this));

        CheckInBarcodeCreatePresenter presenter = this.presenter;
        CheckInBarcodeCreateView view = this;
        // The presenter reaches the screen only through this field, so it must be set before the
        // button can be clicked and the listener reads it.
        presenter.view = view;
        CheckInBarcodeCreateView view2 = presenter.view;
        // Called through the presenter's view reference, which is this activity, so the keyboard
        // opens as the screen appears.
        view2.showSoftKeyboard();
    }

    @Override
    protected void onPause() {
        super.onPause();
        CheckInBarcodeCreatePresenter presenter = this.presenter;
        // Unsubscribes any save still running, so a late result cannot finish a paused screen;
        // clear() keeps the CompositeSubscription usable for later clicks.
        presenter.subscriptions.clear();
    }

    @Override
    public String getBarcodeId() {
        BrandAwareEditText brandAwareEditText = (BrandAwareEditText) _$_findCachedViewById(R.id.barcode_id);
        Editable text = brandAwareEditText.getText();
        if (text != null) {
            String obj = text.toString();
            if (obj != null) {
                return obj;
            }
        }
        return "";
    }

    @Override
    public String getBarcodeName() {
        BrandAwareEditText brandAwareEditText = (BrandAwareEditText) _$_findCachedViewById(R.id.barcode_name);
        Editable text = brandAwareEditText.getText();
        if (text != null) {
            String obj = text.toString();
            if (obj != null) {
                return obj;
            }
        }
        return "";
    }

    @Override
    public void showIdError(String errors) {
        BrandAwareEditText brandAwareEditText = (BrandAwareEditText) _$_findCachedViewById(R.id.barcode_id);
        brandAwareEditText.setError(errors);
    }

    @Override
    public void showSoftKeyboard() {
        Window window = getWindow();
        // SOFT_INPUT_STATE_ALWAYS_VISIBLE asks the window to show the keyboard when it gains
        // focus.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    /**
     * Calls findViewById once per id and reuses the result afterwards; a null result is cached as
     * null, so that id is looked up again on the next call.
     */
    private View _$_findCachedViewById(final int paramInt) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View localView = (View) viewCache.get(paramInt);
        if (localView == null) {
            localView = findViewById(paramInt);
            viewCache.put(paramInt, localView);
        }
        return localView;
    }

    /**
     * Created on the first lookup; keys are boxed view ids.
     */
    private HashMap viewCache;

    public static final class Companion {
        private Companion() {

        }
    }
}
