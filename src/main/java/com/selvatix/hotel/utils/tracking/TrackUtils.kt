/*
 * Holds the analytics event names and the code that sends one user action or screen view to
 * Facebook, Firebase and Adjust. Callers pass either one of the string constants below, or, with
 * isTrackScreen set, the simple class name of an activity or fragment, which getEventCode turns
 * into a screen event name. trackEvents sends that name to FacebookUtils and FirebaseUtils. It
 * then works out an Adjust token, either the one given or one looked up through AdjustUtils by the
 * same name, and fires an Adjust event only when that token is non-empty. logPurchase starts with
 * a trackEvents call for a finished reservation, then adds a Facebook purchase and a Firebase
 * PURCHASE event with booking, hotel, amount and coupon details. The object holds only constants
 * and functions with no mutable state, so calls need no set order.
 */
package com.selvatix.hotel.utils.tracking

import android.content.Context
import android.os.Bundle

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.selvatix.hotel.App
import com.selvatix.hotel.activities.aboutus.AboutUsActivity
import com.selvatix.hotel.activities.coupon.CouponActivity
import com.selvatix.hotel.activities.hotellist.HotelListActivity
import com.selvatix.hotel.activities.introduction.IntroductionComposeActivity
import com.selvatix.hotel.activities.invitefriend.InviteFriendActivity
import com.selvatix.hotel.activities.language.LanguageActivity
import com.selvatix.hotel.activities.mybooking.MyBookingActivity
import com.selvatix.hotel.activities.myfavorite.MyFavoriteActivity
import com.selvatix.hotel.activities.myinstantbooking.MyInstantBookingActivity
import com.selvatix.hotel.activities.notification.NotificationActivity
import com.selvatix.hotel.activities.notificationsetting.NotificationSettingActivity
import com.selvatix.hotel.activities.point.PointActivity
import com.selvatix.hotel.activities.privacypolicy.PrivacyPolicyActivity
import com.selvatix.hotel.activities.profile.ProfileActivity
import com.selvatix.hotel.activities.profilesetting.ProfileSettingActivity
import com.selvatix.hotel.activities.qa.QAActivity
import com.selvatix.hotel.activities.rating.RatingActivity
import com.selvatix.hotel.activities.roomdetail.RoomDetailActivity
import com.selvatix.hotel.activities.search.SearchActivity
import com.selvatix.hotel.activities.selectarea.SelectAreaActivity
import com.selvatix.hotel.activities.signin.SignInActivity
import com.selvatix.hotel.activities.signup.SignUpActivity
import com.selvatix.hotel.activities.specialproductdetail.SpecialProductDetailActivity
import com.selvatix.hotel.activities.splash.SplashActivity
import com.selvatix.hotel.activities.stamp.StampActivity
import com.selvatix.hotel.activities.twondsplash.TwoNdSplashActivity
import com.selvatix.hotel.feature.booking.BookingActivity
import com.selvatix.hotel.feature.hotelinfo.HotelDetailActivity
import com.selvatix.hotel.feature.promotion.PromotionActivity
import com.selvatix.hotel.fragments.account.AccountFragment
import com.selvatix.hotel.fragments.foryou.ForYouFragment
import com.selvatix.hotel.fragments.home.HomeFragment
import com.selvatix.hotel.fragments.instantbooking.InstantBookingActivity
import com.selvatix.hotel.fragments.reward.RewardFragment
import com.selvatix.hotel.utils.extensions.LogUtils
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * A Kotlin object, so there is one shared instance holding constants and stateless functions. The
 * constant values, not their Kotlin names, are what reach the analytics calls. Changing a value
 * changes the event name every backend gets and the key passed to AdjustUtils.getCodeAdjust, while
 * renaming a constant only affects Kotlin callers. Constants are grouped by region, and most names
 * carry a letter prefix: S for screens, T for tabs, B for buttons, C for cards and P for popups. A
 * few sign-up and reservation names sit at the end.
 */
object TrackUtils {

    // region Splash
    // ***************************** Splash *****************************
    const val S0_1STSPLASH = "SSplash"
    /**
     * Splash screen names. getEventCode returns S0_1STSPLASH for SplashActivity and S2_2NDSPLASH
     * for TwoNdSplashActivity when trackEvents runs with isTrackScreen true, so both depend on
     * those classes keeping their simple names.
     */
    const val S2_2NDSPLASH = "S22ndSplash"
    // endregion

    // region Introduction
    // ***************************** Introduction *****************************
    const val S_1INTRODUCTION = "S1Introduction"
    // endregion

    // region Home
    // ***************************** Home *****************************
    const val S_3HOME_PAGE ="SHome"
    // endregion

    // region Notification
    const val S_4NOTIFICATION = "S4Notification"
    // endregion

    // region Search
    // ***************************** Search *****************************
    const val S_5SEARCH = "S5Search"

    // endregion

    // region SHotelList
    // ***************************** SHotelList *****************************
    const val SHOTELLIST ="SHotelList"

    // endregion

    // region Choose Areas
    // ***************************** ChooseAreas *****************************
    const val S_6CHOOSE_AREAS ="S6Chooseareas"

    // endregion

    // region Hotel Detail
    // ***************************** HotelDetail *****************************
    const val S9_HOTEL_DETAIL = "S9HotelDetail"
    // endregion

    // region S10 RoomType Detail
    // ***************************** RoomType Detail *****************************
    const val S10_ROOM_TYPE_DETAIL = "S10RoomtypeDetail"
    /**
     * getEventCode returns S10_ROOM_TYPE_DETAIL for RoomDetailActivity, but
     * S10_7_CHOOSE_PRODUCT_SCREEN has no branch there. It reaches the analytics calls only when a
     * caller passes it as codeName with isTrackScreen left false.
     */
    const val S10_7_CHOOSE_PRODUCT_SCREEN = "S10_7ChooseProductScreen"

    // endregion

    // region Booking Flow
    // ***************************** Booking Flow *****************************
    const val S11CONFIRM_INFORMATION = "S11ConfirmInformation"
    /**
     * The booking-flow screen names S11, S12 and S13 do not appear in getEventCode, so each has to
     * be passed directly as codeName. Passing a class name with isTrackScreen true will never
     * produce them.
     */
    const val S12CHOOSE_PAYMENT = "S12ChoosePayment"
    /**
     * S13BOOKING_SUCCESSFUL is a screen name, separate from MAKE_A_RESERVATION_SUCCESSFULLY, which
     * logPurchase sends. Logging one does not log the other, and each goes to AdjustUtils as its
     * own key.
     */
    const val S13BOOKING_SUCCESSFUL = "S13BookingSuccessful"

    // endregion

    // region S9_14 Product Detail
    // ***************************** Product Detail *****************************
    const val S9_14_PRODUCT_DETAIL_POPUP = "S9_14ProductDetailPopup"

    // endregion

    // region S9_21 Review Screen
    // ***************************** Review Screen *****************************
    const val S9_21_REVIEW_SCREEN = "S9_21ReviewScreen"

    // endregion

    // region For You
    // ***************************** For You *****************************
    const val S14_FOR_YOU = "S14Foryou"

    // endregion

    // region Instant Booking
    // ***************************** Instant Booking *****************************
    const val S15_INSTANT_BOOKING = "S15InstantBooking"

