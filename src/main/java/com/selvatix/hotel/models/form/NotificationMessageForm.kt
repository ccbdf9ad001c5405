/*
 * Holds a push notification's content and turns a notification type code into an Android Intent
 * that opens the matching screen. The data class carries the message text, type, extra key-value
 * data and identifiers. Its companion defines the type codes and getIntentNoti, which builds an
 * Intent for the given code and adds the extras the target screen reads. getIntentNoti reads none
 * of an instance's fields, so callers pass the type, target serial, hotel serial and title
 * themselves.
 */
package com.selvatix.hotel.models.form

import android.content.Context
import android.content.Intent

import com.selvatix.core.data.res.BookingType
import com.selvatix.hotel.activities.conservations.ConversationsActivity
import com.selvatix.hotel.activities.coupon.CouponActivity
import com.selvatix.hotel.activities.hotellist.data.HotelListData
import com.selvatix.hotel.activities.hotellist.data.getIntentHotelList
import com.selvatix.hotel.activities.invitefriend.InviteFriendActivity
import com.selvatix.hotel.activities.invitefrienddetail.InviteFriendDetailActivity
import com.selvatix.hotel.activities.notificationdetail.NotificationDetailActivity
import com.selvatix.hotel.activities.point.PointActivity
import com.selvatix.hotel.activities.privacypolicy.PrivacyPolicyActivity
import com.selvatix.hotel.activities.referralpage.ReferralActivity
import com.selvatix.hotel.activities.signup.SignUpActivity
import com.selvatix.hotel.activities.stampdetail.StampDetailActivity
import com.selvatix.hotel.feature.booking.BookingActivity
import com.selvatix.hotel.feature.hotelinfo.HotelDetailActivity
import com.selvatix.hotel.feature.promotion.PromotionActivity
import com.selvatix.hotel.models.request.UserBookingRequest
import com.selvatix.hotel.utils.Utils
import com.selvatix.hotel.utils.extensions.toJson
import com.selvatix.hotel.utils.extensions.LogUtils

/**
 * Only isUsingKey has no default, so every construction must supply it; the text fields default to
 * an empty string, the numeric ids to -1 and informationList to null.
 */
