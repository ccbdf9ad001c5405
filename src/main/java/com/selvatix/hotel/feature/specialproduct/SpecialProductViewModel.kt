/*
 * Holds the state of a special-products screen. It reads a booking, or a hotel serial and date,
 * from an Intent, then loads that hotel's products through the repository and exposes loading,
 * empty or success states as StateFlows. getDataFromIntent must run first because it sets hotelSn,
 * and getAllProductList sends no request unless hotelSn is positive. Loaded products are flattened
 * into specialProducts. changeNumProduct then edits those products and republishes the total
 * quantity as numAddToCard.
 */
package com.selvatix.hotel.feature.specialproduct

import android.content.Intent
import androidx.lifecycle.viewModelScope
import com.selvatix.hotel.base.BaseViewModel
import com.selvatix.hotel.models.form.SpecialProductForm
import com.selvatix.hotel.models.request.UserBookingRequest
import com.selvatix.hotel.repository.GetAllProductListState
import com.selvatix.hotel.repository.remote.v2.HotelRepository
import com.selvatix.hotel.utils.extensions.parseJsonToObject
import com.selvatix.hotel.utils.tracking.FirebaseUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

@HiltViewModel
class SpecialProductViewModel @Inject constructor(
    val hotelRepository: HotelRepository
): BaseViewModel() {

    /**
     * Stays empty unless the intent carries a "START_DESTINATION" extra.
     */
    private val _startDestination: MutableStateFlow<String> = MutableStateFlow("")
    val startDestination: StateFlow<String> = _startDestination.asStateFlow()

    private val _popScreen: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val popScreen: StateFlow<Boolean> = _popScreen.asStateFlow()

    /**
     * Null until the first load emits Loading, Empty or Success.
     */
    private val _getAllProductListState: MutableStateFlow<GetAllProductListState?> =
        MutableStateFlow(null)
    val getAllProductListState: StateFlow<GetAllProductListState?> =
        _getAllProductListState.asStateFlow()

    private val _showSpecialProductDetailBottomSheet: MutableStateFlow<SpecialProductForm?> = MutableStateFlow(null)
    val showSpecialProductDetailBottomSheet: StateFlow<SpecialProductForm?> = _showSpecialProductDetailBottomSheet.asStateFlow()

    private val _numAddToCard: MutableStateFlow<Int> = MutableStateFlow(0)
    val numAddToCard: StateFlow<Int> = _numAddToCard.asStateFlow()

    var dateBook: String? = null
    var userBookingRequest: UserBookingRequest = UserBookingRequest()
    /**
     * -1 means no hotel is known yet, so getAllProductList skips the request.
     */
    private var hotelSn: Long = -1L

    /**
     * Every product type's list is appended here on each successful load, and nothing in this
     * class clears it.
     */
    val specialProducts: MutableList<SpecialProductForm> = mutableListOf()

    fun showSpecialProductDetail(specialProductForm: SpecialProductForm?) {
        _showSpecialProductDetailBottomSheet.value = specialProductForm
    }

    fun getDataFromIntent(intent: Intent?) {
        intent?.let { nonNullIntent ->
            nonNullIntent.getStringExtra("START_DESTINATION")?.let { start ->
                _startDestination.value = start
            }

            // Set only when "USER_BOOKING" exists and parses to a non-null object. Otherwise the
            // fallback below reads "HOTEL_SN" (default -1) and "startDate" directly.
            var handled = false
            nonNullIntent.getStringExtra("USER_BOOKING")?.let { bookingString ->
                val booking = bookingString.parseJsonToObject(UserBookingRequest::class.java)
                if (booking != null) {
                    userBookingRequest = booking
                    // The booking's startDateDMY wins, and the "startDate" extra is used only when
                    // it is null.
                    dateBook = booking.startDateDMY?.toString()
                        ?: nonNullIntent.getStringExtra("startDate")
                    hotelSn = booking.hotelSn
                    handled = true
                }
            }

            if (!handled) {
                hotelSn = nonNullIntent.getLongExtra("HOTEL_SN", -1)
                dateBook = nonNullIntent.getStringExtra("startDate")
            }

            // Reached only for a non-null intent, so a null intent leaves every value unchanged.
            getAllProductList()
        }
    }

    fun setPopScreen(b: Boolean) {
        _popScreen.value = b
    }

    /**
     * Example: if the product quantities are 1, 2 and 0 and the third is set to 3, numAddToCard
     * becomes 6. When no product's sn equals specialProductSn, neither the quantities nor the
     * total change.
     */
    fun changeNumProduct(num: Int, specialProductSn: Int?) {
        specialProducts.find { it.sn == specialProductSn }?.apply {
            this.num = num
            var numAdd2Card = 0
            specialProducts.forEach { numAdd2Card += it.num }
            _numAddToCard.value = numAdd2Card
        }
    }

    private fun getAllProductList() {
        if (hotelSn > 0) {
            // Runs on the IO dispatcher, with the base class's handlerException attached to the
            // coroutine.
            viewModelScope.launch(Dispatchers.IO + handlerException) {
                // Upstream errors are logged to Crashlytics, and the flow then ends without
                // changing the list state.
                hotelRepository.getAllProductList(hashMapOf("hotelSn" to hotelSn)).catch {
                    FirebaseUtils.logCrashlytics(it)
                }.collect {
                    // When the session has expired, the whole load is started again.
                    handleStateApiCodeString(res = it, handleExpired = {
                        getAllProductList()
                    }, showLoading = {
                        _getAllProductListState.value = GetAllProductListState.Loading
                    }, customToastWhenError = {
                        this@SpecialProductViewModel.showToast(it)
                    }, success = {
                        it.response?.data?.let {
                            // Empty is chosen only when there are no product types. Types whose
                            // product lists are all empty still produce Success.
                            if (it.productTypeList.isEmpty()) {
                                _getAllProductListState.value = GetAllProductListState.Empty
                            } else {
                                it.productTypeList.forEach {
                                    specialProducts.addAll(it.productList)
                                }
                                _getAllProductListState.value = GetAllProductListState.Success(it.productTypeList)
                            }
                        }
                    })
                }
            }
        }
    }

}