    // endregion

    // region Account
    // ***************************** Account *****************************
    const val S17_ACCOUNT = "S17Account"

    // endregion

    // region Edit Profile
    // ***************************** Edit Profile *****************************
    const val S17_3_EDIT_PROFILE_SCREEN = "B17_3EditProfileScreen"

    // endregion

    // region Profile Setting
    // ***************************** Profile Setting *****************************
    const val S17_5_PROFILE_SETTING_SCREEN = "S17_5ProfileSettingScreen"

    // endregion

    // region My Booking
    // ***************************** My Booking *****************************
    const val S17_7_MY_BOOKING_SCREEN = "S17_7MyBookingScreen"
    /**
     * getEventCode maps BookingActivity, not MyBookingActivity, to this booking detail name.
     * MyBookingActivity gets S17_7_MY_BOOKING_SCREEN just above.
     */
    const val S17_7_6_BOOKING_DETAIL_SCREEN = "S17_7_6BookingDetailScreen"

    // endregion

    // region MyInstantBooking
    // ***************************** MyInstantBooking *****************************
    const val S17_9_MY_INSTANT_BOOKING_SCREEN = "S17_9MyInstantBookingScreen"

    // endregion

    // region Reward
    // ***************************** Reward *****************************
    const val S16_REWARD = "S16Reward"

    // endregion

    // region Coupon
    // ***************************** Coupon *****************************
    const val S16_2_COUPON_SCREEN = "S16_2CouponScreen"

    // endregion

    // region Point
    // ***************************** Point *****************************
    const val S16_3_1_POINT_SCREEN = "S16_3_1PointScreen"

    // endregion

    // region Stamp
    // ***************************** Stamp *****************************
    const val S16_5_STAMP_SCREEN = "S16_5StampScreen"

    // endregion

    // region Invite Friend
    // ***************************** Invite Friend *****************************
    const val S16_7_INVITE_FRIEND_SCREEN = "S16_7InviteFriendScreen"

    // endregion

    // region Promotion Group
    // ***************************** Promotion Group *****************************
    const val S16_9_PROMOTION_GROUP_SCREEN = "S16_9PromotionGroupScreen"

    // endregion

    // region Promotion List Screen
    // ***************************** Promotion List Screen *****************************
    const val S16_10_PROMOTION_LIST_SCREEN = "S16_10PromotionListScreen"

    // endregion

    // region Promotion Detail Screen
    // ***************************** Promotion Detail Screen *****************************
    const val S16_10_2_PROMOTION_DETAIL_SCREEN = "SPromoDetail"

    // endregion

    // region Event List Screen
    // ***************************** Event List Screen *****************************
    const val S16_12_EVENT_LIST_SCREEN = "S16_12EventListScreen"

    // endregion

    // region Event Detail Screen
    // ***************************** Event Detail Screen *****************************
    const val S16_12_2_EVEN_DETAIL_SCREEN = "S16_12_2EvenDetailScreen"

    // endregion

    // region My Favorite
    // ***************************** My Favorite *****************************
    const val S17_11_MY_FAVORITE_SCREEN = "S17_11MyFavoriteScreen"

    // endregion

    // region Setting Language
    // ***************************** Setting Language *****************************
    const val S17_15_SETTING_LANGUAGE_SCREEN = "S17_15SettingLanguageScreen"

    // endregion

    // region Setting Notification
    // ***************************** Setting Notification *****************************
    const val S17_13_SETTING_NOTIFICATION_SCREEN = "S17_13SettingNotificationScreen"

    // endregion

    // region QA
    // ***************************** QA *****************************
    const val S17_17_QA_SCREEN = "S17_17QAScreen"

    // endregion

    // region Term Policy
    // ***************************** Term Policy *****************************
    const val S17_19_TERM_POLICY_SCREEN = "S17_19TermPolicyScreen"

    // endregion

    // region Contact Us
    // ***************************** Contact Us *****************************
    const val S17_21_CONTACT_US_SCREEN = "S17_21ContactUsScreen"

    // endregion

    // region Sign In
    // ***************************** Sign In *****************************
    const val S18SIGNIN = "S18Signin"

    // endregion

    // region Sign Up
    // ***************************** Sign Up *****************************
    const val S19SIGNUP = "S19SignUp"

    // endregion

    // region logEvents
    fun trackEvents(
        context: Context = App.instance.applicationContext,
        codeName: String?,
        isTrackScreen: Boolean = false,
        codeAdjust: String? = "",
        userBookingSn: Long? = null,
        appUserSn: Int = 0,
        logAdjustCallback:((String)->Unit)? = null
    ){
        // Defaults are evaluated on each call, so the application context from App.instance is
        // read only when the caller passes none. A null or empty codeName does nothing at all: no
        // SDK call, no Adjust event, no callback and no log line. This includes a null from
        // KClass.simpleName, which Kotlin returns for anonymous classes.
        if(!codeName.isNullOrEmpty()){
            // With isTrackScreen true, codeName is read as a bare class name and translated. For
            // example, HomeFragment::class.simpleName gives "HomeFragment", which becomes "SHome".
            // With false, the string is used as the event name itself, so a class name passed
            // without the flag is logged as the class name.
            val tempCodeName = if(isTrackScreen){
                getEventCode(codeName)
            } else {
                codeName
            }
            // Facebook and Firebase get the resolved name before any Adjust work, so they are
            // called even for names that have no Adjust token.
            FacebookUtils.logEvents(context,tempCodeName)
            FirebaseUtils.logEvents(context,tempCodeName)
            // An explicit codeAdjust wins. Null or "" (the default) makes
            // AdjustUtils.getCodeAdjust look up a token from the resolved event name, so the same
            // name that went to Facebook and Firebase also picks the Adjust event. In the else
            // branch codeAdjust is smart-cast to non-null because isNullOrEmpty returned false.
            val tempCodeAdjust = if(codeAdjust.isNullOrEmpty()) {
                AdjustUtils.getCodeAdjust(tempCodeName)
            } else{
                codeAdjust
            }

            // Adjust is skipped when no token results, so logAdjustCallback is not invoked for
            // such names either. The log line below still runs.
            if(tempCodeAdjust.isNotEmpty()){
                val adjustEvent = AdjustEvent(tempCodeAdjust)
                // 0 is the default and counts as no user, so an actual user serial of 0 is not
                // attached. Any other value, negatives included, is sent as its decimal string;
                // for example, 42 becomes "42". appUserSn only ever goes in as a callback
                // parameter.
                if(appUserSn!=0) {
                    adjustEvent.addCallbackParameter("appUserSn",appUserSn.toString())
                }
                // A booking serial is attached twice under the same key "bookingSn", once as a
                // callback parameter and once as a partner parameter. A null serial adds neither.
                userBookingSn?.let {
                    adjustEvent.addCallbackParameter("bookingSn",it.toString())
                    adjustEvent.addPartnerParameter("bookingSn",it.toString())
                }
                // Each call builds a fresh AdjustEvent, so parameters from one tracked action
                // never carry over into another.
                Adjust.trackEvent(adjustEvent)
                // Runs only after trackEvent. The callback receives the token that was actually
                // used, whether it came from codeAdjust or from the AdjustUtils lookup.
                logAdjustCallback?.invoke(tempCodeAdjust)
            }
            // Logged for every non-empty codeName, with or without an Adjust token. The token is
            // wrapped in quotes so an empty one shows as "": a name with no token logs SHome - ""
            // and one with token abc123 logs SHome - "abc123". "LogAdjust" is the second argument
            // to LogUtils.logE.
            LogUtils.logE("$tempCodeName - \"$tempCodeAdjust\"","LogAdjust")
        }
    }

