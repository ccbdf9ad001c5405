// Stand-in for the app's backend (not the real service): coupon, promotion, point, stamp, invite and referral
// routes of the api-server.
package com.selvatix.apiserver

import com.google.gson.JsonObject

private fun Call.couponBySn(): JsonObject {
    val sn = long("couponSn", "couponIssuedSn", "sn")
    userOrNull?.let { u -> store.myCoupons(u.int("sn")).firstOrNull { it.long("sn") == sn }?.let { return it } }
    val promotion = store.promotion(long("promotionSn") ?: sn) ?: throw ApiError(404, "API_CPN_404", "Coupon not found")
    // A coupon template: Applied (3) once the user holds one of it, else Apply (2).
    val held = userOrNull?.let { u -> store.myCoupons(u.int("sn")).any { it.long("promotionSn") == promotion.long("promotionSn") } } == true
    return promotion.without("code").set("sn", null).set("couponSn", null).set("isTemplate", true).set("applyStatus", if (held) 3 else 2)
}

private fun Call.exchange(code: String?): JsonObject {
    val promotion = store.list("coupons").firstOrNull { code != null && it.str("code").equals(code, true) } ?: throw ApiError(10, "API_VCH_010", "The voucher code is not valid")
    return store.issueCoupon(userSn, promotion.long("promotionSn"))
}

