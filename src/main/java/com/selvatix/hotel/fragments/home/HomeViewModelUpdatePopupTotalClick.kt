/*
 * Reports a popup click by putting popupSn under the "popupSn" key, sending it through
 * popupRepository's flow and passing each emitted value to handleStateApiCodeString.
 */
package com.selvatix.hotel.fragments.home

import kotlinx.coroutines.flow.catch

internal suspend fun HomeViewModel.updatePopupTotalClickBody(popupSn: Long) {
    val params = HashMap<String, Any>()
    params["popupSn"] = popupSn
    popupRepository
        .updatePopupTotalClick(params)
        .catch {

        }.collect {
            handleStateApiCodeString(it)
        }
}
