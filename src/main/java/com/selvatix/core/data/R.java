package com.selvatix.core.data;

public final class R {
    private R() {
    }


    public static final class drawable {
        public static final int avatar = 2131231031;

        public static final int ic_daily;

        public static final int ic_hourly;

        public static final int ic_overnight;

        public static final int review_star = 2131231891;


        private drawable() {
        }

        static {
            ic_daily = 2131231505;
            ic_hourly = 2131231555;
            ic_overnight = 2131231619;
        }
    }


    public static final class string {

        public static final int expired_day_text;

        public static final int label_all_booking_type;

        public static final int label_daily;

        public static final int label_hourly;

        public static final int label_overnight;

        public static final int promo_us03_applied_for_all_payment_methods = 2131952601;

        public static final int promo_us03_pay_via_card_to_use_this_coupon = 2131952606;

        public static final int promo_us01_expired;

        public static final int promo_us01_expired_on;

        public static final int promo_us01_fully_redeemed;

        public static final int promo_us01_used;

        public static final int promo_us01_used_on;


        private string() {
        }

        static {
            expired_day_text = 2131951980;
            label_all_booking_type = 2131952107;
            label_daily = 2131952108;
            label_hourly = 2131952111;
            label_overnight = 2131952117;
            promo_us01_expired = 2131952593;
            promo_us01_expired_on = 2131952594;
            promo_us01_fully_redeemed = 2131952595;
            promo_us01_used = 2131952598;
            promo_us01_used_on = 2131952599;
        }
    }
}
