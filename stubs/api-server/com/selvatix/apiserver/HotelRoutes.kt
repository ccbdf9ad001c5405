// Stand-in for the app's backend (not the real service): area, home, search, hotel, room, review and article
// routes of the api-server.
package com.selvatix.apiserver

import com.google.gson.JsonObject
import kotlin.math.hypot

/** Filters and sorts hotels the way the list screens ask (area, collection, keyword, facilities, price, rating, sort). */
private fun filterHotels(c: Call): List<JsonObject> {
    val type = c.int("bookingType") ?: 1
    val lat = c.str("latitude")?.toDoubleOrNull()
    val lng = c.str("longitude")?.toDoubleOrNull()
    val facilities = c.body.get("facility")?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asInt } ?: emptyList()
    val collection = c.long("hotelCollectionSn")?.let { sn -> c.store.list("hotelCollections").firstOrNull { it.long("sn") == sn } }
    val keyword = c.str("keyword")?.lowercase()
    var hotels = c.store.list("hotels").filter { h ->
        val price = c.store.displayRule(h, type).long("discountPrice")
        (c.int("provinceSn") == null || c.int("provinceSn") == 0 || h.int("provinceSn") == c.int("provinceSn")) &&
            (c.int("districtSn") == null || c.int("districtSn") == 0 || h.int("districtSn") == c.int("districtSn")) &&
            (collection == null || collection.arr("hotelSnList").any { it.asLong == h.long("sn") }) &&
            (keyword.isNullOrEmpty() || h.str("name").lowercase().contains(keyword) || h.str("address").lowercase().contains(keyword)) &&
            facilities.all { f -> h.arr("facilities").any { it.asInt == f } } &&
            price >= (c.long("minPrice") ?: 0) && price <= (c.long("maxPrice") ?: Long.MAX_VALUE) &&
            h.dbl("averageMark") >= (c.str("rateReview")?.toDoubleOrNull() ?: 0.0) &&
            (c.int("promotion") == null || c.int("promotion") == 0 || h.bool("flashSale"))
    }
    fun dist(h: JsonObject) = if (lat == null || lng == null) 0.0 else hypot(h.dbl("latitude") - lat, h.dbl("longitude") - lng)
    // "Near you": only hotels within the asked distance (km), by default the setting's nearbyDistance.
    if (c.bool("isNearYou") == true && lat != null) {
        val km = c.long("distance") ?: c.store.db.getAsJsonObject("setting").long("nearbyDistance")
        hotels = hotels.filter { dist(it) * 111 <= km }
    }
    hotels = when (c.int("sort")) {
        1 -> hotels.sortedBy { dist(it) }
        2 -> hotels.sortedBy { c.store.displayRule(it, type).long("discountPrice") }
        3 -> hotels.sortedByDescending { c.store.displayRule(it, type).long("discountPrice") }
        4 -> hotels.sortedByDescending { it.dbl("averageMark") }
        else -> hotels
    }
    return hotels.map { h -> c.store.hotelForm(h, c.userOrNull?.int("sn"), type).set("distance", dist(h) * 111).apply {
        Pricing.searchLength(type, c.str("checkInDatePlan", "startDate"), c.str("endDate"), c.str("startTime"), c.str("endTime"), h.long("firstHours"))
            ?.let { getAsJsonObject("displayRule").addProperty("timeDuration", it) } } }
}

/** An article as lists show it: without its text, but a link article (contentType 1) keeps its URL, which content holds. */
private fun articleItem(a: JsonObject): JsonObject = if (a.int("contentType") == 1) a else a.without("content")

private fun hotelList(c: Call, hotels: List<JsonObject>, default: Int = 20): JsonObject {
    val page = c.paged(hotels, default)
    return obj("hotelList" to page.items, "meta" to obj("total" to page.total, "hasNext" to page.hasNext))
}

private fun collectionForm(c: Call, col: JsonObject): JsonObject = col.copy().apply {
    set("hotelList", col.arr("hotelSnList").map { c.store.hotelForm(c.store.hotel(it.asLong), c.userOrNull?.int("sn")) })
}

