/*
 * Wraps the model's showProgress call as an invocable action object.
 */
package com.selvatix.hotel.activities.hotellist

class ShowProgressAction(
    private val model: HotelListViewModel
) {
    fun invoke() {
        model.showProgress()
    }
}
