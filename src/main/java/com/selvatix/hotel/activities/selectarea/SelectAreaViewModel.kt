/*
 * Forwards province, district and open-district requests to APIService and exposes their results
 * as LiveData. The view model keeps no state of its own. Each method hands liveDataMapper a lambda
 * that makes one APIService call. It returns the mapper's LiveData of ResultAPI, so callers
 * observe that for the result.
 */
package com.selvatix.hotel.activities.selectarea

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.selvatix.core.data.ResponseData
import com.selvatix.hotel.models.form.DistrictSelectedForm
import com.selvatix.hotel.models.form.ProvinceForm
import com.selvatix.hotel.models.request.RequestOpenDistrictRequest
import com.selvatix.hotel.repository.remote.retrofit.ResultAPI
import com.selvatix.hotel.repository.remote.v1.APIService
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper

import javax.inject.Inject

class SelectAreaViewModel @Inject constructor(
    private val liveDataMapper: LiveDataMapper,
    private val apiService: APIService,
) : ViewModel() {

    /**
     * The param map goes to findAllProvinceCity unchanged.
     */
    fun provinceList(param: Map<String, Any>): LiveData<ResultAPI<ResponseData<List<ProvinceForm>>>> {
        return liveDataMapper.mapToLiveDataFromResult {
            apiService.findAllProvinceCity(param)
        }
    }

    /**
     * The param map goes to findAllDistrictInProvince unchanged.
     */
    fun districtList(param: Map<String, Any>): LiveData<ResultAPI<ResponseData<List<DistrictSelectedForm>>>> {
        return liveDataMapper.mapToLiveDataFromResult {
            apiService.findAllDistrictInProvince(param)
        }
    }

    /**
     * The result is a Boolean inside ResponseData, wrapped in ResultAPI.
     */
    fun requestOpenDistrict(requestOpenDistrictRequest: RequestOpenDistrictRequest): LiveData<ResultAPI<ResponseData<Boolean>>> {
        return liveDataMapper.mapToLiveDataFromResult {
            apiService.requestOpenDistrict(requestOpenDistrictRequest)
        }
    }

}
