// Stand-in for the app's backend (not the real service): the api-server's in-memory state, a copy of the seed
// file that every call reads and changes (users, tokens, bookings, coupons, points, favourites, reviews...).
package com.selvatix.apiserver

import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import kotlin.random.Random

class Store(val db: JsonObject) {
    /** token -> user sn */
    val tokens = HashMap<String, Int>()
    /** mobile (without leading zeros) -> the code last sent to it */
    val codes = HashMap<String, String>()
    var log = false
    /** Users whose account is locked: every call with their token is refused (a test's own call sets it). */
    val blocked = HashSet<Int>()
    /** While true every call is answered as a server under maintenance (a test's own call sets it). */
    var maintenance = false
    /** The "branching" header of the last V2 call. */
    var branching: String? = null
    private val random = Random(7)

    fun list(name: String): List<JsonObject> = db.objs(name)
    fun add(name: String, item: JsonObject): JsonObject = item.also { db.arr(name).add(it) }
    fun remove(name: String, item: JsonObject) { db.arr(name).remove(item) }
    fun nextSn(name: String): Long = (list(name).maxOfOrNull { it.long("sn") } ?: 0L) + 1

    fun now(pattern: String = "yyyy-MM-dd HH:mm:ss"): String = SimpleDateFormat(pattern, Locale.US).format(Date())

    // ---- users and sign-in ----
    fun mobileKey(mobile: String?): String = (mobile ?: "").trim().trimStart('0')
    fun user(sn: Int): JsonObject? = list("users").firstOrNull { it.int("sn") == sn }
    fun userByMobile(mobile: String?): JsonObject? = list("users").firstOrNull { mobileKey(it.str("mobile")) == mobileKey(mobile) }

    /** mobile -> when its code was sent (ms) */
    private val codeTimes = HashMap<String, Long>()

    /** Sends a new code; within timeIntervalGetCode seconds of the last one it is refused (SendVerifyAlready, 14). */
    fun issueCode(mobile: String): String {
        val interval = db.getAsJsonObject("setting").long("timeIntervalGetCode") * 1000
        codeTimes[mobileKey(mobile)]?.let { if (System.currentTimeMillis() - it < interval && codes.containsKey(mobileKey(mobile)))
            throw ApiError(14, "API_AUTH_014", "A code was sent a moment ago") }
        // Four digits: the app's code boxes (PassCodeDialog, OTPView) and its SMS reader take four.
        val code = (1000 + random.nextInt(9000)).toString()
        codes[mobileKey(mobile)] = code
        codeTimes[mobileKey(mobile)] = System.currentTimeMillis()
        if (log) println("api-server: verify code for $mobile is $code")
        return code
    }

    /** Checks and uses up the code sent to [mobile]: wrong is VerifyWrong (20), older than 5 minutes VerifyExpired (19). */
    fun checkCode(mobile: String?, code: String?) {
        if (code.isNullOrEmpty() || codes[mobileKey(mobile)] != code) throw ApiError(20, "API_AUTH_020", "The verification code is wrong")
        if (System.currentTimeMillis() - (codeTimes[mobileKey(mobile)] ?: 0) > 5 * 60 * 1000) throw ApiError(19, "API_AUTH_019", "The verification code has expired")
        codes.remove(mobileKey(mobile))
    }

    fun signInForm(user: JsonObject, newUser: Boolean = false): JsonObject {
        val token = UUID.randomUUID().toString()
        tokens[token] = user.int("sn")
        return obj("accessToken" to token, "expiresAt" to 0, "userInfo" to userInfo(user), "mobile" to user.str("mobile"),
            "countryCode" to user.str("countryCode"), "isoCode" to user.str("isoCode"), "newUser" to newUser,
            "linkedAccount" to null, "couponSignUp" to if (newUser) myCoupons(user.int("sn")).firstOrNull()?.let { signUpCoupon(it) } else null)
    }

    /** The coupon given at sign-up in models.form.CouponForm's shape: its period (effectiveTime's start to endDate), memo and booking types. */
    fun signUpCoupon(c: JsonObject): JsonObject = obj("promotionSn" to c.long("promotionSn"), "promotionName" to c.str("title"), "discountType" to c.int("discountType"),
        "discount" to c.long("discount"), "start" to c.str("effectiveTime").substringBefore(" - "), "end" to c.str("endDate"), "couponMemo" to c.str("content"),
        "useCondition" to obj("minMoney" to c.long("minMoney"), "hourly" to c.bool("hourly"), "overnight" to c.bool("overnight"), "daily" to c.bool("daily")))

