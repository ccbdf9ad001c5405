/*
 * Turns numeric province IDs into Vietnamese display names and builds district-selection form
 * entries that carry per-province event tags. The private constants give each province a fixed
 * integer from 1 to 63, and both public methods match on those same values, so renumbering a
 * constant changes the results of both. The object holds no mutable state, so calls can come in
 * any order. getProvinceName is a pure lookup, while getElementAllDistrictWithProviceSn returns a
 * new DistrictForm on each call.
 */
package com.selvatix.hotel.utils.location

import com.selvatix.hotel.models.form.DistrictForm

object ProvinceUtils {
    /**
     * The IDs run 1 to 63 with no gaps: Ho Chi Minh is 1, Ha Noi is 2, and the rest follow
     * consecutively. Input IDs are matched against exactly these values.
     */
    private const val HO_CHI_MINH = 1
    private const val HA_NOI = 2
    private const val HA_GIANG = 3
    private const val CAO_BANG = 4
    private const val BAC_KAN = 5
    private const val TUYEN_QUANG = 6
    private const val LAO_CAI = 7
    private const val DIEN_BIEN = 8
    private const val LAI_CHAU = 9
    private const val SON_LA = 10
    private const val YEN_BAI = 11
    private const val HOA_BINH = 12
    private const val THAI_NGUYEN = 13
    private const val LANG_SON = 14
    private const val QUANG_NINH = 15
    private const val BAC_GIANG = 16
    private const val PHU_THO = 17
    private const val VINH_PHUC = 18
    private const val BAC_NINH = 19
    private const val HAI_DUONG = 20
    private const val HAI_PHONG = 21
    private const val HUNG_YEN = 22
    private const val THAI_BINH = 23
    private const val HA_NAM = 24
    private const val NAM_DINH = 25
    private const val NINH_BINH = 26
    private const val THANH_HOA = 27
    private const val NGHE_AN = 28
    private const val HA_TINH = 29
    private const val QUANG_BINH = 30
    private const val QUANG_TRI = 31
    private const val THUA_THIEN_HUE = 32
    private const val DA_NANG = 33
    private const val QUANG_NAM = 34
    private const val QUANG_NGAI = 35
    private const val BINH_DINH = 36
    private const val PHU_YEN = 37
    private const val KHANH_HOA = 38
    private const val NINH_THUAN = 39
    private const val BINH_THUAN = 40
    private const val KON_TUM = 41
    private const val GIA_LAI = 42
    private const val DAK_LAK = 43
    private const val DAK_NONG = 44
    private const val LAM_DONG = 45
    private const val BINH_PHUOC = 46
    private const val TAY_NINH = 47
    private const val BINH_DUONG = 48
    private const val DONG_NAI = 49
    private const val BA_RIA_VUNG_TAU = 50
    private const val LONG_AN = 51
    private const val TIEN_GIANG = 52
    private const val BEN_TRE = 53
    private const val TRA_VINH = 54
    private const val VINH_LONG = 55
    private const val DONG_THAP = 56
    private const val AN_GIANG = 57
    private const val KIEN_GIANG = 58
    private const val CAN_THO = 59
    private const val HAU_GIANG = 60
    private const val SOC_TRANG = 61
    private const val BAC_LIEU = 62
    private const val CA_MAU = 63
    /**
     * Returns the accented Vietnamese name for an ID. For example, 33 gives "Đà Nẵng" and 50 gives
     * "Bà Rịa - Vũng Tàu".
     */
    fun getProvinceName(provinceID: Int): String {
        // Any value outside 1..63, including 0 or a negative number, falls to the else branch and
        // yields "Hồ Chí Minh". The method therefore never throws or returns an empty string, but
        // a caller cannot tell an unknown ID from ID 1 by the result.
        return when (provinceID) {
            HO_CHI_MINH -> "Hồ Chí Minh"
            HA_NOI -> "Hà Nội"
            HA_GIANG -> "Hà Giang"
            CAO_BANG -> "Cao Bằng"
            BAC_KAN -> "Bắc Kạn"
            TUYEN_QUANG -> "Tuyên Quang"
            LAO_CAI -> "Lào Cai"
            DIEN_BIEN -> "Điện Biên"
            LAI_CHAU -> "Lai Châu"
            SON_LA -> "Sơn La"
            YEN_BAI -> "Yên Bái"
            HOA_BINH -> "Hoà Bình"
            THAI_NGUYEN -> "Thái Nguyên"
            LANG_SON -> "Lạng Sơn"
            QUANG_NINH -> "Quảng Ninh"
            BAC_GIANG -> "Bắc Giang"
            PHU_THO -> "Phú Thọ"
            VINH_PHUC -> "Vĩnh Phúc"
            BAC_NINH -> "Bắc Ninh"
            HAI_DUONG -> "Hải Dương"
            HAI_PHONG -> "Hải Phòng"
            HUNG_YEN -> "Hưng Yên"
            THAI_BINH -> "Thái Bình"
            HA_NAM -> "Hà Nam"
            NAM_DINH -> "Nam Định"
            NINH_BINH -> "Ninh Bình"
            THANH_HOA -> "Thanh Hóa"
            NGHE_AN -> "Nghệ An"
            HA_TINH -> "Hà Tĩnh"
            QUANG_BINH -> "Quảng Bình"
            QUANG_TRI -> "Quảng Trị"
            THUA_THIEN_HUE -> "Thừa Thiên Huế"
            DA_NANG -> "Đà Nẵng"
            QUANG_NAM -> "Quảng Nam"
            QUANG_NGAI -> "Quảng Ngãi"
            BINH_DINH -> "Bình Định"
            PHU_YEN -> "Phú Yên"
            KHANH_HOA -> "Khánh Hòa"
            NINH_THUAN -> "Ninh Thuận"
            BINH_THUAN -> "Bình Thuận"
            KON_TUM -> "Kon Tum"
            GIA_LAI -> "Gia Lai"
            DAK_LAK -> "Đắk Lắk"
            DAK_NONG -> "Đắk Nông"
            LAM_DONG -> "Lâm Đồng"
            BINH_PHUOC -> "Bình Phước"
            TAY_NINH -> "Tây Ninh"
            BINH_DUONG -> "Bình Dương"
            DONG_NAI -> "Đồng Nai"
            BA_RIA_VUNG_TAU -> "Bà Rịa - Vũng Tàu"
            LONG_AN -> "Long An"
            TIEN_GIANG -> "Tiền Giang"
            BEN_TRE -> "Bến Tre"
            TRA_VINH -> "Trà Vinh"
            VINH_LONG -> "Vĩnh Long"
            DONG_THAP -> "Đồng Tháp"
            AN_GIANG -> "An Giang"
            KIEN_GIANG -> "Kiên Giang"
            CAN_THO -> "Cần Thơ"
            HAU_GIANG -> "Hậu Giang"
            SOC_TRANG -> "Sóc Trăng"
            BAC_LIEU -> "Bạc Liêu"
            CA_MAU -> "Cà Mau"
            else -> "Hồ Chí Minh"
        }
    }

