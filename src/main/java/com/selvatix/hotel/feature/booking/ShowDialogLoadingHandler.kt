/*
 * Loading callback that shows the model's loading dialog.
 */
package com.selvatix.hotel.feature.booking

internal class ShowDialogLoadingHandler(
    private val model: BookingViewModel
): () -> Unit {
    override fun invoke() {
        model.showDialogLoading()
    }
}
