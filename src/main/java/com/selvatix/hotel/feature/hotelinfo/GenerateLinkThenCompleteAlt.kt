package com.selvatix.hotel.feature.hotelinfo

class GenerateLinkThenCompleteAlt(
    private val activity: HotelDetailActivity,
    private val param: Any?,
    private val complete: (() -> Unit)?
) : () -> Unit {
    /**
     * Same as GenerateLinkThenComplete: complete is deferred to callAPI for GENERATE_LINK.
     */
    override fun invoke() {
        activity.callAPI("GENERATE_LINK", param, complete, null)
    }
}
