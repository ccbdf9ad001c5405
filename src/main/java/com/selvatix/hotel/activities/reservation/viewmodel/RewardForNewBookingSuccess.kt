/*
 * A function object that, when invoked, copies the reward reservation data from the held API
 * result into the view model's form state. A null response or null data leaves that state
 * unchanged.
 */
package com.selvatix.hotel.activities.reservation.viewmodel

import com.selvatix.core.data.ResponseDataCodeString
import com.selvatix.core.data.ResultAPICodeString
import com.selvatix.hotel.models.form.RewardReservationForm

internal class RewardForNewBookingSuccess(
	private val res: ResultAPICodeString<ResponseDataCodeString<RewardReservationForm>>,
	private val viewModel: ReservationViewModel
) : () -> Unit {
	override fun invoke() {
		res.response?.let {
			val data = it.data
			if (data != null) {
				viewModel._rewardReservationForm.value = data
			}
		}
	}
}