data class NotificationMessageForm(
    var title: String? = "",
    var body: String? = "",
    var type: Int? = -1,
    var informationList: MutableMap<String, String>? = null,
    var sn: Long? = -1,
    var hotelSn: Long? = -1,
    var isUsingKey: Boolean,
    var iconUrl: String? = "",
    var notificationId: String? = "",
    var topicId: String? = ""
) {

    /**
     * The type codes are all distinct, so each one matches at most one branch of the when in
     * getIntentNoti.
     */
    companion object {
        const val NOTI_TOPUP: Int = 0x0001
        const val NOTI_EXPIRE_COUPON: Int = 0x0002
        const val NOTI_USER_BOOKING: Int = 0x0004
        const val NOTI_ANSWER_COUNSELING: Int = 0x0003
        const val NOTI_FLASHSALE: Int = 0x0009
        const val NOTI_DONATE_COUPON: Int = 0x0005
        const val NOTI_NEW_COUPON_ISSUED: Int = 0x000a
        const val NOTI_CHECKIN_BOOKING: Int = 0x000f
        const val NOTI_STAMP: Int = 0x000c
        const val NOTI_MILEAGE_POINT: Int = 0x003c
        const val NOTI_NEW_COUNSELING: Int = 0x000b
        const val NOTI_PROMOTION: Int = 0x003F
        const val NOTI_PROMOTION_GROUP: Int = 0x0276
        const val NOTI_HOTEL: Int = 0x0040
        const val NOTI_APP_NOTICE: Int = 0x0041
        const val NOTI_AGREEMENT_POLICY: Int = 0x0042
        const val NOTI_DIRECT_DISCOUNT: Int = 0x003E
        const val NOTI_G2J_CERTIFIED: Int = 0x0066
        const val NOTI_AMENITY_PACK: Int = 0x0065
        const val NOTI_STAMP_REMIND: Int = 0x0068
        const val NOTI_REFERRAL_PROGRAM: Int = 0x006A
        const val NOTI_INVITE_FRIEND: Int = 0x0044
        const val NOTI_SIGNUP: Int = 0x0045


        /**
         * Returns null when targetAction matches no branch, or when it is NOTI_SIGNUP and the user
         * is logged in. Callers must check for null before starting the Intent. targetSn is put as
         * a Long extra, and notiHotelSn as a nullable Long extra, under the keys each branch uses.
         */
        fun getIntentNoti(
            context: Context,
            targetAction: Int,
            targetSn: Long,
            notiHotelSn: Long?,
            notiTitle: String?
        ): Intent? {
            LogUtils.logE(toString())
            // Stays null unless a branch assigns it, so an unhandled code falls through to return
            // null.
            var intent: Intent? = null
            when (targetAction) {
                NOTI_INVITE_FRIEND -> {
                    intent = Intent(context, InviteFriendDetailActivity::class.java)
                }
                NOTI_TOPUP -> {
                    intent = Intent(context, InviteFriendActivity::class.java)
                }

                // These two codes share one branch and open the coupon screen with no extras.
                NOTI_EXPIRE_COUPON,
                NOTI_DONATE_COUPON -> {
                    intent = Intent(context, CouponActivity::class.java)
                }

                // Opens the same screen as the branch above, but also passes the title and puts
                // targetSn under GROUP_PROMOTION_SN.
                NOTI_NEW_COUPON_ISSUED -> {
                    intent = Intent(context, CouponActivity::class.java)
                    intent.putExtra("TITLE_NOTICE", notiTitle)
                    intent.putExtra("GROUP_PROMOTION_SN", targetSn)

                }

                // Both counseling codes open the conversation screen and pass targetSn as QA_SN.
                NOTI_ANSWER_COUNSELING,
                NOTI_NEW_COUNSELING -> {
                    intent = Intent(context, ConversationsActivity::class.java)
                    intent.putExtra("QA_SN", targetSn)
                }

                NOTI_STAMP,
                NOTI_STAMP_REMIND -> {
                    // Passes only the hotel serial; targetSn is not used for stamp notifications.
                    intent = Intent(context, StampDetailActivity::class.java)
                    intent.putExtra("HOTEL_SN", notiHotelSn)
                }

                NOTI_HOTEL -> {
                    intent = Intent(context, HotelDetailActivity::class.java)
                    val bookingInfo = UserBookingRequest()
                    // A null hotel serial becomes 0, because the request field takes a non-null
                    // value here.
                    bookingInfo.hotelSn = notiHotelSn ?: 0
                    bookingInfo.bookingType = BookingType.Hourly
                    // The booking request travels as a JSON string, so the detail screen must
                    // parse it back from USER_BOOKING.
                    intent.putExtra("USER_BOOKING", bookingInfo.toJson())
                }

                NOTI_DIRECT_DISCOUNT -> {

                    // Builds a hotel-list request whose promotion filter is 2, and
                    // getIntentHotelList turns that request into the Intent. Nothing else in the
                    // request is set, so all other fields keep their defaults.
                    intent = HotelListData().also {
                        it.filter.filterPromotion = 2
                    }.getIntentHotelList(context)
                }

                // Both booking codes open the booking screen for the booking given by targetSn.
                NOTI_CHECKIN_BOOKING,
                NOTI_USER_BOOKING -> {
                    intent = Intent(context, BookingActivity::class.java)
                    intent.putExtra("BOOKING_SN", targetSn)
                }

                NOTI_MILEAGE_POINT -> {
                    intent = Intent(context, PointActivity::class.java)
                    intent.putExtra("FROM_NOTI", true)
                }

                // Promotion and promotion-group codes open the same screen, and START_DESTINATION
                // picks which view it shows first.
                NOTI_PROMOTION -> {
                    intent = Intent(context, PromotionActivity::class.java)
                    intent.putExtra("PROMOTION_SN", targetSn)
                    intent.putExtra("START_DESTINATION", "CouponDetail")

                }

                NOTI_PROMOTION_GROUP -> {
                    intent = Intent(context, PromotionActivity::class.java)
                    intent.putExtra("TITLE_NOTICE", notiTitle)
                    intent.putExtra("START_DESTINATION", "CouponList")
                    intent.putExtra("GROUP_PROMOTION_SN", targetSn)
                }

                NOTI_FLASHSALE -> {
                    // Unlike the other hotel-list branches, this one also sets the list mode and
                    // the overnight booking type, on top of promotion filter 1.
                    intent = HotelListData().also {
                        it.filter.filterPromotion = 1
                        it.hotelListMode = HotelListMode.BookingType
                        it.bookingType = BookingType.Overnight
                    }.getIntentHotelList(context)
                }

                NOTI_APP_NOTICE -> {
                    intent = Intent(context, NotificationDetailActivity::class.java)
                    intent.putExtra("TARGET_SN", targetSn)
                }

                NOTI_AGREEMENT_POLICY -> {
                    intent = Intent(context, PrivacyPolicyActivity::class.java)
                }

                // Same pattern as the direct-discount branch, with promotion filter 8.
                NOTI_AMENITY_PACK -> {
                    intent = HotelListData().also {
                        it.filter.filterPromotion = 8
                    }.getIntentHotelList(context)
                }

                // Same pattern, with promotion filter 9.
                NOTI_G2J_CERTIFIED -> {
                    intent = HotelListData().also {
                        it.filter.filterPromotion = 9
                    }.getIntentHotelList(context)
                }

                NOTI_REFERRAL_PROGRAM -> {
                    intent = Intent(context, ReferralActivity::class.java)
                }

                NOTI_SIGNUP -> {
                    // A logged-in user gets no Intent for a sign-up notification, so the method
                    // returns null.
                    if (!Utils.isLogin()) {
                        intent = Intent(context, SignUpActivity::class.java)
                    }
                }
            }
            // May be null, as described on the method.
            return intent
        }
    }

}
