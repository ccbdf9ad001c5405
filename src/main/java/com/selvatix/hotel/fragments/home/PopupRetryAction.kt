/*
 * Retries by asking the model to fetch the home popup again.
 */
package com.selvatix.hotel.fragments.home

class PopupRetryAction constructor(private val model: HomeViewModel) : () -> Unit {
    override fun invoke() {
        model.getPopup()
    }
}
