/*
 * Shows the start and end time and date of a UserBookingRequest in four text fields. The request
 * is stored, and any field whose value is null is skipped. A skipped field keeps whatever text it
 * showed before.
 */
package com.selvatix.hotel.utils.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.selvatix.hotel.databinding.ElementDateTimeBookingBinding
import com.selvatix.hotel.models.form.datetime.toShowUI
import com.selvatix.hotel.models.request.UserBookingRequest

class ShowCheckInCheckOutView(
    context: Context, attrs: AttributeSet?, defStyle: Int
) : ConstraintLayout(context, attrs, defStyle) {
    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    val binding: ElementDateTimeBookingBinding =
        ElementDateTimeBookingBinding.inflate(LayoutInflater.from(context), this, true)

    private var userBookingRequest: UserBookingRequest? = null

    /**
     * Times are shown as-is through string templates. Dates go through toShowUI with the pattern
     * "dd/MM/yyyy".
     */
    fun setText(userBookingRequest: UserBookingRequest) {
        this.userBookingRequest = userBookingRequest

        // Each null check reads the parameter, while the assignment reads the stored field just
        // set to it. This makes the !! operators below hold.
        if (userBookingRequest.startTimeHM != null)
            binding.tvStartTime.text = "${this.userBookingRequest?.startTimeHM}"
        if (userBookingRequest.startDateDMY != null)
            binding.tvStartDate.text =
                this.userBookingRequest?.startDateDMY!!.toShowUI("dd/MM/yyyy")

        if (userBookingRequest.endTimeHM != null) binding.tvEndTime.text =
            "${this.userBookingRequest!!.endTimeHM}"
        if (userBookingRequest.endDateDMY != null)
            binding.tvEndDate.text =
                this.userBookingRequest?.endDateDMY!!.toShowUI("dd/MM/yyyy")
    }


}
