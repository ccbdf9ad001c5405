// Stand-in for the app's backend (not the real service): pricing, booking, payment, instant-booking and Q&A
// routes of the api-server.
package com.selvatix.apiserver

import com.google.gson.JsonObject
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit

object Pricing {
    private fun minutes(time: String?): Int? = time?.split(':')?.takeIf { it.size >= 2 }?.let { it[0].toIntOrNull()?.times(60)?.plus(it[1].toIntOrNull() ?: 0) }
    private fun date(text: String?): LocalDate? = text?.take(10)?.let { runCatching { LocalDate.parse(it) }.getOrNull() }
    private fun days(startDate: String?, endDate: String?): Long? = date(startDate)?.let { s -> date(endDate)?.let { ChronoUnit.DAYS.between(s, it) } }

    /** Room price: hourly = first hours + each extra hour; overnight = the night price; daily = the day price a night. */
    fun roomPrice(room: JsonObject, type: Int, startDate: String?, endDate: String?, startTime: String?, endTime: String?): Long = when (type) {
        2 -> room.long("priceOvernight")
        3 -> room.long("priceOneDay") * maxOf(1L, days(startDate, endDate) ?: 1L)
        else -> {
            val span = (minutes(endTime) ?: 0) - (minutes(startTime) ?: 0)
            val hours = maxOf(room.long("firstHours"), ((span + 59) / 60).toLong())
            room.long("priceFirstHours") + (hours - room.long("firstHours")) * room.long("priceAdditionalHours")
        }
    }

    /** The length a list's search asks for, as DisplayRuleForm.timeDuration: a daily stay's days, a chosen hourly span's hours (null: none chosen). */
    fun searchLength(type: Int, startDate: String?, endDate: String?, startTime: String?, endTime: String?, firstHours: Long): Long? = when (type) {
        3 -> maxOf(1L, days(startDate, endDate) ?: 1L)
        1 -> minutes(startTime)?.let { s -> minutes(endTime)?.let { maxOf(firstHours, ((Math.floorMod(it - s, 1440) + 59) / 60).toLong()) } }
        else -> null
    }

    /** How long a stay lasts, as BookingForm.duration shows it: an hourly stay in hours, a daily one in days (the app names an overnight stay itself). */
    fun duration(b: JsonObject): String = if (b.int("type") == 3) "${days(b.str("checkInDatePlan"), b.str("endDate")) ?: 1} days"
        else "${Math.floorMod((minutes(b.str("endTime")) ?: 0) - (minutes(b.str("startTime")) ?: 0), 1440) / 60} hours"

    fun bookedRooms(store: Store, hotelSn: Long, roomSn: Long, date: String?): Int = store.list("bookings").count {
        it.long("hotelSn") == hotelSn && it.long("roomTypeSn") == roomSn && it.str("checkInDatePlan").take(10) == date?.take(10) && it.int("bookingStatus") in listOf(1, 5, 9)
    }

    /**
     * Everything a booking request costs, in CalculateForm's names; a coupon or points that don't fit are refused.
     * paymentWay is the hotel's: 1 any method, 2 pay at the hotel for members only, 3 online payment only.
     */
    fun calculate(c: Call): JsonObject {
        val hotel = c.store.hotel(c.long("hotelSn"))
        val room = c.store.room(hotel, c.long("roomTypeSn"))
        val type = c.int("bookingType", "type") ?: 1
        val roomFee = roomPrice(room, type, c.str("checkInDatePlan", "startDate"), c.str("endDate"), c.str("startTime"), c.str("endTime"))
        val products = c.body.get("productList")?.takeIf { it.isJsonArray }?.asJsonArray?.sumOf { p ->
            val item = p.asJsonObject
            val price = hotel.objs("products").firstOrNull { it.int("sn") == item.int("sn") }?.long("price") ?: item.long("price")
            price * maxOf(item.long("num"), item.long("quantity"))
        } ?: 0L
        val u = c.userOrNull
        val coupon = c.long("couponIssuedSn")?.takeIf { it > 0 && u != null }?.let { c.store.couponDiscount(u!!.int("sn"), it, roomFee, type, hotel.long("sn")) } ?: 0L
        var stamp = 0L
        if ((c.long("redeemValue") ?: 0) > 0 && u != null) {
            val card = c.store.stamp(u.int("sn"), hotel.long("sn"))
            if (card == null || card.int("numStampActive") < card.int("numToRedeem")) throw ApiError(3, "API_STP_003", "Not enough stamps to redeem")
            stamp = minOf(card.long("redeemValue"), roomFee - coupon)
        }
        val points = c.long("mileagePoint") ?: 0L
        if (points > 0 && (u == null || c.store.points(u.int("sn")) < points)) throw ApiError(3, "API_PNT_003", "Not enough points")
        val pointRedeem = minOf(points, roomFee + products - coupon - stamp)
        val total = roomFee + products - coupon - stamp - pointRedeem
        return obj("roomFee" to roomFee, "originRoomFee" to roomFee, "specialProductFee" to products, "discountCoupon" to coupon, "discount" to coupon,
            "stampRedeem" to stamp, "pointRedeem" to pointRedeem, "amountFromUser" to total, "totalAmount" to total, "hotelFee" to roomFee, "originHotelFee" to roomFee,
            "highDemand" to 0, "directDiscount" to 0, "tax" to 0, "fee" to 0, "paymentWay" to (hotel.int("paymentWay").takeIf { it > 0 } ?: 1), "soldOutNormalRoom" to false)
    }
}

