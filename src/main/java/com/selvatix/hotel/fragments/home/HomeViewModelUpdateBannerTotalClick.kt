/*
 * Reports a banner click by putting bannerSn under the "bannerSn" key, sending it through
 * bannerRepository's flow and passing each emitted value to handleStateApiCodeString.
 */
package com.selvatix.hotel.fragments.home

import kotlinx.coroutines.flow.catch

internal suspend fun HomeViewModel.updateBannerTotalClickBody(bannerSn: Long) {
    val params = HashMap<String, Any>()
    params["bannerSn"] = bannerSn
    bannerRepository
        .updateBannerTotalClick(params)
        .catch {

        }.collect {
            handleStateApiCodeString(it)
        }
}
