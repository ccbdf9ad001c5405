/*
 * Sends analytics events to the Adjust SDK through one shared instance created on first use.
 * trackEvent turns a screen or action name into an event token with a fixed lookup and sends a
 * plain event, skipping names the lookup does not know. The trackRevenue overloads skip the
 * lookup: they use the caller's id itself as the token and attach an amount in VND. Each public
 * method catches any Exception and reports it to Crashlytics, so tracking problems show up as
 * reports rather than reaching the caller.
 */
package com.selvatix.hotel.tracker;

import android.util.Log;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.crashlytics.android.Crashlytics;

public class AdjustTracker {
    /**
     * Single shared instance; the class keeps no other state, so all callers work through the same
     * object.
     */
    private static AdjustTracker Instance;

    /**
     * Private so that the only way to get an instance is getInstance.
     */
    private AdjustTracker() {}

    /**
     * Creates the instance on the first call with an unsynchronized null check, then returns that
     * same object on every later call.
     */
    public static AdjustTracker getInstance() {
        if (Instance == null) {
            Instance = new AdjustTracker();
        }
        return Instance;
    }

    /**
     * Resolves nameEvent to a token and sends it. A null nameEvent makes the string switch throw a
     * NullPointerException, which the catch below reports to Crashlytics.
     */
    public void trackEvent(String nameEvent) {
        try {
            String code = getCodeByScreen(nameEvent);
            // Runs before the empty check, so names with no token still produce an empty
            // "trackscreen" debug line.
            Log.d("trackscreen", code);
            // The lookup returns "" for unknown names, and returning here means no event is built
            // with an empty token.
            if (code.isEmpty()) {
                return;
            }
            AdjustEvent event = new AdjustEvent(code);
            Adjust.trackEvent(event);
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
    }

    /**
     * The id becomes the token as decimal text, with no lookup. For example, caseId 42 and
     * valueRevenue 150000 send token "42" with 150000 VND.
     */
    public void trackRevenue(int caseId, int valueRevenue) {
        try {
            AdjustEvent event = new AdjustEvent(String.valueOf(caseId));
            // The int amount widens to the SDK's double amount without loss. The currency is fixed
            // to VND in every overload.
            event.setRevenue(valueRevenue, "VND");
            Adjust.trackEvent(event);
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
    }

    /**
     * Same as the int overload, but for long ids: String.valueOf keeps the full value, so
     * 3000000000 becomes token "3000000000".
     */
    public void trackRevenue(long caseId, int valueRevenue) {
        try {
            AdjustEvent event = new AdjustEvent(String.valueOf(caseId));
            event.setRevenue(valueRevenue, "VND");
            Adjust.trackEvent(event);
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
    }

    /**
     * The id string is passed straight through as the token, with no lookup and no empty check.
     */
    public void trackRevenue(String caseId, int valueRevenue) {
        try {
            AdjustEvent event = new AdjustEvent(caseId);
            event.setRevenue(valueRevenue, "VND");
            Adjust.trackEvent(event);
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
    }

    /**
     * The long amount widens to double, so exact cents-free values above 2^53 can lose precision.
     */
    public void trackRevenue(String caseId, long valueRevenue) {
        try {
            AdjustEvent event = new AdjustEvent(caseId);
            event.setRevenue(valueRevenue, "VND");
            Adjust.trackEvent(event);
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
    }


    // Maps a screen or action name to its Adjust event token; empty when unknown.
    private String getCodeByScreen(String screenName) {
        // String switch matching is exact and case-sensitive, so near-identical names such as
        // "Makeareservation" and "Make_a_reservation" resolve to different tokens. A name must
        // match a case exactly to be sent.
        switch (screenName) {
            case "screen_view":          return "mo367u";
            case "dynamic_link_app_open":return "98qu41";
            case "dynamic_link_first_open":return "8kob39";
            case "Deeplink":return "g1g7fc";
//Splash,Introduce,LogIn,SignUp
            case "SSplash":              return "72178b";
            case "SIntroduce":           return "nfqy8v";
            case "SIntroduction":        return "kjf1s8";
            case "SLogIn":               return "3y28nq";
            case "SLogForgot":           return "rwojyh";
            case "SLogSignUp":           return "go13rg";
            case "SLogProfile":          return "hsfyxa";
            case "SignUp_Manual":        return "l6g1nv";
            case "SignUp_Facebook":      return "txggkd";
            case "SignUp_Goolge":        return "3nipe2";
            case "SignUp_All":        return "tnmx0k";
//Home
            case "SHome":        return "uazcg5";
            case "SSearch":      return "fxervj";
            case "SSortFilter":  return "1t5tf5";
            case "SMap":         return "g86ody";
            case "SMapArea":     return "gbxfzq";
            case "SHotelList":   return "fi5vv0";
//Home takeover
            case "SPopCenterNew":   return "jn6z6o";
            case "SCreateQuestion": return "mnpter";
            case "SEventDetail": return "f6yos7";
            case "SPopBook": return "za3lz1";
            case "SPopRate": return "7lq133";
//Hotel
            case "SHotel":           return "t86d1w";
            case "SBookHotelDetail": return "n2tk03";
            case "SHotelMap":        return "bg3o82";
            case "SHotelPhoto":      return "8t5a0m";
            case "S360Photo":        return "q54ivd";
//Book
            case "SHotelBook":           return "jkt7x9";
            case "SHotetlBookGuest":     return "rjtbh1";
            case "SPromo":               return "w0xibp";
            case "SPromoDetail":         return "mj5q7s";
            case "SHotelReview":         return "pfp7rz";
            case "SHotelReviewDetail":   return "8oangr";
//Payment
            case "SPayment":             return "nt6xxr";
            case "SPaymentWay":          return "iv1dv3";
            case "SPaymentPayooAtStore": return "egrjfj";
            case "SPaymentPayoo":        return "v7896i";
            case "SPaymentMoMo":         return "ka1u9k";
//My
            case "SMyInstantBooking":    return "r5150u";
            case "SMyPoint":             return "qftag8";
            case "SMyStamp":             return "17qcit";
            case "SStampDetail":         return "tvuh8q";
//Setting
            case "SSetService":          return "g0vmxt";
            case "SSetVersion":          return "y7vtmh";
            case "SSetProfile":          return "ndb3n2";
            case "SInstantBookingSheet": return "76374x";
            case "SSetPage":             return "j7m8mq";
            case "SSetInvite":           return "jpnfxr";
            case "SSetQNADetail":        return "vniv7l";
            case "SSetPass":             return "8sagey";
            case "SSetCoupon":           return "6tv48b";
            case "SSetNoticeDetailApp":  return "ijy4sm";
            case "SSetNoticeDetail":     return "zdup9i";
            case "SSetNotice":           return "sxsqyi";
            case "SSetFavorite":         return "s3a9yo";
            case "SSetHistoryDetail":    return "c5gtiq";
            case "SSetHistory":          return "lgm712";
            case "SUpdateRateReview":    return "m9966r";
            case "SMapHotel": return "9lkr2r";
            case "SSetContact":          return "vj1q35";
            case "SWriteAQuestion":      return "wgq8q0";
            case "SNotificationSetting": return "lp82ja";
            case "SLanguageSetting":     return "pr7c0a";
            case "SAboutUs":             return "74k5fm";
        case "B360PhotoHotel":
            return "1c6k6s";
        case "B360PhotoRoomtype": return "g8sr42";
        case "BBookNowSignup": return "f6qxxq";
        case "BBookNowSuggestCoupon": return "e2uipa";
        case "BHotelLike": return "3w6wcb";
        case "BHotelRoom": return "z2yqu5";
        case "BHotelShare": return "giggsz";
        case "BPromoApply1": return "k0lqzf";
        case "BPromoApply2": return "uqy7xh";
        case "BNextIntroduction": return "eep346";
        case "BPromoTab1": return "hwfei6";
        case "BPromoTab2": return "yn5uuz";
        case "BSetInvite": return "4bduee";
        case "BSetInvite_Contacts": return "jmoun7";
        case "BSetInvite_Contacts_Sent_SMS": return "7lptir"; // send sms
        case "BSetNotice": return "xpz3sp";
        case "BSetQNA": return "ieq3e9";
        case "BSignUpIntroduction": return "ndwuxf";
        case "BStampPopup": return "qfwib0";
        case "Make_a_reservation": return "cn1v9d";
        case "Invite_friend_by_share": return "e1dfa8";
        case "Invite_friend_by_contact": return "i0uuxh";
        case "Invite_friend_by_contact_sent_sms": return "vbecvv";
        case "INTERNAL_card_for_FS_hotel": return "ykpze8";
        case "InternalCardPayment": return "q69fk9";
        case "BStampRedeem": return "8a4iyn";
        case "PayStorePayment": return "9xxl0h";
        case "SBillingInformation": return "f8mwpc";

        case "os_update": return "oqlil4";
        case "MoMo_for_FS_hotel": return "o5i12s";
        case "PayMomoPayment": return "lwy23s";
        case "ONEPAY_CREDIT_card_for_FS_hotel": return "2wjevj";
        case "Onepay_CreditCardPayment": return "hgy9vr";
        case "ONEPAY_INTERNAL_card_for_FS_hotel": return "xamkfh";
        case "Onepay_InternalCardPayment": return "fb0m3i";
        case "Payoo_At_Store_for_FS_hotel": return "tyrjha";
        case "Makeareservation": return "guhlip";
        case "AtHotelPayment": return "gqdown";
        case "CREDIT_card_for_FS_hotel": return "932qb9";
        case "Make_a_reservation_successfully": return "uzpio1";
        case "Cancel_booking_successfully": return "1eci33";
        case "CannotConnectServer": return "v61sp1";
            // An empty string is the "not found" signal that trackEvent checks before sending
            // anything.
            default: return "";
        }
    }
}
