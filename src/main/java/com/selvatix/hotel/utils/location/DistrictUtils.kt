/*
 * Translates an integer district ID into its Vietnamese display name with diacritics. Private
 * constants in the companion object give each district its number, grouped under five province
 * headings, and the single instance method getDistrictName matches an ID against them and returns
 * the fixed name. Because the constants are private, callers cannot name them and must pass the
 * raw integers themselves. No state is held, so calls need no particular order, and any ID outside
 * the listed values yields an empty string.
 */
package com.selvatix.hotel.utils.location

/**
 * getDistrictName is an instance member rather than a companion one, so a caller has to construct
 * DistrictUtils before any lookup even though the class keeps no fields.
 */
class DistrictUtils {
    /**
     * Holds only compile-time constants; each number appears once, so the branches of
     * getDistrictName can never overlap and their order does not affect the result.
     */
    companion object {
        /**
         * HoChiMinh
         */
        //Quan
        private const val TAN_BINH = 1
        /**
         * The Ho Chi Minh group, urban districts then rural ones, occupies 1 through 24 without
         * gaps; 25 through 35 belong to no constant and map to an empty string.
         */
        private const val QUAN_1 = 2
        private const val QUAN_12 = 3
        private const val THU_DUC = 4
        private const val QUAN_9 = 5
        private const val GO_VAP = 6
        private const val BINH_THANH = 7
        private const val TAN_PHU = 8
        private const val PHU_NHUAN = 9
        private const val QUAN_2 = 10
        private const val QUAN_3 = 11
        private const val QUAN_10 = 12
        private const val QUAN_11 = 13
        private const val QUAN_4 = 14
        private const val QUAN_5 = 15
        private const val QUAN_6 = 16
        private const val QUAN_8 = 17
        private const val BINH_TAN = 18
        private const val QUAN_7 = 19
        //Huyen
        private const val CU_CHI = 20
        private const val HOC_MON = 21
        private const val BINH_CHANH = 22
        private const val NHA_BE = 23
        private const val CAN_GIO = 24
        /**
         * HaNoi
         */
        //Quan
        private const val BA_DINH = 36
        /**
         * The Hanoi group runs contiguously from 36 to 65, urban districts up to 47 and rural ones
         * from 48; 66 through 80 are unassigned.
         */
        private const val BAC_TU_LIEM= 37
        private const val CAU_GIAY = 38
        private const val DONG_DA = 39
        private const val HA_DONG = 40
        private const val HAI_BA_TRUNG = 41
        private const val HOAN_KIEM = 42
        private const val HOANG_MAI = 43
        private const val LONG_BIEN = 44
        private const val NAM_TU_LIEM = 45
        private const val TAY_HO = 46
        private const val THANH_XUAN = 47
        //Huyen
        private const val SON_TAY = 48
        private const val BA_VI = 49
        private const val CHUONG_MI = 50
        private const val DAN_PHUONG = 51
        private const val DONG_ANH = 52
        private const val GIA_LAM = 53
        private const val HOAI_DUC = 54
        private const val ME_LINH = 55
        private const val MY_DUC = 56
        private const val PHU_XUYEN = 57
        private const val PHUC_THO = 58
        private const val QUOC_OAI = 59
        private const val SOC_SON = 60
        private const val THACH_THAT = 61
        private const val THANH_OAI= 62
        private const val THANH_TRI = 63
        private const val THUONG_TIN = 64
        private const val UNG_HOA = 65

        /**
         * DaLat
         */
        private const val DA_LAT = 81
        /**
         * The Da Lat group covers 81 through 92; 93 through 101 are unassigned.
         */
        private const val BAO_LOC = 82
        private const val DAM_RONG = 83
        private const val LAC_DUONG = 84
        private const val LAM_HA = 85
        private const val DON_DUONG = 86
        private const val DUC_TRONG = 87
        private const val DI_LINH = 88
        private const val BAO_LAM = 89
        private const val DA_HUOAI = 90
        private const val DA_TEH = 91
        private const val CAT_TIEN = 92

        /**
         * BinhDuong
         */
        private const val THU_DAU_MOT = 102
        /**
         * The Binh Duong group starts at 102, not 101, and runs to 110; 111 through 120 are
         * unassigned.
         */
        private const val BAU_BANG = 103
        private const val DAU_TIENG = 104
        private const val BEN_CAT = 105
        private const val PHU_GIAO = 106
        private const val TAN_UYEN = 107
        private const val DI_AN =108
        private const val THUAN_AN = 109
        private const val BAC_TAN_UYEN = 110

        /**
         * VungTau
         */
        private const val VUNG_TAU = 121
        /**
         * The Vung Tau group covers 121 through 128, the highest ID with a name; anything above it
         * falls to the empty-string branch.
         */
        private const val BA_RIA = 122
        private const val CHAU_DUC = 123
        private const val XUYEN_MOC = 124
        private const val LONG_DIEN = 125
        private const val DAT_DO = 126
        private const val TAN_THANH = 127
        private const val CON_DAO = 128

    }

