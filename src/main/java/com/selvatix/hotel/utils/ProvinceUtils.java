/*
 * Maps integer province ids 1 to 63 to Vietnamese province display names, with diacritics, through
 * one lazily created shared instance. Callers fetch the instance with getInstance and then call
 * getProvinceName. The object has no instance fields, so a lookup depends only on the id passed
 * in. Any id outside 1 to 63 gets the same name as id 1.
 */
package com.selvatix.hotel.utils;

/**
 * The id constants are private, so callers pass raw ints rather than named values; inside the
 * class the constants only label the switch cases.
 */
public class ProvinceUtils {
    /**
     * Ids run from 1 to 63 with no gaps, so 0, negative ids and ids of 64 and above all reach the
     * default branch of getProvinceName.
     */
    private static final int HO_CHI_MINH = 1;
    private static final int HA_NOI = 2;
    private static final int HA_GIANG = 3;
    private static final int CAO_BANG = 4;
    private static final int BAC_KAN = 5;
    private static final int TUYEN_QUANG = 6;
    private static final int LAO_CAI = 7;
    private static final int DIEN_BIEN = 8;
    private static final int LAI_CHAU = 9;
    private static final int SON_LA = 10;
    private static final int YEN_BAI = 11;
    private static final int HOA_BINH = 12;
    private static final int THAI_NGUYEN = 13;
    private static final int LANG_SON = 14;
    private static final int QUANG_NINH = 15;
    private static final int BAC_GIANG = 16;
    private static final int PHU_THO = 17;
    private static final int VINH_PHUC = 18;
    private static final int BAC_NINH = 19;
    private static final int HAI_DUONG = 20;
    private static final int HAI_PHONG = 21;
    private static final int HUNG_YEN = 22;
    private static final int THAI_BINH = 23;
    private static final int HA_NAM = 24;
    private static final int NAM_DINH = 25;
    private static final int NINH_BINH = 26;
    private static final int THANH_HOA = 27;
    private static final int NGHE_AN = 28;
    private static final int HA_TINH = 29;
    private static final int QUANG_BINH = 30;
    private static final int QUANG_TRI = 31;
    private static final int THUA_THIEN_HUE = 32;
    private static final int DA_NANG = 33;
    private static final int QUANG_NAM = 34;
    private static final int QUANG_NGAI = 35;
    private static final int BINH_DINH = 36;
    private static final int PHU_YEN = 37;
    private static final int KHANH_HOA = 38;
    private static final int NINH_THUAN = 39;
    private static final int BINH_THUAN = 40;
    private static final int KON_TUM = 41;
    private static final int GIA_LAI = 42;
    private static final int DAK_LAK = 43;
    private static final int DAK_NONG = 44;
    private static final int LAM_DONG = 45;
    private static final int BINH_PHUOC = 46;
    private static final int TAY_NINH = 47;
    private static final int BINH_DUONG = 48;
    private static final int DONG_NAI = 49;
    private static final int BA_RIA_VUNG_TAU = 50;
    private static final int LONG_AN = 51;
    private static final int TIEN_GIANG = 52;
    private static final int BEN_TRE = 53;
    private static final int TRA_VINH = 54;
    private static final int VINH_LONG = 55;
    private static final int DONG_THAP = 56;
    private static final int AN_GIANG = 57;
    private static final int KIEN_GIANG = 58;
    private static final int CAN_THO = 59;
    private static final int HAU_GIANG = 60;
    private static final int SOC_TRANG = 61;
    private static final int BAC_LIEU = 62;
    private static final int CA_MAU = 63;


    /**
     * Starts null and is assigned only by getInstance on first use; the object carries no state,
     * so every lookup behaves the same whichever caller holds it.
     */
    private static ProvinceUtils Instance;

    /**
     * Private so that instances are obtained through getInstance rather than constructed directly.
     */
    private ProvinceUtils() {
    }

    /**
     * Creates the instance on the first call, while the field is still null, and returns that same
     * stored object on later calls.
     */
    public static ProvinceUtils getInstance() {
        if (Instance == null) {
            Instance = new ProvinceUtils();
        }
        return Instance;
    }

