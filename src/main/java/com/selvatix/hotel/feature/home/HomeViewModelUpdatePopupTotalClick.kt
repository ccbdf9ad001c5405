/*
 * Records a click on a popup by sending its serial number in a query map, running in the view
 * model's scope.
 */
package com.selvatix.hotel.feature.home

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

fun HomeViewModel.updatePopupTotalClick(popupSn : Long) {
    viewModelScope.launch {
        val hashMap = HashMap<String, Any>()
        hashMap["popupSn"] = popupSn
        popupRepository.updatePopupTotalClick(query = hashMap)
            .catch {
                // Errors are ignored; the click count is best effort.
            }
            .collect{

                // Each emitted result goes to the shared code handler, while errors stop at catch.
                handleStateApiCodeString(it)
            }
    }
}
