/*
 * Completion callback that hides the model's loading dialog after a request.
 */
package com.selvatix.hotel.feature.booking

internal class HideDialogLoadingHandler(
    private val model: BookingViewModel
): () -> Unit {
    override fun invoke() {
        model.hideDialogLoading()
    }
}
