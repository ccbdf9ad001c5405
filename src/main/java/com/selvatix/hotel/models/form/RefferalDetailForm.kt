/*
 * Holds referral totals plus lists of earning steps and referee history, all nullable and starting
 * null.
 */
package com.selvatix.hotel.models.form

class RefferalDetailForm {
    var totalReferralPoint: Int? = null
    var totalInvited: Int? = null
    var totalCheckin: Int? = null

    var processEarnPoint: List<ProcessEarnPoint>? = null
    var refereeHistoryList: List<RefereeHistory>? = null
}
