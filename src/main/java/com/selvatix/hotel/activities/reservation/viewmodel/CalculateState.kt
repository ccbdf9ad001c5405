/*
 * Result of a price calculation: Success carries the CalculateForm, while Loading and Error carry
 * nothing.
 */
package com.selvatix.hotel.activities.reservation.viewmodel

import com.selvatix.hotel.models.form.CalculateForm

sealed class CalculateState {
    class Success(val calculateForm: CalculateForm) : CalculateState()
    data object Loading : CalculateState()
    data object Error : CalculateState()
}