    /**
     * Records a finished reservation in three fixed steps: the trackEvents call under
     * MAKE_A_RESERVATION_SUCCESSFULLY, a Facebook purchase, and a Firebase PURCHASE event. Every
     * detail is nullable. Null details are left out rather than sent as placeholders, except
     * totalPayment, which Facebook receives as 0 when it is missing.
     */
    fun logPurchase(
        context: Context,
        userBookingSn: Long?,
        hotelName: String?,
        totalPayment: Long?,
        couponSn: Long?
    ) {
        // isTrackScreen stays false, so the constant is used as the event name as it is.
        // codeAdjust stays "", so the Adjust token comes from AdjustUtils for that name. The
        // booking serial is attached as bookingSn, appUserSn stays 0 and is not sent, and the
        // caller's context is passed on, so the App context default is not used.
        trackEvents(context, codeName = MAKE_A_RESERVATION_SUCCESSFULLY, userBookingSn = userBookingSn)
        // The Facebook purchase needs a booking serial. When userBookingSn is null it is skipped,
        // but the Firebase event below is still sent. A missing totalPayment is sent to Facebook
        // as 0L.
        userBookingSn?.let {
            FacebookUtils.setEventPurchasedFacebook(context, it, totalPayment ?: 0L)
        }

        // getInstance is called with the caller's context on each purchase. This event is separate
        // from the FirebaseUtils.logEvents call made inside trackEvents, so one purchase makes
        // both calls.
        val firbaseAnalytics = FirebaseAnalytics.getInstance(context)
        // Keys are the Firebase ecommerce parameter names. Example: userBookingSn 1234, hotelName
        // null, totalPayment 500000 and couponSn 7 give transaction_id "1234", currency "VND",
        // value 500000 as a Long and coupon "7", with no affiliation key.
        val bundle  = Bundle().apply {
            userBookingSn?.let {
                putString("transaction_id",it.toString())
            }
            hotelName?.let {
                putString("affiliation", it.toString())
            }
            // The only field with no null check; every purchase is tagged with this currency,
            // whatever amount is passed.
            putString("currency", "VND")
            totalPayment?.let {
                // value is the one field stored with putLong; the others are strings. A null total
                // leaves the key out here, even though Facebook received 0 above.
                putLong("value", it)
            }
            couponSn?.let {
                putString("coupon", it.toString())
            }
        }
        // Sent even when every optional field was null, in which case the bundle holds only
        // currency.
        firbaseAnalytics.logEvent(FirebaseAnalytics.Event.PURCHASE, bundle)
    }

    /**
     * Turns the simple class name of a screen into its screen event name. It compares the name
     * exactly, case included, against each listed class's simpleName and ignores packages; the
     * first equal branch returns. Only trackEvents calls it, and only when isTrackScreen is true.
     */
    private fun getEventCode(eventName: String) : String{
        when(eventName){
            // Splash Activity
            SplashActivity::class.simpleName -> {
                return S0_1STSPLASH
            }
            // Two Nd Splash Activity
            TwoNdSplashActivity::class.simpleName -> {
                return S2_2NDSPLASH
            }
            // Home Fragment
            HomeFragment::class.simpleName -> {
                // Fragments match the same way as activities: HomeFragment, ForYouFragment,
                // AccountFragment and RewardFragment each get their own screen name.
                return S_3HOME_PAGE
            }
            // Notification Activity
            NotificationActivity::class.simpleName -> {
                return S_4NOTIFICATION
            }
            // Search Activity
            SearchActivity::class.simpleName -> {
                return S_5SEARCH
            }
            // HotelList Activity
            HotelListActivity::class.simpleName -> {
                return SHOTELLIST
            }
            // Select Area Activity
            SelectAreaActivity::class.simpleName -> {
                return S_6CHOOSE_AREAS
            }
            // HotelDetail Activity
            HotelDetailActivity::class.simpleName -> {
                return S9_HOTEL_DETAIL
            }
            // RoomDetail Activity
            RoomDetailActivity::class.simpleName -> {
                return S10_ROOM_TYPE_DETAIL
            }
            // Special Product Detail Activity
            SpecialProductDetailActivity::class.simpleName -> {
                return S9_14_PRODUCT_DETAIL_POPUP
            }
            // Rating Activity
            RatingActivity::class.simpleName -> {
                return S9_21_REVIEW_SCREEN
            }
            // For You Fragment
            ForYouFragment::class.simpleName -> {
                return S14_FOR_YOU
            }
            // Instant Booking Activity
            InstantBookingActivity::class.simpleName -> {
                // InstantBookingActivity is imported from the fragments package, but it is matched
                // by its simple name like any other class.
                return S15_INSTANT_BOOKING
            }
            // Account Fragment
            AccountFragment::class.simpleName -> {
                return S17_ACCOUNT
            }
            // Profile Activity
            ProfileActivity::class.simpleName -> {
                // ProfileActivity maps to the edit-profile screen name, whose value starts with
                // B17_3, while ProfileSettingActivity below maps to S17_5.
                return S17_3_EDIT_PROFILE_SCREEN
            }
            // ProfileSetting Activity
            ProfileSettingActivity::class.simpleName -> {
                return S17_5_PROFILE_SETTING_SCREEN
            }
            // MyBooking Activity
            MyBookingActivity::class.simpleName -> {
                return S17_7_MY_BOOKING_SCREEN
            }
            // Booking Activity
            BookingActivity::class.simpleName -> {
                // BookingActivity maps to the booking detail screen under My Booking, not to any
                // booking-flow step.
                return S17_7_6_BOOKING_DETAIL_SCREEN
            }
            // MyInstantBooking Activity
            MyInstantBookingActivity::class.simpleName -> {
                return S17_9_MY_INSTANT_BOOKING_SCREEN
            }
            // MyFavorite Activity
            MyFavoriteActivity::class.simpleName -> {
                return S17_11_MY_FAVORITE_SCREEN
            }
            // Language Activity
            LanguageActivity::class.simpleName -> {
                return S17_15_SETTING_LANGUAGE_SCREEN
            }
            // NotificationSetting Activity
            NotificationSettingActivity::class.simpleName -> {
                return S17_13_SETTING_NOTIFICATION_SCREEN
            }
            // QA Activity
            QAActivity::class.simpleName -> {
                return S17_17_QA_SCREEN
            }
            // Contact Us Activity
            AboutUsActivity::class.simpleName -> {
                // AboutUsActivity is logged as the contact-us screen, and PrivacyPolicyActivity
                // below as the terms-and-policy screen.
                return S17_21_CONTACT_US_SCREEN
            }
            // Term Policy Activity
            PrivacyPolicyActivity::class.simpleName -> {
                return S17_19_TERM_POLICY_SCREEN
            }
            // Reward Fragment
            RewardFragment::class.simpleName -> {
                return S16_REWARD
            }
            // Coupon Activity
            CouponActivity::class.simpleName -> {
                return S16_2_COUPON_SCREEN
            }
            // Point Activity
            PointActivity::class.simpleName -> {
                return S16_3_1_POINT_SCREEN
            }
            // Stamp Activity
            StampActivity::class.simpleName -> {
                return S16_5_STAMP_SCREEN
            }
            // PromotionGroup Activity
            PromotionActivity::class.simpleName -> {
                // PromotionActivity maps only to the promotion group screen. The promotion list,
                // promotion detail, event list and event detail names have no branch here and have
                // to be passed directly.
                return S16_9_PROMOTION_GROUP_SCREEN
            }
            // SignIn Activity
            SignInActivity::class.simpleName -> {
                return S18SIGNIN
            }
            // SignUp Activity
            SignUpActivity::class.simpleName -> {
                return S19SIGNUP
            }
            // Introduction Compose Activity
            IntroductionComposeActivity::class.simpleName -> {
                // The introduction screen is matched through IntroductionComposeActivity.
                return S_1INTRODUCTION
            }
            // Invite Friend Activity
            InviteFriendActivity::class.simpleName -> {
                return S16_7_INVITE_FRIEND_SCREEN
            }
            else -> {
                // Any name not listed above, including classes that do not track themselves as
                // screens, gives an empty string.
                return ""
            }
        }
    }

