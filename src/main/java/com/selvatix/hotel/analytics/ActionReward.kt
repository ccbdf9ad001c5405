/*
 * Reward actions whose actionName labels can differ from constant names, as with Coupons.
 */
package com.selvatix.hotel.analytics

enum class ActionReward(val actionName : String) {
    Coupons("My Coupon"),
    JoyXu("Joy Xu"),
    Stamps("Stamps"),
    ReferralProgram("Referral Program"),
    Promotion("Promotion")
}
