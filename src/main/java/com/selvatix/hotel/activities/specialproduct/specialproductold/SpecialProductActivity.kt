/*
 * Shows a hotel's special products grouped by type in a vertical list, with a horizontal row of
 * type tabs that follows the scrolling. When opened from room detail, it also lets the user pick
 * quantities. Intent extras supply the hotel, the booking date and whether picking is allowed.
 * onReady then requests the product list, and a successful response fills the product adapter,
 * restores earlier picks and builds the tabs. The product adapter reports a running total through
 * a callback that drives the confirm button. The picked products and that total are written back
 * into the launching intent and returned as the activity result.
 */
package com.selvatix.hotel.activities.specialproduct.specialproductold

import android.app.Activity
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewbinding.ViewBinding
import com.selvatix.hotel.R
import com.selvatix.hotel.activities.specialproduct.SpecialProductViewModel
import com.selvatix.hotel.activities.specialproduct.TabTitleAdapter
import com.selvatix.hotel.activities.specialproduct.adapters.SpecialProductVerticalAdapter
import com.selvatix.hotel.base.BaseActivity
import com.selvatix.hotel.databinding.ActivitySpecialProductBinding
import com.selvatix.hotel.models.form.SpecialProductForm
import com.selvatix.hotel.models.form.SpecialProductTypeForm
import com.selvatix.hotel.models.form.datetime.LocalTimeForm
import com.selvatix.hotel.repository.remote.retrofit.ResultAPI.StatusAPI
import com.selvatix.hotel.utils.extensions.PopupWarning
import com.selvatix.hotel.utils.extensions.buildPopupWarning
import com.selvatix.hotel.utils.extensions.formatCurrencyWithUnit
import com.selvatix.hotel.utils.extensions.isCurrentDate
import com.selvatix.hotel.utils.extensions.requestLoginActivity
import com.selvatix.hotel.utils.extensions.showShortToast
import com.selvatix.hotel.utils.tracking.TrackUtils
import com.selvatix.hotel.utils.views.showDialogHasTwoButtonsHorizontal
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SpecialProductActivity : Hilt_SpecialProductActivity<ActivitySpecialProductBinding>(), View.OnClickListener {
    @Inject
    lateinit var mViewModel: SpecialProductViewModel


    /**
     * Lazy, so the same instance is configured in getDataOtherScreen, attached to the list in
     * addControls and given data in fillData.
     */
    private val mSProductAdapter: SpecialProductVerticalAdapter by lazy { SpecialProductVerticalAdapter() }
    private val mTitleAdapter: TabTitleAdapter by lazy { TabTitleAdapter() }

    /**
     * Products picked on an earlier visit, read from the "SPECIAL_PRODUCT" extra. They are applied
     * to the adapter only after the product list has loaded, in fillData.
     */
    private var productListSelected: MutableList<SpecialProductForm>? = null
    /**
     * Latest total reported by the product adapter. It is returned as "TOTAL_PRICE" and set to 0
     * when the last picked item is deleted.
     */
    var mTotalPrice: Long = 0L
    /**
     * Stays -1 when the "HOTEL_SN" extra is missing, and is sent as hotelSn in the request either
     * way.
     */
    private var mHotelSn: Long = -1
    /**
     * Booking start date from the intent. It is used only to tell the adapter whether the booking
     * falls on the current date.
     */
    private var dateBook: String? = null

    override fun inflating(): (LayoutInflater) -> ViewBinding = ActivitySpecialProductBinding::inflate



    /**
     * A true "FROM_ROOM_DETAIL" extra makes rows selectable and shows the confirm button.
     * Otherwise the adapter is view-only, the button is hidden and a different tracking event
     * fires.
     */
    override fun getDataOtherScreen() {
        intent?.apply {
            mHotelSn = getLongExtra("HOTEL_SN", -1)
            dateBook = getStringExtra("startDate")

            val showCheckbox = getBooleanExtra("FROM_ROOM_DETAIL", false)

            mSProductAdapter.setOnlyView(!showCheckbox)
            binding.cvConfirm.visibility = if (showCheckbox) View.VISIBLE else View.GONE

            if (showCheckbox) {
                TrackUtils.trackEvents(this@SpecialProductActivity, "S10_7ChooseProductScreen")
                extras?.apply {
                    productListSelected = getParcelableArrayList("SPECIAL_PRODUCT")
                    // A non-empty earlier selection clears the adapter's firstOpen flag.
                    if (productListSelected?.isNotEmpty() == true) {
                        mSProductAdapter.firstOpen = false
                    }
                }
                // The date string is compared against a fresh LocalTimeForm. The result is stored
                // on the adapter, and a full refresh makes already-bound rows pick it up.
                if (!dateBook.isNullOrEmpty()) {
                    dateBook!!.isCurrentDate(LocalTimeForm()).apply {
                        mSProductAdapter.isCurrentDate = this
                        mSProductAdapter.notifyDataSetChanged()
                    }
                }
            } else {
                TrackUtils.trackEvents(this@SpecialProductActivity, "P9_16ProductListPopup")
            }
        }
    }

    override fun addControls(savedInstanceState: Bundle?) {
        binding.apply {
            cvBack.setOnClickListener(this@SpecialProductActivity)
            cvConfirm.setOnClickListener(this@SpecialProductActivity)

            // Confirm starts disabled and is enabled only once the adapter reports a total above
            // zero.
            tvConfirm.text = getString(R.string.button_cofirm)
            tvConfirm.isEnabled = false

            rvSpecialProduct.apply {
                setHasFixedSize(true)
                adapter = mSProductAdapter
                layoutManager = LinearLayoutManager(this@SpecialProductActivity, LinearLayoutManager.VERTICAL, false)
                (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            }

            rvTypeTitle.apply {
                setHasFixedSize(true)
                adapter = mTitleAdapter
                layoutManager = LinearLayoutManager(this@SpecialProductActivity, LinearLayoutManager.HORIZONTAL, false)
                (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            }
        }
    }

    override fun addEvents(savedInstanceState: Bundle?) {


        // Keep the type tabs in sync with the first visible product
        binding.rvSpecialProduct.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Maps the first visible product position to its type sn. Only when that differs from
            // the current type does it update both adapters and scroll the tab row, so the tabs
            // follow the list without redoing work on every scrolled pixel.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val firstIndex = layoutManager.findFirstVisibleItemPosition()
                val sectionPosition = mSProductAdapter.getTypeSnByProductPos(firstIndex)
                if (mSProductAdapter.isChangeType(sectionPosition)) {
                    val pos = mSProductAdapter.getPosTypeBySn(sectionPosition)

                    mSProductAdapter.setCurrentTypePos(pos)
                    mTitleAdapter.changeTitle(pos)
                    binding.rvTypeTitle.scrollToPosition(pos)
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Fires on every change to dragging or settling, so one gesture can log the event
                // more than once.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    TrackUtils.trackEvents(
                        this@SpecialProductActivity,
                        "C9_16_4SwiftProductonList"
                    )
                }
            }
        })
        // Example: a reported price of 150000 enables confirm and labels it with the confirm text,
        // a dot and the formatted amount. A price of 0 disables it and shows the plain label.
        mSProductAdapter.setOnUpdateConfirmPrice { price ->
            mTotalPrice = price
            val text = if (mTotalPrice > 0) {
                binding.tvConfirm.isEnabled = true
                "${getString(R.string.button_cofirm)} · ${mTotalPrice.formatCurrencyWithUnit(this@SpecialProductActivity, true)}"
            } else {
                binding.tvConfirm.isEnabled = false
                getString(R.string.button_cofirm)
            }
            binding.tvConfirm.text = text
        }

        // Asks before removing the last picked item. The right button clears the pick at pos,
        // zeroes the total and immediately returns the result, which finishes the screen. The left
        // button only dismisses the dialog.
        mSProductAdapter.setOnDeleteLastItem { name, pos ->
            showDialogHasTwoButtonsHorizontal(title = getString(R.string.title_dialog_delete_product), message = String.format(getString(R.string.format_str_item_will_delete_from_your_cart), name), listenerLeftClick = {
                it.dismiss()
            }, listenerRightClick = {
                it.dismiss()
                mSProductAdapter.clearSeletecedList(pos)
                mTotalPrice = 0L
                sendDataBack()
            }).show()
        }

        // Only clicks flagged as coming from the user move the product list; other title changes
        // are ignored here.
        mTitleAdapter.setOnClickTitleListener { pos, user ->
            if (user) {
                TrackUtils.trackEvents(this@SpecialProductActivity, "T9_16_2FirstTabProductList")
                mSProductAdapter.setCurrentTypePos(pos)
                scrollToProductBySelectedType()
                scrollToClickedTitle(pos)
            }
        }

    }

    /**
     * Scrolls the tab row only when the clicked tab is not fully visible. For example, if the last
     * fully visible tab is 3 and pos is 5, it scrolls to 5; a tab already fully shown leaves the
     * row still.
     */
    private fun scrollToClickedTitle(pos: Int) {
        val layoutManager = binding.rvTypeTitle.layoutManager as LinearLayoutManager
        when {
            layoutManager.findLastCompletelyVisibleItemPosition() < pos -> {
                binding.rvTypeTitle.scrollToPosition(pos)
            }
            layoutManager.findFirstCompletelyVisibleItemPosition() > pos -> {
                binding.rvTypeTitle.scrollToPosition(pos)
            }
        }
    }

    override fun onReady() {
        getListSpecialProduct(mHotelSn)
    }

    /**
     * The hotel serial is the only request parameter.
     */
    private fun getListSpecialProduct(hotelSn: Long) {
        val hashMap = hashMapOf<String, Any>(
            "hotelSn" to hotelSn
        )
        callAPI("GET_SPECIAL_PRODUCT", hashMap)
    }

    /**
     * Data must reach the adapter before updateProductQuantity, so earlier picks can be matched
     * against the loaded products. The tabs are built last.
     */
    private fun fillData(listProduct: List<SpecialProductTypeForm>) {
        binding.rvSpecialProduct.visibility = View.VISIBLE
        mSProductAdapter.fillData(listProduct)
        if (!productListSelected.isNullOrEmpty()) {
            mSProductAdapter.updateProductQuantity(productListSelected!!)
        }
        updateTabTitle(listProduct)
    }

    private fun updateTabTitle(listTitleName: List<SpecialProductTypeForm>) {
        // With exactly one type, its name goes into the header and the tab row is hidden. Any
        // other count, including zero, fills the tab row with all type names.
        if (listTitleName.size == 1) {
            binding.tvTitle.text = listTitleName[0].getProductTypeName()
            binding.viewShadow.visibility = View.VISIBLE
            binding.rvTypeTitle.visibility = View.GONE
        } else {
            val listName = mutableListOf<String>().apply {
                listTitleName.forEach { form ->
                    add(form.getProductTypeName())
                }
            }
            binding.rvTypeTitle.visibility = View.VISIBLE
            mTitleAdapter.fillData(listName)
        }
    }

    private fun scrollToProductBySelectedType() {
        val layoutManager = binding.rvSpecialProduct.layoutManager as LinearLayoutManager
        // An offset of 0 places the selected type's first product at the very top of the list.
        layoutManager.scrollToPositionWithOffset(mSProductAdapter.getFirstPosProduct(), 0)
    }

    override fun callAPI(apiKey: String, param: Any?, complete: (() -> Unit)?, completeWithData: ((Any?) -> Unit)?) {
        when (apiKey) {
            "GET_SPECIAL_PRODUCT" -> {
                // Observes the view model's result with this activity as the lifecycle owner. Each
                // call, including a network retry, registers a new observer.
                mViewModel.getAllProductList(param as MutableMap<String, Any>).observe(this) { api ->
                    when (api.statusAPI) {
                        StatusAPI.LOADING -> {
                            showLoading()
                        }
                        // The loading indicator is shown on LOADING and hidden only on COMPLETE.
                        StatusAPI.COMPLETE -> {
                            dismissLoading()
                        }
                        StatusAPI.SUCCESS -> {
                            // Fills the screen only when both the response and its data are
                            // non-null; otherwise success changes nothing.
                            api.response?.apply {
                                data?.apply {
                                    fillData(this)
                                }
                            }
                        }
                        StatusAPI.ERROR -> {
                            // Shows the first error's message when an error list is present, then
                            // a server warning whose action sends the user to login.
                            api.errorList?.apply {
                                showShortToast(get(0).message)
                            }
                            buildPopupWarning(PopupWarning.SERVER) {
                                requestLoginActivity()
                            }?.let { it.showPopUpWarning() }
                        }
                        StatusAPI.EXPIRE -> {
                            buildPopupWarning(PopupWarning.SERVER) {
                                requestLoginActivity()
                            }?.let { it.showPopUpWarning() }
                        }
                        StatusAPI.NETWORK -> {
                            buildPopupWarning(PopupWarning.NETWORK) {
                                // Retries the same request with the same parameters when the user
                                // acts on the network warning.
                                callAPI("GET_SPECIAL_PRODUCT", param)
                            }?.let { it.showPopUpWarning() }
                        }
                        else -> {
                        }
                    }
                }
            }
        }

    }

    /**
     * Back closes the screen without setting a result. Confirm returns the current selection.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cvBack -> {
                finish()
            }
            R.id.cvConfirm -> {
                TrackUtils.trackEvents(this@SpecialProductActivity, "B10_7_1ConfirmProductButton")
                sendDataBack()
            }
        }
    }

    /**
     * Writes the adapter's final product list and mTotalPrice into the intent that started this
     * activity. That intent is returned with RESULT_OK before the screen finishes.
     */
    fun sendDataBack() {
        intent?.apply {
            val lastProductSelectedList = mSProductAdapter.getLastProductList()
            putParcelableArrayListExtra("SPECIAL_PRODUCT", lastProductSelectedList as ArrayList<out Parcelable>)
            putExtra("TOTAL_PRICE", mTotalPrice)
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }


}