    // endregion

    // region TAB
    // ***************************** Tab Home *****************************
    const val T3_25FOR_YOU_TAB = "T3_25Foryoutab"
    /**
     * getEventCode never returns tab names; callers pass them directly as codeName, and they reach
     * AdjustUtils like any other name. The T3 names are the home bottom tabs.
     */
    const val T3_26INSTANT_BOOKING_TAB = "T3_26Instantbookingtab"
    const val T3_27REWARD_TAB = "T3_27Rewardtab"
    const val T3_28ACCOUNT_TAB = "T3_28Accounttab"
    // ***************************** Tab Notification *****************************
    const val T4_1ALL_NOTIFICATION_TAB = "T4_1AllNotificationtab"
    /**
     * Notification list tabs, one per category: all, booking, promotion and others.
     */
    const val T4_2BOOKING_NOTI_TAB = "T4_2BookingNotitab"
    const val T4_3PROMOTION_NOTI_TAB = "T4_3PromotionNotitab"
    const val T4_4OTHERS_NOTI_TAB = "T4_4OthersNotitab"

    /**
     * Tabs on the product list popup, the coupon screen and the point screen, followed by the T5_2
     * search result choice.
     */
    const val T9_16_2_FIRST_TAB_PRODUCT_LIST = "T9_16_2FirstTabProductList"
    const val T16_2_1_COUPON_AVAILABLE_TAB = "T16_2_1CouponAvailableTab"
    const val T16_2_2_COUPON_HISTORY_TAB = "T16_2_2CouponHistoryTab"
    const val T16_3_2_POINT_HISTORY_TAB = "T16_3_2PointHistoryTab"
    const val T16_3_3_POINT_HOTEL_SUGGESTION_TAB = "T16_3_3PointHotelSuggestionTab"
    const val T16_3_4_REWARD_ON_POINT_TAB = "T16_3_4RewardOnPointTab"
    const val T5_2CHOOSE_HOTEL_RESULT = "T5_2Choosehotelresult"

    // endregion

    // region BUTTON
    const val B0_2_1ALLOW_ACCESS_BUTTON = "B0_2_1Allowaccessbutton"
    /**
     * Names are sent as they are and used as lookup keys, so anything keyed on them must match the
     * value string exactly, spelling and case included.
     */
    const val B0_2_2DENY_ACCESS_BUTTON = "B0_2_2Denyaccessbutton"
    const val B0_3_1SELECT_AREA_BUTTON = "B0_3_1Selectareabutton"
    const val B0_3_2CHANGE_SETTING_BUTTON = "B0_3_2Changesettingbutton"
    const val B0_4_1PROCVIN_SELECTED = "B0_4_1Procvinselected"

    // ***************************** 2ndSplash *****************************
    const val B1_1NEXT_BUTTON = "B1_1Nextbutton"
    /**
     * Buttons on the second splash screen, including the shortcut into sign-in.
     */
    const val B1_3START_BUTTON = "B1_3Startbutton"
    const val B1_4SIGNIN_NOW_BUTTON = "B1_4Signinnowbutton"
    // ***************************** Introduction *****************************
    const val B2_1SKIP_BUTTON = "B2_1Skipbutton"
    const val B2_2SEE_MORE_BUTTON = "B2_2Seemorebutton"
    // ***************************** Home *****************************
    const val B3_2_1SUBMIT_BUTTON = "B3_2_1Submitbutton"
    /**
     * Home screen buttons and icons. trackEvents carries no generic parameter besides the two
     * serials, so each icon or choice needs its own name to be told apart in reports.
     */
    const val B3_3NOTIFICATION_BUTTON = "B3_3Notificationbutton"
    const val B3_4SEARCH_BUTTON  = "B3_4Searchbutton"
    const val B3_5CHOOSE_AREA_BUTTON  = "B3_5Chooseareabutton"
    const val B3_6NEAR_YOU_ICON  = "B3_6Nearyouicon"
    const val B3_7HOURLY_ICON  = "B3_7Hourlyicon"
    const val B3_8OVERNIGHT_ICON  = "B3_8Overnighticon"
    const val B3_9DAILY_ICON  = "B3_9Dailyicon"
    const val B3_10LAST_AREA_ICON  = "B3_10Lastareaicon"
    const val B3_11OTHER_ICONS  = "B3_11Othericons"
    const val B3_16HOTEL_VIEW_ALL_BUTTON  = "B3_16HotelViewallbutton"
    const val B3_19PROMOTION_VIEW_ALL_BUTTON  = "B3_19PromotionViewallbutton"
    const val B3_22ARTICLE_VIEW_ALL_BUTTON  = "B3_22ArticleViewallbutton"
    const val B3_24CLOSE_RECENT_BOOKING_CARD  = "B3_24Closerecentbookingcard"
    const val B3_29Allicon  = "B3_29Allicon"
    // ***************************** Notification *****************************
    const val B4_5MARK_ALL_AS_READBUTTON = "B4_5Markallasreadbutton"
    const val B4_6DELETE_ALL_BUTTON = "B4_6Deleteallbutton"
    const val B4_10DELETE_A_NOTI_BUTTON = "B4_10Deleteanotibutton"
    const val B4_11MARKAS_READ_A_NOTI_BUTTON = "B4_11Markasreadanotibutton"
    // ***************************** Search *****************************
    const val B5_1CLOSE_SEARCH_BUTTON = "B5_1Closesearchbutton"
    const val B5_9HASH_TAG_KEYWORD = "B5_9Hashtagkeyword"
    const val B5_13DELETE_RESULT_RECENT = "B5_13Deleteresultrecent"
    // ***************************** Change Areas *****************************
    const val B6_1NEAR_YOU_BUTTON = "B6_1Nearyoubutton"
    const val B6_2REQUEST_OPEN_BUTTON = "B6_2Requestopenbutton"
    const val B6_3_1ALL_DISTRICT = "B6_3_1AllDistrict"

