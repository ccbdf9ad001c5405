/*
 * Runs a card payment in a WebView and reports whether it succeeded. onCreate builds the gateway
 * request URL from a JSON OnepayInfoForm passed in the intent, and MyWebClient watches every
 * navigation for the server's return path. When that path is reached, the whole URL goes to the
 * backend through serviceApi.getOnepayURL, and showPopupResult shows a full-screen success or
 * failure dialog. The success button reports pending CRM conversions, then checkPaymentMethod
 * either opens the booking detail screen through gotoReservationDetailActivity or just closes.
 * Intent extras are copied into fields once in onCreate, and the bundle is kept so the dialog can
 * read display extras later.
 */
package com.selvatix.hotel.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selvatix.hotel.HotelApplication;
import com.selvatix.hotel.HotelScreen.BillingInfomation.BillingInformationActivity;
import com.selvatix.hotel.R;
import com.selvatix.hotel.api.controllerApi.ControllerApi;
import com.selvatix.hotel.api.controllerApi.ResultApi;
import com.selvatix.hotel.db.search.CRM.CrmDAO;
import com.selvatix.hotel.db.search.CRM.CrmSQL;
import com.selvatix.hotel.db.search.Rating.RatingDao;
import com.selvatix.hotel.dialog.DialogLoadingProgress;
import com.selvatix.hotel.enums.PaymentMethod;
import com.selvatix.hotel.enums.ResCodeType;
import com.selvatix.hotel.model.request.ConversionDto;
import com.selvatix.hotel.model.request.TrackingNotifyDto;
import com.selvatix.hotel.model.view.OnepayInfoForm;
import com.selvatix.hotel.model.view.RestResult;
import com.selvatix.hotel.model.view.UserBookingForm;
import com.selvatix.hotel.tracker.AdjustTracker;
import com.selvatix.hotel.tracker.AppTracker;
import com.selvatix.hotel.tracker.FirebaseTool;
import com.selvatix.hotel.widgets.ButtonSFSemiBold;
import com.selvatix.hotel.utils.views.textview.TextViewRegular;
import com.selvatix.hotel.utils.views.textview.TextViewSemiBold;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.google.gson.Gson;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OnepayPaymentActivity extends BaseActivity {
    private Bundle bundle;
    private String methodPayment;
    /**
     * paymentMethod picks both the request endpoint and the error-message table. It defaults to -1
     * when the extra is absent, which matches neither the credit nor the debit branch.
     */
    private int hotelSn, paymentMethod, total, type;
    private String nameRoom;
    private long userBookingSn;
    /**
     * isFlashSale and isPayNow steer checkPaymentMethod's choice of next screen and the reward
     * flag passed on to it.
     */
    private boolean isFlashSale, isNewPayment, isPayNow;
    private String typeBooking;
    private String url;
    /**
     * Decoded by Gson from the "onepayInfoForm" string extra. When it is null, onCreate builds no
     * URL and loads no page.
     */
    private OnepayInfoForm onepayInfoForm;
    public static int REQUEST_PAYMENT_ONE_PAY = 1001;
    private WebView wvContent;
    /**
     * Extra key under which FLAG_REWARD is handed to BookingDetail.
     */
    private String FLAG_SHOW_REWARD_CHECKIN = "FLAG_SHOW_REWARD_CHECKIN";
    /**
     * Set in checkPaymentMethod just before gotoReservationDetailActivity reads it, so the two
     * must keep that order.
     */
    private boolean FLAG_REWARD;
    private RelativeLayout btnBack;

    /**
     * Marks the result as cancelled before closing, so a caller waiting for a result sees a
     * cancellation. The toolbar back button also routes here.
     */
    @Override
    public void onBackPressed() {
        setResult(Activity.RESULT_CANCELED);
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onepay_payment);
        btnBack = findViewById(R.id.btnBack);
        btnBack.setOnClickListener((view) -> {
            onBackPressed();
        });
        wvContent = findViewById(R.id.wvContent);
        // The gateway page runs with JavaScript and DOM storage on, and MyWebClient sees its
        // navigations before the WebView does.
        wvContent.getSettings().setJavaScriptEnabled(true);
        wvContent.getSettings().setDomStorageEnabled(true);
        wvContent.setWebViewClient(new MyWebClient());
        wvContent.setWebChromeClient(new WebChromeClient());
        bundle = getIntent().getExtras();
        if (bundle != null) {
            hotelSn = bundle.getInt("HOTEL_SN", 0);
            nameRoom = bundle.getString("NAME_ROOM", "");
            onepayInfoForm = new Gson().fromJson(bundle.getString("onepayInfoForm"), OnepayInfoForm.class);
            paymentMethod = bundle.getInt("paymentMethod", -1);
            methodPayment = bundle.getString("METHOD_PAYMENT");
            // Bundle.getLong defaults to 0 when absent. This id is what
            // gotoReservationDetailActivity later fetches.
            userBookingSn = bundle.getLong("userBookingSn");
            methodPayment = bundle.getString("METHOD_PAYMENT");
            isFlashSale = bundle.getBoolean("FLASH_SALE", false);
            isNewPayment = bundle.getBoolean("New_Payment", false);
            typeBooking = bundle.getString("TYPE_BOOK", "");
            isPayNow = bundle.getBoolean("IS_PAY_NOW", false);
            type = bundle.getInt("TYPE",0);
            total = bundle.getInt("total",0);
        }
        // The URL is the base endpoint, then "?", the prepared parameter string, and then
        // AgainLink, vpc_SecureHash and Title appended by plain concatenation with no encoding.
        // For example, base B with parameters a=1 gives
        // B?a=1&AgainLink=…&vpc_SecureHash=…&Title=….
        if (onepayInfoForm != null) {
            // The credit type uses the international endpoint and the debit type the domestic one.
            if (paymentMethod == PaymentMethod.ZaloCredit.getType()) {
                url = onepayInfoForm.getInternationalRequest() + "?" + (onepayInfoForm.getParameters()) + "&AgainLink=" + onepayInfoForm.getAgainLink() + "&vpc_SecureHash=" + onepayInfoForm.getSecureHash() + "&Title=" + onepayInfoForm.getTitle();
            } else if (paymentMethod == PaymentMethod.ZaloDebit.getType()) {
                url = onepayInfoForm.getDomesticRequest() + "?" + (onepayInfoForm.getParameters()) + "&AgainLink=" + onepayInfoForm.getAgainLink() + "&vpc_SecureHash=" + onepayInfoForm.getSecureHash() + "&Title=" + onepayInfoForm.getTitle();
            }
            wvContent.loadUrl(url);
        }
    }

    @Override
    public void setScreenName() {

    }

    /**
     * Takes over every navigation and always returns true, so the WebView never follows a link by
     * itself. Pages that are not the return path are loaded again explicitly, and the return path
     * is sent to the backend instead of being shown.
     */
    private class MyWebClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String urlNewString) {
            try {
                Uri uri = Uri.parse(urlNewString);
                String path = uri.getPath();
                // Only the URL path is compared, so the host and query string do not affect
                // detection. The query still travels inside urlNewString.
                String AMO_RETURN_PAYGATE_LINK = "/hotelapi/reservation/update/responseOnepayResult";
                if (path != null && path.equals(AMO_RETURN_PAYGATE_LINK)) {
                    DialogLoadingProgress.getInstance().show(OnepayPaymentActivity.this);
                    // The loading dialog shown above is hidden in onResponse and in onFailure.
                    Call<RestResult> request = HotelApplication.serviceApi.getOnepayURL(urlNewString);
                    request.enqueue(new Callback<RestResult>() {
                        @Override
                        public void onResponse(Call<RestResult> call, Response<RestResult> response) {
                            RestResult result = response.body();
                            DialogLoadingProgress.getInstance().hide();
                            // Success needs all three: an HTTP success, a non-null body and result
                            // == 1. Anything else goes down the failure branch.
                            if (response.isSuccessful() && result != null && result.getResult() == 1) {
                                showPopupResult(Activity.RESULT_OK,"");
                            } else {
                                // otherInfo is treated as a gateway response code and turned into
                                // a message by getmessage. An empty code leaves the failure
                                // dialog's default text.
                                if (result != null && !result.getOtherInfo().isEmpty()) {
                                    String message = getmessage(result.getOtherInfo());
                                    showPopupResult(Activity.RESULT_CANCELED,message);
                                } else {
                                    showPopupResult(Activity.RESULT_CANCELED,"");
                                }
                            }
                        }
                        @Override
                        public void onFailure(Call<RestResult> call, Throwable t) {
                            DialogLoadingProgress.getInstance().hide();
                            // A network or parsing failure shows the failure dialog with its
                            // default text.
                            showPopupResult(Activity.RESULT_CANCELED,"");
                        }
                    });
                } else {
                    // Loads the new address in this same WebView so the user stays inside the app.
                    wvContent.loadUrl(urlNewString);
                }
            } catch (Exception ex) {
                // ignore
            }
            return true;
        }
    }

    /**
     * Looks the code up in the table for the current paymentMethod and returns the localized text.
     * Codes missing from that table, and any other payment method, fall through to the generic
     * failure string. For example, debit code "2" has no case and gets the generic text, while
     * debit "3" and "4" share one message.
     */
    private String getmessage(String code) {
        if (paymentMethod == PaymentMethod.ZaloCredit.getType()) {
            switch (code) {
                case "1":
                    return getString(R.string.msg_error_onepay_1_credit);
                case "2":
                    return getString(R.string.msg_error_onepay_2_credit);
                case "3":
                    return getString(R.string.msg_error_onepay_3_credit);
                case "4":
                    return getString(R.string.msg_error_onepay_4_credit);
                case "5":
                    return getString(R.string.msg_error_onepay_5_credit);
                case "6":
                    return getString(R.string.msg_error_onepay_6_credit);
                case "7":
                    return getString(R.string.msg_error_onepay_7_credit);
                case "8":
                    return getString(R.string.msg_error_onepay_8_credit);
                case "9":
                    return getString(R.string.msg_error_onepay_9_credit);
                case "99":
                    return getString(R.string.msg_error_onepay_99_credit);
                case "Other":
                    return getString(R.string.msg_error_onepay_other_credit);
                case "F":
                    return getString(R.string.msg_error_onepay_f_credit);
                case "Z":
                    return getString(R.string.msg_error_onepay_z_credit);
                case "B":
                    return getString(R.string.msg_error_onepay_b_credit);
                case "E":
                    return getString(R.string.msg_error_onepay_e_credit);
            }
        } else if (paymentMethod == PaymentMethod.ZaloDebit.getType()) {
            switch (code) {
                case "1":
                    return getString(R.string.msg_error_onepay_1_debit);
                case "3":
                    return getString(R.string.msg_error_onepay_3_4_debit);
                case "4":
                    return getString(R.string.msg_error_onepay_3_4_debit);
                case "5":
                    return getString(R.string.msg_error_onepay_5_debit);
                case "6":
                    return getString(R.string.msg_error_onepay_6_debit);
                case "7":
                    return getString(R.string.msg_error_onepay_7_debit);
                case "8":
                    return getString(R.string.msg_error_onepay_8_debit);
                case "9":
                    return getString(R.string.msg_error_onepay_9_debit);
                case "10":
                    return getString(R.string.msg_error_onepay_10_debit);
                case "11":
                    return getString(R.string.msg_error_onepay_11_debit);
                case "12":
                    return getString(R.string.msg_error_onepay_12_debit);
                case "13":
                    return getString(R.string.msg_error_onepay_13_debit);
                case "21":
                    return getString(R.string.msg_error_onepay_21_debit);
                case "22":
                    return getString(R.string.msg_error_onepay_22_debit);
                case "23":
                    return getString(R.string.msg_error_onepay_23_debit);
                case "24":
                    return getString(R.string.msg_error_onepay_24_debit);
                case "25":
                    return getString(R.string.msg_error_onepay_25_debit);
                case "99":
                    return getString(R.string.msg_error_onepay_99_debit);
                case "253":
                    return getString(R.string.msg_error_onepay_253_debit);
            }
        }
        return getString(R.string.msg_3_9_payment_process_failed);
    }

    /**
     * Builds and shows the result dialog. Its button then carries on the flow: checkPaymentMethod
     * runs, then the dialog is dismissed and this screen finishes.
     */
    private void showPopupResult(int result, String message) {
        // Skipped when the activity is already finishing, since the network reply can arrive after
        // the user has left.
        if (!isFinishing()) {
            final Dialog dialog = new Dialog(this, R.style.dialog_full_transparent_background);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            if (result == Activity.RESULT_OK) {
                dialog.setContentView(R.layout.hourly_booking_successful_dialog);
            } else {
                dialog.setContentView(R.layout.booking_cancelled_dialog);
                TextView tvMessage = dialog.findViewById(R.id.tvMessage);
                // An empty message keeps the text that the failure layout already has.
                if (!message.isEmpty()) {
                    tvMessage.setText(message);
                }
            }
            // Centres the window, and setLayout(-1, -1) uses MATCH_PARENT for width and height,
            // giving a full-screen dialog over the transparent style.
            Window windows = dialog.getWindow();
            if (windows != null) {
                WindowManager.LayoutParams attrs = windows.getAttributes();
                attrs.gravity = Gravity.CENTER;
                windows.setAttributes(attrs);
                dialog.getWindow().setLayout(-1, -1);
                dialog.show();

                // Not cancelable, so back cannot dismiss it and only the dialog's button moves the
                // flow on.
                dialog.setCancelable(false);
            }
            if (result == Activity.RESULT_OK) {
                dialog.setContentView(R.layout.hourly_booking_successful_dialog);

                // These views are looked up after the success layout is set on the dialog.
                TextViewRegular tvMessage = (TextViewRegular) dialog.findViewById(R.id.tvMessage);
                TextViewRegular tvCheckinTime = (TextViewRegular) dialog.findViewById(R.id.tvCheckinTime);
                TextViewRegular tvOvernightTime = (TextViewRegular) dialog.findViewById(R.id.tvOvernightTime);

                // The text comes from extras set by the caller. With no bundle, the layout's own
                // text stays.
                if (bundle != null) {
                    String hotelName = bundle.getString("HOTEL_NAME");
                    int checkinTime = bundle.getInt("CHECK_IN_TIME", 0);
                    int overnightStartTime = bundle.getInt("START_OVERNIGHT", 0);
                    int overnightEndTime = bundle.getInt("END_OVERNIGHT", 0);
                    String dateTime = bundle.getString("BOOKING_DATE","");
                    // START_TIME falls back to CHECK_IN_TIME as a string. For example,
                    // CHECK_IN_TIME 14 with no START_TIME and TYPE 1 shows "14".
                    String time = bundle.getString("START_TIME",String.valueOf(checkinTime));
                    // This local TYPE, default 0, hides the field of the same name. Only TYPE == 1
                    // shows START_TIME, and every other value shows CHECK_IN_TIME.
                    int type = bundle.getInt("TYPE");
                    tvMessage.setText(getString(R.string.txt_check_in_check_out_popup_successful_content, hotelName));
                    if(type==1){
                        tvCheckinTime.setText(getString(R.string.txt_check_in_check_out_popup_check_in, time,dateTime));
                    }else{
                        tvCheckinTime.setText(getString(R.string.txt_check_in_check_out_popup_check_in, String.valueOf(checkinTime),dateTime));
                    }
                    tvOvernightTime.setText(getString(R.string.over_night_time, String.valueOf(overnightStartTime), String.valueOf(overnightEndTime)));
                }

                ButtonSFSemiBold btnUnderstand = (ButtonSFSemiBold) dialog.findViewById(R.id.btnUnderstand);
                // Analytics events fire only when HotelApplication.isRelease is true. The
                // conversion report and the navigation below run in every build.
                btnUnderstand.setOnClickListener((view) -> {
                    if (HotelApplication.isRelease) {
                        FirebaseTool.getInstance().setEventAnalytic(this, "Make_a_reservation_successfully");
                        Answers.getInstance().logCustom(new CustomEvent("Make a reservation successfully"));
                        AppTracker.getInstance().setFlow(this, "_SBookHotelDetail");
                        AdjustTracker.getInstance().trackEvent("SBookHotelDetail");
                    }

                    // Each stored CRM row of type 1 becomes one ConversionDto in a single request.
                    List<CrmSQL> crmSQLList = CrmDAO.getInstance(this).getTypeCrm(1);
                    if (crmSQLList != null && crmSQLList.size() > 0) {
                        TrackingNotifyDto request = new TrackingNotifyDto();
                        for (CrmSQL crmSQL : crmSQLList) {
                            request.getConversionDtoList().add(new ConversionDto(crmSQL.getSendDate(), crmSQL.getAppNotificationSn()));
                        }
                        Call<RestResult> getRestResult = HotelApplication.serviceApi.updateConversionNotification(request, HotelApplication.DEVICE_ID);
                        getRestResult.enqueue(new Callback<RestResult>() {
                            @Override
                            public void onResponse(Call<RestResult> call, Response<RestResult> response) {
                                // Rows are deleted locally only when the HTTP code equals
                                // ResCodeType.OK, so a failed or rejected report keeps them for a
                                // later send. This call runs without waiting, while the activity
                                // finishes right after.
                                if (ResCodeType.OK.getType() == response.code()) {
                                    for (CrmSQL crmSQL : crmSQLList) {
                                        CrmDAO.getInstance(OnepayPaymentActivity.this).delete(crmSQL.getAppNotificationSn());
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<RestResult> call, Throwable t) {
                            }
                        });
                    }
                    // Decides the next screen before this activity finishes. Both steps run in the
                    // same click.
                    checkPaymentMethod(result);
                    dialog.dismiss();
                    finish();
                    overridePendingTransition(R.anim.right_to_left, R.anim.stable);
                });
            } else {
                // On this path result is always RESULT_CANCELED, so checkPaymentMethod only
                // finishes. The billing screen, reached through its static reference, is closed
                // too.
                TextViewSemiBold btnBookAnotherRoom = (TextViewSemiBold) dialog.findViewById(R.id.btnBookAnotherRoom);
                btnBookAnotherRoom.setOnClickListener((view) -> {
                    checkPaymentMethod(result);
                    if (BillingInformationActivity.billingInformation != null) {
                        BillingInformationActivity.billingInformation.finish();
                    }
                    dialog.dismiss();
                    finish();
                    overridePendingTransition(R.anim.right_to_left, R.anim.stable);
                });
            }
        }
    }

    /**
     * A cancelled result just finishes. A successful one first saves a rating record, then closes
     * the reservation screen and opens the booking detail in both sub-branches. The sub-branches
     * differ in how they set FLAG_REWARD.
     */
    private void checkPaymentMethod(int result) {
        if (result == Activity.RESULT_CANCELED) {
            finish();
        } else {
            RatingDao.getInstance(OnepayPaymentActivity.this).saveRating();
            // && binds tighter than ||, so this reads as (non-null and "3") or (non-null and "4")
            // or isFlashSale.
            if (methodPayment != null && methodPayment.equals("3")
                    || methodPayment != null && methodPayment.equals("4")
                    || isFlashSale) {
                if (result == Activity.RESULT_OK) {
                    if (ReservationHotelActivity.reservation != null) {
                        ReservationHotelActivity.reservation.finish();
                    }
                    // For these payment types, and for flash sales, the reward flag is always
                    // passed on as true.
                    FLAG_REWARD = true;
                    gotoReservationDetailActivity();
                } else {
                    if (isFlashSale) {
                        if (ReservationHotelActivity.reservation != null) {
                            ReservationHotelActivity.reservation.finish();
                        }
                        finish();
                    } else {
                        finish();
                    }
                }
            } else {
                if (ReservationHotelActivity.reservation != null) {
                    ReservationHotelActivity.reservation.finish();
                }
                // The reward flag is the inverse of isPayNow. For example, isPayNow true sends
                // false to BookingDetail.
                if (isPayNow) {
                    FLAG_REWARD = false;
                } else {
                    FLAG_REWARD = true;
                }
                gotoReservationDetailActivity();
            }
        }
    }

    /**
     * Shows the loading dialog while findUserBookingDetail fetches the booking by userBookingSn.
     * Everything else happens in the callback, so this screen stays open until the fetch answers.
     */
    private void gotoReservationDetailActivity() {
        DialogLoadingProgress.getInstance().show(this);
        ControllerApi.getmInstance().findUserBookingDetail(this, userBookingSn, true, new ResultApi() {
            @Override
            public void resultApi(Object object) {
                DialogLoadingProgress.getInstance().hide();
                // The cast relies on findUserBookingDetail handing back a UserBookingForm.
                UserBookingForm userBookingForm = (UserBookingForm) object;
                Intent startIntent = new Intent(OnepayPaymentActivity.this, BookingDetail.class);
                startIntent.putExtra("UserBookingForm", userBookingForm);
                startIntent.putExtra("userBookingSn", userBookingSn);
                // Passes the booking form, its id and the reward flag set just before this call.
                // This screen and the billing screen then close so back does not return to the
                // payment flow.
                startIntent.putExtra(FLAG_SHOW_REWARD_CHECKIN, FLAG_REWARD);
                startActivity(startIntent);
                finish();
                if (BillingInformationActivity.billingInformation != null) {
                    BillingInformationActivity.billingInformation.finish();
                }
                overridePendingTransition(R.anim.right_to_left, R.anim.stable);
            }
        });
    }


}
