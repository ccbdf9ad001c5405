package com.selvatix.core.data.res

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The referral programme as the server describes it: the banner texts, the user's invite code,
 * the text shared with friends and the coupon value an invitee gets on sign-up.
 */
@Parcelize
data class ReferralForm(
    val title: String? = null,
    val subTitle: String? = null,
    val content: String? = null,
    val inviteCode: String? = null,
    val invitationContent: String? = null,
    val signUpInviteeCoupon: Long? = null,
    val isInviteeUsed: Boolean? = null,
) : Parcelable