/** A stored booking as BookingForm; the user only sees their own. */
private fun Call.booking(): JsonObject {
    val sn = long("userBookingSn", "bookingSn", "sn")
    val token = str("token", "bookingToken")
    return store.list("bookings").firstOrNull { (sn != null && it.long("sn") == sn || token != null && it.str("token") == token) && (token != null || it.int("appUserSn") == userSn) }
        ?: throw ApiError(404, "API_BKG_404", "Booking not found")
}

private fun Call.bookingForm(b: JsonObject): JsonObject = b.copy().apply {
    set("cancelBooking", b.int("bookingStatus") in listOf(1, 5, 9)); set("displayCancel", b.int("bookingStatus") in listOf(1, 5, 9))
    set("isAbleReview", b.int("bookingStatus") == 2 && !b.bool("hasReview")); set("isAbleEdit", b.bool("hasReview"))
    // Only a booking awaiting payment has something to pay: a paid, cancelled or finished one's payment form goes
    // (the app offers "Continue to pay" while it is there).
    if (b.int("bookingStatus") != 5) remove("paymentInfo")
    // Seconds left to pay a booking awaiting payment (15 minutes from booking).
    if (b.int("bookingStatus") == 5) set("timeRemaining", maxOf(0L, (b.long("payUntil") - System.currentTimeMillis()) / 1000))
    set("userReview", store.list("reviews").firstOrNull { it.long("userBookingSn") == b.long("sn") }?.without("likedBy")?.set("author", true))
    // The app's own bookings (origin 1, shown by bookingNo); only their owner may act on them (cancel, review, confirm).
    if (!b.has("origin")) set("origin", 1)
    // Refund terms (1 free cancellation, 2 with a fee, 3 non-refundable): the seed's hotels all cancel free.
    if (!b.has("refundableDetail")) set("refundableDetail", 1)
    set("isAction", userOrNull?.int("sn") == b.int("appUserSn"))
    set("duration", Pricing.duration(b))
    // A booking made with a coupon lists it among its benefits; that line opens the coupon (promotionSn).
    store.list("issuedCoupons").firstOrNull { it.long("sn") == b.long("couponSn") }?.let { store.promotion(it.long("promotionSn")) }
        ?.let { set("rewardText", obj("promotionSn" to it.long("promotionSn"), "promotionText" to it.str("title"))) }
}

/** Gives back what a booking took: its coupon, stamps and points. */
private fun Call.release(b: JsonObject) {
    store.list("issuedCoupons").firstOrNull { it.long("sn") == b.long("couponSn") }?.set("used", 0)?.set("usedTime", null)
    if (b.long("pointRedeem") > 0) store.addPoints(b.int("appUserSn"), b.long("pointRedeem"), "Refund of booking ${b.int("bookingNo")}", b)
    if (b.long("stampRedeem") > 0) store.stamp(b.int("appUserSn"), b.long("hotelSn"))?.let { it.set("numStampActive", it.int("numStampActive") + it.int("numToRedeem")) }
}

