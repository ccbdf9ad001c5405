/*
 * States a referral load can end in: a loaded form, message text, or an error without a message.
 */
package com.selvatix.hotel.fragments.reward

import com.selvatix.core.data.res.ReferralForm

sealed class ReferralState {
    class Success(val referralForm: ReferralForm) : ReferralState()
    class Toast(val content: String) : ReferralState()
    data object Error : ReferralState()
}