    // ***************************** HotelList *****************************
    const val B7_1SELECT_DATE_ON_LIST  = "B7_1SelectDateOnList"
    /**
     * Numbers nest. The B7_13_x names are options under the B7_13 filter group, and the B7_15_x
     * names are sort orders under B7_14, matching P7_13FILTER_POPUP and P7_15SORT_POPUP further
     * down.
     */
    const val B7_1_1CHOOSE_HOURLY_ON_LIST  = "B7_1_1ChooseHourlyOnList"
    const val B7_1_2CHOOSE_OVERNIGHT_ON_LIST  = "B7_1_2ChooseOvernightOnList"
    const val B7_1_3CHOOSE_DAILY_ON_LIST  = "B7_1_3ChooseDailyOnList"
    const val B7_2ALL_PROGRAM_ON_LIST  = "B7_2AllProgramOnList"
    const val B7_3FLASHSALE_ON_LIST  = "B7_3FlashsaleOnList"
    const val B7_4SPECIAL_OFFER_ON_LIST  = "B7_4SpecialOfferOnList"
    const val B7_5PROMOTION_ON_LIST  = "B7_5PromotionOnList"
    const val B7_6HOT_ON_LIST  = "B7_6HotOnList"
    const val B7_7NEW_ON_LIST  = "B7_7NewOnList"
    const val B7_8STAMP_ON_LIST  = "B7_8StampOnList"
    const val B7_9360IMAGE_ON_LIST  = "B7_9360imageOnList"
    const val B7_10AMENITIES_ON_LIST  = "B7_10AmenitiesOnList"
    const val B7_11SELECT_HOTEL_CARD_ON_LIST  = "B7_11SelectHotelCardOnList"
    const val B7_12SELECT_FILTER_ON_LIST  = "B7_12SelectFilterOnList"
    const val B7_13_1FILTER_PAYMENT_DEFAULT  = "B7_13_1FilterPaymentDefault"
    const val B7_13_2FILTER_PAY_AT_HOTEL  = "B7_13_2FilterPayAtHotel"
    const val B7_13_3FILTER_PAY_IN_ADVANCE  = "B7_13_3FilterPayInAdvance"
    const val B7_13_4FILTER_PRICE_RANGE  = "B7_13_4FilterPriceRange"
    const val B7_13_5FILTER_BED_DEFAULT  = "B7_13_5FilterBedDefault"
    const val B7_13_6FILTER_BED_SINGLE  = "B7_13_6FilterBedSingle"
    const val B7_13_7FILTER_BED_DOUBLE  = "B7_13_7FilterBedDouble"
    const val B7_13_8FILTER_BED_TWIN  = "B7_13_8FilterBedTwin"
    const val B7_13_9FILTER_BED_TRIPLE  = "B7_13_9FilterBedTriple"
    const val B7_13_10FILTER_BED_2_DOUBLE  = "B7_13_10FilterBed2Double"
    const val B7_13_11FILTER_VIEW_DEFAULT  = "B7_13_11FilterViewDefault"
    const val B7_13_12FILTER_VIEW_WINDOW  = "B7_13_12FilterViewWindow"
    const val B7_13_13FILTER_VIEW_BALCONY  = "B7_13_13FilterViewBalcony"
    const val B7_13_14FILTER_VIEW_CITY  = "B7_13_14FilterViewCity"
    const val B7_13_15FILTER_VIEW_GARDEN  = "B7_13_15FilterViewGarden"
    const val B7_13_16FILTER_VIEW_POOL  = "B7_13_16FilterViewPool"
    const val B7_13_17FILTER_FACILITY_DEFAULT  = "B7_13_17FilterFacilityDefault"
    const val B7_13_18FILTER_FACILITY_NAME  = "B7_13_18FilterFacilityName"
    const val B7_14SELECT_SORT_ON_LIST  = "B7_14SelectSortOnList"
    const val B7_15_1SORT_BY_DISTANCE  = "B7_15_1SortByDistance"
    const val B7_15_2SORT_BY_PRICE_INCREASING  = "B7_15_2SortByPriceIncreasing"
    const val B7_15_3SORT_BY_PRICE_DECREASING  = "B7_15_3SortByPriceDecreasing"
    const val B7_15_4SORT_BY_RATING_REVIEW  = "B7_15_4SortByRatingReview"
    const val B7_16SELECT_MAP_ON_LIST  = "B7_16SelectMapOnList"

