package com.selvatix.hotel.activities.language

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.selvatix.core.data.ResponseData
import com.selvatix.hotel.repository.remote.retrofit.ResultAPI
import com.selvatix.hotel.repository.remote.v1.APIService
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper
import javax.inject.Inject

class LanguageViewModel @Inject
constructor(
    private var mapper: LiveDataMapper,
    val apiService: APIService
) : ViewModel() {

    /**
     * Takes in a map of parameters and returns a LiveData object that can be observed by the activity
     * 
     * @param params This is the parameters that we are going to pass to the API.
     * @return A LiveData object that can be observed by the activity.
     */
    fun changeLanguage(params: MutableMap<String, Any?>): LiveData<ResultAPI<ResponseData<Boolean>>> {
        // The API call is passed as a lambda, so the mapper decides when it runs and wraps its
        // result, success or error, in the LiveData it returns.
        return mapper.mapToLiveDataFromResult { apiService.changeLanguage(params as Map<String, Any>) }
    }

}