    /**
     * Sign-up with a number already registered to an account linked to Facebook (viaApp 2) or Google (3): no session,
     * only the linked accounts, as RelatedInformationForm, to verify with (their contact: the account's email).
     */
    fun linkedAccountForm(user: JsonObject): JsonObject = obj("newUser" to false, "mobile" to user.str("mobile"), "countryCode" to user.str("countryCode"),
        "isoCode" to user.str("isoCode"), "linkedAccount" to user.arr("socialIds").map { obj("viaApp" to it.asString.substringBefore(':').toInt(), "relatedInformation" to user.get("email")) })

    fun userInfo(user: JsonObject): JsonObject = user.without("settings", "socialIds").apply {
        set("totalBooking", list("bookings").count { it.int("appUserSn") == user.int("sn") })
        set("totalCouponActive", myCoupons(user.int("sn")).count { it.int("used") == 0 })
        set("mileageAmount", points(user.int("sn")))
    }

    // ---- hotels ----
    fun hotel(sn: Long?): JsonObject = list("hotels").firstOrNull { it.long("sn") == sn } ?: throw ApiError(404, "API_HTL_404", "Hotel not found")
    fun room(hotel: JsonObject, sn: Long?): JsonObject = hotel.objs("rooms").firstOrNull { it.long("sn") == sn } ?: throw ApiError(34, "API_ROOM_034", "Room not available")
    fun isFavorite(userSn: Int?, hotelSn: Long): Boolean = userSn != null && list("favorites").any { it.int("appUserSn") == userSn && it.long("hotelSn") == hotelSn }

    /** Lowest room prices of a hotel, in DisplayRuleForm's names. */
    fun displayRule(hotel: JsonObject, bookingType: Int = 1): JsonObject {
        val rooms = hotel.objs("rooms")
        val first = rooms.minOf { it.long("priceFirstHours") }
        val night = rooms.minOf { it.long("priceOvernight") }
        val day = rooms.minOf { it.long("priceOneDay") }
        val price = when (bookingType) { 2 -> night; 3 -> day; else -> first }
        return obj("sn" to hotel.long("sn"), "name" to hotel.str("name"), "mode" to 1, "available" to true, "soldOut" to false,
            "priceFirstHours" to first, "firstHoursOrigin" to first, "priceOvernight" to night, "overnightOrigin" to night,
            "priceOneDay" to day, "oneDayOrigin" to day, "discountPrice" to price, "originPrice" to price, "bookingType" to bookingType,
            "timeDuration" to if (bookingType == 1) hotel.int("firstHours") else 0, "roomsLeft" to rooms.sumOf { it.int("numOfRoom") }, "numOfRoom" to rooms.sumOf { it.int("numOfRoom") })
    }

    /** A hotel in HotelForm's shape, as lists show it. */
    fun hotelForm(hotel: JsonObject, userSn: Int?, bookingType: Int = 1): JsonObject =
        hotel.without("rooms", "hotelImageList", "facilityFormList", "languageSpokenList", "nearbyList", "products", "policyHotel", "desciption", "stampProgram").apply {
            set("displayRule", displayRule(hotel, bookingType))
            set("favorite", isFavorite(userSn, hotel.long("sn")))
            set("roomAvailable", true)
            set("bookingType", bookingType)
            set("discountPrice", displayRule(hotel, bookingType).long("discountPrice"))
        }

    fun roomForm(hotel: JsonObject, room: JsonObject, bookingType: Int = 1): JsonObject = room.copy().apply {
        val price = when (bookingType) { 2 -> room.long("priceOvernight"); 3 -> room.long("priceOneDay"); else -> room.long("priceFirstHours") }
        set("hotelSn", hotel.long("sn")); set("roomAvailable", true); set("mode", 1)
        set("firstHoursOrigin", room.long("priceFirstHours")); set("overnightOrigin", room.long("priceOvernight"))
        set("oneDayOrigin", room.long("priceOneDay")); set("additionalOrigin", room.long("priceAdditionalHours"))
        set("displayRule", obj("sn" to room.long("sn"), "name" to room.str("name"), "mode" to 1, "available" to true,
            "priceFirstHours" to room.long("priceFirstHours"), "priceOvernight" to room.long("priceOvernight"), "priceOneDay" to room.long("priceOneDay"),
            "firstHoursOrigin" to room.long("priceFirstHours"), "overnightOrigin" to room.long("priceOvernight"), "oneDayOrigin" to room.long("priceOneDay"),
            "discountPrice" to price, "originPrice" to price, "bookingType" to bookingType, "roomsLeft" to room.int("numOfRoom"), "numOfRoom" to room.int("numOfRoom"),
            "cancellationPolicy" to hotel.str("cancellationPolicy")))
        set("displayRuleList", listOf(get("displayRule")))
    }

