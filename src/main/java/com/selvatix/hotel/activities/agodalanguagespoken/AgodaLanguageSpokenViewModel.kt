/*
 * Keeps the state for the spoken-language screen: the hotel serial number, the adapter, the
 * growing language list and the isoCode-to-flag map. It exposes the language request as LiveData
 * built through the mapper.
 */
package com.selvatix.hotel.activities.agodalanguagespoken

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.selvatix.core.data.ResponseData
import com.selvatix.hotel.activities.hoteldetail.adapters.LanguageSpokenAdapter
import com.selvatix.hotel.models.form.LanguageSpokenForm
import com.selvatix.hotel.repository.remote.retrofit.ResultAPI
import com.selvatix.hotel.repository.remote.v1.APIService
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper
import javax.inject.Inject

class AgodaLanguageSpokenViewModel @Inject constructor(
    private val mapper: LiveDataMapper,
    private val apiService: APIService
) :
    ViewModel() {

    /**
     * Set by the activity from the intent and read when the request params are built.
     */
    var hotelSn = 0L

    val languageSpokenAdapter by lazy {
        LanguageSpokenAdapter()
    }

    val lstLanguageSpoken: MutableList<LanguageSpokenForm> by lazy {
        ArrayList()
    }

    val mapFlag: MutableMap<String, String> by lazy {
        hashMapOf()
    }

    /**
     * Because this is a getter, each read calls mapToLiveDataFromResult again, with params built
     * from the current hotelSn.
     */
    val languageSpokenList: LiveData<ResultAPI<ResponseData<List<LanguageSpokenForm>>>>
        get() = mapper.mapToLiveDataFromResult {
            val params = hashMapOf<String, Any>()
            params["hotelSn"] = hotelSn
            apiService.getLanguageSpokenList(params)
        }
}