    // ***************************** Map *****************************
    const val B8_5ALLBOOKINGTYPEONMAP = "B8_5AllBookingTypeOnMap"
    /**
     * Booking-type filters on the map view, with B8_5 covering all types.
     */
    const val B8_6SORTHOURLYONMAP = "B8_6SortHourlyOnMap"
    const val B8_7SORTOVERNIGHTONMAP = "B8_7SortOvernightOnMap"
    const val B8_8SORTDAILYONMAP = "B8_8SortDailyOnMap"
    // ***************************** HotelDetail *****************************
    const val B9_1_HOTEL_FAVORITE  = "B9_1HotelFavorite"
    /**
     * Hotel detail actions. The B9_10 names pair a booking type (odd suffix) with its time choice
     * (even suffix): 1 and 2 hourly, 3 and 4 overnight, 5 and 6 daily.
     */
    const val B9_2_SHARE_HOTEL  = "B9_2ShareHotel"
    const val B9_6_SELECT_360_IMAGE  = "B9_6Select360Image"
    const val B9_7_VIEW_MAP_BUTTON  = "B9_7Viewmapbutton"
    const val B9_8_SIGN_IN_ON_HOTEL_DETAIL  = "B9_8SignInOnHotelDetail"
    const val B9_9_SELECT_DATE_ON_HOTEL_DETAIL  = "B9_9SelectDateOnHotelDetail"
    const val B9_10_1_HOURLY_ON_HOTEL_DETAIL  = "B9_10_1HourlyOnHotelDetail"
    const val B9_10_3_OVERNIGHT_ON_HOTEL_DETAIL  = "B9_10_3OvernightOnHotelDetail"
    const val B9_10_5_DAILY_ON_HOTEL_DETAIL  = "B9_10_5DailyOnHotelDetail"
    const val B9_10_2_TIME_OF_HOURLY  = "B9_10_2TimeofHourly"
    const val B9_10_4_TIME_OF_OVERNIGHT  = "B9_10_4TimeofOvernight"
    const val B9_10_6_TIME_OF_DAILY  = "B9_10_6TimeofDaily"
    const val B9_15_VIEW_ALL_PRODUCT  = "B9_15ViewAllProduct"
    const val B9_19_LIKE_REVIEW_ON_HOTEL_DETAIL  = "B9_19LikeReviewOnHotelDetail"
    const val B9_20_VIEW_ALL_REVIEW  = "B9_20ViewAllReview"
    const val B9_21_1_EDIT_REVIEW_BUTTON  = "B9_21_1EditReviewButton"
    // ***************************** RoomTypeDetail *****************************
    const val B10_1_SELECT_ROOM_NORMAL_IMAGE  = "B10_1SelectRoomNormalImage"
    /**
     * Room type detail actions, including the guest-or-sign-in choice and the overlap and
     * pay-in-advance confirmations shown by the P10 popups.
     */
    const val B10_5_SELECT_ROOM_360_IMAGE  = "B10_5SelectRoom360Image"
    const val B10_6_SELECT_PRODUCT_BUTTON  = "B10_6SelectProductButton"
    const val B10_7_1_CONFIRM_PRODUCT_BUTTON  = "B10_7_1ConfirmProductButton"
    const val B10_8_BOOKING_NOW_BUTTON  = "B10_8BookingNowButton"
    const val B10_9_1_SIGN_IN_ROOM_TYPE_BUTTON  = "B10_9_1SignInRoomtypeButton"
    const val B10_9_2_BOOK_AS_GUEST_BUTTON  = "B10_9_2BookAsGuestButton"
    const val B10_10_1_CONFIRM_OVERLAP_BOOKING  = "B10_10_1ConfirmOverlapBooking"
    const val B10_10_2_CANCEL_OVERLAP_BOOKING  = "B10_10_2CancelOverlapBooking"
    const val B10_11_1_OK_PAY_IN_ADVANCE  = "B10_11_1OKPayInAdvance"
    const val B10_11_2_CANCEL_PAY_IN_ADVANCE  = "B10_11_2CancelPayInAdvance"
    // ***************************** Confirm Information  *****************************
    const val B11_1NEXT_CONFIRM_BUTTON  = "B11_1NextConfirmButton"
    // ***************************** Choose Payment  *****************************
    const val B12_1SIGN_IN_ON_CHOOSE_PAYMENT  = "B12_1SigninOnChoosePayment"
    /**
     * Each payment method from B12_7_1 to B12_7_7 has its own name, so per-method counts need no
     * extra parameter. B12_7_8 is the confirm step inside the same payment method popup.
     */
    const val B12_2SELECT_COUPON  = "B12_2SelectCoupon"
    const val B12_3_1TICK_COUPON  = "B12_3_1TickCoupon"
    const val B12_3_2SAVE_COUPON  = "B12_3_2SaveCoupon"
    const val B12_3_3CONFIRM_COUPON  = "B12_3_3ConfirmCoupon"
    const val B12_3_3_1SAVE_COUPON_ON_BOOKING  = "B12_3_3_1SaveCoupononBooking"
    const val B12_4REDEEM_STAMP  = "B12_4RedeemStamp"
    const val B12_5REDEEM_POINT  = "B12_5RedeemPoint"
    const val B12_6SELECT_PAYMENT_METHOD  = "B12_6SelectPaymentMethod"
    const val B12_7_1PAY_AT_HOTEL  = "B12_7_1PayAtHotel"
    const val B12_7_2ATM_CARD  = "B12_7_2ATMCard"
    const val B12_7_3CREDIT_CARD  = "B12_7_3CreditCard"
    const val B12_7_4PAY_AT_STORE_PAYOO  = "B12_7_4PayAtStorePayoo"
    const val B12_7_5MOMO_EWALLET  = "B12_7_5MomoEwallet"
    const val B12_7_6ZALOPAY_EWALLET = "B12_7_6ZalopayEwallet"
    const val B12_7_7SHOPEEPAY_EWALLET = "B12_7_7ShopeepayEwallet"
    const val B12_7_8CONFIRM_PAYMENT  = "B12_7_8ConfirmPayment"
    const val B12_8CONFIRM_BOOKING = "B12_8ConfirmBooking"
    const val B12_9_1BOOKING_OTHER_ROOM = "B12_9_1BookingOtherRoom"
    // ***************************** Booking Successful  *****************************
    const val B13_1BOOKING_DETAIL_BUTTON  = "B13_1BookingDetailButton"
    // ***************************** For You  *****************************
    const val B14_1_SIGN_IN_SIGN_UP_ON_FOR_YOU  = "B14_1SignInSignUpOnForyou"
    // ***************************** Instant Booking  *****************************
    const val B15_1_HOURLY_INSTANT  = "B15_1HourlyInstant"
    /**
     * Instant booking actions for the hourly and overnight types and for adding or changing an
     * instant booking.
     */
    const val B15_2_OVERNIGHT_INSTANT  = "B15_2OvernightInstant"
    const val B15_3_BOOKING_NOW_INSTANT  = "B15_3BookingNowInstant"
    const val B15_4_CHANGE_BOOKING_INSTANT  = "B15_4ChangeBookingInstant"
    const val B15_5_ADD_INSTANT_BOOKING  = "B15_5AddInstantBooking"
    const val B15_6_1_BOOKING_INSTANT_DETAIL  = "B15_6_1BookingInstantDetail"
    // ***************************** Reward  *****************************
    const val B16_0_SIGN_IN_SIGN_UP_ON_REWARD  = "B16_0SignInSignUpOnReward"
    /**
     * Reward tab actions across coupons, points, stamps, invites, promotions and events.
     */
    const val B16_1_COUPON_REWARD_BUTTON  = "B16_1CouponRewardButton"
    const val B16_2_3_REDEEM_VOUCHER_ON_COUPON  = "B16_2_3RedeemVoucherOnCoupon"
    const val B16_2_5_USE_COUPON_BUTTON  = "B16_2_5UseCouponButton"
    const val B16_3_POINT_REWARD_BUTTON  = "B16_3PointRewardButton"
    const val B16_4_STAMP_REWARD_BUTTON  = "B16_4StampRewardButton"
    const val B16_5_2_VIEW_HOTEL_STAMP_CARD  = "B16_5_2ViewHotelStampCard"
    const val B16_5_2_1_REDEEM_ON_STAMP  = "B16_5_2_1RedeemOnStamp"
    const val B16_6_INVITE_FRIEND_ON_REWARD  = "B16_6InviteFriendOnReward"
    const val B16_7_1_1_INVITE_BY_SMS  = "B16_7_1_1InviteBySms"
    const val B16_7_1_2_INVITE_BY_SOCIAL  = "B16_7_1_2InviteBySocial"
    const val B16_7_2_EARN_NOW_BUTTON  = "B16_7_2EarnNowButton"
    const val B16_7_3_INVITE_HISTORY_BUTTON  = "B16_7_3InviteHistoryButton"
    const val B16_8_PROMOTION_ON_REWARD  = "B16_8PromotionOnReward"
    const val B16_10_2_1_SAVE_PROMOTION_BUTTON  = "B16_10_2_1SavePromotionButton"
    const val B16_10_2_2_VIEW_HOTEL_PROMOTION_BUTTON  = "B16_10_2_2ViewHotelPromotionButton"
    const val B16_11_EVENT_ON_REWARD  = "B16_11EventOnReward"
    const val B16_12_2_1_JOIN_EVENT_BUTTON  = "B16_12_2_1JoinEventButton"
    const val B16_12_2_2_VIEW_HOTEL_EVENT_BUTTON  = "B16_12_2_2ViewHotelEventButton"
    const val B16_13_REWARD_PROGRAM  = "B16_13RewardProgram"
    const val B16_14_REDEEM_VOUCHER_CODE  = "B16_14RedeemVoucherCode"
    // ***************************** Account  *****************************
    const val B17_1_SIGN_IN_SIGN_UP_ON_ACCOUNT  = "B17_1SignInSignUpOnAccount"
    /**
     * Account actions. The B17_7_x names come from the booking list, and the B17_7_6_x names from
     * the booking detail opened from it.
     */
    const val B17_2_EDIT_PROFILE_BUTTON  = "B17_2EditProfileButton"
    const val B17_4_PROFILE_SETTING_BUTTON  = "B17_4ProfileSettingButton"
    const val B17_5_1_CHANGE_PASSWORD_BUTTON  = "B17_5_1ChangePasswordButton"
    const val B17_5_2_SIGN_OUT_BUTTON  = "B17_5_2SignOutButton"
    const val B17_6_SELECT_MY_BOOKING  = "B17_6SelectMyBooking"
    const val B17_7_2_CLICK_DELETE_BOOKING  = "B17_7_2ClickDeleteBooking"
    const val B17_7_3_CLICK_REPORT_ISSUE_BOOKING  = "B17_7_3ClickReportIssueBooking"
    const val B17_7_4_CLICK_QR_CHECK_IN_ON_LIST  = "B17_7_4ClickQRCheckinOnList"
    const val B17_7_5_CLICK_RATING_ON_LIST  = "B17_7_5ClickRatingOnList"
    const val B17_7_6_1_CLICK_DELETE_BOOKING_DETAIL  = "B17_7_6_1ClickDeleteBookingDetail"
    const val B17_7_6_2_CLICK_REPORT_ISSUE_BOOKING_DETAIL  = "B17_7_6_2ClickReportIssueBookingDetail"
    const val B17_7_6_3_CLICK_QR_CHECK_IN_ON_DETAIL  = "B17_7_6_3ClickQRCheckinOnDetail"
    const val B17_7_6_4_CLICK_RATING_ON_DETAIL  = "B17_7_6_4ClickRatingOnDetail"
    const val B17_7_6_5_CLICK_CANCEL_ON_DETAIL  = "B17_7_6_5ClickCancelOnDetail"
    const val B17_7_6_6_CLICK_CANCEL_POLICY_ON_DETAIL  = "B17_7_6_6ClickCancelPolicyOnDetail"
    const val B17_8_SELECT_MY_INSTANT_BOOKING  = "B17_8SelectMyInstantBooking"
    const val B17_9_2_1_SELECT_HOTEL_NAME  = "B17_9_2_1SelectHotelName"
    const val B17_9_2_2_SELECT_ROOM_NAME  = "B17_9_2_2SelectRoomName"
    const val B17_9_2_3_OK_ROOM_NAME  = "B17_9_2_3OKRoomName"
    const val B17_10_SELECT_MY_FAVORITE  = "B17_10SelectMyFavorite"
    const val B17_12_SELECT_SETTING_NOTIFICATION  = "B17_12SelectSettingNotification"
    const val B17_14_SELECT_SETTING_LANGUAGE  = "B17_14SelectSettingLanguage"
    const val B17_16_SELECT_QA  = "B17_16SelectQA"
    const val B17_17_1_SELECT_WRITE_A_QUESTION  = "B17_17_1SelectWriteAQuestion"
    const val B17_18_SELECT_TERM_POLICY  = "B17_18SelectTermPolicy"
    const val B17_20_SELECT_CONTACT_US  = "B17_20SelectContactUs"

