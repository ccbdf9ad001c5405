// Stand-in for the app's backend (not the real service): start-up, sign-in, profile, settings and notification
// routes of the api-server.
package com.selvatix.apiserver

import com.google.gson.JsonObject
import kotlin.math.hypot

private fun Store.socialUser(via: Int, token: String): JsonObject? =
    list("users").firstOrNull { u -> u.arr("socialIds").any { it.asString == "$via:$token" } }

fun Routes.accountRoutes() {
    // ---- start-up ----
    route("v1/device/updateMobileDevice") { c ->
        val raw = c.str("deviceRawId") ?: ""
        val known = c.store.list("devices").firstOrNull { it.str("deviceRawId") == raw }
        val device = known ?: c.store.add("devices", obj("sn" to c.store.nextSn("devices"), "deviceRawId" to raw))
        device.set("notificationToken", c.str("notificationToken")).set("appVersion", c.str("appVersion"))
        obj("mobileDeviceSn" to device.long("sn"), "firstInstall" to (known == null))
    }
    route("v1/device/updateDeviceLocation") { c ->
        val lat = c.str("latitude")?.toDoubleOrNull()
        val lng = c.str("longitude")?.toDoubleOrNull()
        // The nearest district within about 50 km; farther away (or no position) can't be geocoded.
        val district = if (lat == null || lng == null) null else c.store.list("districts")
            .minByOrNull { hypot(it.dbl("latitude") - lat, it.dbl("longitude") - lng) }
            ?.takeIf { hypot(it.dbl("latitude") - lat, it.dbl("longitude") - lng) < 0.5 }
        val province = district?.let { d -> c.store.list("provinces").first { it.int("sn") == d.int("provinceSn") } }
        c.userOrNull?.set("provinceSn", province?.int("sn"))
        obj("countrySn" to 1, "provinceSn" to (province?.int("sn") ?: 0), "provinceName" to province?.str("name"),
            "districtSn" to (district?.int("sn") ?: 0), "districtName" to district?.str("name"), "canNotGeocoding" to (district == null))
    }
    fun setting(c: Call) = c.store.db.getAsJsonObject("setting").copy().set("imageUrl", c.images)
    route("v1/setting/getSetting") { c -> setting(c) }
    route("v1/mobile/settings") { c -> setting(c) }
    route("v1/setting/getTopic") { c ->
        obj("topicList" to c.store.db.arr("topics").map { it.asString } + listOfNotNull(c.userOrNull?.let { "user_${it.int("sn")}" }))
    }
    route("v1/userFlow/updateUserFlow") { c -> c.store.add("userFlows", c.body.copy().set("appUserSn", c.userOrNull?.int("sn"))); true }
    route("v1/secondSplash/getSecondSplash") { c ->
        val province = c.int("provinceSn")
        c.store.list("secondSplash").firstOrNull { it.int("provinceSn") == 0 || it.int("provinceSn") == province }
    }
    route("v1/setting/readAgreementPolicy") { c -> c.user.set("readAgreementPolicy", true); ok }

    // ---- sign-in and sign-up (V1) ----
    route("v2/mobile/users/checkFieldBeforeSignInSignUp") { c ->
        val existing = c.store.userByMobile(c.str("mobile"))
        // AccountRequest.type: 1 sign-up, 2 sign-in.
        val signUp = c.int("type")?.let { it == 1 } ?: (c.str("name", "nickName", "email", "referralCode") != null)
        // A number whose account is linked to Facebook or Google goes on to sign-up, which answers the linked accounts.
        if (signUp && existing != null && existing.arr("socialIds").size() == 0) throw ApiError(4, "API_USR_004", "This mobile number is already registered")
        if (!signUp && existing == null && c.int("viaApp") == 1) throw ApiError(13, "API_USR_013", "This mobile number is not registered")
        val code = c.str("referralCode", "inviteCode")?.takeIf { it.isNotBlank() }
        if (signUp && code != null && c.store.list("users").none { it.str("inviteCode").equals(code, true) })
            throw ApiError(15, "API_USR_015", "The referral code is not valid")
        true
    }
    route("v2/mobile/users/sendVerifyCode") { c ->
        val mobile = c.str("mobile") ?: throw ApiError(13, "API_USR_013", "Mobile number required")
        c.store.issueCode(mobile)
        true
    }
    route("v2/mobile/users/signIn") { c ->
        val via = c.int("viaApp") ?: 1
        val user = if (via == 1) {
            c.store.checkCode(c.str("mobile"), c.str("verifyCode"))
            c.store.userByMobile(c.str("mobile"))
        } else c.store.socialUser(via, c.str("token") ?: "")
        if (user == null) throw ApiError(6, "API_USR_006", "The account does not exist")
        if (user.bool("blocked")) throw ApiError(32, "API_PSS_005", "This account is blocked")
        c.store.signInForm(user)
    }
    route("v2/mobile/users/signUp") { c ->
        val via = c.int("viaApp") ?: 1
        val mobile = c.str("mobile") ?: ""
        if (via == 1) c.store.checkCode(mobile, c.str("verifyCode"))
        c.store.userByMobile(mobile)?.takeIf { mobile.isNotEmpty() }?.let { existing ->
            if (existing.arr("socialIds").size() == 0) throw ApiError(4, "API_USR_004", "This mobile number is already registered")
            return@route c.store.linkedAccountForm(existing)
        }
        val sn = c.store.nextSn("users").toInt()
        val user = c.store.add("users", obj("sn" to sn, "viaApp" to via, "mobile" to mobile, "countryCode" to (c.str("countryCode") ?: "84"),
            "isoCode" to (c.str("isoCode", "countryIso") ?: "VN"), "nickName" to (c.str("nickName", "name") ?: "Guest $sn"),
            "email" to c.str("email"), "inviteCode" to "INV$sn", "memberId" to 100000 + sn, "language" to 1, "gender" to 0,
            "isNewAccount" to true, "socialIds" to listOfNotNull(c.str("token")?.takeIf { via != 1 }?.let { "$via:$it" }),
            "settings" to obj("notiAll" to true, "notiBefore1" to true, "notiBefore2" to false, "notiFlashSale" to true, "notiBooking" to true)))
        c.store.list("coupons").filter { it.bool("signUp") }.forEach { c.store.issueCoupon(sn, it.long("promotionSn")) }
        c.str("referralCode", "inviteCode")?.takeIf { it.isNotBlank() }?.let { code ->
            c.store.list("users").firstOrNull { it.str("inviteCode").equals(code, true) && it != user }?.let { inviter ->
                c.store.add("invitees", obj("inviterSn" to inviter.int("sn"), "nickName" to user.str("nickName"), "inviterAmount" to 20000))
                c.store.addPoints(inviter.int("sn"), 20000, "Invite ${user.str("nickName")}")
            }
        }
        c.store.signInForm(user, newUser = true)
    }
    route("v1/mobile/users/sign-out") { c ->
        c.store.tokens.values.removeAll { it == c.userSn }
        true
    }

    // ---- guest mobile verification (V2, booking without an account) ----
    route("v1/auth/sendVerificationCode") { c ->
        c.store.issueCode(c.str("mobile") ?: throw ApiError(13, "API_AUTH_013", "Mobile number required"))
        obj("sendVerificationCode" to true)
    }
    route("v1/auth/verifyMobile") { c ->
        val mobile = c.str("mobile")
        c.store.checkCode(mobile, c.str("verificationCode"))
        val user = c.store.userByMobile(mobile) ?: c.store.add("users", obj("sn" to c.store.nextSn("users"), "viaApp" to 1, "mobile" to mobile,
            "countryCode" to c.str("countryCode"), "nickName" to "Guest", "inviteCode" to "", "isNewAccount" to true))
        c.store.signInForm(user)
    }

    // ---- profile and settings ----
    // The profile's inviteCode is the code the user entered (another user's, or HTL + a hotel's sn from its QR), null until then.
    fun profile(c: Call, u: JsonObject) = c.store.userInfo(u).set("inviteCode", u.get("referredBy"))
    route("v2/mobile/users/getUserProfile") { c -> profile(c, c.user) }
    route("v2/mobile/users/updateUserProfile") { c ->
        val u = c.user
        c.str("nickName")?.let { u.set("nickName", it) }
        u.set("email", c.str("email")).set("birthday", c.str("birthday")).set("gender", c.int("gender") ?: 0)
        c.str("inviteCode")?.takeIf { it != u.str("referredBy") }?.let { code ->
            val hotel = code.uppercase().removePrefix("HTL").toLongOrNull()?.takeIf { code.startsWith("HTL", true) }
            if (if (hotel != null) c.store.list("hotels").none { it.long("sn") == hotel }
                else c.store.list("users").none { it.str("inviteCode").equals(code, true) && it != u }) throw ApiError(15, "API_USR_015", "The referral code is not valid")
            u.set("referredBy", code)
        }
        profile(c, u)
    }
    route("v2/mobile/users/getLinkedAccount") { c ->
        val ids = c.user.arr("socialIds").map { it.asString }
        obj("facebook" to ids.any { it.startsWith("2:") }, "google" to ids.any { it.startsWith("3:") }, "apple" to false, "isActiveDelete" to true)
    }
    route("v2/mobile/users/updateLinkAccountSocial") { c ->
        val via = c.int("viaApp", "type") ?: 2
        val ids = c.user.arr("socialIds")
        ids.removeAll { it.asString.startsWith("$via:") }
        if (c.bool("status", "link") != false) c.str("token")?.let { ids.add("$via:$it") }
        true
    }
    route("v1/mobile/users/getUserSetting") { c -> c.user.get("settings") ?: obj() }
    route("v2/mobile/user/updateUserSetting") { c ->
        c.user.set("settings", obj(*listOf("notiAll", "notiBefore1", "notiBefore2", "notiFlashSale", "notiBooking").map { it to (c.bool(it) ?: false) }.toTypedArray()))
        true
    }
    route("v1/mobile/users/changeLanguage") { c -> c.user.set("language", c.int("language") ?: 1); true }
    route("v2/mobile/users/getPolicies") { c -> c.store.db["policies"] }
    route("v2/mobile/users/getReasonDeleteAccount") { c -> c.store.db["deleteReasons"] }
    route("v2/mobile/users/deleteAccount") { c ->
        val u = c.user
        c.store.tokens.values.removeAll { it == u.int("sn") }
        c.store.remove("users", u)
        true
    }

    // ---- notifications ----
    fun mine(c: Call) = c.store.list("notifications").filter { it.int("appUserSn") == c.userSn && !it.bool("delete") }
    route("v1/notification/getUserNotificationDetailList") { c ->
        val type = c.int("type") ?: 0
        val list = mine(c).filter { type == 0 || it.int("type") == type }.sortedByDescending { it.str("createTime") }
        val page = c.paged(list)
        obj("userNotificationDetailList" to page.items, "meta" to obj("hasNext" to page.hasNext, "total" to page.total))
    }
    fun mark(c: Call, field: String): Any {
        val sn = c.str("userNotificationDetailSn")
        val type = c.int("type") ?: 0
        // A blank sn acts on every notification of the given type (0 = all).
        mine(c).filter { if (sn.isNullOrEmpty()) type == 0 || it.int("type") == type else it.str("sn") == sn }.forEach { it.set(field, true) }
        return ok
    }
    route("v1/notification/readUserNotificationDetail") { c -> mark(c, "read") }
    route("v1/notification/deleteUserNotificationDetail") { c -> mark(c, "delete") }
    route("v1/notification/countUserNotificationNotRead") { c ->
        obj("countNotRead" to (c.userOrNull?.let { mine(c).count { n -> !n.bool("read") } } ?: 0))
    }
    route("v2/mobile/home/countUserNotificationNotRead") { c -> c.userOrNull != null && mine(c).any { !it.bool("read") } }
    route("v2/mobile/user/generateUserNotification") { c ->
        // Files a push the user received (by its id) into their inbox, once; a guest has no inbox.
        val u = c.userOrNull ?: return@route true
        val id = c.str("userNotificationId") ?: return@route true
        val push = c.store.list("pushes").firstOrNull { it.str("sn") == id } ?: return@route true
        if (c.store.list("notifications").none { it.int("appUserSn") == u.int("sn") && it.str("pushSn") == id })
            c.store.add("notifications", push.copy().set("sn", c.store.nextSn("notifications").toString()).set("pushSn", id)
                .set("appUserSn", u.int("sn")).set("read", false).set("delete", false).set("createTime", c.store.now()))
        true
    }
    route("v1/notice/getAppNoticeDetail") { c ->
        val sn = c.long("appNoticeSn", "sn", "noticeSn", "targetSn")
        c.store.list("notices").firstOrNull { it.long("sn") == sn } ?: throw ApiError(404, "API_NTC_404", "Notice not found")
    }
}