fun Routes.rewardRoutes() {
    // ---- coupons ----
    route("v1/reward/getMyCouponList") { c ->
        // filterType 1 = usable, 2 = used or expired.
        val list = c.store.myCoupons(c.userSn).filter { if ((c.int("filterType") ?: 1) == 1) it.int("used") == 0 else it.int("used") != 0 }
        val page = c.paged(list)
        obj("couponList" to page.items, "meta" to obj("hasNext" to page.hasNext, "total" to page.total))
    }
    route("v1/reward/getCouponDetail") { c -> c.couponBySn() }
    route("v1/reward/applyCoupon") { c ->
        // A promotion that has ended can no longer be claimed.
        c.store.promotion(c.long("promotionSn"))?.let { c.store.requireNotEnded(it) }
        obj("couponIssuedSn" to c.store.issueCoupon(c.userSn, c.long("promotionSn") ?: throw ApiError(404, "API_CPN_404", "Coupon not found")).long("sn"))
    }
    route("v1/reward/exchangeVoucher") { c -> obj("couponSn" to c.exchange(c.str("code", "voucherCode", "couponCode")).long("sn")) }
    route("v2/mobile/reward/exchangeVoucher") { c -> c.exchange(c.str("code", "voucherCode", "couponCode")); true }
    route("v3/mobile/reward/checkCouponBeforeUse") { c ->
        c.store.myCoupons(c.userSn).any { it.long("promotionSn") == c.long("promotionSn") && it.int("used") == 0 } ||
            throw ApiError(2, "API_CPN_002", "This coupon can no longer be used")
    }
    fun canUse(c: Call): List<JsonObject> {
        val room = runCatching { Pricing.calculate(c.apply { body.remove("couponIssuedSn") }) }.getOrNull()
        return c.store.myCoupons(c.userSn).filter { it.int("used") == 0 }.map { cp ->
            val reason = runCatching { c.store.couponDiscount(c.userSn, cp.long("sn"), room?.long("roomFee") ?: 0, c.int("bookingType", "type") ?: 1, c.long("hotelSn")) }.exceptionOrNull()?.message
            cp.set("canUseStatus", if (reason == null) 1 else null).set("reasonNotAvailable", reason)
        } + c.store.list("coupons").filter { p -> !p.bool("signUp") && c.store.myCoupons(c.userSn).none { it.long("promotionSn") == p.long("promotionSn") } &&
            runCatching { c.store.promotionDiscount(p, room?.long("roomFee") ?: 0, c.int("bookingType", "type") ?: 1, c.long("hotelSn")) }.isSuccess }.map {
            // Promotions the user hasn't claimed that fit this booking: CanApply (2), claimed on the spot (applyCoupon).
            it.without("code").set("sn", null).set("couponSn", null).set("isTemplate", true).set("canUseStatus", 2)
        }
    }
    route("v1/reward/getCouponCanUseList") { c -> obj("couponCanUseList" to canUse(c)) }
    route("v1/reward/getRewardForNewBooking") { c ->
        // A guest (checkout before signing in) has no coupon, points, stamps or past booking to offer: only the hotel's terms.
        val u = c.userOrNull?.int("sn")
        val best = u?.let { canUse(c).filter { it.int("canUseStatus") == 1 }.maxByOrNull { it.long("discount") } }
        // The stamp card with what redeeming it takes off (StampForm.discount, which the app books as redeemValue): its redeem value within its cap.
        val stamp = u?.let { c.store.stamp(it, c.long("hotelSn") ?: 0) }?.let { card ->
            card.copy().set("discount", minOf(card.long("redeemValue"), card.long("maxRedeem").takeIf { it > 0 } ?: Long.MAX_VALUE)).set("discountType", card.int("redeemType"))
        }
        obj("coupon" to best, "point" to u?.let { obj("totalPoint" to c.store.points(it)) }, "stamp" to stamp,
            "recentPaymentMethod" to u?.let { sn -> c.store.list("bookings").lastOrNull { it.int("appUserSn") == sn }?.int("paymentProvider") },
            "paymentActive" to listOf(0, 3, 41, 42, 50, 60), "cancellationPolicy" to c.store.hotel(c.long("hotelSn")).str("cancellationPolicy"), "userViolateBooking" to false)
    }
    route("v1/coupon/getSuggestionCouponList") { c ->
        obj("couponList" to c.store.list("coupons").filter { !it.bool("signUp") && (it.long("hotelAcceptSn") == 0L || it.long("hotelAcceptSn") == c.long("hotelSn")) }.map {
            obj("hourly" to it.bool("hourly"), "overnight" to it.bool("overnight"), "daily" to it.bool("daily"), "endDate" to it.str("endDate"), "numCouponUsed" to 0,
                "numCouponLimit" to 1, "title" to it.str("title"), "subTitle" to it.str("subTitle"), "sn" to it.long("promotionSn"), "couponSn" to it.long("promotionSn"), "imagePath" to it.str("imagePath"))
        })
    }
    route("v1/hotel/getHotelApplyCouponList") { c ->
        val coupon = c.userOrNull?.let { u -> c.store.myCoupons(u.int("sn")).firstOrNull { it.long("sn") == c.long("couponSn") } } ?: c.store.promotion(c.long("couponSn"))
        val hotels = c.store.list("hotels").filter { coupon == null || coupon.long("hotelAcceptSn") == 0L || coupon.long("hotelAcceptSn") == it.long("sn") }
            .filter { it.dbl("averageMark") >= (c.str("rateReview")?.toDoubleOrNull() ?: 0.0) }.map { c.store.hotelForm(it, c.userOrNull?.int("sn"), c.int("type") ?: 1) }
            .map(c::wholeImagePath)
        val page = c.paged(hotels, 20)
        obj("hotelList" to page.items, "meta" to obj("hasNext" to page.hasNext, "total" to page.total))
    }

    // ---- promotions ----
    fun group(c: Call, g: JsonObject) = g.copy().apply {
        set("promotionList", g.arr("promotionSnList").mapNotNull { c.store.promotion(it.asLong) }.map { p ->
            obj("sn" to p.long("promotionSn"), "title" to p.str("title"), "content" to p.str("content"), "imagePath" to p.str("imagePath"), "applyEnd" to p.str("endDate"),
                "numOfCoupon" to 1, "status" to 1, "type" to 1, "applyStatus" to if (c.userOrNull?.let { u -> c.store.myCoupons(u.int("sn")).any { it.long("promotionSn") == p.long("promotionSn") } } == true) 3 else 2)
        })
        remove("promotionSnList")
    }
    route("v1/reward/getPromotionGroupList") { c -> obj("promotionGroupList" to c.store.list("promotionGroups").map { group(c, it) }) }
    route("v1/reward/getPromotionGroupDetail") { c ->
        group(c, c.store.list("promotionGroups").firstOrNull { it.long("sn") == c.long("sn", "promotionGroupSn") } ?: throw ApiError(404, "API_PRM_404", "Promotion not found"))
    }
    route("v2/mobile/reward/getEvents") { c -> c.store.list("promotionGroups").flatMap { group(c, it).objs("promotionList") } }

    // ---- points ----
    route("v2/mobile/reward/getTotalPoint") { c ->
        val mine = c.store.list("points").filter { it.int("appUserSn") == c.userSn }
        obj("totalPoint" to c.store.points(c.userSn), "totalEarned" to mine.filter { it.long("amount") > 0 }.sumOf { it.long("amount") }.toString(),
            "totalSpent" to (-mine.filter { it.long("amount") < 0 }.sumOf { it.long("amount") }).toString(), "totalExpired" to "0")
    }
    route("v3/mobile/reward/getPointStatistics") { c ->
        val mine = c.store.list("points").filter { it.int("appUserSn") == c.userSn }
        obj("mileageEarned" to mine.filter { it.long("amount") > 0 }.sumOf { it.long("amount") }, "mileageUsed" to -mine.filter { it.long("amount") < 0 }.sumOf { it.long("amount") },
            "mileageExpired" to 0, "mileageAmount" to c.store.points(c.userSn), "mileagePending" to 0)
    }
    route("v3/mobile/reward/getPointHistoryList") { c ->
        // filterStatus: 1 all, 2 earned, 3 spent, 4 expired, 5 pending, 6 active.
        val filter = c.int("filterStatus") ?: 1
        c.paged(c.store.list("points").filter { it.int("appUserSn") == c.userSn }.filter {
            when (filter) { 2 -> it.long("amount") > 0; 3 -> it.long("amount") < 0; 4 -> it.int("status") == 2; 5 -> it.int("status") == 0; 6 -> it.int("status") == 1; else -> true }
        }.sortedByDescending { it.long("sn") }.map {
            // In the history's item shape: points as actual/expected, the name as content, and the
            // app's item status (1 earned, 2 spent, 3 expired, 5 processing).
            it.copy().set("actualPoint", Math.abs(it.long("amount"))).set("expectedPoint", Math.abs(it.long("amount"))).set("contentText", it.str("name"))
                .set("activeTimeFrom", it.str("createTime")).set("status", when { it.int("status") == 2 -> 3; it.int("status") == 0 -> 5; it.long("amount") < 0 -> 2; else -> 1 })
        })
    }

    // ---- stamps ----
    route("v2/mobile/reward/getStamps") { c -> c.paged(c.store.list("stamps").filter { it.int("appUserSn") == c.userSn }) }
    fun stampDetail(c: Call) = c.store.list("stamps").firstOrNull { it.int("appUserSn") == c.userSn && (it.long("sn") == c.long("sn", "stampSn") || it.long("hotelSn") == c.long("hotelSn")) }
        ?: throw ApiError(404, "API_STP_404", "Stamp card not found")
    route("v2/mobile/reward/getStampDetail") { c -> stampDetail(c) }
    // For a booking (the coupon picker): a full card can be used (canUseStatus 1).
    route("v1/reward/getStampDetail") { c -> stampDetail(c).let { it.copy().set("canUseStatus", if (it.int("numStampActive") >= it.int("numToRedeem")) 1 else null) } }

    // ---- invite and referral ----
    route("v2/mobile/reward/getInviteFriendInfo") { c ->
        // A guest gets the programme alone; a signed-in user also their code, earnings and reward counts.
        val program = c.store.db["inviteProgram"].asJsonObject.copy()
        val u = c.userOrNull ?: return@route program
        val invitees = c.store.list("invitees").filter { it.int("inviterSn") == u.int("sn") }
        program.set("memberId", u.long("memberId")).set("nickName", u.str("nickName")).set("mobile", u.str("mobile"))
            .set("totalInviterAmount", invitees.sumOf { it.long("inviterAmount") }).set("titleInvite", u.str("inviteCode"))
            .set("dataCountRewards", obj("countCoupons" to c.store.myCoupons(u.int("sn")).count { it.int("used") == 0 }, "countPoints" to c.store.points(u.int("sn")),
                "countStamps" to c.store.list("stamps").filter { it.int("appUserSn") == u.int("sn") }.sumOf { it.int("numStampActive") }))
    }
    route("v2/mobile/reward/getInviteeHistory") { c -> c.paged(c.store.list("invitees").filter { it.int("inviterSn") == c.userSn }.map { it.without("inviterSn") }) }
    route("v2/mobile/reward/getReferralProgramHistory") { c ->
        val invitees = c.store.list("invitees").filter { it.int("inviterSn") == c.userSn }
        obj("totalReferralPoint" to invitees.sumOf { it.long("inviterAmount") }, "totalInvited" to invitees.size,
            "totalCheckin" to invitees.count { it.bool("checkedIn") }, "processEarnPoint" to listOf(obj("idx" to 1, "earnPoint" to 20000, "display" to true)),
            // Each referee's earnings: the check-in that earned the inviter's amount (status 1).
            "refereeHistoryList" to invitees.map { obj("refereeName" to it.str("nickName"), "totalEarnPoint" to it.long("inviterAmount"),
                "historyEarnPoint" to if (it.bool("checkedIn")) listOf(obj("idx" to 1, "name" to "Check-in", "earnPoint" to it.long("inviterAmount"), "status" to 1)) else null) })
    }
    route("v1/reward/getReferral") { c ->
        val program = c.store.db.getAsJsonObject("inviteProgram")
        val code = c.userOrNull?.str("inviteCode") ?: ""
        obj("title" to program.str("title"), "subTitle" to program.str("guideline"), "content" to program.str("content"), "inviteCode" to code, "value" to code,
            "invitationContent" to "Join me and get ${program.long("inviteeAmount")} points with my code $code", "signUpInviteeCoupon" to program.long("inviteeAmount"),
            "isInviteeUsed" to (c.userOrNull?.has("referredBy") == true))
    }
}
