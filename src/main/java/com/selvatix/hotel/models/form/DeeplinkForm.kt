/*
 * Turns a deep link, held as an action string plus a numeric target, a title and optional province
 * and district numbers, into an Intent for the matching screen. getIntentDeeplink switches on
 * action. Hotel-list actions fill a HotelListData and let getIntentHotelList build the Intent,
 * while the rest address an activity directly with extras. Several actions depend on Utils.isLogin
 * and yield null when the user is already signed in, and unknown actions also yield null, so
 * callers must handle a null result. The class is Parcelable, so a form can travel inside Intent
 * extras or bundles.
 */
package com.selvatix.hotel.models.form

import android.content.Context
import android.content.Intent
import android.os.Parcelable

import com.selvatix.core.data.res.BookingType
import com.selvatix.core.data.res.collection.HotelCollectionForm
import com.selvatix.hotel.App
import com.selvatix.hotel.activities.coupon.CouponActivity
import com.selvatix.hotel.activities.hotellist.data.HotelListData
import com.selvatix.hotel.activities.hotellist.data.getIntentHotelList
import com.selvatix.hotel.activities.invitefriend.InviteFriendActivity
import com.selvatix.hotel.activities.myfavorite.MyFavoriteActivity
import com.selvatix.hotel.activities.point.PointActivity
import com.selvatix.hotel.activities.signin.SignInActivity
import com.selvatix.hotel.activities.signup.SignUpActivity
import com.selvatix.hotel.feature.booking.BookingActivity
import com.selvatix.hotel.feature.hotelinfo.HotelDetailActivity
import com.selvatix.hotel.feature.promotion.PromotionActivity
import com.selvatix.hotel.models.request.UserBookingRequest
import com.selvatix.hotel.utils.Utils
import com.selvatix.hotel.utils.extensions.toJson
import com.selvatix.hotel.utils.extensions.LogUtils
import com.selvatix.hotel.utils.tracking.FirebaseUtils
import kotlinx.parcelize.Parcelize

/**
 * action selects the destination and must equal one of the ACTION_ constants to produce an Intent.
 * targetSn is reused as a hotel, booking, district, collection, promotion or promotion group
 * number depending on action. title serves as the booking token for bookingDetail.
 */
