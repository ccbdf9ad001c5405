/*
 * Thin injected wrapper that turns the question-creation API call into LiveData that
 * QuestionActivity observes.
 */
package com.selvatix.hotel.activities.question

import androidx.lifecycle.LiveData

import com.selvatix.core.data.ResponseData
import com.selvatix.hotel.models.form.QAForm
import com.selvatix.hotel.models.request.CounselingRequest
import com.selvatix.hotel.repository.remote.retrofit.ResultAPI
import com.selvatix.hotel.repository.remote.v1.APIService
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper

import javax.inject.Inject

class QuestionViewModel @Inject constructor(
    private var mapper: LiveDataMapper,
    private val apiService: APIService
) {
    fun createQA(counselingRequest: CounselingRequest): LiveData<ResultAPI<ResponseData<QAForm>>> {
        // The call is passed as a lambda, so the mapper decides when to invoke it and emits its
        // progress and outcome as ResultAPI values.
        return mapper.mapToLiveDataFromResult { apiService.createQA(counselingRequest) }
    }
}
