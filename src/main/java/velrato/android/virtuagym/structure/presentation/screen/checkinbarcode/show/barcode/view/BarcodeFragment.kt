/*
 * Shows a check-in barcode whose id, type and name come from the fragment's argument bundle.
 * Dependencies are injected in onCreate, the layout is inflated in onCreateView, and onViewCreated
 * fills in the texts. It then hands itself to the presenter as its view and draws a barcode bitmap
 * sized to the screen. Drawing goes through the presenter's view field back into this fragment's
 * getBarcode, getScreenWidth and showBarcodeImage methods.
 */
package velrato.android.virtuagym.structure.presentation.screen.checkinbarcode.show.barcode.view

import android.graphics.Bitmap
import android.os.Bundle
import android.support.v4.app.Fragment
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import butterknife.ButterKnife

import velrato.android.common.structure.data.barcode.BarcodeType
import velrato.android.common.structure.domain.model.barcode.Barcode
import velrato.android.virtuagym.injection.ActivityInjector
import velrato.android.virtuagym.pro.ptn.R
import velrato.android.virtuagym.structure.presentation.screen.checkinbarcode.show.barcode.presenter.BarcodeShowPresenter

import javax.inject.Inject

class BarcodeFragment : Fragment(), BarcodeView {
    @Inject
    lateinit var mPresenter: BarcodeShowPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must happen here, before onViewCreated, because that step uses mPresenter.
        ActivityInjector.from(activity).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_checkin_barcode, container, false)
        ButterKnife.inject(this, view)
        return view
    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.view.findViewById<TextView>(R.id.barcode_name).text = arguments.getString(barcodeNameKey)
        this.view.findViewById<TextView>(R.id.barcode_id).text = arguments.getString(barcodeIdKey)

        // The presenter's view must be set before the calls below, which all reach this fragment
        // through mPresenter.mView.
        mPresenter.mView = this
        val code = mPresenter.mView.getBarcode()
        val screenWidth = mPresenter.mView.getScreenWidth()
        // image is 64dp narrower than the screen, its height two thirds of its width
        val paddingLeftRight = screenWidth - mPresenter.mDimensionConverter.dpToPx(64f)
        // The division uses floats, so 2 / 3.0f is about 0.667 and not an integer 0. For example,
        // a 1080 px screen with 64dp converting to 192 px gives width 888 and height 592.
        val imageHeight = Math.round(paddingLeftRight * (2 / 3.0f))
        val bitmap = mPresenter.mBarcodeImageGenerator.generate(code.value, code.type, paddingLeftRight, imageHeight)
        mPresenter.mView.showBarcodeImage(bitmap)
    }

    override fun getBarcode(): Barcode {
        val identifier = arguments.getString(barcodeIdKey)
        // The type is stored as a Serializable, so the caller must have put a BarcodeType under
        // this key.
        val type = arguments.getSerializable(barcodeTypeKey) as BarcodeType
        val name = arguments.getString(barcodeNameKey)

        return Barcode(identifier, type, name)
    }

    override fun showBarcodeImage(image: Bitmap?) {
        val barcodeImage = view.findViewById<ImageView>(R.id.barcode_image)
        barcodeImage.setImageBitmap(image)
    }

    override fun getScreenWidth(): Int {
        val display = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(display)
        // This is the full pixel width of the default display, not the width of the fragment's
        // container.
        return display.widthPixels
    }

    companion object {
        /**
         * Whoever creates this fragment must put the id, type and name into its arguments under
         * these keys before it is shown.
         */
        val barcodeIdKey = "extra_barcode_id"
        val barcodeTypeKey = "extra_barcode_type"
        val barcodeNameKey = "extra_barcode_name"
    }
}
