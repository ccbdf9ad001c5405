/*
 * Receives each banner-update result from a flow and passes it to the home model's shared handler
 * alone, without the loading, retry or success actions the other collectors here supply.
 */
package com.selvatix.hotel.fragments.home

import com.selvatix.core.data.ResponseDataCodeString
import com.selvatix.core.data.ResultAPICodeString
import com.selvatix.core.data.res.UpdateBannerResponse
import kotlinx.coroutines.flow.FlowCollector

class AgreePolicyCollector constructor(private val model: HomeViewModel) : FlowCollector<ResultAPICodeString<ResponseDataCodeString<UpdateBannerResponse>>> {
    override suspend fun emit(result: ResultAPICodeString<ResponseDataCodeString<UpdateBannerResponse>>) {
        model.handleStateApiCodeString(res = result)
    }
}
