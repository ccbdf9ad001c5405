/*
 * Loads the home screen's flash sale collection and holds the state its view needs.
 * getHotelCollectionList reads the province and open count, queries the repository, and maps each
 * result onto a HotelCollectionState flow that starts as Loading. The view model also keeps the
 * selected booking type as a flow, one adapter that receives the collection form, and hotel serial
 * numbers used for tracking, which a booking type change clears.
 */
package com.selvatix.hotel.feature.home.element.flashsale

import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.selvatix.core.data.ResponseDataCodeString
import com.selvatix.core.data.ResultAPICodeString
import com.selvatix.core.data.res.BookingType
import com.selvatix.core.data.res.collection.FlashSaleCollection
import com.selvatix.core.data.res.collection.HotelCollectionForm
import com.selvatix.core.data.res.collection.HotelCollectionState
import com.selvatix.hotel.App
import com.selvatix.hotel.base.BaseViewModel
import com.selvatix.hotel.repository.remote.v2.HomeRepository
import com.selvatix.hotel.utils.tracking.FirebaseUtils
import com.selvatix.localstore.NumberOpenAppDataSource
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

class FlashSaleCollectionViewModel @Inject constructor(
    private val homeRepositoryV2: HomeRepository,
    private val numberOpenAppDataSource: NumberOpenAppDataSource,
) : BaseViewModel() {

    private var _flashSaleCollection: FlashSaleCollection? = null
    private var _hotelCollectionForm: HotelCollectionForm? = null
    private var _layoutManager: RecyclerView.LayoutManager? = null

    private val _flashSaleAdapter = FlashSaleHomeAdapter()

    /**
     * Hotel serial numbers recorded for tracking; addHotelSnTracking does not check for
     * duplicates, so the same number can appear more than once.
     */
    private var _hotelSnTrackPrevious: MutableList<Long> = mutableListOf()

    private val _flashSaleTypeEnum: MutableStateFlow<BookingType?> = MutableStateFlow(null)
    val flashSaleTypeEnums: StateFlow<BookingType?> = _flashSaleTypeEnum.asStateFlow()

    /**
     * Starts as Loading, so a view that collects before getHotelCollectionList runs sees the
     * loading state.
     */
    private val _collectionListState = MutableStateFlow<HotelCollectionState>(HotelCollectionState.Loading)
    private val collectionListState: StateFlow<HotelCollectionState> = _collectionListState.asStateFlow()

    fun getCollectionListState() = collectionListState


    var flashSaleCollection: FlashSaleCollection?
        get() = _flashSaleCollection
        set(value) {
            _flashSaleCollection = value
        }

    fun setFlashSaleTypeEnums(bookingType: BookingType) {
        // The list is cleared before the new type is emitted, so numbers recorded under the
        // previous type do not carry over to the new one.
        _hotelSnTrackPrevious.clear()
        _flashSaleTypeEnum.value = bookingType
    }

    /**
     * The property flashSaleTypeEnums already compiles to a parameterless getFlashSaleTypeEnums
     * getter, so this function needs another JVM name to avoid a signature clash.
     */
    @JvmName("getFlashSaleTypeEnums_2")
    fun getFlashSaleTypeEnums(): BookingType? = _flashSaleTypeEnum.value

    private fun set_hotelCollectionForm(hotelCollectionForm: HotelCollectionForm?) {
        _hotelCollectionForm = hotelCollectionForm
        // The adapter gets the same form, so setting hotelCollection keeps the two in step;
        // assigning the backing field directly would skip this.
        _flashSaleAdapter.hotelCollectionForm = hotelCollectionForm
    }

    var hotelCollection: HotelCollectionForm?
        get() = _hotelCollectionForm
        set(value) {
            set_hotelCollectionForm(value)
        }

    fun clearBookingType() {
        this._flashSaleTypeEnum.value = null
    }

    fun setHotelCollectionListState(hotelCollectionListState: HotelCollectionState) {
        this._collectionListState.value = hotelCollectionListState
    }

    var layoutManager: RecyclerView.LayoutManager?
        get() = _layoutManager
        set(value) {
            _layoutManager = value
        }

    val flashSaleAdapter: FlashSaleHomeAdapter
        get() = _flashSaleAdapter

    val hotelSnTrackPrevious: MutableList<Long>
        get() = _hotelSnTrackPrevious

    fun addHotelSnTracking(hotelSn: Long) {
        _hotelSnTrackPrevious.add(hotelSn)
    }

    fun clearHotelSnTrackPrevious() {
        _hotelSnTrackPrevious.clear()
    }

    fun removeHotelSnTracking(hotelSn: Long) {
        // Removes every match, not just the first: for [5, 7, 5] and hotelSn 5 the list becomes
        // [7].
        val i = _hotelSnTrackPrevious.iterator()
        while (i.hasNext()) {
            val it = i.next()
            if (it == hotelSn) {
                i.remove()
            }
        }
    }

    fun getHotelCollectionList() {
        // The whole request, including the open count read, runs on the IO dispatcher with the
        // base class's handlerException added to the context.
        this.viewModelScope.launch(Dispatchers.IO + handlerException) {
            val hashMap = hashMapOf<String, Any>()
            hashMap["provinceSn"] = App.instance.sharedPref.provinceSn
            // Only the first emitted count is taken; if the flow completes without one,
            // visitNumber falls back to 1.
            val numberOpen = numberOpenAppDataSource.numberOpenAppFlow.firstOrNull()
            hashMap["visitNumber"] = numberOpen ?: 1
            // Errors are logged and the list state is set to Empty.
            homeRepositoryV2.getFlashSaleCollectionList(params = hashMap).catch { ex ->
                FirebaseUtils.logCrashlytics(ex)
                // catch only sees exceptions from the repository flow upstream; one thrown inside
                // collect below is not handled here.
                setHotelCollectionListState(HotelCollectionState.Empty)
            }.collect { res: ResultAPICodeString<ResponseDataCodeString<FlashSaleCollection>> ->
                handleStateApiCodeString(res, showLoading = {
                    _collectionListState.value = HotelCollectionState.Loading
                }, success = {
                    val data = res.response?.data
                    // The state carries the collection shown first; a flash sale with neither is Empty.
                    val shown = data?.hourlyFlashSaleCollection ?: data?.overnightFlashSaleCollection
                    if (data != null && shown != null) {
                        // The whole response is stored, so when both hourly and overnight exist,
                        // the state carries hourly while flashSaleCollection keeps both.
                        flashSaleCollection = data
                        setHotelCollectionListState(HotelCollectionState.Success(shown))
                    } else {
                        setHotelCollectionListState(HotelCollectionState.Empty)
                    }
                })
            }

        }
    }
}
