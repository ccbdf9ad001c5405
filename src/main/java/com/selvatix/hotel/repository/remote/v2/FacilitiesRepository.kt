/*
 * Exposes two facility queries from apiServiceV2 as Flows. Each one is wrapped by
 * mapToStateFlowFromResultCodeString on the inherited liveDataMapperV2.
 */
package com.selvatix.hotel.repository.remote.v2

import com.selvatix.core.data.ResponseDataCodeString
import com.selvatix.core.data.ResultAPICodeString
import com.selvatix.hotel.models.SelectForms
import com.selvatix.hotel.models.form.FacilitiesForm
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class FacilitiesRepository @Inject constructor() : BaseRepository() {

    fun getFacilities(hashMap: Map<String, Any>): Flow<ResultAPICodeString<ResponseDataCodeString<FacilitiesForm>>> = liveDataMapperV2.mapToStateFlowFromResultCodeString {
        apiServiceV2.getFacilityList(hashMap)
    }

    /**
     * Unlike getFacilities, this takes a HashMap and calls the popular-facility service method, so
     * it yields SelectForms rather than FacilitiesForm.
     */
    fun getFacilitiesFilter(hashMap: HashMap<String, Any>): Flow<ResultAPICodeString<ResponseDataCodeString<SelectForms>>> = liveDataMapperV2.mapToStateFlowFromResultCodeString {
        apiServiceV2.getPopularFacilityList(hashMap)
    }

}
