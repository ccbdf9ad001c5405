/*
 * No-argument action that starts login through requestLoginActivity, without the launchers the
 * popup listeners use.
 */
package com.selvatix.hotel.feature.hotelinfo

import com.selvatix.hotel.utils.extensions.requestLoginActivity

class RequestLoginAction(
    private val activity: HotelDetailActivity
) : () -> Unit {
    override fun invoke() {
        activity.requestLoginActivity()
    }
}