    /**
     * Matches the id against the constants and returns the matching name. Every int reaches either
     * a case or the default, so the result is never null and no exception is thrown. For example,
     * 59 returns "Cần Thơ" and 63 returns "Cà Mau".
     */
    public String getProvinceName(int id) {
        // The case labels are the compile-time constants above, so changing a constant's value
        // changes which id yields which name. Two constants sharing a value would be duplicate
        // case labels and would not compile.
        switch (id) {
            // Id 1 and the default branch return the same string. A caller therefore cannot tell
            // from the result whether the id was 1 or unrecognized; both 1 and 0 give "Hồ Chí
            // Minh".
            case HO_CHI_MINH:
                return "Hồ Chí Minh";
            case HA_NOI:
                return "Hà Nội";
            case HA_GIANG:
                return "Hà Giang";

            case CAO_BANG:
                return "Cao Bằng";
            case BAC_KAN:
                return "Bắc Kạn";
            case TUYEN_QUANG:
                return "Tuyên Quang";

            case LAO_CAI:
                return "Lào Cai";
            case DIEN_BIEN:
                return "Điện Biên";
            case LAI_CHAU:
                return "Lai Châu";

            case SON_LA:
                return "Sơn La";
            case YEN_BAI:
                return "Yên Bái";
            case HOA_BINH:
                // Spelled with the accent on the a (Hoà), while Thanh Hóa and Khánh Hòa place it
                // on the o. Code that compares these names by equality must use exactly the
                // spellings returned here.
                return "Hoà Bình";

            case THAI_NGUYEN:
                return "Thái Nguyên";
            case LANG_SON:
                return "Lạng Sơn";
            case QUANG_NINH:
                return "Quảng Ninh";

            case BAC_GIANG:
                return "Bắc Giang";
            case PHU_THO:
                return "Phú Thọ";
            case VINH_PHUC:
                return "Vĩnh Phúc";

            case BAC_NINH:
                return "Bắc Ninh";
            case HAI_DUONG:
                return "Hải Dương";
            case HAI_PHONG:
                return "Hải Phòng";

            case HUNG_YEN:
                return "Hưng Yên";
            case THAI_BINH:
                return "Thái Bình";
            case HA_NAM:
                return "Hà Nam";

            case NAM_DINH:
                return "Nam Định";
            case NINH_BINH:
                return "Ninh Bình";
            case THANH_HOA:
                return "Thanh Hóa";

            case NGHE_AN:
                return "Nghệ An";
            case HA_TINH:
                return "Hà Tĩnh";
            case QUANG_BINH:
                return "Quảng Bình";

            case QUANG_TRI:
                return "Quảng Trị";
            case THUA_THIEN_HUE:
                return "Thừa Thiên Huế";
            case DA_NANG:
                return "Đà Nẵng";

            case QUANG_NAM:
                return "Quảng Nam";
            case QUANG_NGAI:
                return "Quảng Ngãi";
            case BINH_DINH:
                return "Bình Định";

            case PHU_YEN:
                return "Phú Yên";
            case KHANH_HOA:
                return "Khánh Hòa";
            case NINH_THUAN:
                return "Ninh Thuận";

            case BINH_THUAN:
                return "Bình Thuận";
            case KON_TUM:
                return "Kon Tum";
            case GIA_LAI:
                return "Gia Lai";

            case DAK_LAK:
                return "Đắk Lắk";
            case DAK_NONG:
                return "Đắk Nông";
            case LAM_DONG:
                return "Lâm Đồng";

            case BINH_PHUOC:
                return "Bình Phước";
            case TAY_NINH:
                return "Tây Ninh";
            case BINH_DUONG:
                return "Bình Dương";

            case DONG_NAI:
                return "Đồng Nai";
            case BA_RIA_VUNG_TAU:
                // This name joins two places with a spaced hyphen, making it the only returned
                // name that contains a hyphen.
                return "Bà Rịa - Vũng Tàu";
            case LONG_AN:
                return "Long An";

            case TIEN_GIANG:
                return "Tiền Giang";
            case BEN_TRE:
                return "Bến Tre";
            case TRA_VINH:
                return "Trà Vinh";

            case VINH_LONG:
                return "Vĩnh Long";
            case DONG_THAP:
                return "Đồng Tháp";
            case AN_GIANG:
                return "An Giang";

            case KIEN_GIANG:
                return "Kiên Giang";
            case CAN_THO:
                return "Cần Thơ";
            case HAU_GIANG:
                return "Hậu Giang";

            case SOC_TRANG:
                return "Sóc Trăng";
            case BAC_LIEU:
                return "Bạc Liêu";
            case CA_MAU:
                return "Cà Mau";

            // Unknown ids fall back to Ho Chi Minh City
            default:
                // Traced examples: -5, 64 and 100 all land here and return this string.
                return "Hồ Chí Minh";
        }
    }
}