/** A finished stay: earns 1% of the paid amount as points and a stamp where the hotel runs a stamp programme. */
private fun Call.finish(b: JsonObject) {
    b.set("bookingStatus", 2).set("checkInTime", store.now())
    store.addPoints(b.int("appUserSn"), b.long("amountFromUser") / 100, "Stay at ${b.str("hotelName")}", b)
    val hotel = store.hotel(b.long("hotelSn"))
    hotel.getAsJsonObject("stampProgram")?.let { program ->
        val card = store.stamp(b.int("appUserSn"), hotel.long("sn")) ?: store.add("stamps", program.copy().set("sn", store.nextSn("stamps"))
            .set("appUserSn", b.int("appUserSn")).set("hotelSn", hotel.long("sn")).set("hotelName", hotel.str("name")).set("numStampActive", 0).set("startJoinTime", store.now()))
        card.set("numStampActive", card.int("numStampActive") + 1)
    }
}

/** At most this many bookings may wait for their stay at once (LimitBooking, 31). */
private const val MAX_ACTIVE_BOOKINGS = 5

private fun Call.checkLimit() {
    if (store.list("bookings").count { it.int("appUserSn") == userSn && it.int("bookingStatus") in listOf(1, 5, 9) } >= MAX_ACTIVE_BOOKINGS)
        throw ApiError(31, "API_BKG_031", "You have reached the limit of bookings waiting for their stay")
}