    /**
     * Resolves an ID with a single when comparing by integer value: for example 42 equals
     * HOAN_KIEM and returns "Hoàn Kiếm", while 30 falls between groups and returns an empty
     * string. Zero and negative IDs also return the empty string rather than null or an exception.
     */
    fun getDistrictName(districtID: Int): String {
        // Every branch returns directly from the function, so the when serves as a statement and
        // the else branch is what ensures the function returns for every possible integer.
        when (districtID) {
            TAN_BINH -> return "Tân Bình"
            QUAN_1 -> return "Quận 1"
            QUAN_12 -> return "Quận 12"
            THU_DUC -> return "Thủ Đức"
            QUAN_9 -> return "Quận 9"
            GO_VAP -> return "Gò Vấp"
            BINH_THANH -> return "Bình Thạnh"
            TAN_PHU -> return "Tân Phú"
            PHU_NHUAN -> return "Phú Nhuận"
            QUAN_2 -> return "Quận 2"
            QUAN_3 -> return "Quận 3"
            QUAN_10 -> return "Quận 10"
            QUAN_11 -> return "Quận 11"
            QUAN_4 -> return "Quận 4"
            QUAN_5 -> return "Quận 5"
            QUAN_6 -> return "Quận 6"
            QUAN_8 -> return "Quận 8"
            BINH_TAN -> return "Bình Tân"
            QUAN_7 -> return "Quận 7"
            CU_CHI -> return "Củ Chi"
            HOC_MON -> return "Hóc Môn"
            BINH_CHANH -> return "Bình Chánh"
            NHA_BE -> return "Nhà Bè"
            CAN_GIO -> return "Cần Giờ"

            BA_DINH -> return "Ba Đình"
            BAC_TU_LIEM-> return "Bắc Từ Liêm"
            CAU_GIAY -> return "Cầu Giấy"
            DONG_DA -> return "Đống Đa"
            HA_DONG -> return "Hà Đông"
            HAI_BA_TRUNG -> return "Hai Bà Trưng"
            HOAN_KIEM -> return "Hoàn Kiếm"
            HOANG_MAI -> return "Hoàng Mai"
            LONG_BIEN -> return  "Long Biên"
            NAM_TU_LIEM -> return  "Nam Từ Liêm"
            TAY_HO -> return  "Tây Hồ"
            THANH_XUAN ->return  "Thanh Xuân"

            SON_TAY-> return "Sơn Tây"
            BA_VI-> return "Ba Vì"
            CHUONG_MI-> return "Chương Mỹ"
            DAN_PHUONG-> return "Đan Phượng"
            DONG_ANH-> return "Đông Anh"
            GIA_LAM-> return "Gia Lâm"
            HOAI_DUC-> return "Hoài Đức"
            ME_LINH-> return "Mê Linh"
            MY_DUC-> return "Mỹ Đức"
            PHU_XUYEN-> return "Phú Xuyên"
            PHUC_THO-> return "Phúc Thọ"
            QUOC_OAI-> return "Quốc Oai"
            SOC_SON-> return "Sóc Sơn"
            THACH_THAT->return "Thạch Thất"
            THANH_OAI->return "Thanh Oai"
            THANH_TRI->return "Thanh Trì"
            THUONG_TIN->return "Thường Tín"
            UNG_HOA->return "Ứng Hòa"

            DA_LAT-> return "Đà Lạt"
            BAO_LOC-> return "Bảo Lộc"
            DAM_RONG->return "Đam Rông"
            LAC_DUONG->return "Lạc Dương"
            LAM_HA->return "Lâm Hà"
            DON_DUONG->return "Đơn Dương"
            DUC_TRONG->return "Đức Trọng"
            DI_LINH->return "Di Linh"
            BAO_LAM->return "Bảo Lâm"
            DA_HUOAI->return "Đạ Huoai"
            DA_TEH->return "Đạ Tẻh"
            CAT_TIEN->return "Cát Tiên"

            THU_DAU_MOT->return "Thủ Dầu Một"
            BAU_BANG->return "Bàu Bàng"
            DAU_TIENG->return "Dầu Tiếng"
            BEN_CAT->return "Bến Cát"
            PHU_GIAO->return "Phú Giáo"
            TAN_UYEN->return "Tân Uyên"
            DI_AN->return "Dĩ An"
            THUAN_AN->return "Thuận An"
            BAC_TAN_UYEN->return "Bắc Tân Uyên"

            VUNG_TAU->return "Vũng Tàu"
            BA_RIA->return "Bà Rịa"
            CHAU_DUC->return "Châu Đức"
            XUYEN_MOC->return "Xuyên Mộc"
            LONG_DIEN->return "Long Điền"
            DAT_DO->return "Đất Đỏ"
            TAN_THANH->return "Tân Thành"
            // Côn Đảo at 128 is the last mapped ID; the else branch after it catches every
            // remaining integer.
            CON_DAO->return "Côn Đảo"

            else -> return ""
        }
    }
}
