/*
 * Each entry fixes, for one notification code, the routing data that notification needs, and
 * getAction searches the entries in declaration order by code. The three channel id and name pairs
 * are private constants at the end of the file, shared by all entries. Adding an entry therefore
 * means choosing one of booking, promotion or others.
 */
package com.selvatix.hotel.enum_

import com.selvatix.hotel.activities.coupon.CouponActivity
import com.selvatix.hotel.activities.hotellist.HotelListActivity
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
import com.selvatix.hotel.models.form.NotificationMessageForm

/**
 * A push or notification target: its code (NotificationMessageForm.NOTI_*), the screen it opens,
 * the extra that carries its serial, whether that screen needs a signed-in user, and the
 * notification channel it is posted on. Codes without a screen here (counseling) give null.
 */
enum class TargetAction(
    val action: Int,
    val destinyClass: Class<*>,
    val targetSnParamName: String,
    val isForceLogin: Boolean,
    val channelId: String,
    val channelName: String
) {
    /**
     * TopUp routes to InviteFriendActivity and requires sign-in, like InviteFriend, which opens
     * the detail screen instead.
     */
    TopUp(NotificationMessageForm.NOTI_TOPUP, InviteFriendActivity::class.java, "TARGET_SN", true, OTHERS_ID, OTHERS),
    InviteFriend(NotificationMessageForm.NOTI_INVITE_FRIEND, InviteFriendDetailActivity::class.java, "TARGET_SN", true, OTHERS_ID, OTHERS),
    ExpireCoupon(NotificationMessageForm.NOTI_EXPIRE_COUPON, CouponActivity::class.java, "TARGET_SN", true, PROMOTION_ID, PROMOTION),
    DonateCoupon(NotificationMessageForm.NOTI_DONATE_COUPON, CouponActivity::class.java, "TARGET_SN", true, PROMOTION_ID, PROMOTION),
    /**
     * Unlike the other coupon codes, this one carries its serial in "GROUP_PROMOTION_SN", the same
     * extra PromotionGroup uses.
     */
    NewCouponIssued(NotificationMessageForm.NOTI_NEW_COUPON_ISSUED, CouponActivity::class.java, "GROUP_PROMOTION_SN", true, PROMOTION_ID, PROMOTION),
    Stamp(NotificationMessageForm.NOTI_STAMP, StampDetailActivity::class.java, "TARGET_SN", true, OTHERS_ID, OTHERS),
    StampRemind(NotificationMessageForm.NOTI_STAMP_REMIND, StampDetailActivity::class.java, "TARGET_SN", true, OTHERS_ID, OTHERS),
    /**
     * Hotel and the hotel-list codes below it open without sign-in and post on the promotion
     * channel.
     */
    Hotel(NotificationMessageForm.NOTI_HOTEL, HotelDetailActivity::class.java, "TARGET_SN", false, PROMOTION_ID, PROMOTION),
    DirectDiscount(NotificationMessageForm.NOTI_DIRECT_DISCOUNT, HotelListActivity::class.java, "TARGET_SN", false, PROMOTION_ID, PROMOTION),
    FlashSale(NotificationMessageForm.NOTI_FLASHSALE, HotelListActivity::class.java, "TARGET_SN", false, PROMOTION_ID, PROMOTION),
    AmenityPack(NotificationMessageForm.NOTI_AMENITY_PACK, HotelListActivity::class.java, "TARGET_SN", false, PROMOTION_ID, PROMOTION),
    Certified(NotificationMessageForm.NOTI_G2J_CERTIFIED, HotelListActivity::class.java, "TARGET_SN", false, PROMOTION_ID, PROMOTION),
    /**
     * Both booking codes use the "BOOKING_SN" extra, and they are the only entries on the booking
     * channel.
     */
    CheckinBooking(NotificationMessageForm.NOTI_CHECKIN_BOOKING, BookingActivity::class.java, "BOOKING_SN", true, BOOKING_ID, BOOKING),
    UserBooking(NotificationMessageForm.NOTI_USER_BOOKING, BookingActivity::class.java, "BOOKING_SN", true, BOOKING_ID, BOOKING),
    MileagePoint(NotificationMessageForm.NOTI_MILEAGE_POINT, PointActivity::class.java, "TARGET_SN", true, OTHERS_ID, OTHERS),
    Promotion(NotificationMessageForm.NOTI_PROMOTION, PromotionActivity::class.java, "PROMOTION_SN", false, PROMOTION_ID, PROMOTION),
    PromotionGroup(NotificationMessageForm.NOTI_PROMOTION_GROUP, PromotionActivity::class.java, "GROUP_PROMOTION_SN", false, PROMOTION_ID, PROMOTION),
    /**
     * AppNotice, AgreementPolicy and SignUp are open to signed-out users and post on the others
     * channel.
     */
    AppNotice(NotificationMessageForm.NOTI_APP_NOTICE, NotificationDetailActivity::class.java, "TARGET_SN", false, OTHERS_ID, OTHERS),
    AgreementPolicy(NotificationMessageForm.NOTI_AGREEMENT_POLICY, PrivacyPolicyActivity::class.java, "TARGET_SN", false, OTHERS_ID, OTHERS),
    ReferralProgram(NotificationMessageForm.NOTI_REFERRAL_PROGRAM, ReferralActivity::class.java, "TARGET_SN", true, OTHERS_ID, OTHERS),
    SignUp(NotificationMessageForm.NOTI_SIGNUP, SignUpActivity::class.java, "TARGET_SN", false, OTHERS_ID, OTHERS);

    companion object {
        /**
         * This is a linear scan in declaration order. A null code, or one that matches no entry,
         * returns null, and if two entries ever shared a code the earlier one would win.
         */
        fun getAction(action: Int?): TargetAction? = entries.firstOrNull { it.action == action }
    }
}

/**
 * These private top-level constants are compile-time values, so the entries above can use them
 * even though they are declared later in the file. Each id is paired with the display name on the
 * next line.
 */
private const val BOOKING_ID = "booking_channel_id"
private const val BOOKING = "Booking"
private const val PROMOTION_ID = "promotion_channel_id"
private const val PROMOTION = "Promotion"
private const val OTHERS_ID = "others_channel_id"
private const val OTHERS = "Others"