    // ---- coupons, points, stamps ----
    fun promotion(sn: Long?): JsonObject? = list("coupons").firstOrNull { it.long("promotionSn") == sn }

    /** The user's issued coupons in CouponForm's shape (sn and couponSn are the issued coupon's number). */
    fun myCoupons(userSn: Int): List<JsonObject> = list("issuedCoupons").filter { it.int("appUserSn") == userSn }.map { couponForm(it) }

    fun couponForm(issued: JsonObject): JsonObject = (promotion(issued.long("promotionSn"))?.copy() ?: JsonObject()).apply {
        remove("code")
        set("sn", issued.long("sn")); set("couponSn", issued.long("sn")); set("used", issued.int("used"))
        set("usedTime", issued.get("usedTime")); set("canUseStatus", if (issued.int("used") == 0) 1 else null)
    }

    /** Gives the user a coupon of [promotionSn] once; a second claim is refused. */
    fun issueCoupon(userSn: Int, promotionSn: Long): JsonObject {
        val promotion = promotion(promotionSn) ?: throw ApiError(404, "API_CPN_404", "Coupon not found")
        if (list("issuedCoupons").any { it.int("appUserSn") == userSn && it.long("promotionSn") == promotionSn })
            throw ApiError(14, "API_CPN_014", "You already have this coupon")
        return add("issuedCoupons", obj("sn" to nextSn("issuedCoupons"), "appUserSn" to userSn, "promotionSn" to promotion.long("promotionSn"), "used" to 0))
    }

    /** Discount a coupon gives on [amount] for [bookingType]; refused when its rules don't fit. */
    fun couponDiscount(userSn: Int, issuedSn: Long, amount: Long, bookingType: Int, hotelSn: Long?): Long {
        val issued = list("issuedCoupons").firstOrNull { it.long("sn") == issuedSn && it.int("appUserSn") == userSn }
            ?: throw ApiError(404, "API_CPN_404", "Coupon not found")
        val c = promotion(issued.long("promotionSn"))!!
        if (issued.int("used") != 0) throw ApiError(2, "API_CPN_002", "This coupon has been used")
        return promotionDiscount(c, amount, bookingType, hotelSn)
    }

    /** Refuses a promotion whose end date has passed. */
    fun requireNotEnded(c: JsonObject) {
        if (c.str("endDate").isNotEmpty() && c.str("endDate") < now("yyyy-MM-dd")) throw ApiError(2, "API_CPN_002", "This coupon has expired")
    }

    /** Discount promotion [c] gives on [amount] for [bookingType]; refused when its rules don't fit. */
    fun promotionDiscount(c: JsonObject, amount: Long, bookingType: Int, hotelSn: Long?): Long {
        requireNotEnded(c)
        val typeOk = when (bookingType) { 1 -> c.bool("hourly"); 2 -> c.bool("overnight"); 3 -> c.bool("daily"); else -> false }
        if (!typeOk) throw ApiError(3, "API_CPN_003", "This coupon can't be used for this booking type")
        if (c.long("hotelAcceptSn") != 0L && c.long("hotelAcceptSn") != hotelSn) throw ApiError(3, "API_CPN_003", "This coupon can't be used at this hotel")
        if (amount < c.long("minMoney")) throw ApiError(3, "API_CPN_003", "The booking is below the coupon's minimum")
        val discount = when (c.int("discountType")) {
            2 -> (amount * c.long("discount") / 100).let { if (c.long("maxDiscount") > 0) minOf(it, c.long("maxDiscount")) else it }
            else -> c.long("discount")
        }
        return minOf(discount, amount)
    }

    fun points(userSn: Int): Long = list("points").filter { it.int("appUserSn") == userSn && it.int("status") != 2 }.sumOf { it.long("amount") }

    fun addPoints(userSn: Int, amount: Long, name: String, booking: JsonObject? = null) {
        if (amount == 0L) return
        add("points", obj("sn" to nextSn("points"), "appUserSn" to userSn, "amount" to amount, "numOfPoint" to amount, "type" to if (amount > 0) 1 else 2,
            "mileageName" to name, "name" to name, "createTime" to now(), "status" to 1,
            "bookingNo" to booking?.int("bookingNo"), "hotelName" to booking?.str("hotelName"), "hotelSn" to booking?.int("hotelSn")))
    }

    fun stamp(userSn: Int, hotelSn: Long): JsonObject? = list("stamps").firstOrNull { it.int("appUserSn") == userSn && it.long("hotelSn") == hotelSn }
}