fun Routes.bookingRoutes() {
    route("v2/mobile/booking/calculateBookingAmount") { c -> Pricing.calculate(c) }
    route("v2/mobile/booking/checkOverlapBooking") { c ->
        // true when the user already holds an active booking at this hotel on that date.
        val date = c.str("checkInDatePlan", "startDate")?.take(10)
        c.userOrNull?.let { c.checkLimit() }
        c.userOrNull?.let { u -> c.store.list("bookings").any { it.int("appUserSn") == u.int("sn") && it.long("hotelSn") == c.long("hotelSn") &&
            it.str("checkInDatePlan").take(10) == date && it.int("bookingStatus") in listOf(1, 5, 9) } } ?: false
    }
    route("v4/mobile/booking/createNewBooking") { c ->
        val u = c.user
        c.checkLimit()
        val hotel = c.store.hotel(c.long("hotelSn"))
        val room = c.store.room(hotel, c.long("roomTypeSn"))
        val date = c.str("checkInDatePlan", "startDate")
        if (Pricing.bookedRooms(c.store, hotel.long("sn"), room.long("sn"), date) >= room.int("numOfRoom")) throw ApiError(34, "API_BKG_034", "The room is no longer available")
        // A flash-sale price (mode 2) holds only while the hotel's flash sale runs (FlashSaleNotAvailable, 35).
        if (c.int("mode") == 2 && !hotel.bool("flashSale")) throw ApiError(35, "API_BKG_035", "The flash sale price is gone")
        val price = Pricing.calculate(c)
        // The app echoes the direct discount it was quoted (calculateBookingAmount); another one means the price moved.
        c.long("discountPrice")?.takeIf { it != price.long("directDiscount") }?.let { throw ApiError(33, "API_BKG_033", "The price has changed") }
        val method = c.int("paymentMethod", "paymentProvider") ?: 0
        val sn = c.store.nextSn("bookings")
        val couponSn = c.long("couponIssuedSn")?.takeIf { it > 0 }
        couponSn?.let { s -> c.store.list("issuedCoupons").first { it.long("sn") == s }.set("used", 1).set("usedTime", c.store.now()) }
        if (price.long("pointRedeem") > 0) c.store.addPoints(u.int("sn"), -price.long("pointRedeem"), "Booking at ${hotel.str("name")}")
        if (price.long("stampRedeem") > 0) c.store.stamp(u.int("sn"), hotel.long("sn"))!!.let { it.set("numStampActive", it.int("numStampActive") - it.int("numToRedeem")) }
        val booking = c.store.add("bookings", price.copy().apply {
            set("sn", sn); set("bookingNo", 100000 + sn); set("token", "bk$sn-${u.int("sn")}"); set("appUserSn", u.int("sn"))
            set("hotelSn", hotel.long("sn")); set("hotelName", hotel.str("name")); set("hotelAddress", hotel.str("address")); set("hotelPhone", hotel.str("phone"))
            set("provinceName", hotel.str("provinceName")); set("districtName", hotel.str("districtName")); set("imagePath", hotel.str("imagePath"))
            set("roomTypeSn", room.long("sn")); set("roomTypeName", room.str("name")); set("roomTypeImagePath", room.objs("roomTypeImageList").firstOrNull()?.str("imagePath"))
            set("type", c.int("bookingType", "type") ?: 1); set("checkInDatePlan", date); set("endDate", c.str("endDate"))
            set("startTime", c.str("startTime")); set("endTime", c.str("endTime")); set("createTime", c.store.now())
            set("paymentProvider", method); set("couponSn", couponSn); set("mileagePoint", price.long("pointRedeem"))
            set("totalPrice", price.long("totalAmount")); set("totalDiscount", price.long("discountCoupon") + price.long("stampRedeem") + price.long("pointRedeem"))
            set("nickName", c.str("nickName") ?: u.str("nickName")); set("mobile", u.str("mobile")); set("countryCode", u.str("countryCode"))
            set("guestInformation", c.body.get("guestInformation")); set("hotelProductList", c.body.get("productList")?.takeIf { it.isJsonArray } ?: emptyList<Any>())
            // Paying at the hotel confirms at once; an app or card payment waits for its result. Either is unpaid (paymentStatus 0; 1 paid, 2 failed, 3 refunded).
            set("bookingStatus", if (method == 0) 1 else 5); set("paymentStatus", 0); set("hasReview", false); set("payUntil", System.currentTimeMillis() + 900_000)
            // Each way of paying gets the form the app reads for it: MoMo its app's deep link and a pay page, ShopeePay a redirect, ZaloPay a token, a card the gateway page.
            val payUrl = "http://127.0.0.1:${c.exchange.localAddress.port}/api/pay?userBookingSn=$sn"
            set("paymentInfo", when (method) {
                0 -> null
                50 -> obj("shopeePayInfoForm" to obj("redirectUrl" to payUrl))
                60 -> obj("zaloPayInfoForm" to obj("zpTransToken" to "zp$sn"))
                41, 42 -> obj("ePayInfoForm" to obj("domain" to payUrl, "html" to "<form></form>"))
                else -> obj("momoInfoForm" to obj("payUrl" to payUrl, "redirectUrl" to "momo://pay?userBookingSn=$sn"))
            })
        })
        obj("sn" to sn, "bookingNo" to booking.long("bookingNo"), "timeRemaining" to if (method == 0) 0 else 900, "paymentInfo" to (booking.get("paymentInfo")?.takeIf { it.isJsonObject } ?: obj()))
    }
    route("v4/payment/getPaymentResult") { c ->
        val b = c.booking()
        if (b.int("bookingStatus") == 5 && c.bool("isPaid") == true) b.set("bookingStatus", 1).set("paymentStatus", 1)
        obj("transactionId" to "tx${b.long("sn")}", "paymentStatus" to b.int("paymentStatus"))
    }
    route("v4/mobile/booking/verifyAwaitingConfirmation") { c -> val b = c.booking(); obj("awaitingConfirmation" to (b.int("bookingStatus") == 9), "timeRemaining" to 0) }
    route("v4/mobile/booking/getBookingList") { c ->
        val list = c.store.list("bookings").filter { it.int("appUserSn") == c.userSn && !it.bool("deleted") }
            .filter { b -> c.int("filterStatus")?.takeIf { it > 0 }?.let { b.int("bookingStatus") == it } ?: true }
            .sortedByDescending { it.long("sn") }.map { c.bookingForm(it) }
        val page = c.paged(list)
        JsonObject().set("bookingList", page.items).set("meta", obj("hasNext" to page.hasNext, "total" to page.total))
    }
    route("v1/booking/getBookingDetail") { c -> c.bookingForm(c.booking()) }
    route("v4/mobile/user/getBookingCancelReason") { c -> c.store.db["cancelReasons"] }
    route("v4/mobile/user/cancelBooking") { c ->
        val b = c.booking()
        if (b.int("bookingStatus") !in listOf(1, 5, 9)) throw ApiError(3, "API_BKG_003", "This booking can no longer be cancelled")
        b.set("bookingStatus", 3).set("cancelTime", c.store.now()).set("reasonSn", c.int("reasonSn")).set("reasonOther", c.str("reasonOther"))
        c.release(b)
        true
    }
    route("v1/mobile/users/deleteBooking") { c ->
        val b = c.booking()
        if (b.int("bookingStatus") in listOf(1, 5, 9)) throw ApiError(3, "API_BKG_003", "Cancel the booking before deleting it")
        b.set("deleted", true)
        true
    }
    route("v4/mobile/user/checkInBooking") { c -> val b = c.booking(); if (b.int("bookingStatus") != 10) throw ApiError(3, "API_BKG_003", "This booking can't check in"); c.finish(b); true }
    route("v4/mobile/user/confirmCheckinByUser") { c ->
        val b = c.booking()
        if (c.bool("isCheckin") == true) c.finish(b) else { b.set("bookingStatus", 10); c.release(b) }
        b.set("haveConfirmedNoShow", true).set("confirmByUser", true)
        obj("isSuccess" to true)
    }
    route("v2/mobile/booking/closeRecentBooking") { c -> c.bookingForm(c.booking().set("closed", true)) }
    route("v1/hotel/getRecentBookingHotelList") { c ->
        obj("hotelList" to (c.userOrNull?.let { u -> c.store.list("bookings").filter { it.int("appUserSn") == u.int("sn") }.map { it.long("hotelSn") }.distinct()
            .map { c.store.hotelForm(c.store.hotel(it), u.int("sn")) } } ?: emptyList()))
    }

    // ---- instant booking presets ----
    // Every slot (1 and 2), an empty one as its idx alone (no sn): the list shows it as "add".
    fun presets(c: Call) = (1..2).map { idx -> c.store.list("instantBookings").firstOrNull { it.int("appUserSn") == c.userSn && it.int("idx") == idx } ?: obj("idx" to idx) }.map { p ->
        if (!p.has("sn")) return@map p
        val h = c.store.hotel(p.long("hotelSn")); val r = c.store.room(h, p.long("roomTypeSn"))
        p.copy().set("hotelName", h.str("name")).set("address", h.str("address")).set("districtName", h.str("districtName")).set("roomTypeName", r.str("name"))
            .set("roomTypeImagePath", r.objs("roomTypeImageList").firstOrNull()?.str("imagePath") ?: "").set("roomTypeFirstHours", r.int("firstHours")).set("roomAvailable", true)
            .set("discountPrice", r.long("priceFirstHours")).set("originPrice", r.long("priceFirstHours")).set("hotHotel", h.bool("hotHotel")).set("newHotel", h.bool("newHotel"))
    }
    route("v2/mobile/booking/getMyBookingInstants") { c -> presets(c) }
    route("v2/mobile/booking/updateBookingInstant") { c ->
        val h = c.store.hotel(c.long("hotelSn")); c.store.room(h, c.long("roomTypeSn"))
        val idx = c.int("idx") ?: 0
        c.store.list("instantBookings").filter { it.int("appUserSn") == c.userSn && (it.int("idx") == idx || it.long("sn") == c.long("sn")) }.forEach { c.store.remove("instantBookings", it) }
        c.store.add("instantBookings", obj("sn" to c.store.nextSn("instantBookings"), "appUserSn" to c.userSn, "idx" to idx, "hotelSn" to h.long("sn"),
            "roomTypeSn" to c.long("roomTypeSn"), "lastUpdate" to c.store.now()))
        presets(c)
    }
    route("v2/mobile/booking/deleteBookingInstant") { c ->
        c.store.list("instantBookings").filter { it.int("appUserSn") == c.userSn && (it.long("sn") == c.long("sn") || it.int("idx") == c.int("idx")) }.forEach { c.store.remove("instantBookings", it) }
        presets(c)
    }
    fun instantForm(c: Call, hotelSn: Long, roomSn: Long, idx: Int): JsonObject {
        val h = c.store.hotel(hotelSn); val r = c.store.room(h, roomSn)
        // The stay the preset books for the asked type, priced as the room list prices it: hourly, the room's first hours from
        // the next full hour within the hotel's hourly hours (else tomorrow's first); overnight, tonight until the overnight end.
        val type = c.int("bookingType") ?: 1
        val now = LocalDateTime.now()
        val next = maxOf(now.hour + 1, h.int("startHourlyTime"))
        val day = if (type != 2 && next + r.int("firstHours") > h.int("endHourlyTime")) now.toLocalDate().plusDays(1) else now.toLocalDate()
        val from = if (type == 2) h.int("startOvernight") else if (day == now.toLocalDate()) next else h.int("startHourlyTime")
        val until = if (type == 2) h.int("endOvernight") else from + r.int("firstHours")
        val info = obj("hotelSn" to hotelSn, "roomTypeSn" to roomSn, "type" to type, "checkInDatePlan" to day.toString(),
            "endDate" to (if (until <= from) day.plusDays(1) else day).toString(), "startTime" to "${from.toString().padStart(2, '0')}:00", "endTime" to "${until.toString().padStart(2, '0')}:00")
        info.set("amountFromUser", Pricing.roomPrice(r, type, info.str("checkInDatePlan"), info.str("endDate"), info.str("startTime"), info.str("endTime")))
        return obj("idx" to idx, "hotelAvailable" to true, "roomTypeAvailable" to true, "hotelName" to h.str("name"), "hotelSn" to hotelSn, "roomTypeName" to r.str("name"),
            "roomTypeSn" to roomSn, "roomTypeImagePath" to (r.objs("roomTypeImageList").firstOrNull()?.str("imagePath") ?: ""), "canBookingHourly" to true, "canBookingOvernight" to true,
            "countBookingInstant" to c.store.list("instantBookings").count { it.int("appUserSn") == c.userSn }, "hotHotel" to h.bool("hotHotel"), "newHotel" to h.bool("newHotel"),
            "informationBooking" to info)
    }
    route("v2/mobile/booking/getBookingInstants") { c ->
        val room = c.long("roomTypeSn")
        val p = c.store.list("instantBookings").filter { it.int("appUserSn") == c.userSn }.firstOrNull { room == null && it.int("idx") == (c.int("idx") ?: it.int("idx")) }
        // Without a preset, or for a room picked from recent bookings, the form is the user's latest booking (of that room) as idx 0; none at all is no data.
        p?.let { instantForm(c, it.long("hotelSn"), it.long("roomTypeSn"), it.int("idx")) }
            ?: c.store.list("bookings").lastOrNull { it.int("appUserSn") == c.userSn && (room == null || it.long("roomTypeSn") == room) }?.let { instantForm(c, it.long("hotelSn"), it.long("roomTypeSn"), 0) }
    }
    route("v2/mobile/booking/getRecentBookings") { c ->
        c.store.list("bookings").filter { it.int("appUserSn") == c.userSn }.distinctBy { it.long("hotelSn") to it.long("roomTypeSn") }
            .map { instantForm(c, it.long("hotelSn"), it.long("roomTypeSn"), 0) }
    }
    route("v2/mobile/hotel/getHotelsSuggestForBookingInstant") { c ->
        obj("myFavorite" to c.store.list("favorites").filter { it.int("appUserSn") == c.userSn }.map { c.store.hotelForm(c.store.hotel(it.long("hotelSn")), c.userSn) },
            // Each stay's hotel is open for booking, as hotelForm sends every hotel (roomAvailable).
            "bookingHistory" to c.store.list("bookings").filter { it.int("appUserSn") == c.userSn }.map { c.bookingForm(it).set("roomAvailable", true) })
    }

    // ---- customer Q&A ----
    route("v2/mobile/users/createQnA") { c ->
        val sn = c.store.nextSn("qa")
        c.store.add("qa", obj("sn" to sn, "userSn" to c.userSn, "title" to (c.str("title") ?: ""), "createTime" to c.store.now(), "lastUpdate" to c.store.now(),
            "qaStatus" to 0, "readStatus" to 1, "status" to 1, "counselingDetails" to listOf(obj("sn" to 1, "counselingSn" to sn, "content" to (c.str("content") ?: ""), "replyStaffSn" to 0, "lastUpdate" to c.store.now()))))
    }
    route("v2/mobile/users/replyQnA") { c ->
        val qa = c.store.list("qa").firstOrNull { it.long("sn") == c.long("counselingSn") && it.int("userSn") == c.userSn } ?: throw ApiError(404, "API_QA_404", "Conversation not found")
        val reply = obj("sn" to qa.arr("counselingDetails").size() + 1, "counselingSn" to qa.long("sn"), "content" to (c.str("content") ?: ""), "replyStaffSn" to 0, "lastUpdate" to c.store.now())
        qa.arr("counselingDetails").add(reply); qa.set("lastReply", reply.str("content")).set("lastUpdate", c.store.now())
        reply
    }
    route("v2/mobile/users/getQnA") { c -> c.paged(c.store.list("qa").filter { it.int("userSn") == c.userSn }.sortedByDescending { it.long("sn") }) }
    route("v2/mobile/users/getQnADetails") { c ->
        c.store.list("qa").firstOrNull { it.long("sn") == c.long("counselingSn", "sn") && it.int("userSn") == c.userSn }?.set("readStatus", 1) ?: throw ApiError(404, "API_QA_404", "Conversation not found")
    }
}
