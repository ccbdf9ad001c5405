/*
 * Invoking it repeats the GENERATE_LINK callAPI request with the captured param and completion
 * callback.
 */
package com.selvatix.hotel.feature.hotelinfo

class GenerateLinkNetworkRetry(
    private val activity: HotelDetailActivity,
    private val param: Any?,
    private val complete: (() -> Unit)?
) : () -> Unit {
    override fun invoke() {
        activity.callAPI("GENERATE_LINK", param, complete, null)
    }
}
