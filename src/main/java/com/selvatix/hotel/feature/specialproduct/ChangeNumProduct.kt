/*
 * Sends the count held in the Compose int state to the view model, keyed by the form's sn.
 */
package com.selvatix.hotel.feature.specialproduct

import androidx.compose.runtime.MutableIntState

import com.selvatix.hotel.models.form.SpecialProductForm

fun changeNumProduct(
    viewModel: SpecialProductViewModel,
    specialProductForm: SpecialProductForm,
    numDelegate: MutableIntState,
) {
    viewModel.changeNumProduct(numDelegate.intValue, specialProductForm.sn)
}
