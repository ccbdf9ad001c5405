/*
 * Sends user-action analytics events to the Amplitude client held by App.instance, one public
 * method per event. Each method starts a fresh property map from initInfoUser or
 * initInfoUserSearch, which fill user and app fields and also push an Identify with the app
 * version and build. The method then adds fields from the forms and requests it is given and calls
 * track with a fixed event name. Most methods also write the same map to LogUtils.logD.
 * initBookingTime and initSearchTime fill the shared CheckinTime and CheckoutTime fields, and a
 * few booking methods also call AirBridgeUtils, FacebookUtils or TrackUtils before or after
 * tracking.
 */
package com.selvatix.hotel.utils.tracking

import android.content.Context
import com.amplitude.core.events.Identify
import com.selvatix.core.data.res.BookingType
import com.selvatix.core.data.res.DisplayRuleForm
import com.selvatix.core.data.res.HotelForm
import com.selvatix.core.data.res.TargetForm
import com.selvatix.core.data.res.article.ArticleForm
import com.selvatix.core.data.res.collection.HotelCollectionForm
import com.selvatix.core.data.res.collection.IconCollectionType
import com.selvatix.core.data.res.getNameAmpli
import com.selvatix.core.helper.isNotNullOrEmpty
import com.selvatix.hotel.App
import com.selvatix.hotel.activities.hotellist.data.HotelListData
import com.selvatix.hotel.activities.hotellist.data.convertToUserBookingRequest
import com.selvatix.hotel.activities.search.SearchLocalForm
import com.selvatix.hotel.analytics.ActionAccount
import com.selvatix.hotel.analytics.ActionReward
import com.selvatix.hotel.models.ForYouHotel
import com.selvatix.hotel.feature.mybooking.MyBookingActionEnums
import com.selvatix.hotel.models.form.BookingForm
import com.selvatix.hotel.models.form.CollectionType
import com.selvatix.hotel.models.form.DistrictForm
import com.selvatix.hotel.models.form.HotelDetailForm
import com.selvatix.hotel.models.form.HotelListMode
import com.selvatix.hotel.models.form.PriceRoomForm
import com.selvatix.hotel.models.form.RoomTypeForm
import com.selvatix.hotel.models.form.datetime.toStringServer
import com.selvatix.hotel.models.request.CancelBookingRequest
import com.selvatix.hotel.models.request.FilterRequest
import com.selvatix.hotel.models.request.ReviewRequest
import com.selvatix.hotel.models.request.UserBookingRequest
import com.selvatix.hotel.utils.LocaleUtils
import com.selvatix.hotel.utils.extensions.LogUtils
import com.selvatix.hotel.utils.extensions.getBookingTypeNameAmp
import com.selvatix.hotel.utils.extensions.getNamePaymentMethodAmp
import com.selvatix.hotel.utils.extensions.getTitleHotelCollectionAmp
import com.selvatix.hotel.utils.extensions.toStringKeyValue
import com.selvatix.hotel.utils.views.BookingStatusView

import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Holds no mutable state of its own. Every call builds and sends its own map, so the methods can
 * be called in any order; the only shared inputs are what App.instance exposes at call time.
 */
object AmplitudeUtils {

    /**
     * Passed as the tag of every LogUtils.logD call here, so the debug copies of all events can be
     * filtered under one tag.
     */
    private const val TAG = "AmplitudeUtils"

    /**
     * Builds the base property map for most non-booking events. UserId and UserPhone come from
     * App.instance.userInfo, UserCity comes from App.provinceName, and the version and build
     * fields are fixed literals. It also sends an Identify on every call, so the user properties
     * are refreshed before each event that uses this helper is tracked.
     */
    private fun initInfoUser(): MutableMap<String, Any?> {
        val userInfo = App.instance.userInfo
        val params = mutableMapOf<String, Any?>()
        // With no signed-in user, both fields are empty strings rather than missing, so guest
        // events still carry the keys; UserId is then a string where a signed-in user gets sn.
        if (userInfo != null) {
            params["UserId"] = userInfo.sn
            params["UserPhone"] = userInfo.mobile
        } else {
            params["UserId"] = ""
            params["UserPhone"] = ""
        }
        // The only field that initInfoUserSearch leaves out; events built from that helper carry
        // no UserCity.
        params["UserCity"] = App.provinceName
        params["AppVersion"] = "15.57.0"
        params["AppBuildNo"] = 773

        // The same fixed values are set as user properties through identify, so they are stored on
        // the user profile as well as on the single event.
        val identify = Identify()
        identify.set("AppVersion", "15.57.0")
        identify.set("AppBuildNo", 773)
        App.instance.amplitude.identify(identify)

        return params
    }

    /**
     * Maps the homepage tab index to a fixed id and display name. For example, index 2 gives
     * MenuId Rewards_Menu and MenuName Rewards. An index that no branch matches, such as 0, leaves
     * both keys unset, but the event is still tracked with the base user fields.
     */
    fun logClickMenuFromHomepage(index: Int) {
        val params = initInfoUser()
        when (index) {
            -1 -> {
                params["MenuId"] = "Fast_Booking_Menu"
                params["MenuName"] = " Fast Booking"
            }
            1 -> {
                params["MenuId"] = "For_You_Menu"
                params["MenuName"] = "For You"
            }
            2 -> {
                params["MenuId"] = "Rewards_Menu"
                params["MenuName"] = "Rewards"
            }
            3 -> {
                params["MenuId"] = "Account_Menu"
                params["MenuName"] = "Account"
            }
        }
        // track receives the same map object that is logged on the next line, so the debug output
        // shows exactly the properties that were sent.
        App.instance.amplitude.track(
            "Click Menu From Homepage",
            params
        )
        LogUtils.logD("Click Menu From Homepage:" + params.toStringKeyValue(), TAG)

    }