@Parcelize
data class DeeplinkForm(

    val action: String,
    val targetSn: Long,
    val title: String,
    val provinceSn: Int? = null,
    val districtSn: Int? = null
) : Parcelable {

    /**
     * The when in getIntentDeeplink matches action names case-sensitively, so for example
     * "hotelsn" does not match ACTION_HOTEL. foryou, rewards, referralProgram and moreCollection
     * have no branch there and so yield null. The host and scheme constants are not read inside
     * this class.
     */
    companion object {
        const val ACTION_SIGNUP = "signup"
        const val ACTION_HOTEL_GO2JOY = "hotel"
        const val ACTION_HOTEL_LIST = "hotelList"
        const val ACTION_HOTEL = "hotelSn"
        const val ACTION_LAST_HOTEL = "lastHotel"
        const val ACTION_BOOKING = "booking"
        const val ACTION_HOTEL_FAVORITE = "hotelFavorite"
        const val ACTION_PROMOTION_SN = "promotionSn"
        const val ACTION_PROMOTION = "promotion"
        const val ACTION_TARGET_CODE = "targetCode"
        const val ACTION_BARCODE = "barcode"
        const val ACTION_FORYOU = "foryou"
        const val ACTION_REWARDS = "rewards"
        const val ACTION_FLASHSALE = "flashsale"
        const val ACTION_DIRECT_DISCOUNT = "directdiscount"
        const val ACTION_INVITE_FRIEND = "inviteFriend"
        const val ACTION_BOOKING_DETAIL = "bookingDetail"
        const val ACTION_DISTRICT = "districtSn"
        const val ACTION_HOTEL_COLLECTION = "hotelCollection"
        const val ACTION_COUPON_LIST = "couponList"
        const val ACTION_PROMOTION_LIST = "promotionList"
        const val ACTION_HOTEL_INTRODUCE = "hotelIntroduce"
        const val DEEP_LINK_FORM = "deepLinkForm"
        const val ACTION_OPEN_APP_INVITE = "openAppInvite"
        const val ACTION_MILEAGE_POINT = "mileagepoint"
        const val ACTION_LOGIN = "loginapp"
        const val ACTION_REFERRAL_PROGRAM = "referralProgram"
        const val ACTION_MORE_COLLECTION = "moreCollection"


        const val HOST_GO2JOY = "hotelapp.example"

        const val HOST_AIRBRIDGE = "airbridge.hotelapp.example"

        const val SCHEME_DYNAMIC_LINK = "dynamiclink.hotelapp.example"

        const val HOST_P7FY = "adjust.hotelapp.example"

        //https://app.adjust.com
        const val HOST_ADJUST = "app.adjust.com"

        //approhotel://
        const val SCHEME_APPRO_HOTEL = "approhotel"

        //https
        const val SCHEME_HTTPS = "https"
    }


    /**
     * Returns null either for an action with no branch or when a login-gated action finds the user
     * already signed in. The whole form is logged at error level first.
     */
    fun getIntentDeeplink(context: Context): Intent? {
        LogUtils.logE(this.toString())
        return when (action) {
            // Three action names share this branch. The hotel detail screen receives a
            // UserBookingRequest serialised to JSON under USER_BOOKING, always with the Hourly
            // booking type whatever the link contains.
            ACTION_HOTEL_GO2JOY, ACTION_HOTEL, ACTION_LAST_HOTEL -> {
                val userBooking = UserBookingRequest()
                userBooking.hotelSn = targetSn
                userBooking.bookingType = BookingType.Hourly
                Intent(context, HotelDetailActivity::class.java).putExtra(
                    "USER_BOOKING",
                    userBooking.toJson()
                )
            }

            ACTION_DIRECT_DISCOUNT -> {
                val hotelListData = HotelListData()
                // Direct discount and flash sale differ only in the filterPromotion value handed
                // to the hotel list filter: 2 here and 1 in the next branch.
                hotelListData.filter.filterPromotion = 2
                hotelListData.getIntentHotelList(context)
            }

            ACTION_FLASHSALE -> {
                val hotelListData = HotelListData()
                hotelListData.filter.filterPromotion = 1
                hotelListData.getIntentHotelList(context)
            }
            ACTION_DISTRICT -> {
                val hotelListData = HotelListData()
                // hotelListMode is assigned before districtSn is written, because the next line
                // sets the field on whatever mode instance hotelListMode then holds. An empty
                // title falls back to App.provinceName.
                hotelListData.hotelListMode = HotelListMode.Area
                hotelListData.hotelListMode.districtSn = targetSn.toInt()
                hotelListData.title = title.ifEmpty { App.provinceName }
                hotelListData.getIntentHotelList(context)
            }
            ACTION_BOOKING -> {
                LogUtils.logE("bookingSn:$targetSn")
                // targetSn is passed as a Long extra under BOOKING_SN.
                Intent(context, BookingActivity::class.java).putExtra(
                    "BOOKING_SN",
                    targetSn
                )
            }
            // Picks one of three list modes. A nonzero targetSn means a collection; otherwise,
            // provinceSn and districtSn both present mean an area; otherwise the list falls back
            // to NearYou and the missing values are reported to Crashlytics. Example: targetSn 0,
            // provinceSn 1 and districtSn null give NearYou.
            ACTION_HOTEL_LIST -> {
                val hotelListData = HotelListData()
                hotelListData.title = title.ifEmpty { App.provinceName }
                if (targetSn != 0L) {
                    hotelListData.hotelListMode = HotelListMode.Collection
                    hotelListData.hotelListMode.collectionForm = HotelCollectionForm().apply {
                        sn = this@DeeplinkForm.targetSn
                        // Unlike the hotelCollection branch, this path marks the collection form
                        // as coming from a mobile deep link.
                        fromDeeplinkMobile = true
                        title = this@DeeplinkForm.title.ifEmpty {
                            "HotelApp"
                        }
                    }
                } else {
                    if (provinceSn != null && districtSn != null) {
                        hotelListData.hotelListMode = HotelListMode.Area
                        hotelListData.hotelListMode.initArea(provinceSn,districtSn)
                    } else {
                        hotelListData.hotelListMode = HotelListMode.NearYou
                        FirebaseUtils.logCrashlytics(Exception("Province null DeepLink: provinceSn:$provinceSn,districtSn:$districtSn"))
                    }
                }
                // The explicit return leaves the function directly with the same value the branch
                // would otherwise yield.
                return hotelListData.getIntentHotelList(context)
            }
            // Both promotion actions open PromotionActivity at its CouponDetail destination, with
            // targetSn passed as PROMOTION_SN.
            ACTION_PROMOTION, ACTION_PROMOTION_SN -> Intent(context, PromotionActivity::class.java)
                .putExtra("PROMOTION_SN", targetSn)
                .putExtra("START_DESTINATION", "CouponDetail")

            // These four actions only open sign-up for a signed-out user. A signed-in user gets
            // null, so the link leads nowhere further.
            ACTION_TARGET_CODE, ACTION_SIGNUP, ACTION_BARCODE, ACTION_HOTEL_INTRODUCE -> {
                // sign up if not logged in
                if (!Utils.isLogin()) {
                    Intent(context, SignUpActivity::class.java)
                } else null
            }
            ACTION_HOTEL_FAVORITE -> {
                Intent(context, MyFavoriteActivity::class.java)
            }
            ACTION_INVITE_FRIEND -> {
                Intent(context, InviteFriendActivity::class.java)
            }
            ACTION_BOOKING_DETAIL -> {
                // The token comes from title, not targetSn, so a bookingDetail link must put its
                // token in the title field.
                Intent(context, BookingActivity::class.java).putExtra(
                    "BOOKING_TOKEN",
                    title
                )
            }
            // Builds the same Collection mode as the hotelList branch with a nonzero targetSn, but
            // without the fromDeeplinkMobile flag and without setting hotelListData.title.
            ACTION_HOTEL_COLLECTION -> {
                val collectionForm = HotelCollectionForm().apply {
                    sn = this@DeeplinkForm.targetSn
                    title = this@DeeplinkForm.title.ifEmpty { "HotelApp" }
                }
                val hotelListData = HotelListData()
                hotelListData.hotelListMode = HotelListMode.Collection
                hotelListData.hotelListMode.collectionForm = collectionForm
                hotelListData.getIntentHotelList(context)
            }
            ACTION_COUPON_LIST -> Intent(context, CouponActivity::class.java)
            // targetSn is passed here as GROUP_PROMOTION_SN rather than PROMOTION_SN, and an empty
            // title becomes "HotelApp".
            ACTION_PROMOTION_LIST -> Intent(context, PromotionActivity::class.java).apply {
                putExtra(
                    "START_DESTINATION",
                    "CouponList"
                )
                putExtra(
                    "TITLE_PROMOTION",
                    title.ifEmpty { "HotelApp" }
                )
                putExtra(
                    "GROUP_PROMOTION_SN",
                    targetSn
                )
            }
            // The action name is reused as a boolean extra key that marks the sign-in screen as
            // opened from an invite link. Signed-in users get null.
            ACTION_OPEN_APP_INVITE -> if (Utils.isLogin()) null else
                Intent(context, SignInActivity::class.java).apply { putExtra(ACTION_OPEN_APP_INVITE, true) }
            ACTION_MILEAGE_POINT -> Intent(context, PointActivity::class.java)

            ACTION_LOGIN -> {
                // Opens sign-in only for a signed-out user; otherwise the result is null.
                if (!Utils.isLogin()) Intent(context, SignInActivity::class.java)
                else null
            }
            else -> null
        }
    }
}
