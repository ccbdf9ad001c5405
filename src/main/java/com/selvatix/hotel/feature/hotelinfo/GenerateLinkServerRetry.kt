package com.selvatix.hotel.feature.hotelinfo

class GenerateLinkServerRetry(
    private val activity: HotelDetailActivity,
    private val param: Any?,
    private val complete: (() -> Unit)?
) : () -> Unit {
    /**
     * Same as GenerateLinkNetworkRetry: complete is deferred to callAPI for GENERATE_LINK.
     */
    override fun invoke() {
        activity.callAPI("GENERATE_LINK", param, complete, null)
    }
}