    // ***************************** Sign InButton  *****************************
    const val B18_1SIGNINBYMOBILE = "B18_1SigninByMobile"
    /**
     * Sign-in method choices and the switch to sign-up. B19_5 below is the reverse switch from
     * sign-up.
     */
    const val B18_2SIGNINBYEMAIL = "B18_2SigninByEmail"
    const val B18_3SELECTSIGNIN = "B18_3SelectSignin"
    const val B18_4SIGNINBYFACEBOOK = "B18_4SigninByFacebook"
    const val B18_5SIGNINBYGMAIL = "B18_5SigninByGmail"
    const val B18_7SELECTSIGNUPNOW = "B18_7SelectSignupNow"

    // ***************************** Sign UpButton  *****************************

    const val B19_5SELECTSIGNINNOW = "B19_5SelectSigninNow"

    // endregion

    // region CARD
    // ***************************** First Splash *****************************
    const val C1_2SWIFT_INTRODUCTION_CARD  = "C1_2SwiftIntroductioncard"
    // ***************************** Home *****************************
    const val C3_12SELECT_BANNER_CARD  = "C3_12SelectBannercard"
    /**
     * Card names separate selecting a card (Select) from swiping through cards (Swift) in each
     * home carousel.
     */
    const val C3_13SWIFT_BANNER_CARD  = "C3_13SwiftBannercard"
    const val C3_14SELECT_HOTEL_CARD  = "C3_14SelectHotelcard"
    const val C3_15SWIFT_HOTEL_CARD  = "C3_15Swifthotelcard"
    const val C3_17SELECT_PROMOTION_CARD  = "C3_17SelectPromotioncard"
    const val C3_18SWIFT_PROMOTION_CARD  = "C3_18Swiftpromotioncard"
    const val C3_20SELECT_ARTICLE_CARD  = "C3_20SelectArticlecard"
    const val C3_21SWIFT_ARTICLE_CARD  = "C3_21SwiftArticlecard"
    const val C3_23RECENT_BOOKING_CARD  = "C3_23Recentbookingcard"
    // Popup
    const val C3_1_1SELECT_ADVERTISING_POPUP  = "C3_1_1SelectAdvertisingpopup"
    /**
     * This close action carries a B prefix although it sits with the cards; it pairs with C3_1_1
     * above for the advertising popup P3_1.
     */
    const val B3_1_2CLOSE_ADVERTISING_POPUP  = "B3_1_2CloseAdvertisingpopup"
    // ***************************** Notification *****************************
    const val C4_7SELECT_BOOKING_NOTI_CARD  = "C4_7Selectbookingnoticard"
    /**
     * Notification cards, one per category, matching the notification tabs above.
     */
    const val C4_8SELECT_PROMOTION_NOTI_CARD  = "C4_8Selectpromotionnoticard"
    const val C4_9SELECT_OTHERS_NOTI_CARD  = "C4_9Selectothersnoticard"
    // ***************************** Choose Area  *****************************
    const val C5_10DESTINATIONS_CARD  = "C5_10Destinationscard"
    // ***************************** Hotel Detail  *****************************
    const val C9_3_SELECT_NORMAL_IMAGE  = "C9_3SelectNormalImage"
    /**
     * Hotel detail cards and image galleries. C9_22 and C9_23 cover the suggestion list.
     */
    const val C9_4_1_SWIFT_NORMAL_IMAGE_DETAIL  = "C9_4_1SwiftNormalImageDetail"
    const val C9_5_SWIFT_NORMAL_IMAGE  = "C9_5SwiftNormalImage"
    const val C9_11_ROOM_TYPE_CARD  = "C9_11RoomtypeCard"
    const val C9_12_SELECT_PRODUCT_CARD  = "C9_12SelectProductCard"
    const val C9_13_SWIFT_PRODUCT_CARD  = "C9_13SwiftProductCard"
    const val C9_16_1_SELECT_PRODUCTON_LIST  = "C9_16_1SelectProductonList"
    const val C9_16_4_SWIFT_PRODUCTON_LIST  = "C9_16_4SwiftProductonList"
    const val C9_17_SELECT_REVIEW_CARD  = "C9_17SelectReviewCard"
    const val C9_18_SWIFT_REVIEW_CARD  = "C9_18SwiftReviewCard"
    const val C9_22_SELECT_HOTEL_SUGGESTION_1  = "C9_22SelectHotelSuggestion1"
    const val C9_23_SWIFT_HOTEL_SUGGESTION_1  = "C9_23SwiftHotelSuggestion1"
    // ***************************** Room Detail  *****************************
    const val C10_2_1_SWIFT_ROOM_NORMAL_IMAGE_DETAIL  = "C10_2_1SwiftRoomNormalImageDetail"
    /**
     * Room image gallery cards, matching the hotel gallery names above.
     */
    const val C10_4_SWIFT_ROOM_NORMAL_IMAGE  = "C10_4SwiftRoomNormalImage"
    // ***************************** Booking Successful  *****************************
    const val C13_2ADDITION_HOUR_AFTER_BOOK  = "C13_2AdditionHourAfterBook"
    /**
     * Cards shown after a successful booking.
     */
    const val C13_3GIFT_HOTEL_AFTER_BOOK  = "C13_3GiftHotelAfterBook"
    // ***************************** For You  *****************************
    const val C14_2_SELECT_HOTEL_CARD  = "C14_2SelectHotelCard"
    // ***************************** Reward  *****************************
    const val C16_2_4_VIEW_PROMOTION_ON_COUPON  = "C16_2_4ViewPromotionOnCoupon"
    /**
     * Reward cards for coupons, points, stamps, promotions and events.
     */
    const val C16_3_5_SELECT_HOTEL_SUGGESTION_CARD  = "C16_3_5SelectHotelSuggestionCard"
    const val C16_5_1_HOTEL_STAMP_CARD  = "C16_5_1HotelStampCard"
    const val C16_9_1_SELECT_PROMOTION_CARD_ON_GROUP  = "C16_9_1SelectPromotionCardOnGroup"
    const val C16_9_2_SWIFT_PROMOTION_CARD  = "C16_9_2SwiftPromotionCard"
    const val C16_9_3_VIEW_ALL_PROMOTION_CARD  = "C16_9_3ViewAllPromotionCard"
    const val C16_10_1_SELECT_PROMOTION_CARD_ON_LIST  = "C16_10_1SelectPromotionCardOnList"
    const val C16_12_1_SELECT_EVENT_CARD_ON_LIST  = "C16_12_1SelectEventCardOnList"
    // ***************************** Account  *****************************
    const val C17_7_1_SELECT_BOOKING_CARD  = "C17_7_1SelectBookingCard"
    /**
     * Account list cards for bookings, instant hotels, favorites and questions.
     */
    const val C17_9_1_SELECT_HOTEL_INSTANT  = "C17_9_1SelectHotelInstant"
    const val C17_11_1_SELECT_HOTEL_CARD_ON_FAVORITE  = "C17_11_1SelectHotelCardOnFavorite"
    const val C17_17_2_SELECT_CONSERVATION  = "C17_17_2SelectConservation"
    // ***************************** Map  *****************************
    const val C8_18_SELECT_HOTEL_CARD_ON_MAP  = "C8_18SelectHotelCardOnMap"
    /**
     * Hotel cards shown on the map view.
     */
    const val C8_19_SWIFT_HOTEL_CARD_ON_MAP  = "C8_19SwiftHotelCardOnMap"

