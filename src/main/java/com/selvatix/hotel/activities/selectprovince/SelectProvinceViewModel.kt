/*
 * Exposes the remote province list to the province selection screen as LiveData. The class keeps
 * no state of its own: getListProvince passes the APIService request as a block to LiveDataMapper,
 * which returns the LiveData that carries a ResultAPI wrapping the response.
 */
package com.selvatix.hotel.activities.selectprovince

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.selvatix.core.data.ResponseData
import com.selvatix.hotel.models.form.ProvinceForm
import com.selvatix.hotel.repository.remote.retrofit.ResultAPI
import com.selvatix.hotel.repository.remote.v1.APIService
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

class SelectProvinceViewModel @Inject constructor(
    private val liveDataMapper: LiveDataMapper,
    val coroutineScope: CoroutineScope,
    private val apiService: APIService,
) : ViewModel() {

    /**
     * Find all province
     */
    fun getListProvince(param: MutableMap<String, Any>): LiveData<ResultAPI<ResponseData<List<ProvinceForm>>>> {
        // The param map is forwarded to findAllProvinceCity exactly as given; no keys are added or
        // checked here.
        return liveDataMapper.mapToLiveDataFromResult {
            apiService.findAllProvinceCity(param)
        }
    }
}