fun Routes.hotelRoutes() {
    // ---- areas ----
    route("v3/mobile/chooseArea/findAllProvinceCity") { c ->
        c.store.list("provinces").map { it.copy().set("isSelected", it.int("sn") == c.int("provinceSn")) }
    }
    route("v2/mobile/chooseArea/findAllDistrictInProvince") { c ->
        c.store.list("districts").filter { it.int("provinceSn") == c.int("provinceSn") }.map { d ->
            d.copy().set("isSelected", d.int("sn") == c.int("districtSn")).set("provinceName", c.store.list("provinces").firstOrNull { it.int("sn") == d.int("provinceSn") }?.str("name"))
                // Hotels under contract there; a district with none can be requested to open; requestOpen marks one this user asked for.
                .set("totalContracted", c.store.list("hotels").count { it.int("districtSn") == d.int("sn") })
                .set("requestOpen", c.store.list("districtRequests").any { it.int("districtSn") == d.int("sn") && it.int("appUserSn") == c.userOrNull?.int("sn") })
        }
    }
    route("v2/mobile/chooseArea/requestOpenDistrict") { c ->
        c.store.add("districtRequests", obj("districtSn" to c.int("districtSn"), "appUserSn" to c.userOrNull?.int("sn"))); true
    }

    // ---- home ----
    route("v1/home/getBannerList") { c -> obj("bannerList" to c.store.list("banners").filter { it.int("provinceSn") == 0 || it.int("provinceSn") == c.int("provinceSn") }) }
    route("v1/home/getHotelCollectionList") { c -> obj("hotelCollectionList" to c.store.list("hotelCollections").map { collectionForm(c, it) }) }
    route("v1/home/getIconCollectionList") { c -> obj("iconCollectionList" to c.store.list("iconCollections")) }
    route("v1/home/getArticle") { c -> obj("title" to "Travel tips", "articleList" to c.store.list("articles").take(c.limit(5)).map { articleItem(it) }) }
    route("v1/home/getFloating") { c -> c.store.db["floating"] }
    route("v1/home/getPopup") { c ->
        val u = c.userOrNull
        // Bookings the user closed (closeRecentBooking) no longer come up.
        val bookings = c.store.list("bookings").filter { u != null && it.int("appUserSn") == u.int("sn") && !it.bool("closed") && !it.bool("deleted") }
        val today = c.store.now("yyyy-MM-dd")
        val policyRead = u?.bool("readAgreementPolicy") ?: true
        obj("readAgreementPolicy" to policyRead, "policyNotice" to c.store.db["policyNotice"].takeUnless { policyRead }, "displayPopup" to c.store.db["popup"],
            "bookingToday" to bookings.firstOrNull { it.str("checkInDatePlan").startsWith(today) && it.int("bookingStatus") == 1 },
            "bookingNoshow" to bookings.firstOrNull { it.int("bookingStatus") == 10 && !it.bool("haveConfirmedNoShow") },
            "lastCheckin" to bookings.firstOrNull { it.int("bookingStatus") == 2 && !it.bool("hasReview") },
            // In the popup's coupon shape (models.form.CouponForm): name, count held, conditions.
            "couponIssuedList" to (u?.let { c.store.myCoupons(it.int("sn")).filter { cp -> cp.int("used") == 0 } } ?: emptyList())
                .map { it.set("promotionName", it.str("title")).set("num", 1).set("useCondition", obj("hotelAcceptSn" to it.get("hotelAcceptSn"))) },
            "violateUserPenalty" to false)
    }
    route("v3/mobile/home/getPopupHome") { c -> table["v1/home/getPopup"]!!(c) }
    route("v3/mobile/home/getHome") { c -> obj("topic" to c.store.db["topics"], "floatingIcon" to c.store.db.getAsJsonObject("floating")?.get("image")) }
    route("v1/banner/updateBannerTotalClick") { c ->
        c.store.list("banners").firstOrNull { it.long("sn") == c.long("bannerSn", "sn") }?.let { it.set("totalClick", it.int("totalClick") + 1) }; ok
    }
    route("v1/popup/updatePopupTotalClick") { c ->
        c.store.db.getAsJsonObject("popup")?.let { it.set("totalClick", it.int("totalClick") + 1) }; ok
    }

    // ---- search ----
    // Result and history types as RecentSearchForm reads them: 1 a location, 3 a hotel.
    route("v1/hotel/getSearchByKeyword") { c ->
        val keyword = (c.str("keyword") ?: "").lowercase()
        val hotels = c.store.list("hotels").filter { it.str("name").lowercase().contains(keyword) }.map {
            obj("type" to 3, "hotelName" to it.str("name"), "hotelSn" to it.long("sn"), "address" to it.str("address"), "display" to it.str("name"),
                "provinceName" to it.str("provinceName"), "districtName" to it.str("districtName"))
        }
        val districts = c.store.list("districts").filter { it.str("name").lowercase().contains(keyword) }.map { d ->
            obj("type" to 1, "districtSn" to d.int("sn"), "districtName" to d.str("name"), "provinceSn" to d.int("provinceSn"),
                "provinceName" to c.store.list("provinces").firstOrNull { it.int("sn") == d.int("provinceSn") }?.str("name"), "display" to d.str("name"), "address" to null)
        }
        val results = (districts + hotels).let { all -> if ((c.int("type") ?: 0) == 0) all else all.filter { it.int("type") == c.int("type") } }
        val history = c.store.add("searchHistory", obj("sn" to c.store.nextSn("searchHistory"), "keyword" to keyword, "owner" to c.owner, "hidden" to true))
        obj("type" to (c.int("type") ?: 0), "numOfResult" to results.size, "searchHistorySn" to history.long("sn"), "resultList" to results)
    }
    fun insertRecent(c: Call): Boolean {
        val hotel = c.long("hotelSn")?.let { c.store.hotel(it) }
        val district = c.int("districtSn")?.let { sn -> c.store.list("districts").firstOrNull { it.int("sn") == sn } }
        c.store.list("searchHistory").filter { it.str("owner") == c.owner &&
            ((hotel != null && it.long("hotelSn") == hotel.long("sn")) || (district != null && it.int("districtSn") == district.int("sn"))) }
            .forEach { c.store.remove("searchHistory", it) }
        c.store.add("searchHistory", obj("sn" to c.store.nextSn("searchHistory"), "owner" to c.owner, "hidden" to false,
            "type" to if (hotel != null) 3 else 1, "hotelSn" to hotel?.long("sn"), "hotelName" to (hotel?.str("name") ?: ""),
            "address" to hotel?.str("address"), "districtSn" to (district?.int("sn") ?: hotel?.int("districtSn")),
            "districtName" to (district?.str("name") ?: hotel?.str("districtName")), "provinceSn" to (c.int("provinceSn") ?: hotel?.int("provinceSn")),
            "display" to (hotel?.str("name") ?: district?.str("name"))))
        return true
    }
    route("v1/hotel/insertRecentSearchHistory") { c -> insertRecent(c) }
    route("v2/mobile/hotel/insertHotelSearchSelected") { c -> insertRecent(c) }
    route("v1/hotel/getRecentSearchHistoryList") { c ->
        obj("recentSearchHistoryList" to c.store.list("searchHistory").filter { !it.bool("hidden") && it.str("owner") == c.owner }.reversed())
    }
    route("v1/hotel/deleteRecentSearchHistory") { c ->
        c.store.list("searchHistory").filter { !it.bool("hidden") && it.str("owner") == c.owner && (c.bool("clearAll") == true || it.long("sn") == c.long("sn")) }
            .forEach { c.store.remove("searchHistory", it) }
        true
    }

    // ---- hotel lists ----
    route("v1/hotel/getHotelList") { c -> hotelList(c, filterHotels(c).map(c::wholeImagePath)) }
    route("v5/mobile/hotel/getHotelList") { c -> hotelList(c, filterHotels(c)) }
    route("v3/mobile/hotel/getHotelSearch") { c ->
        c.body.getAsJsonObject("searchHotelRequest")?.entrySet()?.forEach { (k, v) -> if (!c.body.has(k)) c.body.add(k, v) }
        c.body.getAsJsonObject("filterRequest")?.entrySet()?.forEach { (k, v) -> if (!c.body.has(k)) c.body.add(k, v) }
        c.paged(filterHotels(c))
    }
    route("v2/mobile/hotel/getAllHotels") { c -> c.paged(filterHotels(c), 50) }
    route("v1/hotel/getHotelForYouList") { c ->
        val hotels = filterHotels(c)
        obj("hotelForYouList" to listOf(
            obj("title" to "Top rated near you", "subTitle" to "", "type" to 1, "hotelList" to hotels.sortedByDescending { it.dbl("averageMark") }),
            obj("title" to "New hotels", "subTitle" to "", "type" to 2, "hotelList" to hotels.filter { it.bool("newHotel") })))
    }
    route("v1/hotel/getHotelSimilarList") { c ->
        val h = c.store.hotel(c.long("hotelSn"))
        obj("hotelList" to c.store.list("hotels").filter { it.int("provinceSn") == h.int("provinceSn") && it != h }.map { c.store.hotelForm(it, c.userOrNull?.int("sn")) })
    }
    route("v2/mobile/hotel/getHotelsSuggestForPoint") { c -> c.store.list("hotels").map { c.store.hotelForm(it, c.userOrNull?.int("sn")) }.take(c.limit()) }
    route("v2/mobile/hotel/getDisplayRule") { c ->
        val sns = (c.str("hotelSnList") ?: "").split(',', '[', ']', ' ').mapNotNull { it.toLongOrNull() }
        c.store.list("hotels").filter { sns.isEmpty() || it.long("sn") in sns }.map {
            obj("sn" to it.long("sn"), "name" to it.str("name"), "roomAvailable" to true, "displayRule" to c.store.displayRule(it, c.int("bookingType") ?: 1))
        }
    }
    route("v4/mobile/hotel/getLowestPriceForHotel") { c ->
        val h = c.store.hotel(c.long("hotelSn"))
        val rule = c.store.displayRule(h, c.int("bookingType") ?: 1)
        obj("sn" to h.long("sn"), "name" to h.str("name"), "discountPrice" to rule.long("discountPrice"), "originPrice" to rule.long("originPrice"),
            "hasCouponList" to c.store.list("coupons").any { it.long("hotelAcceptSn") == h.long("sn") }, "cancellationPolicy" to h.str("cancellationPolicy"))
    }

    // ---- hotel detail ----
    fun detail(c: Call): JsonObject {
        val h = c.store.hotel(c.long("hotelSn", "sn"))
        c.userOrNull?.set("lastHotelSn", h.long("sn"))
        val u = c.userOrNull
        return h.without("rooms").apply {
            set("favorite", c.store.isFavorite(u?.int("sn"), h.long("sn")))
            set("displayRule", c.store.displayRule(h, c.int("bookingType") ?: 1))
            set("roomTypeList", h.objs("rooms").map { c.store.roomForm(h, it, c.int("bookingType") ?: 1) })
            // The hotel's stamp programme: 1 when it runs one, with what a full card is worth.
            h.getAsJsonObject("stampProgram")?.let { p ->
                set("activeStamp", 1); set("stampDiscount", p.long("redeemValue")); set("stampHourly", p.bool("redeemHourly"))
                set("stampOvernight", p.bool("redeemOvernight")); set("stampDaily", p.bool("redeemDaily")); set("numToRedeem", p.int("numToRedeem"))
            }
            remove("stampProgram")
            set("hotelProductList", h.get("products"))
        }
    }
    route("v1/hotel/getHotelDetail") { c -> detail(c) }
    route("v4/mobile/hotel/getHotelDetail") { c -> detail(c) }
    route("v1/hotel/getHotelNearbyList") { c -> obj("hotelNearbyList" to c.store.hotel(c.long("hotelSn")).arr("nearbyList")) }
    route("v2/mobile/hotel/getLanguageSpokenList") { c -> c.store.hotel(c.long("hotelSn")).arr("languageSpokenList") }
    route("v4/mobile/facility/getFacilityList") { c ->
        val ids = c.long("hotelSn")?.let { sn -> c.store.hotel(sn).arr("facilities").map { it.asInt } }
        c.store.list("facilities").filter { ids == null || it.int("sn") in ids }
    }
    route("v3/mobile/facility/getFacilities") { c -> c.store.list("facilities").map { it.copy().set("isDefault", false) } }
    route("v1/hotel/getProductList") { c ->
        val h = c.store.hotel(c.long("hotelSn"))
        val types = h.objs("products").groupBy { it.int("productTypeSn") }.map { (type, items) ->
            obj("sn" to type, "name" to items.first().str("productTypeName"), "nameEn" to items.first().str("productTypeName"), "status" to 1, "productList" to items)
        }
        if (c.v2) obj("productTypeList" to types) else types
    }

    // ---- rooms ----
    /**
     * A room as RoomTypeForm, sold out (and its display rules, which the room list reads) when its rooms are all booked
     * on the asked date; its display rules carry the price of the asked dates and times and, while rooms are free, the
     * dailyTomorrowAvailable flag without which the app keeps the Book button disabled.
     */
    fun room(c: Call, h: JsonObject, r: JsonObject): JsonObject {
        val free = r.int("numOfRoom") - Pricing.bookedRooms(c.store, h.long("sn"), r.long("sn"), c.str("checkInDatePlan", "startDate"))
        val price = Pricing.roomPrice(r, c.int("bookingType") ?: 1, c.str("checkInDatePlan", "startDate"), c.str("endDate"), c.str("startTime"), c.str("endTime"))
        return c.store.roomForm(h, r, c.int("bookingType") ?: 1).set("roomAvailable", free > 0).set("available", free > 0).set("soldOut", free <= 0)
            .apply { (listOf(getAsJsonObject("displayRule")) + objs("displayRuleList")).forEach {
                it.set("available", free > 0).set("soldOut", free <= 0).set("dailyTomorrowAvailable", free > 0)
                    .set("discountPrice", price).set("originPrice", price).set("roomsLeft", maxOf(free, 0))
            } }
    }
    route("v5/mobile/hotel/getRoomTypeList") { c ->
        val h = c.store.hotel(c.long("hotelSn"))
        obj("roomTypeList" to h.objs("rooms").map { room(c, h, it) }, "hasFlashSale" to h.bool("flashSale"))
    }
    route("v3/mobile/hotel/getRoomTypeList") { c ->
        val h = c.store.hotel(c.long("hotelSn"))
        obj("roomTypeList" to h.objs("rooms").map { room(c, h, it) })
    }
    route("v1/roomType/getRoomTypeDetail") { c ->
        val h = c.store.hotel(c.long("hotelSn"))
        room(c, h, c.store.room(h, c.long("roomTypeSn", "sn")))
    }
    route("v4/mobile/hotel/getPriceRoomTypeDetail") { c ->
        val h = c.store.hotel(c.long("hotelSn"))
        val room = c.store.room(h, c.long("roomTypeSn", "sn"))
        val type = c.int("bookingType", "type") ?: 1
        val price = Pricing.roomPrice(room, type, c.str("checkInDatePlan", "startDate"), c.str("endDate"), c.str("startTime"), c.str("endTime"))
        val booked = Pricing.bookedRooms(c.store, h.long("sn"), room.long("sn"), c.str("checkInDatePlan", "startDate"))
        obj("sn" to room.long("sn"), "mode" to 1, "available" to (booked < room.int("numOfRoom")), "soldOut" to (booked >= room.int("numOfRoom")),
            "dailyTomorrowAvailable" to (booked < room.int("numOfRoom")),
            "discountPrice" to price, "originPrice" to price, "oneDayOrigin" to room.long("priceOneDay"), "roomsLeft" to room.int("numOfRoom") - booked,
            "hotelFee" to 0, "highDemandPrice" to 0, "cancellationPolicy" to h.str("cancellationPolicy"),
            "couponList" to c.store.list("coupons").filter { it.long("hotelAcceptSn") == h.long("sn") || it.long("hotelAcceptSn") == 0L }.filter { !it.bool("signUp") }
                .map { obj("hourly" to it.bool("hourly"), "overnight" to it.bool("overnight"), "daily" to it.bool("daily"), "endDate" to it.str("endDate"),
                    "numCouponUsed" to 0, "numCouponLimit" to 1, "title" to it.str("title"), "subTitle" to it.str("subTitle"), "sn" to it.long("promotionSn"),
                    "couponSn" to it.long("promotionSn"), "imagePath" to it.str("imagePath")) })
    }

    // ---- favourites ----
    route("v2/mobile/users/updateFavoriteHotelForUser") { c ->
        val sn = c.store.hotel(c.long("hotelSn")).long("sn")
        val existing = c.store.list("favorites").filter { it.int("appUserSn") == c.userSn && it.long("hotelSn") == sn }
        if (c.bool("favorite") == true) { if (existing.isEmpty()) c.store.add("favorites", obj("appUserSn" to c.userSn, "hotelSn" to sn)) }
        else existing.forEach { c.store.remove("favorites", it) }
        true
    }
    fun favorites(c: Call) = c.store.list("favorites").filter { it.int("appUserSn") == c.userSn }.map { c.store.hotelForm(c.store.hotel(it.long("hotelSn")), c.userSn) }
    route("v3/mobile/hotel/getHotelFavoriteList") { c -> c.paged(favorites(c)) }
    route("v1/hotel/getHotelFavoriteList") { c -> hotelList(c, favorites(c), 10) }

    // ---- reviews ----
    // Scores go out to one decimal, the steps of the app's rating bands (getNameAverage).
    fun tenths(x: Double) = Math.round(x * 10) / 10.0
    fun reviewForm(c: Call, r: JsonObject): JsonObject = r.copy().apply {
        val u = c.userOrNull
        set("isLiked", u != null && r.arr("likedBy").any { it.asInt == u.int("sn") }); remove("likedBy")
        set("numOfLike", r.arr("likedBy").size()); set("author", u != null && r.int("appUserSn") == u.int("sn"))
        set("isAbleEdit", u != null && r.int("appUserSn") == u.int("sn"))
        // Only V2 reads ReviewStatus as a number; V1 keeps the form's default.
        if (c.v2) set("status", 1)
        // Each review also carries its hotel's totals, as the review screens show them above the list.
        val all = c.store.list("reviews").filter { it.long("hotelSn") == r.long("hotelSn") }
        fun avg(name: String) = tenths(all.map { it.dbl(name) }.ifEmpty { listOf(0.0) }.average())
        set("mark", tenths(r.dbl("mark"))); set("totalReview", all.size); set("averageMark", avg("mark"))
        set("averageMarkClean", avg("markClean")); set("averageMarkService", avg("markService")); set("averageMarkFacility", avg("markFacility"))
    }
    fun hotelReviews(c: Call, hotelSn: Long?): List<JsonObject> = c.store.list("reviews").filter { hotelSn == null || it.long("hotelSn") == hotelSn }
    // Page 1 of a hotel's reviews starts with its summary: the hotel's totals, the room types to filter by, whether the user wrote one.
    fun reviewSummary(c: Call, hotelSn: Long?): List<JsonObject> = if (c.page() != 1 || hotelSn == null) emptyList() else
        listOf(reviewForm(c, obj("sn" to 0, "hotelSn" to hotelSn)).without("numOfLike", "author", "isAbleEdit", "isLiked")
            .set("roomTypeList", c.store.hotel(hotelSn).objs("rooms").map { obj("sn" to it.long("sn"), "name" to it.str("name")) })
            .set("haveUserReview", c.userOrNull != null && hotelReviews(c, hotelSn).any { it.int("appUserSn") == c.userSn }))
    route("v1/review/getUserReviewList") { c ->
        val mine = c.bool("isMyReview") == true
        val hotelSn = c.long("hotelSn")?.takeIf { it > 0 }
        // Filters of the review screen: score band rateReview n keeps marks from n to n+1, and a room type.
        val list = hotelReviews(c, if (mine) hotelSn else c.long("hotelSn")).filter { !mine || it.int("appUserSn") == c.userSn }
            .filter { r -> c.int("filter")?.takeIf { it in 1..5 }?.let { r.dbl("mark").toInt() == it } ?: true }
            .filter { r -> c.int("rateReview")?.takeIf { it in 1..4 }?.let { r.dbl("mark") >= it && (r.dbl("mark") < it + 1 || it == 4) } ?: true }
            .filter { r -> c.long("roomTypeSn")?.let { r.long("roomTypeSn") == it } ?: true }
            .sortedByDescending { it.str("createTime") }
        val page = c.paged(list)
        obj("userReviewList" to reviewSummary(c, hotelSn) + page.items.map { reviewForm(c, it.asJsonObject) }, "meta" to obj("hasNext" to page.hasNext, "total" to page.total))
    }
    route("v4/mobile/review/getUserReviewList") { c ->
        val mine = c.bool("isMyReview") == true
        val list = hotelReviews(c, c.long("hotelSn")).filter { !mine || it.int("appUserSn") == c.userSn }
            .filter { r -> c.long("roomTypeSn")?.let { r.long("roomTypeSn") == it } ?: true }.sortedByDescending { it.str("createTime") }
        val page = c.paged(list)
        Paged((if (mine) emptyList() else reviewSummary(c, c.long("hotelSn"))) + page.items.map { reviewForm(c, it.asJsonObject) }, page.hasNext, page.total)
    }
    route("v1/review/getUserReviewDetail") { c ->
        val bookingSn = c.long("userBookingSn")
        if (bookingSn == null) return@route reviewForm(c, c.store.list("reviews").firstOrNull { it.long("sn") == c.long("sn", "userReviewSn") }
            ?: throw ApiError(404, "API_RVW_404", "Review not found"))
        // By booking: its review (CanUpdate, 2) or, for a stay without one, a blank to fill (CanReview 1; NoReview 3 before the stay ends).
        val booking = c.store.list("bookings").firstOrNull { it.long("sn") == bookingSn && it.int("appUserSn") == c.userSn } ?: throw ApiError(404, "API_BKG_404", "Booking not found")
        val review = c.store.list("reviews").firstOrNull { it.long("userBookingSn") == bookingSn }
        (review?.let { reviewForm(c, it) } ?: obj("sn" to 0, "hotelSn" to booking.long("hotelSn"), "hotelName" to booking.str("hotelName"),
            "roomTypeSn" to booking.long("roomTypeSn"), "roomTypeName" to booking.str("roomTypeName"), "hotelAddress" to booking.str("hotelAddress"),
            "roomTypeImagePath" to booking.get("roomTypeImagePath")))
            .set("haveUserReview", review != null).set("canReviewStatus", if (review != null) 2 else if (booking.int("bookingStatus") == 2) 1 else 3)
            .set("criteriaInfo", c.store.db.getAsJsonObject("setting")["reviewCriteria"])
    }
    route("v2/mobile/review/getReviewByBooking") { c ->
        // Asked by the signed-in user for their stay: a guest or a lapsed session is refused (401).
        c.user
        val booking = c.long("userBookingSn")
        // A stay not yet reviewed has no review: the old review screen then writes a new one.
        c.store.list("reviews").firstOrNull { it.long("userBookingSn") == booking }?.let { reviewForm(c, it) }
    }
    fun saveReview(c: Call): JsonObject {
        val sn = c.long("sn")
        val existing = sn?.takeIf { it > 0 }?.let { s -> c.store.list("reviews").firstOrNull { it.long("sn") == s && it.int("appUserSn") == c.userSn } }
        val review = existing ?: run {
            val booking = c.store.list("bookings").firstOrNull { it.long("sn") == c.long("userBookingSn") && it.int("appUserSn") == c.userSn }
                ?: throw ApiError(404, "API_BKG_404", "Booking not found")
            if (booking.int("bookingStatus") != 2) throw ApiError(3, "API_RVW_003", "Only a finished stay can be reviewed")
            if (booking.bool("hasReview")) throw ApiError(4, "API_RVW_004", "This stay has a review already")
            booking.set("hasReview", true).set("isAbleReview", false)
            // A first review earns points: the rating's share, and the comment's once it is long enough.
            val criteria = c.store.db.getAsJsonObject("setting").getAsJsonObject("reviewCriteria")
            val earned = criteria.long("rateEarnPoint") + if ((c.str("comment") ?: "").length >= criteria.int("thoughtRequireMinChar")) criteria.long("thoughtEarnPoint") else 0
            c.store.addPoints(c.userSn, earned, "Review of ${booking.str("hotelName")}", booking)
            c.store.add("reviews", obj("sn" to c.store.nextSn("reviews"), "hotelSn" to booking.long("hotelSn"), "hotelName" to booking.str("hotelName"),
                "appUserSn" to c.userSn, "userNickName" to c.user.str("nickName"), "userBookingSn" to booking.long("sn"),
                "roomTypeSn" to booking.long("roomTypeSn"), "roomTypeName" to booking.str("roomTypeName"), "createTime" to c.store.now(), "likedBy" to emptyList<Int>()))
        }
        listOf("markService", "markClean", "markFacility").forEach { review.set(it, c.int(it) ?: 0) }
        review.set("comment", c.str("comment") ?: "").set("lastUpdate", c.store.now())
        review.set("mark", (review.int("markService") + review.int("markClean") + review.int("markFacility")) / 3.0)
        val h = c.store.hotel(review.long("hotelSn"))
        val all = hotelReviews(c, h.long("sn"))
        h.set("averageMark", tenths(all.map { it.dbl("mark") }.average())).set("totalReview", all.size)
        return reviewForm(c, review)
    }
    route("v1/review/createOrUpdateUserReview") { c -> saveReview(c) }
    route("v2/mobile/review/createReview") { c -> saveReview(c); true }
    route("v2/mobile/review/updateReview") { c -> saveReview(c) }
    fun like(c: Call) {
        val r = c.store.list("reviews").firstOrNull { it.long("sn") == c.long("userReviewSn") } ?: throw ApiError(404, "API_RVW_404", "Review not found")
        val likes = r.arr("likedBy")
        likes.removeAll { it.asInt == c.userSn }
        if (c.bool("status") == true) likes.add(c.userSn)
    }
    route("v1/review/likeUserReview") { c -> like(c); ok }
    route("v2/mobile/review/updateLikeUserReview") { c -> like(c); true }

    // ---- articles ----
    route("v1/article/getArticleList") { c ->
        val page = c.paged(c.store.list("articles").map { articleItem(it) })
        obj("articleList" to page.items, "meta" to obj("hasNext" to page.hasNext, "total" to page.total))
    }
    route("v1/article/getArticleDetail") { c ->
        c.store.list("articles").firstOrNull { it.long("sn") == c.long("sn", "articleSn") } ?: throw ApiError(404, "API_ART_404", "Article not found")
    }
    route("v2/share/generateDeeplink") { c ->
        val params = c.query.entries.joinToString("&") { "${it.key}=${it.value}" }
        "${c.store.db["setting"].asJsonObject.str("shareLinkBase")}?$params"
    }
}
