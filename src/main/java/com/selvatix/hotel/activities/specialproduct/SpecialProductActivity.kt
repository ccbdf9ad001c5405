/*
 * Shows a hotel's special products in a vertical list and returns the chosen ones to the caller.
 * The hotel serial number and an optional start date come from the launching intent, and onReady
 * sends that number through callAPI. callAPI observes the view model's LiveData and reacts to each
 * status: it shows a spinner, fills the adapter on success, or shows warning popups on error,
 * network failure or an expired token. Tapping a product opens a bottom sheet, and Confirm puts
 * the product list and the summed price into the intent and finishes with RESULT_OK.
 */
package com.selvatix.hotel.activities.specialproduct

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.selvatix.hotel.R
import com.selvatix.hotel.activities.specialproduct.adapters.SpecialProductVerticalAdapter
import com.selvatix.hotel.databinding.ActivitySpecialProduct2Binding
import com.selvatix.hotel.models.form.SpecialProductTypeForm
import com.selvatix.hotel.models.form.datetime.DateMonthYear
import com.selvatix.hotel.repository.remote.retrofit.ResultAPI.StatusAPI
import com.selvatix.hotel.utils.extensions.PopupWarning
import com.selvatix.hotel.utils.extensions.buildPopupWarning
import com.selvatix.hotel.utils.extensions.requestLoginActivity
import com.selvatix.hotel.utils.extensions.showShortToast
import com.selvatix.hotel.utils.tracking.TrackUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SpecialProductActivity : Hilt_SpecialProductActivity<ActivitySpecialProduct2Binding>(), View.OnClickListener {
    /**
     * -1 is the fallback when the intent has no HOTEL_SN extra, and it is still sent to the server
     * unchanged.
     */
    private var mHotelSn: Long = -1
    /**
     * Stays null when no startDate extra was passed, and fillData then opens the bottom sheet
     * without a date.
     */
    private var dateBook: String? = null
    private var mTotalPrice: Long = 0

    @Inject
    lateinit var viewModel: SpecialProductViewModel

    /**
     * The RecyclerView is bound to viewModel.hotelSpecialProductAdapter instead, and this adapter
     * is read only in sendDataBack.
     */
    private val mSProductAdapter: SpecialProductVerticalAdapter by lazy { SpecialProductVerticalAdapter() }

    override fun inflating(): (LayoutInflater) -> ViewBinding {
        return ActivitySpecialProduct2Binding::inflate
    }

    override fun addControls(savedInstanceState: Bundle?) {
        binding.rcvSpecialProduct.apply {
            this.setHasFixedSize(true)
            this.layoutManager = LinearLayoutManager(this@SpecialProductActivity, LinearLayoutManager.VERTICAL, false)
            this.adapter = viewModel.hotelSpecialProductAdapter
        }
    }

    override fun onReady() {
        // Relies on getDataOtherScreen having set mHotelSn already; if it has not, the request
        // carries -1.
        getListSpecialProduct(mHotelSn)
    }

    override fun getDataOtherScreen() {
        intent?.apply {
            mHotelSn = this.getLongExtra("HOTEL_SN", -1)
            dateBook = this.getStringExtra("startDate")
        }
    }

    private fun getListSpecialProduct(hotelSn: Long) {
        val paramsMap: MutableMap<String, Any> = HashMap()
        paramsMap["hotelSn"] = hotelSn
        // completeWithData is null because the result is handled inside the observer rather than
        // passed back.
        callAPI(API_GET_SPECIAL_PRODUCT, paramsMap, completeWithData = null)
    }

    private fun fillData(listProduct: List<SpecialProductTypeForm>?) {
        // A null list is passed as an empty list.
        viewModel.hotelSpecialProductAdapter.applyData(listProduct.orEmpty())

        // The click handler is reassigned on every successful load, so only the latest lambda is
        // kept.
        viewModel.hotelSpecialProductAdapter.onCickProduct = {

            if (dateBook != null) {
                // dateBook is checked when the product is tapped, not when the list is loaded.
                val dateMY = DateMonthYear(dateBook!!)
                val dialogDetail = BottomSheetProductFragment(it, dateMY)
                dialogDetail.show(supportFragmentManager, null)
            } else {
                val dialogDetail = BottomSheetProductFragment(it)
                dialogDetail.show(supportFragmentManager, null)
            }
        }
    }

    override fun addEvents(savedInstanceState: Bundle?) {

    }

    @Suppress("UNCHECKED_CAST")
    override fun callAPI(apiKey: String, param: Any?, complete: (() -> Unit)?, completeWithData: ((Any?) -> Unit)?) {
        when (apiKey) {
            API_GET_SPECIAL_PRODUCT -> {
                val data = (param as MutableMap<String, Any>)
                viewModel.getAllProductList(data).observe(this) {
                    when (it.statusAPI) {
                        StatusAPI.LOADING -> {
                            showLoading()
                        }
                        StatusAPI.SUCCESS -> {
                            // A null response or null data skips fillData and leaves the list as
                            // it was.
                            it?.response?.data?.apply {
                                fillData(this)
                            }
                        }

                        StatusAPI.ERROR -> {
                            it?.errorList?.let {
                                // Only the first error's message is shown.
                                showShortToast(it[0].message)
                            }
                            // Khi load danh sach that bai => redirect
                            buildPopupWarning(PopupWarning.SERVER) {
                                requestLoginActivity()
                            }?.let { dialog -> dialog.showPopUpWarning() }
                        }

                        StatusAPI.NETWORK -> {
                            // Khi network loi, cho phep hien thi network popup
                            buildPopupWarning(PopupWarning.NETWORK) {
                                // The retry reuses the same param map and registers another
                                // observer.
                                callAPI(API_GET_SPECIAL_PRODUCT, param, completeWithData = null)
                            }?.let { dialog -> dialog.showPopUpWarning() }
                        }

                        StatusAPI.COMPLETE -> {
                            // Hides the spinner that LOADING showed.
                            dismissLoading()
                        }

                        StatusAPI.EXPIRE -> {
                            // Khi expire token, cho phep hien thi server popup
                            buildPopupWarning(PopupWarning.SERVER) {
                                requestLoginActivity()
                            }?.let { dialog -> dialog.showPopUpWarning() }
                        }

                        else -> {
                            // Không cần xử lý
                        }
                    }
                }
            }


        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cvBack -> finish()
            R.id.cvConfirm -> {
                TrackUtils.trackEvents(this, "B10_7_1ConfirmProductButton")
                sendDataBack()
            }
        }
    }

    private fun sendDataBack() {
        intent?.apply {
            val list = mSProductAdapter.getLastProductList()
            this.putParcelableArrayListExtra("SPECIAL_PRODUCT", list as ArrayList<out Parcelable>)
            // For example, items (num 2, price 50000) and (num 1, price 30000) give 2*50000 +
            // 1*30000 = 130000.
            mTotalPrice = list.sumOf { it.num * it.price }
            this.putExtra("TOTAL_PRICE", mTotalPrice)
        }
        // The launching intent now carries the extras, so the caller gets them together with its
        // own original extras.
        setResult(RESULT_OK, intent)
        finish()
    }

    companion object {
        /**
         * This key only selects a branch inside callAPI and is not sent to the server.
         */
        private const val API_GET_SPECIAL_PRODUCT: String = "GET_SPECIAL_PRODUCT"
    }
}
