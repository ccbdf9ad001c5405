/*
 * Shows one special product in a bottom sheet: its image, type, name, price and description, plus
 * a notice when the product needs preparing and check-in falls on the current date. The secondary
 * constructor packs the product and an optional check-in date into the arguments, and the lazy
 * properties read them back the first time the view code uses them. onCreateDialog builds a sheet
 * that cannot be cancelled and that opens and stays expanded, so the back card is the only way to
 * close it.
 */
package com.selvatix.hotel.activities.specialproduct

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.viewbinding.ViewBinding
import com.selvatix.core.helper.isNotNullOrEmpty
import com.selvatix.hotel.App
import com.selvatix.hotel.R
import com.selvatix.hotel.base.BaseBottomSheetDialogFragment
import com.selvatix.hotel.databinding.BottomSheetSpecialProductBinding
import com.selvatix.hotel.models.form.SpecialProductForm
import com.selvatix.hotel.models.form.datetime.DateMonthYear
import com.selvatix.hotel.models.form.datetime.isCurrentDate
import com.selvatix.hotel.utils.extensions.dp
import com.selvatix.hotel.utils.extensions.formatCurrencyWithUnit
import com.selvatix.hotel.utils.extensions.loadImage
import com.selvatix.hotel.utils.extensions.parseJsonToObject
import com.selvatix.hotel.utils.extensions.toJson
import com.selvatix.hotel.utils.extensions.toUrl
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetProductFragment() : BaseBottomSheetDialogFragment<BottomSheetSpecialProductBinding>() {
    // The fragment manager recreates a fragment through its no-argument constructor, so the
    // product and check-in date are kept in the arguments, which it restores.
    constructor(specialProductForm: SpecialProductForm, dateCheckIn: DateMonthYear? = null) : this() {
        arguments = bundleOf("SPECIAL_PRODUCT" to specialProductForm, "DATE_CHECK_IN" to dateCheckIn?.toJson())
    }

    /**
     * The non-null assertion throws if the arguments have no product under this key, so the
     * fragment must be built through the secondary constructor.
     */
    private val specialProductForm: SpecialProductForm by lazy { BundleCompat.getParcelable(requireArguments(), "SPECIAL_PRODUCT", SpecialProductForm::class.java)!! }
    /**
     * The date is stored as a JSON string rather than as a parcelable, and it is null when no
     * check-in date was passed.
     */
    val dateCheckIn: DateMonthYear? by lazy { requireArguments().getString("DATE_CHECK_IN")?.parseJsonToObject(DateMonthYear::class.java) }

    override fun inflating(): (LayoutInflater) -> BottomSheetSpecialProductBinding = BottomSheetSpecialProductBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Full screen width, 375:335 aspect ratio
        binding.imgProduct.updateLayoutParams {
            width = App.widthScreen
            // Integer division rounds down: a 1080 px screen gives 1080 * 335 / 375 = 964.8, so
            // the height is 964 px.
            height = width * 335 / 375
        }
        binding.imgProduct.requestLayout()

        binding.imgProduct.loadImage(
            specialProductForm.imagePath.toUrl(),
            requestOptions = RequestOptions().centerCrop().transform(CenterCrop(), GranularRoundedCorners(20.dp.toFloat(), 20.dp.toFloat(), 0f, 0f)).diskCacheStrategy(DiskCacheStrategy.ALL)
        )

        binding.tvProductType.text = specialProductForm.nameTypeProduct
        binding.tvProductName.text = specialProductForm.nameProduct
        // While the fragment is detached the context is null, so the price text is set to null.
        binding.tvPriceProduct.text = context?.let { specialProductForm.price.formatCurrencyWithUnit(it, true) }
        binding.tvDesc.isVisible = specialProductForm.description.isNotNullOrEmpty()
        // The text is set even when the view is hidden.
        binding.tvDesc.text = specialProductForm.description.toString()
        // All three conditions must hold; when no check-in date was passed, the first check alone
        // hides the notice.
        binding.tvBeforehand.isVisible = (dateCheckIn != null && specialProductForm.prepare && dateCheckIn.isCurrentDate())

        binding.cvBack.setOnClickListener {
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), R.style.DialogNoFloatingTheme)
        dialog.window?.attributes?.windowAnimations = R.style.DialogLoadingSlideUpAnimation
        // Back presses and taps outside the sheet do not dismiss it, which leaves only the back
        // card.
        dialog.setCancelable(false)
        // The sheet view only exists once the dialog is shown, so its behaviour is set up in the
        // show listener.
        dialog.setOnShowListener { d ->
            (d as BottomSheetDialog).findViewById<View>(com.selvatix.hotel.R.id.design_bottom_sheet)?.let { bottomSheet ->
                BottomSheetBehavior.from(bottomSheet).apply {
                    // Dragging is turned off here, and the callback below is a second guard that
                    // returns the sheet to expanded.
                    isDraggable = false
                    state = BottomSheetBehavior.STATE_EXPANDED
                    // Keep the sheet expanded whenever a drag starts
                    addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                        override fun onStateChanged(bottomSheet: View, newState: Int) {
                            if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                                state = BottomSheetBehavior.STATE_EXPANDED
                            }
                        }

                        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
                    })
                }
            }
        }
        return dialog
    }

    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialog
    }
}