    // endregion

    // region POPUP
    // ***************************** Location  *****************************
    const val P0_2ALLOW_TO_ACCESS_LOCATION  = "P0_2Allowtoaccesslocation"
    /**
     * Popups shown before the home screen about location access and area choice.
     */
    const val P0_3REQUEST_LOCATION_POPUP  = "P0_3Requestlocationpopup"
    const val P0_4SELECT_AREA_POPUP  = "P0_4Selectareapopup"
    // ***************************** Advertising  *****************************
    const val P3_1ADVERTISING_POPUP  = "P3_1AdvertisingPopup"
    // ***************************** Review  *****************************
    const val P3_2REVIEW_POPUP  = "P3_2ReviewPopup"
    // ***************************** HotelList  *****************************
    const val P7_1_0DATE_TIME_POPUP_ON_LIST  = "P7_1_0DateTimePopupOnList"
    /**
     * Date-time, filter and sort popups on the hotel list.
     */
    const val P7_13FILTER_POPUP  = "P7_13FilterPopup"
    const val P7_15SORT_POPUP  = "P7_15SortPopup"
    // ***************************** HotelDetail  *****************************
    const val P9_4_NORMAL_IMAGE_DETAIL  = "P9_4NormalImageDetail"
    /**
     * Popups on the hotel detail screen for images, date-time and the product list.
     */
    const val P9_10_DATETIME_POPUP_ON_HOTEL_DETAIL  = "P9_10DateTimePopupOnHotelDetail"
    const val P9_16_PRODUCT_LIST_POPUP  = "P9_16ProductListPopup"
    // ***************************** RoomDetail  *****************************
    const val P10_2_ROOM_NORMAL_IMAGE_DETAIL  = "P10_2RoomNormalImageDetail"
    /**
     * Popups on the room detail screen for guest booking, overlapping bookings and required
     * advance payment.
     */
    const val P10_9_BOOK_AS_GUEST_POPUP  = "P10_9BookAsGuestPopup"
    const val P10_10_OVERLAP_BOOKING_POPUP  = "P10_10OverlapBookingPopup"
    const val P10_11_REQUIRE_PAY_IN_ADVANCE  = "P10_11RequirePayInAdvance"
    // ***************************** Choose Payment  *****************************
    const val P12_3COUPON_LIST_ON_BOOKING  = "P12_3CouponListOnBooking"
    /**
     * Popups in the payment step for coupons, payment method and a cancelled booking.
     */
    const val P12_3_4PROMOTION_DETAIL_ON_COUPON  = "P12_3_4PromotionDetailOnCoupon"
    const val P12_7PAYMENT_METHOD_POPUP  = "P12_7PaymentMethodPopup"
    const val P12_9BOOKING_CANCELLED_POPUP  = "P12_9BookingCancelledPopup"
    // ***************************** Instant Booking  *****************************
    const val P15_6_BOOKING_INSTANT_SUCCESSFUL  = "P15_6BookingInstantSuccessful"
    // ***************************** Reward  *****************************
    // Invite Friend
    const val P16_7_1_INTIVE_NOW_BUTTON  = "P16_7_1IntiveNowButton"
    // ***************************** Account  *****************************
    const val P17_9_2_SETUP_HOTEL_INSTANT_POPUP  = "P17_9_2SetupHotelInstantPopup"

    // endregion

    const val SIGN_UP_ALL  = "SignUp_All"
    /**
     * Sign-up result names outside the letter-prefixed scheme. Each value is sent through
     * trackEvents as it is and gets its own Adjust token lookup.
     */
    const val SIGNUP_MANUAL  = "SignUp_Manual"
    const val SIGNUP_FACEBOOK  = "SignUp_Facebook"
    const val SIGNUP_GOOLGE  = "SignUp_Goolge"
    /**
     * The name logPurchase passes to trackEvents. It is also the key AdjustUtils uses to find the
     * Adjust token for a finished reservation.
     */
    const val MAKE_A_RESERVATION_SUCCESSFULLY  = "Make_a_reservation_successfully"

}
