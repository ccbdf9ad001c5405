/*
 * Requests a page of stamp cards by passing the query map to the API service's getStamp call, and
 * LiveDataMapper wraps the result as LiveData of ResultAPI. StampActivity observes that LiveData
 * for its status updates.
 */
package com.selvatix.hotel.activities.stamp

import androidx.lifecycle.LiveData
import com.selvatix.core.data.ResponseData
import com.selvatix.hotel.models.form.StampForm
import com.selvatix.hotel.repository.remote.retrofit.ResultAPI
import com.selvatix.hotel.repository.remote.v1.APIService
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper
import javax.inject.Inject

class StampViewModel @Inject constructor (private var mapper: LiveDataMapper, private val apiService: APIService) {
    fun getStamp(queryMap: Map<String, @JvmSuppressWildcards Any>): LiveData<ResultAPI<ResponseData<List<StampForm>>>> {
        return mapper.mapToLiveDataFromResult { apiService.getStamp(queryMap) }
    }
}
