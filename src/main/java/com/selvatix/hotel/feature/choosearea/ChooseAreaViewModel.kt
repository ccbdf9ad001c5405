/*
 * Backs the choose-area screen: on creation it loads the province list and the district list for
 * the stored province, exposing each as a nullable StateFlow that moves through Loading,
 * HideLoading and Success. Picking another province updates provinceSn and reloads the districts
 * for it. Clicking a district or the near-you button records the area in App.instance.sharedPref,
 * sends tracking events and opens the hotel list. setProvinceDistrict and reloadHome also write
 * shared preferences and App fields, while two boolean flows drive the location-permission popup
 * and the location-error dialog.
 */
package com.selvatix.hotel.feature.choosearea

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.selvatix.hotel.App
import com.selvatix.hotel.activities.hotellist.data.HotelListData
import com.selvatix.hotel.utils.tracking.FirebaseUtils
import com.selvatix.hotel.base.BaseViewModel
import com.selvatix.hotel.models.form.DistrictSelectedForm
import com.selvatix.hotel.models.form.HotelListMode
import com.selvatix.hotel.models.form.ProvinceForm
import com.selvatix.hotel.repository.remote.v2.AreaRepository
import com.selvatix.hotel.repository.remote.v2.DistrictListState
import com.selvatix.hotel.repository.remote.v2.ProvinceListState
import com.selvatix.hotel.utils.extensions.gotoHotelList
import com.selvatix.hotel.utils.extensions.requestPermissionLocation
import com.selvatix.hotel.utils.extensions.toJson
import com.selvatix.hotel.utils.tracking.AmplitudeUtils
import com.selvatix.hotel.utils.tracking.TrackUtils
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class ChooseAreaViewModel @Inject constructor(private val _areaRepository: AreaRepository) :
    BaseViewModel() {

    private val _provinceListState = MutableStateFlow<ProvinceListState?>(null)
    val provinceListState = _provinceListState.asStateFlow()

    /**
     * Seeded from the stored province, so the district request made in init is for that province
     * until changeProvinceSelected replaces the value.
     */
    private val _provinceSn = MutableStateFlow(App.instance.sharedPref.provinceSn)
    val provinceSn = _provinceSn.asStateFlow()

    private val _districtListState = MutableStateFlow<DistrictListState?>(null)
    val districtListState = _districtListState.asStateFlow()

    private val _shouldShowPopupRequestLocationPermission = MutableStateFlow(false)
    val shouldShowPopupRequestLocationPermission = _shouldShowPopupRequestLocationPermission.asStateFlow()

    private val _isShowDialogLocationError = MutableStateFlow(false)
    val isShowDialogLocationError: StateFlow<Boolean> = _isShowDialogLocationError

    /**
     * Both requests run in separate coroutines, so their results can arrive in either order;
     * districtList can read _provinceSn here because property initializers run before init.
     */
    init {
        provinceList()
        districtList()
    }

    fun setShouldShowPopupRequestLocationPermission(show: Boolean) {
        _shouldShowPopupRequestLocationPermission.value = show
    }

    /**
     * Success reports the list plus the index of the stored province, falling back to 0 when it is
     * absent or the list is null; with sns [5, 7, 9], stored 7 gives 1 and stored 3 gives 0, since
     * indexOf's -1 fails takeIf.
     */
    private fun provinceList() {
        viewModelScope.launch(Dispatchers.IO + handlerException) {
            val params = HashMap<String, Any>()
            params["status"] = 1
            _areaRepository.provinceListV2(params)
                .catch { FirebaseUtils.logCrashlytics(it) }
                .collect { state ->
                    handleStateApiCodeString(state, {
                        // The first lambda given to handleStateApiCodeString re-runs this method,
                        // which launches a new request with the same status parameter.
                        provinceList()
                    }, showLoading = {
                        _provinceListState.value = ProvinceListState.Loading
                    }, hideLoading = {
                        _provinceListState.value = ProvinceListState.HideLoading
                    }, success = {
                        val provinceList = state.response?.data?.provinceList

                        val selected =
                            provinceList?.find { province -> province.sn == App.instance.sharedPref.provinceSn }
                        _provinceListState.value = ProvinceListState.Success(
                            provinceList,
                            provinceList?.indexOf(selected)?.takeIf { it >= 0 } ?: 0
                        )
                    })
                }
        }
    }

    private fun districtList() {
        viewModelScope.launch(Dispatchers.IO + handlerException) {
            val params = HashMap<String, Any>()
            // The province is read once when the coroutine starts, so a later change only takes
            // effect through a new districtList call.
            params["provinceSn"] = _provinceSn.value
            _areaRepository.getDistrictListV2(params)
                .catch { FirebaseUtils.logCrashlytics(it) }
                .collect { state ->
                    handleStateApiCodeString(state, {
                        districtList()
                    }, showLoading = {
                        _districtListState.value = DistrictListState.Loading
                    }, hideLoading = {
                        _districtListState.value = DistrictListState.HideLoading
                    }, success = {
                        val districtList = state.response?.data?.districtList
                        _districtListState.value = DistrictListState.Success(districtList)
                    })
                }
        }
    }

    /**
     * Only the flow changes here; the stored provinceSn is updated separately through
     * setProvinceDistrict.
     */
    fun changeProvinceSelected(sn: Int) {
        _provinceSn.value = sn
        districtList()
    }

    fun handleClickDistrict(context: Context, districtForm: DistrictSelectedForm) {
        // A null sn, or an sn other than the stored districtSn, records this choice as the last
        // area; clicking the stored district instead clears the last area.
        if (districtForm.sn == null || districtForm.sn != App.instance.sharedPref.districtSn) {
            App.instance.sharedPref.lastProvinceSn = districtForm.provinceSn
            App.instance.sharedPref.lastDistrictSn = districtForm.sn
            // An sn of 0 stores the province name; any other sn, null included, stores the
            // district name.
            App.instance.sharedPref.lastAreaName = if (districtForm.sn != 0) districtForm.name else districtForm.provinceName
        } else {
            App.instance.cleanLastArea()
        }
        TrackUtils.trackEvents(context, districtForm.eventName, false, districtForm.codeAdjust)
        AmplitudeUtils.logViewHotelListByDistrict(districtForm)

        val data = HotelListData()
        data.hotelListMode = HotelListMode.Area
        // initArea is called on the mode just assigned, so it must follow the Area assignment.
        data.hotelListMode.initArea(districtForm.provinceSn, districtForm.sn)
        // The title uses the district name whenever sn is set, and the province name only when sn
        // is null.
        data.title = if (districtForm.sn != null) districtForm.name else districtForm.provinceName
        context.gotoHotelList(data)
    }

    fun handleClickNearYou(chooseAreaActivity: ChooseAreaActivity) {
        TrackUtils.trackEvents(chooseAreaActivity, "B6_1Nearyoubutton")
        // When the stored flag says location was refused, the screen shows its own popup instead
        // of requesting the permission.
        if (App.instance.sharedPref.dontAllowLocation) {
            setShouldShowPopupRequestLocationPermission(true)
        } else {
            chooseAreaActivity.requestPermissionLocation()
        }
    }

    fun gotoHotelList(chooseAreaActivity: ChooseAreaActivity) {
        // The near-you list starts with no remembered area, so a previous district choice is
        // dropped.
        App.instance.cleanLastArea()
        val data = HotelListData()
        data.hotelListMode = HotelListMode.NearYou
        chooseAreaActivity.gotoHotelList(data)
    }

    /**
     * Coordinates are stored as strings, and a null districtSn leaves the stored district
     * unchanged.
     */
    fun setProvinceDistrict(provinceForm: ProvinceForm, districtSn: Int? = null) {
        App.instance.sharedPref.latitude = provinceForm.latitude.toString()
        App.instance.sharedPref.longitude = provinceForm.longitude.toString()
        App.instance.sharedPref.address = provinceForm.name
        App.instance.sharedPref.provinceNoLocation = provinceForm.toJson()
        App.instance.sharedPref.provinceSn = provinceForm.sn
        App.provinceName = provinceForm.name
        districtSn?.let {
            App.instance.sharedPref.districtSn = districtSn
        }
    }

    fun reloadHome() {
        App.instance.sharedPref.isReloadHomePage = true
        App.instance.refreshForYou = true
    }

    fun hideDialogLocationError(){
        _isShowDialogLocationError.value = false
    }
    fun showDialogLocationError(){
        // The loading dialog is hidden before the error flag is raised.
        hideDialogLoading()
        _isShowDialogLocationError.value = true
    }
}