    /**
     * Builds the "all districts" entry for one province. The four arguments are copied onto the
     * form unchanged, and nothing here checks that provinceName matches provinceSn. Only the event
     * name and codeAdjust pair are derived, chosen by provinceSn in the when below.
     */
    fun getElementAllDistrictWithProviceSn(status: Int, name: String, provinceSn: Int, provinceName: String): DistrictForm {
        // A fresh form is created on every call, so callers can modify the returned object without
        // affecting other results.
        val form = DistrictForm()
        form.status = status
        form.name = name
        form.provinceSn = provinceSn
        form.provinceName = provinceName
        // Exactly 19 provinces have a dedicated pair. For example, provinceSn 33 (DA_NANG) gets
        // "B6_13_1AllDaNangDistrict", while provinceSn 1 (Ho Chi Minh) has no case and gets the
        // generic pair. Note the contrast with getProvinceName, where unknown IDs map to Ho Chi
        // Minh.
        when (provinceSn) {
            // Every branch sets eventName and codeAdjust together. When adding a province, keep
            // the two values paired in the same branch so a form never mixes one province's event
            // name with another's code.
            DA_NANG -> {
                form.eventName = "B6_13_1AllDaNangDistrict"
                // The codeAdjust values are opaque tokens. Keep them exactly as written, because
                // nothing in this object derives or validates them.
                form.codeAdjust = "gpfehi"
            }
            CAN_THO -> {
                form.eventName = "B6_8_1AllCanThoDistrict"
                form.codeAdjust = "6th4e7"
            }
            HA_NOI -> {
                form.eventName = "B6_17_1AllHaNoiDistrict"
                form.codeAdjust = "cs6kh0"
            }
            LAO_CAI -> {
                form.eventName = "B6_21_1AllLaoCaiDistrict"
                form.codeAdjust = "27ixj2"
            }
            THAI_NGUYEN -> {
                form.eventName = "B6_20_1AllThaiNguyenDistrict"
                form.codeAdjust = "lyyv6u"
            }
            QUANG_NINH -> {
                form.eventName = "B6_18_1AllQuangNinhDistrict"
                form.codeAdjust = "dxle8o"
            }
            QUANG_NAM -> {
                form.eventName = "B6_12_1AllQuangNamDistrict"
                form.codeAdjust = "vu5usm"
            }
            KIEN_GIANG -> {
                form.eventName = "B6_11_1AllKienGiangDistrict"
                form.codeAdjust = "a7qrkx"
            }
            BAC_NINH -> {
                form.eventName = "B6_20AllBacNinhDistrict"
                form.codeAdjust = "4xwbow"
            }
            VINH_PHUC -> {
                form.eventName = "B6_22_1AllVinhPhucDistrict"
                form.codeAdjust = "ugz87u"
            }
            LAM_DONG -> {
                form.eventName = "B6_9_1AllLamDongDistrict"
                form.codeAdjust = "9svlql"
            }
            KHANH_HOA -> {
                form.eventName = "B6_10_1AllKhanhHoaDistrict"
                form.codeAdjust = "jvz8nz"
            }
            NINH_BINH -> {
                form.eventName = "B6_14_1AllNinhBinhDistrict"
                form.codeAdjust = "o2rpba"
            }
            HAI_DUONG -> {
                form.eventName = "B6_16_1AllHaiDuongDistrict"
                form.codeAdjust = "ibj6i1"
            }
            HAI_PHONG -> {
                form.eventName = "B6_15_1AllHaiPhongDistrict"
                form.codeAdjust = "1k0sc4"
            }
            BA_RIA_VUNG_TAU -> {
                form.eventName = "B6_6_1AllBaRiaVungTauDistrict"
                form.codeAdjust = "7lc0ed"
            }
            LONG_AN -> {
                form.eventName = "B6_7_1AllLongAnDistrict"
                form.codeAdjust = "ehctlx"
            }
            BINH_DUONG -> {
                form.eventName = "B6_5_1AllBinhDuongDistrict"
                form.codeAdjust = "b8wzv7"
            }
            DONG_NAI -> {
                form.eventName = "B6_4_1AllDongNaiDistrict"
                form.codeAdjust = "xqob6d"
            }
            else -> {
                // This branch covers the other 44 IDs in 1..63 and any out-of-range value, so
                // every call leaves the form with both fields set.
                form.eventName = "B6_3_1AllDistrict"
                form.codeAdjust = "9498fp"

            }
        }
        // provinceSn and provinceName on the returned form are the caller's inputs, and only the
        // two tag fields come from the lookup.
        return form
    }
}
