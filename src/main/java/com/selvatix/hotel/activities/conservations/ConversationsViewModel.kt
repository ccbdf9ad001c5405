/*
 * Wraps two remote calls, loading a question's detail and posting a reply, so that each returns
 * LiveData. Each call is handed as a lambda to the injected mapper, which runs it and exposes the
 * outcome wrapped in ResultAPI.
 */
package com.selvatix.hotel.activities.conservations

import androidx.lifecycle.LiveData
import com.selvatix.core.data.ResponseData
import com.selvatix.hotel.models.form.CounselingForm
import com.selvatix.hotel.models.form.QAForm
import com.selvatix.hotel.models.request.CounselingRequest
import com.selvatix.hotel.repository.remote.retrofit.ResultAPI
import com.selvatix.hotel.repository.remote.v1.APIService
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper
import javax.inject.Inject

class ConversationsViewModel @Inject constructor(
    private var mapper: LiveDataMapper,
    private val apiService: APIService
) {
    fun getQADetail(queryMap: Map<String, Any>): LiveData<ResultAPI<ResponseData<QAForm>>> {
        return mapper.mapToLiveDataFromResult {
            apiService.getQADetail(queryMap)
        }
    }

    /**
     * The reply result's payload is typed as nullable, so observers must handle a CounselingForm
     * that is null.
     */
    fun replyQA(counselingRequest: CounselingRequest): LiveData<ResultAPI<ResponseData<CounselingForm?>>> {
        return mapper.mapToLiveDataFromResult {
            apiService.replyQA(counselingRequest)
        }
    }
}
