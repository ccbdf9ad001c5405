/*
 * Holds one invite-friend program record whose fields are all nullable with defaults. From it, the
 * code decides whether the daily budget can cover one more invite, whether the coupon limit is
 * reached, and which language's text to show.
 */
package com.selvatix.hotel.models.form

import com.selvatix.hotel.App

data class InviteFriendForm(
    var apple: Boolean? = false,
    var budgetSpent: Long? = 0,
    var totalInviterAmount: Long? = 0,
    var createTime: String? = "",
    var dailyBudget: Long? = 0,
    var dataCountRewards: DataCountRewards? = DataCountRewards(),
    var endDate: String? = "",
    var finalRun: Int? = 0,
    var guideline: String? = "",
    var guidelineEn: String? = "",
    var content: String? = "",
    var contentEn: String? = "",
    var inviteHistoryFormList: List<Any>? = listOf(),
    var inviteeAmount: Long? = 0,
    var inviterAmount: Long? = 0,
    var lastUpdate: String? = "",
    var google: Boolean? = false,
    var facebook: Boolean? = false,
    var link: Boolean? = false,
    var manual: Boolean? = false,
    var memberId: Long? = 0,
    var memo: String? = "",
    var mobile: String? = "",
    var nickName: String? = "",
    var sn: Int? = null,
    var startDate: String? = "",
    var status: Int? = 0,
    var title: String? = "",
    var typeApply: Int? = 0,
    var titleInvite: String? = "",
    var numOfCoupon: Int? = null,
    var couponSn: Long? = null,
    var maxNumCoupon: Int? = 0
) {

    /**
     * Null fields count as zero. For example, dailyBudget 100, budgetSpent 80, inviteeAmount 10
     * and inviterAmount 15 give 100-80-25 = -5, so this returns true.
     */
    fun isOutOfQuota(): Boolean {
        return ((dailyBudget ?: 0) - (budgetSpent ?: 0) - ((inviteeAmount
            ?: 0) + (inviterAmount ?: 0))) < 0.toLong()
    }

    /**
     * When both fields are null this compares 0 >= 0 and returns true.
     */
    fun isMaxCoupon(): Boolean {
        return (numOfCoupon?.toInt() ?: 0) >= (maxNumCoupon?.toInt() ?: 0)
    }

    /**
     * Uses the English field only when the language is exactly "en". A null result in the chosen
     * field becomes an empty string rather than falling back to the other language.
     */
    fun getGuideLine(): String {
        return (if (App.instance.language == "en") guidelineEn else guideline) ?: ""
    }

    /**
     * Applies the same language choice and empty-string fallback to the program content.
     */
    fun getProgramContent(): String {
        return (if (App.instance.language == "en") contentEn else content) ?: ""
    }
}
