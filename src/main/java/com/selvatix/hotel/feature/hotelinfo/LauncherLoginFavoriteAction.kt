/*
 * Calls likeHotel only when the view model holds a form that is not already marked favorite; a
 * null form does nothing.
 */
package com.selvatix.hotel.feature.hotelinfo

class LauncherLoginFavoriteAction(
    private val activity: HotelDetailActivity
) : () -> Unit {
    override fun invoke() {
        val form = activity.hotelDetailViewModel.hotelDetailForm ?: return
        if (!form.favorite) {
            activity.likeHotel()
        }
    }
}
