/*
 * Fetches province and district lists from apiServiceV2 in two forms: LiveData built by
 * mapToLiveDataFromResultCodeString and Flow built by mapToStateFlowFromResultCodeString, both on
 * the inherited liveDataMapperV2. The caller's parameter map is passed to the service as given.
 */
package com.selvatix.hotel.repository.remote.v2

import androidx.lifecycle.LiveData
import com.selvatix.core.data.ResponseDataCodeString
import com.selvatix.core.data.ResultAPICodeString
import com.selvatix.hotel.models.form.DistrictListForm
import com.selvatix.hotel.models.form.ProvinceListForm
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class AreaRepository @Inject constructor() : BaseRepository() {

    fun provinceList(param: Map<String, Any>): LiveData<ResultAPICodeString<ResponseDataCodeString<ProvinceListForm>>> = liveDataMapperV2.mapToLiveDataFromResultCodeString {
        apiServiceV2.findAllProvinceCity(param)
    }
    /**
     * Makes the same service call as provinceList, but returns a Flow for coroutine collectors
     * instead of LiveData.
     */
    fun provinceListV2(param: Map<String, Any>): Flow<ResultAPICodeString<ResponseDataCodeString<ProvinceListForm>>> = liveDataMapperV2.mapToStateFlowFromResultCodeString {
        apiServiceV2.findAllProvinceCity(param)
    }

    fun getDistrictList(param: Map<String, Any>): LiveData<ResultAPICodeString<ResponseDataCodeString<DistrictListForm>>> = liveDataMapperV2.mapToLiveDataFromResultCodeString {
        apiServiceV2.getDistrictList(param)
    }
    /**
     * The Flow form of getDistrictList; both call the same service method with the same map.
     */
    fun getDistrictListV2(param: Map<String, Any>): Flow<ResultAPICodeString<ResponseDataCodeString<DistrictListForm>>> = liveDataMapperV2.mapToStateFlowFromResultCodeString {
        apiServiceV2.getDistrictList(param)
    }

}