    /**
     * Sends no event, only an Identify that sets UserID to the given sn and SignupDate to the
     * current device time. The time is formatted with the pattern above, with no zone offset,
     * under the locale that LocaleUtils resolves for the app language.
     */
    fun logUserSignUp(sn: Int) {
        val sdf = SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ss",
            LocaleUtils.getLocaleCurrent(App.instance.language)
        )
        // The Identify is built before the date is formatted, but identify is only called once
        // both properties are set, so they are sent together.
        val identify = Identify()
        identify.set("UserID", sn)
        val currentDate: String = sdf.format(Calendar.getInstance().time)
        identify.set("SignupDate", currentDate)
        App.instance.amplitude.identify(identify)
    }

    /**
     * Same as initInfoUser, including the Identify with the version and build, but without
     * UserCity. The search, hotel-detail and booking-flow events below start from this map.
     */
    private fun initInfoUserSearch(): MutableMap<String, Any?> {
        val userInfo = App.instance.userInfo
        val params = mutableMapOf<String, Any?>()
        if (userInfo != null) {
            params["UserId"] = userInfo.sn
            params["UserPhone"] = userInfo.mobile
        } else {
            params["UserId"] = ""
            params["UserPhone"] = ""
        }
        params["AppVersion"] = "15.57.0"
        params["AppBuildNo"] = 773
        val identify = Identify()
        identify.set("AppVersion", "15.57.0")
        identify.set("AppBuildNo", 773)
        App.instance.amplitude.identify(identify)
        return params
    }

    /**
     * Carries only the base fields from initInfoUser.
     */
    fun logViewHome() {
        val params = initInfoUser()
        App.instance.amplitude.track(
            "View Home",
            params
        )
        LogUtils.logD("View Home:" + params.toStringKeyValue(), TAG)
    }

    /**
     * Banner events accept a null banner. BannerId then falls back to 0L and BannerName to an
     * empty string, so the event is still sent. The close, see-more and random pop-up methods
     * below use the same shape under other event names.
     */
    fun logViewAds1(mSplashTwoNd: TargetForm?) {
        val params = initInfoUser()
        // The fallback is a Long zero, so BannerId keeps a numeric type whether or not a banner
        // was given.
        params["BannerId"] = mSplashTwoNd?.sn ?: 0L
        params["BannerName"] = mSplashTwoNd?.title ?: ""
        App.instance.amplitude.track(
            "View Second Splash Banner",
            params
        )
        LogUtils.logD("View Second Splash Banner:" + params.toStringKeyValue(), TAG)
    }

    fun logClickToSeeMoreAds1(mSplashTwoNd: TargetForm?) {
        val params = initInfoUser()
        params["BannerId"] = mSplashTwoNd?.sn ?: 0L
        params["BannerName"] = mSplashTwoNd?.title ?: ""
        App.instance.amplitude.track(
            "Click to see more Second Splash Banner",
            params
        )
        LogUtils.logD("Click to see more Second Splash Banner:" + params.toStringKeyValue(), TAG)
    }

    /**
     * Resolves which collection a listed hotel impression belongs to, then adds the hotel fields.
     * The collection comes either from the list mode, from the booking type, or from
     * hotelCollectionForm's sn and title. searchSelected and keywordUser have defaults so callers
     * may omit them.
     */
    fun logImpressHotelFormCollectionInList(
        hotelCollectionForm: HotelCollectionForm?,
        hotelListMode: HotelListMode,
        bookingType: BookingType,
        hotelForm: HotelForm,
        searchSelected: String? = null,
        keywordUser: String? = null
    ) {
        val params = initInfoUser()
        // Picks the CollectionId and CollectionName pair. For example, Area mode with bookingType
        // Overnight gets CollectionType.Overnight's id and name, while NearYou mode always gets
        // the NearYou pair whatever form is passed.
        when (hotelListMode) {
            HotelListMode.NearYou -> {
                params["CollectionId"] = CollectionType.NearYou.collectionId
                params["CollectionName"] = CollectionType.NearYou.collectionName
            }
            // In map mode a missing form, or a form whose title resolves to null, falls back to
            // the NearYou collection name. CollectionId still falls back to 0L.
            HotelListMode.Map -> {
                params["CollectionId"] = hotelCollectionForm?.sn ?: 0L
                val collectionName = if (hotelCollectionForm != null) {
                    hotelCollectionForm.getTitleHotelCollectionAmp(
                        App.instance.applicationContext
                    ) ?: CollectionType.NearYou.collectionName
                } else {
                    CollectionType.NearYou.collectionName
                }
                params["CollectionName"] = collectionName
            }
            HotelListMode.Search, HotelListMode.Area, HotelListMode.BookingType -> {
                // The Search branch is chosen by hotelListMode.collectionForm, but the id and name
                // are read from the hotelCollectionForm parameter. A null parameter here yields 0L
                // and an empty name.
                if (hotelListMode == HotelListMode.Search
                    && hotelListMode.collectionForm != null
                ) {
                    params["CollectionId"] = hotelCollectionForm?.sn ?: 0L
                    val collectionName = if (hotelCollectionForm != null) {
                        hotelCollectionForm.getTitleHotelCollectionAmp(
                            App.instance.applicationContext
                        ) ?: ""
                    } else {
                        ""
                    }
                    params["CollectionName"] = collectionName
                } else {
                    // Used for Area and BookingType modes, and for Search when the mode carries no
                    // collection. Hourly and None share the Hourly collection, and RightNow shares
                    // the Overnight one.
                    when (bookingType) {
                        BookingType.Hourly, BookingType.None -> {
                            params["CollectionId"] = CollectionType.Hourly.collectionId
                            params["CollectionName"] = CollectionType.Hourly.collectionName
                        }
                        BookingType.Overnight, BookingType.RightNow -> {
                            params["CollectionId"] = CollectionType.Overnight.collectionId
                            params["CollectionName"] = CollectionType.Overnight.collectionName
                        }
                        BookingType.Daily -> {
                            params["CollectionId"] = CollectionType.Daily.collectionId
                            params["CollectionName"] = CollectionType.Daily.collectionName
                        }
                    }
                }
            }
            else -> {
                params["CollectionId"] = hotelCollectionForm?.sn ?: 0L
                val collectionName = if (hotelCollectionForm != null) {
                    hotelCollectionForm.getTitleHotelCollectionAmp(
                        App.instance.applicationContext
                    ) ?: ""
                } else {
                    ""
                }
                params["CollectionName"] = collectionName
            }
        }
        // True only in Map mode; every other mode sends false.
        params["ViewByMap"] = hotelListMode == HotelListMode.Map
        params["BookingType"] = bookingType.getNameAmpli()
        params["HotelName"] = hotelForm.name
        params["HotelId"] = hotelForm.sn

        // The price sent is the display rule's discountPrice, or 0L when the hotel has no display
        // rule.
        params["HotelPrice"] = hotelForm.displayRule?.discountPrice ?: 0L
        params["HotelDistrict"] = hotelForm.districtName ?: ""
        // HotelRanking is left out entirely when null rather than sent as zero, so missing
        // rankings and ranked hotels can be told apart downstream.
        if (hotelForm.hotelRanking != null)
            params["HotelRanking"] = hotelForm.hotelRanking

        App.instance.amplitude.track(
            "Impression Hotel From Collection in List",
            params
        )
        LogUtils.logD("Impression Hotel From Collection in List:" + params.toStringKeyValue(), TAG)
    }

    /**
     * Builds the same collection and hotel properties as logImpressHotelFormCollectionInList,
     * through an identical branch structure, but tracks them under its own event name. A change to
     * one collection mapping needs the same change here to keep the two events consistent.
     */
    fun logTrackingHotelImpressionsWithCorca(
        hotelCollectionForm: HotelCollectionForm?,
        hotelListMode: HotelListMode,
        bookingType: BookingType,
        hotelForm: HotelForm,
    ) {
        val params = initInfoUser()
        when (hotelListMode) {
            HotelListMode.NearYou -> {
                params["CollectionId"] = CollectionType.NearYou.collectionId
                params["CollectionName"] = CollectionType.NearYou.collectionName
            }
            HotelListMode.Map -> {
                params["CollectionId"] = hotelCollectionForm?.sn ?: 0L
                val collectionName = if (hotelCollectionForm != null) {
                    hotelCollectionForm.getTitleHotelCollectionAmp(
                        App.instance.applicationContext
                    ) ?: CollectionType.NearYou.collectionName
                } else {
                    CollectionType.NearYou.collectionName
                }
                params["CollectionName"] = collectionName
            }
            HotelListMode.Search, HotelListMode.Area, HotelListMode.BookingType -> {
                // As in the list-impression method, the branch is chosen by the mode's own
                // collectionForm while the values come from the hotelCollectionForm parameter.
                if (hotelListMode == HotelListMode.Search
                    && hotelListMode.collectionForm != null
                ) {
                    params["CollectionId"] = hotelCollectionForm?.sn ?: 0L
                    val collectionName = if (hotelCollectionForm != null) {
                        hotelCollectionForm.getTitleHotelCollectionAmp(
                            App.instance.applicationContext
                        ) ?: ""
                    } else {
                        ""
                    }
                    params["CollectionName"] = collectionName
                } else {
                    // Same booking-type mapping as above: None joins Hourly and RightNow joins
                    // Overnight.
                    when (bookingType) {
                        BookingType.Hourly, BookingType.None -> {
                            params["CollectionId"] = CollectionType.Hourly.collectionId
                            params["CollectionName"] = CollectionType.Hourly.collectionName
                        }
                        BookingType.Overnight, BookingType.RightNow -> {
                            params["CollectionId"] = CollectionType.Overnight.collectionId
                            params["CollectionName"] = CollectionType.Overnight.collectionName
                        }
                        BookingType.Daily -> {
                            params["CollectionId"] = CollectionType.Daily.collectionId
                            params["CollectionName"] = CollectionType.Daily.collectionName
                        }
                    }
                }
            }
            else -> {
                params["CollectionId"] = hotelCollectionForm?.sn ?: 0L
                val collectionName = if (hotelCollectionForm != null) {
                    hotelCollectionForm.getTitleHotelCollectionAmp(
                        App.instance.applicationContext
                    ) ?: ""
                } else {
                    ""
                }
                params["CollectionName"] = collectionName
            }
        }
        // The trailing hotel fields match the list-impression event key for key, including the
        // omitted HotelRanking when null.
        params["ViewByMap"] = hotelListMode == HotelListMode.Map
        params["BookingType"] = bookingType.getNameAmpli()
        params["HotelName"] = hotelForm.name
        params["HotelId"] = hotelForm.sn

        params["HotelPrice"] = hotelForm.displayRule?.discountPrice ?: 0L
        params["HotelDistrict"] = hotelForm.districtName ?: ""
        if (hotelForm.hotelRanking != null)
            params["HotelRanking"] = hotelForm.hotelRanking

        App.instance.amplitude.track(
            "Tracking hotel impressions with Corca",
            params
        )
        LogUtils.logD("Tracking hotel impressions with Corca:" + params.toStringKeyValue(), TAG)
    }

    /**
     * Promotion impressions carry the promotion id and title as given by the caller, plus the
     * hotel fields. There is no collection resolution here.
     */
    fun logImpressionHotelFromPromotionInList(
        title: String, couponSn: Long,
        hotelForm: HotelForm,
    ) {
        val params = initInfoUser()
        params["PromotionId"] = couponSn
        params["PromotionName"] = title
        params["HotelName"] = hotelForm.name
        params["HotelId"] = hotelForm.sn
        params["HotelPrice"] = hotelForm.displayRule?.discountPrice ?: 0L
        params["HotelDistrict"] = hotelForm.districtName ?: ""

        // As with the collection events, a null ranking means no HotelRanking key at all.
        if (hotelForm.hotelRanking != null)
            params["HotelRanking"] = hotelForm.hotelRanking

        App.instance.amplitude.track(
            "Impression Hotel From Promotion in List",
            params
        )
        LogUtils.logD("Impression Hotel From Promotion in List:" + params.toStringKeyValue(), TAG)
    }

    /**
     * The same property set as the promotion impression, tracked as a click.
     */
    fun logClickHotelFromPromotion(
        title: String, couponSn: Long,
        hotelForm: HotelForm,
    ) {
        val params = initInfoUser()
        params["PromotionId"] = couponSn
        params["PromotionName"] = title
        params["HotelName"] = hotelForm.name
        params["HotelId"] = hotelForm.sn
        params["HotelPrice"] = hotelForm.displayRule?.discountPrice ?: 0L
        params["HotelDistrict"] = hotelForm.districtName ?: ""
        if (hotelForm.hotelRanking != null) params["HotelRanking"] = hotelForm.hotelRanking
        App.instance.amplitude.track(
            "Click Hotel From Promotion",
            params
        )
        LogUtils.logD("Click Hotel From Promotion:" + params.toStringKeyValue(), TAG)
    }

    /**
     * Same banner shape as logViewAds1, with the same 0L and empty-string fallbacks for a null
     * banner.
     */
    fun logClickCloseAds1(mSplashTwoNd: TargetForm?) {
        val params = initInfoUser()
        params["BannerId"] = mSplashTwoNd?.sn ?: 0L
        params["BannerName"] = mSplashTwoNd?.title ?: ""
        App.instance.amplitude.track(
            "Click Close Second Splash Banner",
            params
        )
        LogUtils.logD("Click Close Second Splash Banner:" + params.toStringKeyValue(), TAG)
    }

    /**
     * The random pop-up events reuse the banner fields. The parameter name is shared with the
     * second splash banner methods, but the event names differ.
     */
    fun logViewAds2(mSplashTwoNd: TargetForm?) {
        val params = initInfoUser()
        params["BannerId"] = mSplashTwoNd?.sn ?: 0L
        params["BannerName"] = mSplashTwoNd?.title ?: ""
        App.instance.amplitude.track(
            "View Pop-up Random",
            params
        )
        LogUtils.logD("View Pop-up Random:" + params.toStringKeyValue(), TAG)
    }

    /**
     * Click on the random pop-up; same fallbacks as the other banner events.
     */
    fun logClickToViewAds2(mSplashTwoNd: TargetForm?) {
        val params = initInfoUser()
        params["BannerId"] = mSplashTwoNd?.sn ?: 0L
        params["BannerName"] = mSplashTwoNd?.title ?: ""
        App.instance.amplitude.track(
            "Click to view Pop-up Random",
            params
        )
        LogUtils.logD("Click to view Pop-up Random:" + params.toStringKeyValue(), TAG)
    }

    /**
     * Close of the random pop-up; same fallbacks as the other banner events.
     */
    fun logClickToCloseAds2(mSplashTwoNd: TargetForm?) {
        val params = initInfoUser()
        params["BannerId"] = mSplashTwoNd?.sn ?: 0L
        params["BannerName"] = mSplashTwoNd?.title ?: ""
        App.instance.amplitude.track(
            "Click to close Pop-up Random",
            params
        )
        LogUtils.logD("Click to close Pop-up Random:" + params.toStringKeyValue(), TAG)
    }

    /**
     * The three coupon pop-up events carry only the base user fields from initInfoUser.
     */
    fun logViewAds3() {
        val params = initInfoUser()

        App.instance.amplitude.track(
            "View Home Pop-up Coupon",
            params
        )
        LogUtils.logD("View Home Pop-up Coupon:" + params.toStringKeyValue(), TAG)
    }

    fun logClickIUnderstandAds3() {
        val params = initInfoUser()
        App.instance.amplitude.track(
            "Click I understand Home Pop-up Coupon",
            params
        )
        LogUtils.logD("Click I understand Home Pop-up Coupon:" + params.toStringKeyValue(), TAG)
    }

    /**
     * Same base-only property set, under the "use coupon" event name.
     */
    fun logClickUseAds3() {
        val params = initInfoUser()
        App.instance.amplitude.track(
            "Click Use Home Pop-up Coupon",
            params
        )
        LogUtils.logD("Click Use Home Pop-up Coupon:" + params.toStringKeyValue(), TAG)
    }

    /** An action taken from a booking of my bookings (detail, delete, report), by its readable name. */
    fun logClickAnyActionOnMyBookingMenu(action: MyBookingActionEnums) {
        val params = initInfoUser()
        params["ActionName"] = action.actionName
        App.instance.amplitude.track(
            "Click Any Action On My Booking Menu",
            params
        )
        LogUtils.logD("Click Any Action On My Booking Menu:" + params.toStringKeyValue(), TAG)
    }

    /**
     * No fields beyond the base map; used when the search input is tapped.
     */
    fun logClickSearchInput() {
        val params = initInfoUser()
        App.instance.amplitude.track(
            "Click Search Input",
            params
        )
        LogUtils.logD("Click Search Input:" + params.toStringKeyValue(), TAG)
    }

    /**
     * Resolves the collection id and name from the form's iconCollectionType, then applies two
     * overrides after the when. A positive sn replaces CollectionId, and CollectionName is always
     * replaced by the title resolved with the given context. For example, a NearYou collection
     * with sn 12 ends with CollectionId 12 and the form's own title, not the NearYou pair.
     */
    fun logClickCollection(context: Context, hotelCollectionForm: HotelCollectionForm) {
        val params = initInfoUser()
        when (val iconCollectionType = hotelCollectionForm.iconCollectionType) {
            IconCollectionType.NearYou -> {
                params["CollectionId"] = CollectionType.NearYou.collectionId
                params["CollectionName"] = CollectionType.NearYou.collectionName
            }
            is IconCollectionType.BookingType -> {
                // Booking-type collections share the same mapping as the hotel-list events: None
                // goes to Hourly and RightNow goes to Overnight.
                when (iconCollectionType.bookingType) {
                    BookingType.Hourly, BookingType.None -> {
                        params["CollectionId"] = CollectionType.Hourly.collectionId
                        params["CollectionName"] = CollectionType.Hourly.collectionName
                    }
                    BookingType.Overnight, BookingType.RightNow -> {
                        params["CollectionId"] = CollectionType.Overnight.collectionId
                        params["CollectionName"] = CollectionType.Overnight.collectionName
                    }
                    BookingType.Daily -> {
                        params["CollectionId"] = CollectionType.Daily.collectionId
                        params["CollectionName"] = CollectionType.Daily.collectionName
                    }
                }
            }
            else -> {
                // A null or non-positive sn is sent as 0, so CollectionId never holds a negative
                // value here.
                params["CollectionId"] = if ((hotelCollectionForm.sn ?: 0) > 0)
                    hotelCollectionForm.sn ?: 0 else 0
                // Uses the application context; the override below resolves the title again with
                // the caller's context.
                params["CollectionName"] = hotelCollectionForm.getTitleHotelCollectionAmp(
                    App.instance.applicationContext
                )
            }
        }
        // The sn check is repeated outside the when, so a positive sn wins over the fixed ids
        // chosen for NearYou and booking-type collections.
        if ((hotelCollectionForm.sn ?: 0) > 0)
            params["CollectionId"] = hotelCollectionForm.sn ?: 0L
        // The title lookup can return null, and the value is stored as is, so CollectionName may
        // be sent as null.
        params["CollectionName"] = hotelCollectionForm.getTitleHotelCollectionAmp(context)
        App.instance.amplitude.track(
            "Click Collection",
            params
        )
        LogUtils.logD("Click Collection:" + params.toStringKeyValue(), TAG)
    }

    /**
     * Resolves the collection the same way as logClickCollection, but after the when only
     * CollectionName is overridden; CollectionId keeps what the branch chose. It then adds the
     * hotel fields, including province, which the list-impression events omit.
     */
    fun logClickHotelFormCollection(
        context: Context, hotelCollectionForm: HotelCollectionForm,
        item: HotelForm,
    ) {
        val params = initInfoUser()
        when (val iconCollectionType = hotelCollectionForm.iconCollectionType) {
            IconCollectionType.NearYou -> {
                params["CollectionId"] = CollectionType.NearYou.collectionId
                params["CollectionName"] = CollectionType.NearYou.collectionName
            }
            is IconCollectionType.BookingType -> {
                when (iconCollectionType.bookingType) {
                    BookingType.Hourly, BookingType.None -> {
                        params["CollectionId"] = CollectionType.Hourly.collectionId
                        params["CollectionName"] = CollectionType.Hourly.collectionName
                    }
                    BookingType.Overnight, BookingType.RightNow -> {
                        params["CollectionId"] = CollectionType.Overnight.collectionId
                        params["CollectionName"] = CollectionType.Overnight.collectionName
                    }
                    BookingType.Daily -> {
                        params["CollectionId"] = CollectionType.Daily.collectionId
                        params["CollectionName"] = CollectionType.Daily.collectionName
                    }
                }
            }
            else -> {
                params["CollectionId"] = if ((hotelCollectionForm.sn ?: 0) > 0)
                    hotelCollectionForm.sn ?: 0 else 0
                params["CollectionName"] = hotelCollectionForm.getTitleHotelCollectionAmp(
                    App.instance.applicationContext
                )
            }
        }
        // This replaces the name set in every branch above, so the sent name is always the title
        // resolved with the given context.
        params["CollectionName"] = hotelCollectionForm.getTitleHotelCollectionAmp(context)
        params["HotelName"] = item.name
        params["HotelDistrict"] = item.districtName ?: ""
        params["HotelProvince"] = item.provinceName ?: ""
        params["HotelId"] = item.sn
        params["HotelPrice"] = item.displayRule?.discountPrice ?: 0L
        // A null ranking omits the key, matching the impression events.
        if (item.hotelRanking != null) params["HotelRanking"] = item.hotelRanking

        App.instance.amplitude.track(
            "Click Hotel From Collection",
            params
        )
        LogUtils.logD("Click Hotel From Collection:" + params.toStringKeyValue(), TAG)
    }

    /**
     * Sends the same properties as logClickHotelFormCollection, including the post-when name
     * override, under a separate event name. Both methods must be changed together to stay
     * aligned.
     */
    fun logTrackingHotelClicksWithCorca(
        context: Context, hotelCollectionForm: HotelCollectionForm,
        item: HotelForm,
    ) {
        val params = initInfoUser()
        when (val iconCollectionType = hotelCollectionForm.iconCollectionType) {
            IconCollectionType.NearYou -> {
                params["CollectionId"] = CollectionType.NearYou.collectionId
                params["CollectionName"] = CollectionType.NearYou.collectionName
            }
            is IconCollectionType.BookingType -> {
                when (iconCollectionType.bookingType) {
                    BookingType.Hourly, BookingType.None -> {
                        params["CollectionId"] = CollectionType.Hourly.collectionId
                        params["CollectionName"] = CollectionType.Hourly.collectionName
                    }
                    BookingType.Overnight, BookingType.RightNow -> {
                        params["CollectionId"] = CollectionType.Overnight.collectionId
                        params["CollectionName"] = CollectionType.Overnight.collectionName
                    }
                    BookingType.Daily -> {
                        params["CollectionId"] = CollectionType.Daily.collectionId
                        params["CollectionName"] = CollectionType.Daily.collectionName
                    }
                }
            }
            else -> {
                params["CollectionId"] = if ((hotelCollectionForm.sn ?: 0) > 0)
                    hotelCollectionForm.sn ?: 0 else 0
                params["CollectionName"] = hotelCollectionForm.getTitleHotelCollectionAmp(
                    App.instance.applicationContext
                )
            }
        }
        // As in logClickHotelFormCollection, CollectionName is overridden while CollectionId keeps
        // the branch value.
        params["CollectionName"] = hotelCollectionForm.getTitleHotelCollectionAmp(context)
        params["HotelName"] = item.name
        params["HotelDistrict"] = item.districtName ?: ""
        params["HotelProvince"] = item.provinceName ?: ""
        params["HotelId"] = item.sn
        params["HotelPrice"] = item.displayRule?.discountPrice ?: 0L
        if (item.hotelRanking != null) params["HotelRanking"] = item.hotelRanking

        App.instance.amplitude.track(
            "Tracking hotel clicks with Corca",
            params
        )
        LogUtils.logD("Tracking hotel clicks with Corca:" + params.toStringKeyValue(), TAG)
    }

    /**
     * Keywords is the user's typed text from the request. SelectedText is the collection title
     * when a collection is given, otherwise keyWords; a title lookup that returns null also falls
     * back to keyWords. context defaults to the application context, so callers without one can
     * still resolve titles.
     */
    fun logViewHotelList(
        context: Context = App.instance.applicationContext,
        keyWords: String,
        hotelCollectionForm: HotelCollectionForm?, userBookingRequest: UserBookingRequest
    ) {
        val params = initInfoUser()
        params["Keywords"] = userBookingRequest.keywordUser ?: ""
        params["SelectedText"] = if (hotelCollectionForm == null) {
            keyWords
        } else {
            hotelCollectionForm.getTitleHotelCollectionAmp(context) ?: keyWords
        }
        params["BookingType"] = userBookingRequest.bookingType.getNameAmpli()
        // Adds CheckinTime and CheckoutTime from the request; the return value is not needed
        // because the same map is filled in place.
        initBookingTime(params, userBookingRequest = userBookingRequest)
        App.instance.amplitude.track("View Hotel List", params)
        LogUtils.logD("View Hotel List:" + params.toStringKeyValue(), TAG)
    }

    /**
     * The banner is non-null here, so id and title are sent without fallbacks, unlike the splash
     * banner events.
     */
    fun logClickBannerFromHome(item: TargetForm) {
        val params = initInfoUser()
        params["BannerId"] = item.sn
        params["BannerName"] = item.title
        App.instance.amplitude.track(
            "Click Banner From Home",
            params
        )
        LogUtils.logD("Click Banner From Home:" + params.toStringKeyValue(), TAG)
    }

    /**
     * Article id and title are sent as they are on the form.
     */
    fun logArticleFromHome(item: ArticleForm) {
        val params = initInfoUser()
        params["ArticleId"] = item.sn
        params["ArticleName"] = item.title
        App.instance.amplitude.track(
            "Click Article From Home",
            params
        )
        LogUtils.logD("Click Article From Home:" + params.toStringKeyValue(), TAG)
    }

    /**
     * Carries only the base user fields.
     */
    fun logViewSearch() {
        val params = initInfoUser()
        App.instance.amplitude.track(
            "View Search",
            params
        )
        LogUtils.logD("View Search:" + params.toStringKeyValue(), TAG)
    }

    /**
     * Starts from initInfoUserSearch, so no UserCity is sent. Keywords is the passed text, and
     * SelectedText is the stored recent search's keyWord, or an empty string. Times come from
     * initSearchTime, which trims and falls back to Anytime.
     */
    fun logClickRecentSearch(keyWords: String, searchLocalForm: SearchLocalForm) {
        val params = initInfoUserSearch()

        params["Keywords"] = keyWords

        params["BookingType"] = searchLocalForm.bookingType.getNameAmpli()
        initSearchTime(params, searchLocalForm)
        params["SelectedText"] = searchLocalForm.keyWord ?: ""
        App.instance.amplitude.track(
            "Click Recent Search",
            params
        )
        LogUtils.logD("Click Recent Search:" + params.toStringKeyValue(), TAG)
    }

    /**
     * Same property set as logClickRecentSearch, tracked when the search button is pressed.
     */
    fun logClickSearchButton(keyWords: String, searchLocalForm: SearchLocalForm) {
        val params = initInfoUserSearch()

        params["Keywords"] = keyWords

        params["BookingType"] = searchLocalForm.bookingType.getNameAmpli()
        initSearchTime(params, searchLocalForm)
        params["SelectedText"] = searchLocalForm.keyWord ?: ""
        App.instance.amplitude.track(
            "Click Search Button",
            params
        )
        LogUtils.logD("Click Search Button:" + params.toStringKeyValue(), TAG)
    }

    /**
     * Here Keywords comes from the request's keywordUser and SelectedText from the keyWords
     * parameter, the reverse of where the search-screen events take them. Unlike the collection
     * events, a null ranking is sent as 0L instead of being omitted.
     */
    fun logClickHotelFromSearchResult(
        keyWords: String,
        userBookingRequest: UserBookingRequest,
        hotelForm: HotelForm
    ) {
        val params = initInfoUserSearch()
        params["Keywords"] = userBookingRequest.keywordUser ?: ""
        params["BookingType"] = userBookingRequest.bookingType.getNameAmpli()
        initBookingTime(params, userBookingRequest = userBookingRequest)

        params["HotelName"] = hotelForm.name
        params["HotelId"] = hotelForm.sn
        params["HotelPrice"] = hotelForm.displayRule?.discountPrice ?: 0L
        params["HotelProvince"] = hotelForm.provinceName ?: ""
        params["SelectedText"] = keyWords
        params["HotelRanking"] = hotelForm.hotelRanking ?: 0L
        params["HotelDistrict"] = hotelForm.districtName ?: ""

        App.instance.amplitude.track(
            "Click Hotel From Search Result",
            params
        )
        LogUtils.logD("Click Hotel From Search Result:" + params.toStringKeyValue(), TAG)
    }

    /**
     * Describes a booking the user already holds, so all values come from the BookingForm.
     * BookingStatus is the display name from BookingStatusView, with its third argument true
     * whenever origin is not 1.
     */
    fun logViewBookingDetails(context: Context, bookingForm: BookingForm) {
        val params = initInfoUserSearch()

        params["BookingId"] = bookingForm.bookingNo
        params["BookingStatus"] =
            BookingStatusView.getName(context, bookingForm.bookingStatus, bookingForm.origin != 1)
        params["HotelName"] = bookingForm.hotelName
        params["HotelId"] = bookingForm.hotelSn
        params["HotelProvince"] = bookingForm.provinceName ?: ""
        params["BookingType"] = bookingForm.type.getBookingTypeNameAmp()
        initBookingTime(params, bookingForm)

        params["RoomName"] = bookingForm.roomTypeName
        // Each product becomes "sn_trackingName"; for example, product sn 5 with tracking name
        // Breakfast gives "5_Breakfast". An empty product list sends an empty list.
        params["ChosenProduct"] =
            bookingForm.hotelProductList.map { it.sn.toString() + "_" + it.trackingName }
        params["RoomId"] = bookingForm.roomTypeSn
        params["RoomPrice"] = bookingForm.roomTypeAmount
        params["RoomPlan"] = bookingForm.roomPlan ?: ""
        params["HotelDistrict"] = bookingForm.districtName ?: ""
        // origin equal to 2 selects the first inventory label; every other origin, including 1,
        // gets the second.
        params["Inventory"] = if (bookingForm.origin == 2) "Agoda" else "Go2Joy"
        // Source is the booking's event field, sent as an empty string when absent.
        params["Source"] = bookingForm.event ?: ""
        App.instance.amplitude.track(
            "View Booking Details",
            params
        )
        LogUtils.logD("View Booking Details:" + params.toStringKeyValue(), TAG)
    }

    /**
     * The sign-in, sign-up and onboarding view events below carry only the base user fields unless
     * they take a parameter.
     */
    fun viewSignIn() {
        val params = initInfoUser()
        App.instance.amplitude.track(
            "View Sign In",
            params
        )
        LogUtils.logD("View Sign In:" + params.toStringKeyValue(), TAG)
    }

    fun viewSignUp() {
        val params = initInfoUser()
        App.instance.amplitude.track(
            "View Sign up",
            params
        )
        LogUtils.logD("View Sign up: " + params.toStringKeyValue(), TAG)
    }

    fun viewToastSignUpSuccess() {
        val params = initInfoUser()
        App.instance.amplitude.track(
            "View toast sign up success",
            params
        )
        LogUtils.logD("View toast sign up success: " + params.toStringKeyValue(), TAG)
    }

    fun viewPermissionToSendNotifications() {
        val params = initInfoUser()
        App.instance.amplitude.track(
            "View Permission to send notifications",
            params
        )
        LogUtils.logD("View Permission to send notifications: " + params.toStringKeyValue(), TAG)
    }

    /**
     * viewPage is stored under Source, so the sign-up call-to-action can be grouped by the screen
     * it came from.
     */
    fun clickCTASignUp(viewPage: String) {
        val params = initInfoUser()
        params["Source"] = viewPage
        App.instance.amplitude.track(
            "Click CTA Sign Up",
            params
        )
        LogUtils.logD("Click CTA Sign Up: " + params.toStringKeyValue(), TAG)
    }

    /**
     * Records which intro card the user skipped from.
     */
    fun skipSignUp(introCardName: String) {
        val params = initInfoUser()
        params["IntroCardName"] = introCardName
        App.instance.amplitude.track(
            "Skip Sign up",
            params
        )
        LogUtils.logD("skip Sign Up: " + params.toStringKeyValue(), TAG)
    }

    /**
     * Carries only the base user fields.
     */
    fun viewIntroLocation() {
        val params = initInfoUser()
        App.instance.amplitude.track(
            "View Intro Location",
            params
        )
        LogUtils.logD("View Intro Location: " + params.toStringKeyValue(), TAG)
    }

    /**
     * Event name has no spaces, unlike most event names here, so dashboards must match it exactly.
     */
    fun toggleAccountLocation() {
        val params = initInfoUser()
        App.instance.amplitude.track(
            "ToggleAccountLocation",
            params
        )
        LogUtils.logD("ToggleAccountLocation: " + params.toStringKeyValue(), TAG)
    }

    fun clickAllowLocationAccess() {
        val params = initInfoUser()
        App.instance.amplitude.track(
            "Click Allow location access",
            params
        )
        LogUtils.logD("Click Allow location access: " + params.toStringKeyValue(), TAG)
    }

    /**
     * Same base-only property set under a name without spaces.
     */
    fun searchAllowLocation() {
        val params = initInfoUser()
        App.instance.amplitude.track(
            "SearchAllowLocation",
            params
        )
        LogUtils.logD("SearchAllowLocation: " + params.toStringKeyValue(), TAG)
    }

    fun clickChooseLocation() {
        val params = initInfoUser()
        App.instance.amplitude.track(
            "Click Choose location",
            params
        )
        LogUtils.logD("Click Choose location: " + params.toStringKeyValue(), TAG)
    }

    /**
     * Sends the same event name and IntroCardName key as logViewIntroOnboarding, so events from
     * both methods are indistinguishable downstream.
     */
    fun viewIntroOnboard(introCardName: String) {
        val params = initInfoUser()
        params["IntroCardName"] = introCardName
        App.instance.amplitude.track(
            "View Intro Onboarding",
            params
        )
        LogUtils.logD("View Intro Onboarding: " + params.toStringKeyValue(), TAG)
    }

    /**
     * Replaces the UserPhone that initInfoUser set with the number the user typed, even when a
     * signed-in user's phone was already filled in.
     */
    fun clickInputOtp(mobile:String) {
        val params = initInfoUser()
        params["UserPhone"] = mobile
        App.instance.amplitude.track(
            "Click Input Otp",
            params
        )
        LogUtils.logD("Click Input Otp: " + params.toStringKeyValue(), TAG)
    }

    fun viewSignUpSuccess() {
        val params = initInfoUser()
        App.instance.amplitude.track(
            "View Sign Up Success",
            params
        )
        LogUtils.logD("View Sign Up Success: " + params.toStringKeyValue(), TAG)
    }

    /**
     * Every input is nullable, and each field falls back to an empty string or 0L, so the event is
     * sent even with no request. GrandTotal is the amount passed by the caller and is not computed
     * from room price, coupon or points.
     */
    fun logClickPayButton(
        userBookingRequest: UserBookingRequest?,
        bookingNo: Long?,
        amoutFromUser: Long?
    ) {
        val params = initInfoUserSearch()
        params["HotelProvince"] = userBookingRequest?.hotelProvinceName ?: ""
        params["BookingId"] = bookingNo ?: 0L
        params["HotelName"] = userBookingRequest?.hotelName ?: ""
        params["HotelId"] = userBookingRequest?.hotelSn ?: 0L
        params["BookingType"] = userBookingRequest?.bookingType?.getNameAmpli() ?: ""
        // With a null request, initBookingTime receives neither form nor request, and both times
        // become Anytime.
        initBookingTime(params, userBookingRequest = userBookingRequest)

        params["RoomName"] = userBookingRequest?.roomTypeName ?: ""
        params["RoomId"] = userBookingRequest?.roomTypeSn ?: 0L
        params["RoomPrice"] = userBookingRequest?.displayRuleForm?.discountPrice ?: 0L

        // The safe call followed by an empty-string fallback means a missing payment method is
        // sent as an empty string here.
        params["PaymentMethod"] =
            userBookingRequest?.paymentMethod?.getNamePaymentMethodAmp() ?: ""

        params["CouponId"] = userBookingRequest?.couponIssuedSn ?: 0L
        params["CouponName"] = userBookingRequest?.promotionName ?: ""

        params["Point"] = userBookingRequest?.mileagePoint ?: 0L

        params["GrandTotal"] = amoutFromUser ?: 0L
        params["RoomPlan"] = userBookingRequest?.roomPlan ?: ""
        params["HotelDistrict"] = userBookingRequest?.districtName ?: ""
        // The first inventory label is used only when the request's inventory flag is exactly
        // true; null or false give the second.
        params["Inventory"] = if (userBookingRequest?.isAgoda == true) {
            "Agoda"
        } else {
            "Go2Joy"
        }

        // Source and CollectionName are only added when non-empty, so the keys are absent rather
        // than blank when unknown.
        if (userBookingRequest?.source.isNotNullOrEmpty()) {
            params["Source"] = userBookingRequest?.source ?: ""
        }

        if (userBookingRequest?.collectionName.isNotNullOrEmpty()) {
            params["CollectionName"] = userBookingRequest?.collectionName ?: ""
        }

        App.instance.amplitude.track(
            "Click Pay Button",
            params
        )
        LogUtils.logD("Click Pay Button: " + params.toStringKeyValue(), TAG)
    }

    /**
     * CollectionId is assigned twice, and the second assignment decides the sent value: sn when
     * positive, otherwise 0. The collection name is the title resolved with the given context, and
     * hotel ranking is not sent.
     */
    fun logImpressionHotelFromCollectionInHome(
        context: Context, hotelCollectionForm: HotelCollectionForm,
        hotelForm: HotelForm,
    ) {
        val params = initInfoUser()
        params["CollectionId"] = hotelCollectionForm.sn ?: 0L
        params["CollectionId"] = if ((hotelCollectionForm.sn ?: 0) > 0)
            hotelCollectionForm.sn ?: 0 else 0
        params["CollectionName"] = hotelCollectionForm.getTitleHotelCollectionAmp(context)

        params["HotelName"] = hotelForm.name
        params["HotelId"] = hotelForm.sn
        params["HotelPrice"] = hotelForm.displayRule?.discountPrice ?: 0L
        params["HotelDistrict"] = hotelForm.districtName ?: ""
        App.instance.amplitude.track(
            "Impression Hotel From Collection in Home",
            params
        )
        LogUtils.logD("Impression Hotel From Collection in Home:" + params.toStringKeyValue(), TAG)
    }

    /**
     * The For You events take the collection name from the hotel's own titleForYou, since there is
     * no collection form; there is no CollectionId.
     */
    fun logImpressionHotelFromForYouInList(
        hotelForm: ForYouHotel,
    ) {
        val params = initInfoUser()
        params["CollectionName"] = hotelForm.titleForYou ?: ""
        params["HotelName"] = hotelForm.name
        params["HotelId"] = hotelForm.sn
        params["HotelPrice"] = hotelForm.displayRule?.discountPrice ?: 0L
        params["HotelDistrict"] = hotelForm.districtName ?: ""

        App.instance.amplitude.track(
            "Impression Hotel From For You in List",
            params
        )
        LogUtils.logD("Impression Hotel From For You in List:" + params.toStringKeyValue(), TAG)
    }

    /**
     * Same property set as the For You impression, tracked as a click.
     */
    fun logClickHotelFromForYou(
        hotelForm: ForYouHotel
    ) {
        val params = initInfoUser()
        params["CollectionName"] = hotelForm.titleForYou ?: ""
        params["HotelName"] = hotelForm.name
        params["HotelId"] = hotelForm.sn
        params["HotelPrice"] = hotelForm.displayRule?.discountPrice ?: 0L
        params["HotelDistrict"] = hotelForm.districtName ?: ""

        App.instance.amplitude.track(
            "Click Hotel From For You",
            params
        )
        LogUtils.logD("Click Hotel From For You:" + params.toStringKeyValue(), TAG)
    }


    /**
     * Same event name and key as viewIntroOnboard above.
     */
    fun logViewIntroOnboarding(nameCard: String) {
        val params = initInfoUser()
        params["IntroCardName"] = nameCard
        App.instance.amplitude.track(
            "View Intro Onboarding",
            params
        )
        LogUtils.logD("View Intro Onboarding:" + params.toStringKeyValue(), TAG)
    }


    /**
     * Records the intro card on which the sign-up-now button was pressed.
     */
    fun logClickButtonSignUpNow(nameCard: String) {
        val params = initInfoUser()
        params["IntroCardName"] = nameCard
        App.instance.amplitude.track(
            "Click button sign up now",
            params
        )
        LogUtils.logD("Click button sign up now:" + params.toStringKeyValue(), TAG)
    }

    /**
     * The permission events from here carry only the base user fields; each answer, allow or deny,
     * has its own event name.
     */
    fun logClickToAllowLocationSharingPermission() {
        val params = initInfoUser()
        App.instance.amplitude.track(
            "Click to allow location sharing permission",
            params
        )
        LogUtils.logD("Click to allow location sharing permission:" + params.toStringKeyValue(), TAG)
    }

    fun logClickToDenyLocationSharingPermission() {
        val params = initInfoUser()
        App.instance.amplitude.track(
            "Click to deny location sharing permission",
            params
        )
        LogUtils.logD("Click to deny location sharing permission:" + params.toStringKeyValue(), TAG)
    }

    fun logClickToAllowNotificationPermission() {
        val params = initInfoUser()
        App.instance.amplitude.track(
            "Click to allow notification permission",
            params
        )
        LogUtils.logD("Click to allow notification permission:" + params.toStringKeyValue(), TAG)
    }

    fun logClickToDenyNotificationPermission() {
        val params = initInfoUser()
        App.instance.amplitude.track(
            "Click to deny notification permission",
            params
        )
        LogUtils.logD("Click to deny notification permission:" + params.toStringKeyValue(), TAG)
    }

    /**
     * View of the location-sharing permission prompt; base fields only.
     */
    fun logViewPermissionToAllowLocationSharing() {
        val params = initInfoUser()
        App.instance.amplitude.track(
            "View Permission to allow location sharing",
            params
        )
        LogUtils.logD("View Permission to allow location sharing:" + params.toStringKeyValue(), TAG)
    }

    /**
     * Same fields and fallbacks as logClickPayButton except that CollectionName is never sent.
     * getNamePaymentMethodAmp is called on a nullable value without a safe call, so it must accept
     * a null receiver and supplies its own result for a missing method.
     */
    fun logClickPayAgainButton(
        userBookingRequest: UserBookingRequest?,
        bookingNo: Long?,
        amoutFromUser: Long?
    ) {
        val params = initInfoUserSearch()
        params["BookingId"] = bookingNo ?: 0L
        params["HotelProvince"] = userBookingRequest?.hotelProvinceName ?: ""
        params["HotelName"] = userBookingRequest?.hotelName ?: ""
        params["HotelId"] = userBookingRequest?.hotelSn ?: 0L
        params["BookingType"] = userBookingRequest?.bookingType?.getNameAmpli() ?: ""
        initBookingTime(params, userBookingRequest = userBookingRequest)

        params["RoomName"] = userBookingRequest?.roomTypeName ?: ""
        params["RoomId"] = userBookingRequest?.roomTypeSn ?: 0L
        params["RoomPrice"] = userBookingRequest?.displayRuleForm?.discountPrice ?: 0L
        params["PaymentMethod"] = userBookingRequest?.paymentMethod.getNamePaymentMethodAmp()

        params["CouponId"] = userBookingRequest?.couponIssuedSn ?: 0L
        params["CouponName"] = userBookingRequest?.promotionName ?: ""

        params["Point"] = userBookingRequest?.mileagePoint ?: 0L

        params["GrandTotal"] = amoutFromUser ?: 0L
        params["RoomPlan"] = userBookingRequest?.roomPlan ?: ""
        params["HotelDistrict"] = userBookingRequest?.districtName ?: ""
        params["Inventory"] = if (userBookingRequest?.isAgoda == true) {
            "Agoda"
        } else {
            "Go2Joy"
        }

        // Source is only added when the request has a non-empty one.
        if (userBookingRequest?.source.isNotNullOrEmpty()) {
            params["Source"] = userBookingRequest?.source ?: ""
        }

        App.instance.amplitude.track(
            "Click Pay Again Button",
            params
        )
        LogUtils.logD("Click Pay Again Button: " + params.toStringKeyValue(), TAG)
    }

    /**
     * Overload for a booking already saved, reading from BookingForm. Inventory is decided by
     * origin instead of a flag, GrandTotal comes from the form's totalPrice, and Source is always
     * sent, as an empty string when event is null.
     */
    fun logClickPayAgainButton(
        bookingForm: BookingForm?
    ) {
        val params = initInfoUserSearch()
        params["BookingId"] = bookingForm?.bookingNo ?: 0L
        params["HotelName"] = bookingForm?.hotelName ?: ""
        params["HotelId"] = bookingForm?.hotelSn ?: 0L
        params["BookingType"] = bookingForm?.type?.getBookingTypeNameAmp() ?: ""

        // Passing the form, even when null, makes initBookingTime take the form path only for a
        // non-null form; a null form yields Anytime for both times.
        initBookingTime(params, bookingForm = bookingForm)

        params["RoomName"] = bookingForm?.roomTypeName ?: ""
        params["RoomId"] = bookingForm?.roomTypeSn ?: 0L
        params["RoomPrice"] = bookingForm?.roomTypeAmount ?: 0L
        params["PaymentMethod"] = bookingForm?.paymentProvider.getNamePaymentMethodAmp()

        params["CouponId"] = bookingForm?.couponSn ?: 0L
        params["CouponName"] = bookingForm?.couponName ?: ""

        params["Point"] = bookingForm?.mileagePoint ?: 0L

        params["GrandTotal"] = bookingForm?.totalPrice ?: 0L
        params["RoomPlan"] = bookingForm?.roomPlan ?: ""
        params["HotelDistrict"] = bookingForm?.districtName ?: ""
        params["Inventory"] = if (bookingForm?.origin == 2) {
            "Agoda"
        } else {
            "Go2Joy"
        }

        params["Source"] = bookingForm?.event ?: ""

        App.instance.amplitude.track(
            "Click Pay Again Button",
            params
        )
        LogUtils.logD("Click Pay Again Button: " + params.toStringKeyValue(), TAG)
    }

    /**
     * Both inputs are non-null, so most fields are read without fallbacks. The cancel reason
     * prefers the free-text reasonOther, converted with toString, and otherwise uses
     * logReasonCancel or an empty string.
     */
    fun logClickCancelButton(
        bookingForm: BookingForm, cancelBookingRequest: CancelBookingRequest
    ) {
        val params = initInfoUserSearch()
        params["BookingId"] = bookingForm.bookingNo
        params["HotelName"] = bookingForm.hotelName
        params["HotelId"] = bookingForm.hotelSn
        params["BookingType"] = bookingForm.type.getBookingTypeNameAmp()
        initBookingTime(params, bookingForm = bookingForm)
        params["RoomName"] = bookingForm.roomTypeName
        params["RoomId"] = bookingForm.roomTypeSn
        params["RoomPrice"] = bookingForm.roomTypeAmount
        params["PaymentMethod"] = bookingForm.paymentProvider.getNamePaymentMethodAmp()
        params["CouponId"] = bookingForm.couponSn ?: 0L
        params["CouponName"] = bookingForm.couponName ?: ""
        params["Point"] = bookingForm.mileagePoint ?: 0L
        params["GrandTotal"] = bookingForm.totalPrice
        params["HotelDistrict"] = bookingForm.districtName ?: ""
        params["RoomPlan"] = bookingForm.roomPlan ?: ""
        params["HotelProvince"] = bookingForm.provinceName ?: ""

        // A non-null reasonOther wins even when logReasonCancel is also set.
        if (cancelBookingRequest.reasonOther != null)
            params["Reason"] = cancelBookingRequest.reasonOther.toString()
        else
            params["Reason"] = cancelBookingRequest.logReasonCancel ?: ""

        params["Inventory"] = if (bookingForm.origin == 2) "Agoda" else "Go2Joy"

        App.instance.amplitude.track(
            "Click Cancel Button",
            params
        )
        LogUtils.logD("Click Cancel Button: " + params.toStringKeyValue(), TAG)
    }

    /**
     * Checkout view built from a nullable request. ChosenProduct falls back to an empty list, and
     * Source and CollectionName are added only when non-empty.
     */
    fun logViewCheckoutPage(userBookingRequest: UserBookingRequest?) {
        val params = initInfoUserSearch()
        params["HotelProvince"] = userBookingRequest?.hotelProvinceName ?: ""
        params["HotelName"] = userBookingRequest?.hotelName ?: ""
        params["HotelId"] = userBookingRequest?.hotelSn ?: 0L
        params["BookingType"] = userBookingRequest?.bookingType?.getNameAmpli() ?: ""
        initBookingTime(params, userBookingRequest = userBookingRequest)

        params["RoomName"] = userBookingRequest?.roomTypeName ?: ""
        params["RoomId"] = userBookingRequest?.roomTypeSn ?: 0L
        params["RoomPrice"] = userBookingRequest?.displayRuleForm?.discountPrice ?: 0L

        // Products map to "sn_trackingName" strings, as in logViewBookingDetails.
        params["ChosenProduct"] =
            userBookingRequest?.productList?.map { it.sn.toString() + "_" + it.trackingName }
                ?: arrayListOf<String>()

        params["RoomPlan"] = userBookingRequest?.roomPlan ?: ""
        params["HotelDistrict"] = userBookingRequest?.districtName ?: ""

        if (userBookingRequest?.collectionName.isNotNullOrEmpty()) {
            params["CollectionName"] = userBookingRequest?.collectionName ?: ""
        }

        params["Inventory"] = if (userBookingRequest?.isAgoda == true) {
            "Agoda"
        } else {
            "Go2Joy"
        }

        if (userBookingRequest?.source.isNotNullOrEmpty()) {
            params["Source"] = userBookingRequest?.source ?: ""
        }

        App.instance.amplitude.track("View Checkout Page", params)
        LogUtils.logD("View Checkout Page:" + params.toStringKeyValue(), TAG)
    }

    /**
     * Writes CheckinTime and CheckoutTime into params and returns the same map. A non-null
     * bookingForm takes precedence over userBookingRequest, and when neither is given both fields
     * become Anytime. Callers pass the map they are building and ignore the result.
     */
    fun initBookingTime(
        params: MutableMap<String, Any?>,
        bookingForm: BookingForm? = null, userBookingRequest: UserBookingRequest? = null
    ): MutableMap<String, Any?> {
        val builderCheckin = StringBuilder()
        if (bookingForm != null) {
            // With a form, the start time and the planned check-in date are both appended
            // unconditionally, so the string is never empty and Anytime is never used on this
            // path.
            builderCheckin.append("${bookingForm.startTime}" + " ")
            builderCheckin.append(bookingForm.checkInDatePlan)
        } else if (userBookingRequest != null) {

            // Each request part is optional. For example, startTimeHM 10:00 with a date gives
            // "10:00 " followed by the server-formatted date, and a time with no date leaves a
            // trailing space because this path does not trim.
            if (userBookingRequest.startTimeHM != null)
                builderCheckin.append("${userBookingRequest.startTimeHM}" + " ")
            if (userBookingRequest.startDateDMY != null)
                builderCheckin.append(userBookingRequest.startDateDMY.toStringServer())
        }
        // Only an entirely empty builder, meaning no time and no date, produces Anytime.
        if (builderCheckin.toString().isNotEmpty())
            params["CheckinTime"] = builderCheckin.toString()
        else
            params["CheckinTime"] = "Anytime"

        val builderCheckOut = StringBuilder()
        if (bookingForm != null) {
            // The end time is always appended with a space, while endDate is appended only when
            // non-null, so a form with no end date yields the end time plus a trailing space.
            builderCheckOut.append("${bookingForm.endTime}" + " ")
            if (bookingForm.endDate != null)
                builderCheckOut.append("${bookingForm.endDate}")
        } else if (userBookingRequest != null) {
            // Same optional time-then-date joining as check-in, with toStringServer formatting the
            // date.
            if (userBookingRequest.endTimeHM != null)
                builderCheckOut.append("${userBookingRequest.endTimeHM}" + " ")
            if (userBookingRequest.endDateDMY != null)
                builderCheckOut.append(userBookingRequest.endDateDMY.toStringServer())
        }
        if (builderCheckOut.toString().isNotEmpty())
            params["CheckoutTime"] = builderCheckOut.toString()
        else
            params["CheckoutTime"] = "Anytime"

        return params
    }

    /**
     * When the request is non-null, the order-complete, purchase and reservation events go out
     * through the other helpers before the Amplitude event is built. Those helpers receive
     * userbookingSn, while the Amplitude BookingId uses bookingNo. The map is started first but
     * not tracked until all fields are set.
     */
    fun logViewBookingSuccess(
        userBookingRequest: UserBookingRequest?,
        bookingNo: Long?,
        amoutFromUser: Long?,
        userbookingSn: Long?
    ) {
        // Airbridge
        val params = initInfoUserSearch()
        if (userBookingRequest != null) {
            AirBridgeUtils.logOrderComplete(
                userBookingRequest = userBookingRequest,
                bookingNo = userbookingSn, amoutFromUser = amoutFromUser
            )
            // facebook - purchased
            FacebookUtils.setEventPurchasedFacebook(
                App.instance.applicationContext,
                userbookingSn!!, amoutFromUser ?: 0
            )

            // Sent with the application context and the same userbookingSn used for the purchase
            // event.
            TrackUtils.trackEvents(
                App.instance.applicationContext,
                "Make_a_reservation_successfully",
                userBookingSn = userbookingSn
            )
        }
        // Fields mirror logClickPayButton, plus ChosenProduct and HotelProvince, with the same
        // empty-string and 0L fallbacks for a null request.
        params["BookingId"] = bookingNo ?: 0L
        params["HotelName"] = userBookingRequest?.hotelName ?: ""
        params["HotelId"] = userBookingRequest?.hotelSn ?: 0L
        params["BookingType"] = userBookingRequest?.bookingType?.getNameAmpli() ?: ""
        initBookingTime(params, userBookingRequest = userBookingRequest)

        params["RoomName"] = userBookingRequest?.roomTypeName ?: ""
        params["RoomId"] = userBookingRequest?.roomTypeSn ?: 0L
        params["RoomPrice"] = userBookingRequest?.displayRuleForm?.discountPrice ?: 0L
        params["PaymentMethod"] = userBookingRequest?.paymentMethod.getNamePaymentMethodAmp()
        params["ChosenProduct"] =
            userBookingRequest?.productList?.map { it.sn.toString() + "_" + it.trackingName }
                ?: arrayListOf<String>()
        params["CouponId"] = userBookingRequest?.couponIssuedSn ?: 0L
        params["CouponName"] = userBookingRequest?.promotionName ?: ""
        params["Point"] = userBookingRequest?.mileagePoint ?: 0L
        params["GrandTotal"] = amoutFromUser ?: 0L
        params["HotelDistrict"] = userBookingRequest?.districtName ?: ""
        params["Inventory"] = if (userBookingRequest?.isAgoda == true) {
            "Agoda"
        } else {
            "Go2Joy"
        }
        params["HotelProvince"] = userBookingRequest?.hotelProvinceName ?: ""
        params["RoomPlan"] = userBookingRequest?.roomPlan ?: ""

        if (userBookingRequest?.source.isNotNullOrEmpty()) {
            params["Source"] = userBookingRequest?.source ?: ""
        }

        App.instance.amplitude.track(
            "View Booking Success",
            params
        )

        // Spent points are reported through logSpendCredits only after the Amplitude event, and
        // only when mileagePoint is above zero; a null request or null points count as zero.
        if ((userBookingRequest?.mileagePoint ?: 0) > 0) {
            AirBridgeUtils.logSpendCredits(
                userBookingRequest = userBookingRequest,
                bookingNo = userbookingSn, amoutFromUser = amoutFromUser
            )
        }

        LogUtils.logD("View Booking Success: " + params.toStringKeyValue(), TAG)
    }

    /**
     * Overload for a saved booking. Order completion goes to AirBridgeUtils before the Amplitude
     * fields are built, and credit spending is reported after tracking when mileagePoint is
     * positive. Inventory is chosen from origin, and there is no Source field.
     */
    fun logViewBookingSuccess(
        bookingForm: BookingForm?
    ) {
        val params = initInfoUserSearch()
        // Airbridge
        if (bookingForm != null) {
            AirBridgeUtils.logOrderComplete(bookingForm)
        }
        params["HotelProvince"] = bookingForm?.provinceName ?: ""
        params["BookingId"] = bookingForm?.bookingNo ?: 0L
        params["HotelName"] = bookingForm?.hotelName ?: ""
        params["HotelId"] = bookingForm?.hotelSn ?: 0L
        params["BookingType"] = bookingForm?.type?.getBookingTypeNameAmp() ?: ""
        initBookingTime(params, bookingForm = bookingForm)

        params["RoomName"] = bookingForm?.roomTypeName ?: ""
        params["RoomId"] = bookingForm?.roomTypeSn ?: 0L
        params["RoomPrice"] = bookingForm?.roomTypeAmount ?: 0L
        params["PaymentMethod"] = bookingForm?.paymentProvider.getNamePaymentMethodAmp()
        params["ChosenProduct"] =
            bookingForm?.hotelProductList?.map { it.sn.toString() + "_" + it.trackingName }
                ?: arrayListOf<String>()
        params["CouponId"] = bookingForm?.couponSn ?: 0L
        params["CouponName"] = bookingForm?.couponName ?: ""
        params["Point"] = bookingForm?.mileagePoint ?: 0L
        params["GrandTotal"] = bookingForm?.totalPrice ?: 0L

        params["RoomPlan"] = bookingForm?.roomPlan ?: ""

        // Equivalent to falling back to an empty string: the non-null assertion only runs after
        // the null check.
        if (bookingForm != null && bookingForm.districtName != null)
            params["HotelDistrict"] = bookingForm.districtName!!
        else
            params["HotelDistrict"] = ""

        params["Inventory"] = if (bookingForm?.origin == 2) {
            "Agoda"
        } else {
            "Go2Joy"
        }

        App.instance.amplitude.track(
            "View Booking Success",
            params
        )
        // Uses the form overload of logSpendCredits; null points count as zero and skip the call.
        if (bookingForm != null && (bookingForm.mileagePoint ?: 0) > 0) {
            AirBridgeUtils.logSpendCredits(
                bookingForm = bookingForm
            )
        }

        LogUtils.logD("View Booking Success: " + params.toStringKeyValue(), TAG)
    }

    /**
     * Tracks nothing when bookingForm is null. The map from initInfoUserSearch is still built, so
     * the Identify is sent even then. RatingScore comes from the request's own averageRatingScore.
     */
    fun logClickRatingButton(reviewRequest: ReviewRequest, bookingForm: BookingForm?) {
        val params = initInfoUserSearch()

        if (bookingForm != null) {
            params["BookingId"] = bookingForm.bookingNo
            params["HotelName"] = bookingForm.hotelName
            params["HotelId"] = bookingForm.hotelSn
            params["BookingType"] = bookingForm.type.getBookingTypeNameAmp()

            initBookingTime(params, bookingForm = bookingForm)

            params["RoomName"] = bookingForm.roomTypeName
            params["RoomId"] = bookingForm.roomTypeSn
            params["RoomPrice"] = bookingForm.roomTypeAmount
            params["PaymentMethod"] = bookingForm.paymentProvider.getNamePaymentMethodAmp()
            params["CouponId"] = bookingForm.couponSn ?: 0L
            params["CouponName"] = bookingForm.couponName ?: ""
            params["Point"] = bookingForm.mileagePoint ?: 0L
            params["GrandTotal"] = bookingForm.totalPrice
            // The comment is sent as given on the request, with no fallback.
            params["RatingScore"] = reviewRequest.averageRatingScore()
            params["RatingComment"] = reviewRequest.comment
            params["RoomPlan"] = bookingForm.roomPlan ?: ""

            params["HotelDistrict"] = bookingForm.districtName ?: ""
            params["Inventory"] = if (bookingForm.origin == 2) {
                "Agoda"
            } else {
                "Go2Joy"
            }

            App.instance.amplitude.track(
                "Click Rating Button",
                params
            )
            LogUtils.logD("Click Rating Button: " + params.toStringKeyValue(), TAG)
        }
    }

    /**
     * Tracks under the same "Click Rating Button" event name as a first rating, so updates are not
     * separated by name. The score is the plain average of the facility, cleanliness and service
     * marks; for example, 5, 4 and 3 give 4.0. Nothing is sent without a booking form, and
     * RoomPlan is not included.
     */
    fun logClickUpdateRatingButton(reviewRequest: ReviewRequest, bookingForm: BookingForm?) {
        val params = initInfoUserSearch()
        if (bookingForm != null) {
            params["BookingId"] = bookingForm.bookingNo
            params["HotelName"] = bookingForm.hotelName
            params["HotelId"] = bookingForm.hotelSn
            params["BookingType"] = bookingForm.type.getBookingTypeNameAmp()

            initBookingTime(params, bookingForm = bookingForm)

            params["RoomName"] = bookingForm.roomTypeName
            params["RoomId"] = bookingForm.roomTypeSn
            params["RoomPrice"] = bookingForm.roomTypeAmount
            params["PaymentMethod"] = bookingForm.paymentProvider.getNamePaymentMethodAmp()
            params["CouponId"] = bookingForm.couponSn ?: 0L
            params["CouponName"] = bookingForm.couponName ?: ""

            params["Point"] = bookingForm.mileagePoint ?: 0L

            params["GrandTotal"] = bookingForm.totalPrice

            params["HotelDistrict"] = bookingForm.districtName ?: ""

            // average over a list of numbers returns a Double, so RatingScore is fractional even
            // when every mark is whole.
            params["RatingScore"] =
                listOf(
                    reviewRequest.markFacility,
                    reviewRequest.markClean,
                    reviewRequest.markService
                ).average()
            params["RatingComment"] = reviewRequest.comment

            params["Inventory"] = if (bookingForm.origin == 2) {
                "Agoda"
            } else {
                "Go2Joy"
            }
            App.instance.amplitude.track(
                "Click Rating Button",
                params
            )
            LogUtils.logD("Click Rating Button: " + params.toStringKeyValue(), TAG)
        }
    }

    /**
     * When the detail form is present, its sn as a string and its name go to
     * AirBridgeUtils.logViewHotelDetail first. A null detail still tracks the Amplitude event,
     * with empty hotel fields and the second inventory label.
     */
    fun logViewHotelDetail(
        hotelDetailForm: HotelDetailForm?,
        userBookingRequest: UserBookingRequest
    ) {
        val params = initInfoUserSearch()

        if (hotelDetailForm != null) {
            AirBridgeUtils.logViewHotelDetail(
                hotelDetailForm.sn.toString(),
                hotelDetailForm.name
            )
        }
        params["HotelName"] = hotelDetailForm?.name ?: ""
        params["HotelId"] = hotelDetailForm?.sn ?: 0L
        params["HotelDistrict"] = hotelDetailForm?.districtName ?: ""
        params["HotelProvince"] = hotelDetailForm?.provinceName ?: ""
        params["Inventory"] = if (hotelDetailForm?.origin == 2) {
            "Agoda"
        } else {
            "Go2Joy"
        }
        // Source is only attached when the request carries a non-empty one.
        if (userBookingRequest.source.isNotNullOrEmpty()) {
            params["Source"] = userBookingRequest.source ?: ""
        }
        params["BookingType"] = userBookingRequest.bookingType.getNameAmpli()
        initBookingTime(params, userBookingRequest = userBookingRequest)

        App.instance.amplitude.track(
            "View Hotel Detail",
            params
        )
        LogUtils.logD("View Hotel Detail: " + params.toStringKeyValue(), TAG)
    }

    /**
     * Despite the method name, the event is tracked as "View Room Detail". Hotel keys are added
     * only when the detail form is present, and HotelDistrict is taken without a fallback. Price
     * and plan come from the chosen display rule.
     */
    fun logClickSelectRoomButton(
        hotelDetailForm: HotelDetailForm?,
        roomTypeForm: RoomTypeForm,
        userBookingRequest: UserBookingRequest,
        displayRuleForm: DisplayRuleForm,
    ) {
        val params = initInfoUserSearch()
        if (hotelDetailForm != null) {
            params["HotelName"] = hotelDetailForm.name
            params["HotelId"] = hotelDetailForm.sn
            params["HotelDistrict"] = hotelDetailForm.districtName
            params["HotelProvince"] = hotelDetailForm.provinceName ?: ""
        }

        params["BookingType"] = userBookingRequest.bookingType.getNameAmpli()

        params["RoomName"] = roomTypeForm.name
        params["RoomId"] = roomTypeForm.sn
        params["RoomPrice"] = displayRuleForm.discountPrice
        params["RoomPlan"] = displayRuleForm.roomPlan ?: ""

        // Booking times are added after the room fields; the order does not matter because every
        // key is distinct.
        initBookingTime(params, userBookingRequest = userBookingRequest)

        params["Inventory"] = if (hotelDetailForm?.origin == 2) {
            "Agoda"
        } else {
            "Go2Joy"
        }
        if (userBookingRequest.source.isNotNullOrEmpty()) {
            params["Source"] = userBookingRequest.source ?: ""
        }
        App.instance.amplitude.track(
            "View Room Detail",
            params
        )
        LogUtils.logD("View Room Detail: " + params.toStringKeyValue(), TAG)
    }

    /**
     * logProductView is called before the map is built. Room price comes from priceRoomForm,
     * falling back to 0L, while RoomPlan comes from roomTypeForm, not from a display rule as in
     * logClickSelectRoomButton.
     */
    fun logClickButtonInRD(
        hotelDetailForm: HotelDetailForm?,
        roomTypeForm: RoomTypeForm,
        userBookingRequest: UserBookingRequest,
        priceRoomForm: PriceRoomForm?
    ) {
        AirBridgeUtils.logProductView(roomTypeForm, userBookingRequest, priceRoomForm)

        val params = initInfoUserSearch()
        if (hotelDetailForm != null) {
            params["HotelName"] = hotelDetailForm.name
            params["HotelId"] = hotelDetailForm.sn
            params["HotelDistrict"] = hotelDetailForm.districtName
            params["HotelProvince"] = hotelDetailForm.provinceName ?: ""
        }

        params["BookingType"] = userBookingRequest.bookingType.getNameAmpli()
        initBookingTime(params, userBookingRequest = userBookingRequest)

        params["RoomName"] = roomTypeForm.name
        params["RoomId"] = roomTypeForm.sn
        params["RoomPrice"] = priceRoomForm?.discountPrice ?: 0L
        params["RoomPlan"] = roomTypeForm.roomPlan ?: ""

        // A null detail form compares unequal to 2 and so gets the second inventory label.
        params["Inventory"] = if (hotelDetailForm?.origin == 2) {
            "Agoda"
        } else {
            "Go2Joy"
        }
        if (userBookingRequest.source.isNotNullOrEmpty()) {
            params["Source"] = userBookingRequest.source ?: ""
        }
        App.instance.amplitude.track(
            "Click Book Button in RD",
            params
        )
        LogUtils.logD("Click Book Button in RD: " + params.toStringKeyValue(), TAG)
    }

    /**
     * Every field is read from the request. RoomPrice is chosen by matching the request's mode
     * against the room type's display rules, and products are sent as "sn_trackingName" strings.
     */
    fun clickAddProdButton(userBookingRequest: UserBookingRequest) {
        val params = initInfoUserSearch()
        params["HotelName"] = userBookingRequest.hotelName
        params["HotelId"] = userBookingRequest.hotelSn
        params["BookingType"] = userBookingRequest.bookingType.getNameAmpli()
        initBookingTime(params, userBookingRequest = userBookingRequest)
        params["RoomName"] = userBookingRequest.roomTypeName
        params["RoomId"] = userBookingRequest.roomTypeSn
        params["RoomPlan"] = userBookingRequest.roomPlan ?: ""
        val displayListForm = userBookingRequest.roomTypeForm?.displayRuleList
        // Mode 2 takes the first rule with mode 2; any other mode takes the first rule whose mode
        // is not 2. For example, request mode 1 with rules of mode 2 at 100 and mode 1 at 80 sends
        // 80. No rule list or no match sends 0L.
        params["RoomPrice"] = when (userBookingRequest.mode) {
            2 -> {
                displayListForm?.firstOrNull { it.mode == 2 }?.discountPrice
                    ?: 0L
            }
            else -> {
                displayListForm?.firstOrNull { it.mode != 2 }?.discountPrice
                    ?: 0L
            }
        }

        params["ChosenProduct"] =
            userBookingRequest.productList?.map { it.sn.toString() + "_" + it.trackingName }
                ?: arrayListOf<String>()

        App.instance.amplitude.track(
            "Click Add Prod Button",
            params
        )
        LogUtils.logD("Click Add Prod Button: " + params.toStringKeyValue(), TAG)
    }

    /**
     * AirBridgeUtils.logClickBookInRoomList runs first with the same request, room and display
     * rule. Hotel name and id come from the request, while district and province come from the
     * detail form. Here the debug log is written before track.
     */
    fun clickBookButtonInRL(
        hotelDetailForm: HotelDetailForm,
        userBookingRequest: UserBookingRequest,
        roomTypeForm: RoomTypeForm,
        displayRuleForm: DisplayRuleForm,
    ) {
        AirBridgeUtils.logClickBookInRoomList(
            userBookingRequest,
            roomTypeForm,
            displayRuleForm
        )
        val params = initInfoUserSearch()
        params["HotelName"] = userBookingRequest.hotelName
        params["HotelDistrict"] = hotelDetailForm.districtName
        params["HotelId"] = userBookingRequest.hotelSn
        params["HotelProvince"] = hotelDetailForm.provinceName ?: ""
        params["BookingType"] = userBookingRequest.bookingType.getNameAmpli()
        initBookingTime(params, userBookingRequest = userBookingRequest)

        params["RoomName"] = roomTypeForm.name
        params["RoomId"] = roomTypeForm.sn
        params["RoomPrice"] = displayRuleForm.discountPrice
        params["RoomPlan"] = displayRuleForm.roomPlan ?: ""

        params["Inventory"] = if (userBookingRequest.isAgoda == true) {
            "Agoda"
        } else {
            "Go2Joy"
        }
        if (userBookingRequest.source.isNotNullOrEmpty()) {
            params["Source"] = userBookingRequest.source ?: ""
        }
        LogUtils.logD("Click Book Button in RL: " + params.toStringKeyValue(), TAG)
        App.instance.amplitude.track(
            "Click Book Button in RL",
            params
        )
    }

    /**
     * RoomAvailable lists the sn of each room type with at least one display rule whose
     * disableRoom is false. For example, room 1 with only disabled rules and room 2 with one
     * enabled rule gives [2]; a room with no rule list is left out.
     */
    fun viewRoomList(
        hotelDetailForm: HotelDetailForm,
        userBookingRequest: UserBookingRequest, roomTypeFormList: List<RoomTypeForm>
    ) {
        val params = initInfoUserSearch()
        params["HotelName"] = userBookingRequest.hotelName
        params["HotelId"] = userBookingRequest.hotelSn
        params["RoomAvailable"] =
            roomTypeFormList.filter { it.displayRuleList?.firstOrNull { !it.disableRoom } != null }
                .map { it.sn }
        params["HotelDistrict"] = hotelDetailForm.districtName
        params["HotelProvince"] = hotelDetailForm.provinceName ?: ""
        // Inventory here follows the detail form's boolean flag rather than an origin value.
        params["Inventory"] = if (hotelDetailForm.isAgoda) {
            "Agoda"
        } else {
            "Go2Joy"
        }
        params["BookingType"] = userBookingRequest.bookingType.getNameAmpli()
        if (userBookingRequest.source.isNotNullOrEmpty()) {
            params["Source"] = userBookingRequest.source ?: ""
        }
        initBookingTime(params, userBookingRequest = userBookingRequest)
        App.instance.amplitude.track("View Room List", params)
        LogUtils.logD("View Room List: " + params.toStringKeyValue(), TAG)
    }

    /**
     * Room price comes from the room type's own displayRule, falling back to 0L, and inventory
     * from the room type's origin. This method sends the event without a LogUtils debug line.
     */
    fun logClickBookRoomButton(
        userBookingRequest: UserBookingRequest,
        roomTypeForm: RoomTypeForm,
    ) {
        val params = initInfoUserSearch()
        params["HotelName"] = userBookingRequest.hotelName
        params["HotelId"] = userBookingRequest.hotelSn
        params["BookingType"] = userBookingRequest.bookingType.getNameAmpli()
        params["RoomName"] = roomTypeForm.name
        params["RoomId"] = roomTypeForm.sn
        params["RoomPrice"] = roomTypeForm.displayRule?.discountPrice ?: 0L

        initBookingTime(params, userBookingRequest = userBookingRequest)
        params["Inventory"] = if (roomTypeForm.origin == 2) {
            "Agoda"
        } else {
            "Go2Joy"
        }
        App.instance.amplitude.track("Click Book Room Button", params)
    }

    /**
     * Sets the analytics user id from the user stored in sharedPref, as a string of sn, or an
     * empty string when none is stored. The base maps read App.instance.userInfo instead, so the
     * two sources can differ.
     */
    fun setUserId() {
        val userInfo = App.instance.sharedPref.userInfo
        if (userInfo != null) {
            App.instance.amplitude.setUserId(userInfo.sn.toString())
        } else {
            App.instance.amplitude.setUserId("")
        }
    }

    /**
     * Same output keys as initBookingTime, built from a saved search. Each time and date part is
     * optional, and the result is trimmed. For example, a check-in time of 14:00 with no date
     * gives "14:00", and no time or date gives Anytime.
     */
    private fun initSearchTime(
        params: MutableMap<String, Any?>,
        searchLocalForm: SearchLocalForm
    ): MutableMap<String, Any?> {
        val builderCheckIn = StringBuilder()
        if (searchLocalForm.timeCheckIn != null) builderCheckIn.append("${searchLocalForm.timeCheckIn}" + " ")
        if (searchLocalForm.dateCheckIn != null) builderCheckIn.append(searchLocalForm.dateCheckIn.toStringServer())
        // Trimming drops the trailing space left when a time is present but its date is not.
        val stringCheckIn = builderCheckIn.toString().trim()
        if (stringCheckIn.isNotEmpty())
            params["CheckinTime"] = stringCheckIn
        else
            params["CheckinTime"] = "Anytime"

        val builderCheckOut = StringBuilder()
        if (searchLocalForm.timeCheckOut != null) builderCheckOut.append("${searchLocalForm.timeCheckOut}" + " ")
        if (searchLocalForm.dateCheckOut != null) builderCheckOut.append(searchLocalForm.dateCheckOut.toStringServer())
        val stringCheckOut = builderCheckOut.toString().trim()
        if (stringCheckOut.isNotEmpty())
            params["CheckoutTime"] = stringCheckOut
        else
            params["CheckoutTime"] = "Anytime"

        return params
    }

    /**
     * Records the filters applied on the hotel list, along with the search context. The list data
     * is converted to a UserBookingRequest only so that initBookingTime can derive the times.
     */
    fun chooseFilterOnHotelList(
        context: Context, keywords: String,
        hotelCollectionForm: HotelCollectionForm?,
        hotelListData: HotelListData,
        filterRequest: FilterRequest
    ) {
        val params = initInfoUser()

        params["Keywords"] = hotelListData.keywordUser ?: ""
        // As in logViewHotelList, a collection title wins over the keywords, and a null title
        // falls back to them.
        params["SelectedText"] = if (hotelCollectionForm == null) {
            keywords
        } else {
            hotelCollectionForm.getTitleHotelCollectionAmp(context) ?: keywords
        }

        params["BookingType"] = hotelListData.bookingType.getNameAmpli()

        initBookingTime(params, userBookingRequest = hotelListData.convertToUserBookingRequest())


        val minPrice: Int? = filterRequest.minPrice
        val maxPrice: Int? = filterRequest.maxPrice
        // PriceRange is always a two-element list in the order min, max, and a missing bound stays
        // null; for example, only a minimum of 100000 gives [100000, null].
        val priceRange = arrayListOf(minPrice, maxPrice)
        params["PriceRange"] = priceRange
        params["HotelType"] = filterRequest.getNameOfFilterPromotion()
        // Missing ratings are sent as 0, so "no filter" and a zero rating look the same in the
        // event.
        params["OverviewRating"] = filterRequest.rateReview ?: 0
        params["CleanRating"] = filterRequest.rateReviewClean ?: 0
        params["Facilities"] = filterRequest.facilityName

        App.instance.amplitude.track(
            "Choose filter on Hotel list",
            params
        )
        LogUtils.logD("Choose filter on Hotel list:" + params.toStringKeyValue(), TAG)

    }

    /**
     * Coupon hotel-list variant: it sends only price range, overview rating and facilities, with
     * no booking times, keywords or clean rating.
     */
    fun chooseFilterOnHotelAvailableCoupon(
        filterRequest: FilterRequest
    ) {
        val params = initInfoUser()

        val minPrice: Int? = filterRequest.minPrice
        val maxPrice: Int? = filterRequest.maxPrice
        val priceRange = arrayListOf(minPrice, maxPrice)
        params["PriceRange"] = priceRange
        params["OverviewRating"] = filterRequest.rateReview ?: 0

        params["Facilities"] = filterRequest.facilityName

        App.instance.amplitude.track(
            "Choose filter on Hotel list (HL_C)",
            params
        )
        LogUtils.logD("Choose filter on Hotel list (HL_C):" + params.toStringKeyValue(), TAG)
    }

    /**
     * ActionName is taken from the ActionAccount value as given.
     */
    fun clickAnyActionOnAccountMenu(actionAccount: ActionAccount) {
        val params = initInfoUser()
        params["ActionName"] = actionAccount.actionName

        App.instance.amplitude.track(
            "Click Any Action on Account Menu",
            params
        )
        LogUtils.logD("Click Any Action on Account Menu:" + params.toStringKeyValue(), TAG)
    }

    /**
     * ActionName is taken from the ActionReward value as given.
     */
    fun clickAnyActionOnRewardsMenu(actionReward: ActionReward) {
        val params = initInfoUser()
        params["ActionName"] = actionReward.actionName

        App.instance.amplitude.track(
            "Click Any Action on Rewards Menu",
            params
        )
        LogUtils.logD("Click Any Action on Rewards Menu:" + params.toStringKeyValue(), TAG)
    }

    /**
     * The request is non-null, yet most fields still use safe calls and fallbacks; those fallbacks
     * only apply to nullable properties. GrandTotal is the amount passed in, and Source and
     * CollectionName are added only when non-empty.
     */
    fun clickBookButtonInFastBookingMenu(
        userBookingRequest: UserBookingRequest,
        amountFromUser: Long?
    ) {
        val params = initInfoUserSearch()
        params["HotelProvince"] = userBookingRequest.hotelProvinceName ?: ""
        params["HotelName"] = userBookingRequest.hotelName ?: ""
        params["HotelId"] = userBookingRequest.hotelSn
        params["BookingType"] = userBookingRequest?.bookingType?.getNameAmpli() ?: ""
        initBookingTime(params, userBookingRequest = userBookingRequest)

        params["RoomName"] = userBookingRequest?.roomTypeName ?: ""
        params["RoomId"] = userBookingRequest?.roomTypeSn ?: 0L
        params["RoomPrice"] = userBookingRequest?.displayRuleForm?.discountPrice ?: 0L
        params["PaymentMethod"] =
            userBookingRequest?.paymentMethod?.getNamePaymentMethodAmp() ?: ""

        params["CouponId"] = userBookingRequest?.couponIssuedSn ?: 0L
        params["CouponName"] = userBookingRequest?.promotionName ?: ""

        params["Point"] = userBookingRequest?.mileagePoint ?: 0L

        params["GrandTotal"] = amountFromUser ?: 0L
        params["RoomPlan"] = userBookingRequest?.roomPlan ?: ""
        params["HotelDistrict"] = userBookingRequest?.districtName ?: ""
        params["Inventory"] = if (userBookingRequest?.isAgoda == true) {
            "Agoda"
        } else {
            "Go2Joy"
        }

        if (userBookingRequest.source.isNotNullOrEmpty()) {
            params["Source"] = userBookingRequest?.source ?: ""
        }

        if (userBookingRequest.collectionName.isNotNullOrEmpty()) {
            params["CollectionName"] = userBookingRequest?.collectionName ?: ""
        }

        App.instance.amplitude.track(
            "Click Book Button in Fast Booking Menu",
            params
        )
        LogUtils.logD(
            "Click Book Button in Fast Booking Menu: " + params.toStringKeyValue(),
            TAG
        )
    }

    /**
     * SelectedDistrict is the district name only when the district has an sn. A district form
     * without one, such as a whole-province choice, sends an empty string alongside the province
     * name.
     */
    fun logViewHotelListByDistrict(
        districtForm: DistrictForm
    ) {
        val params = initInfoUserSearch()
        params["SelectedProvince"] = districtForm.provinceName
        params["SelectedDistrict"] = if (districtForm.sn != null) districtForm.name else ""
        App.instance.amplitude.track(
            "View Hotel List by District when selecting Area on Homepage",
            params
        )
        LogUtils.logD(
            "View Hotel List by District when selecting Area on Homepage: " + params.toStringKeyValue(),
            TAG
        )
    }
}
