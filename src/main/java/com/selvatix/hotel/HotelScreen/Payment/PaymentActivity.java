/*
 * Lets the user pick one payment method for a hotel booking and hands the choice back to the
 * calling screen as an activity result. onCreate resolves the province from the saved address,
 * logs the screen, binds views, sizes text and wires clicks. onResume then runs loadData each
 * time: it reads the remote settings in HotelApplication.apiSettingForm and the intent extras,
 * computes one discounted price and shows it beside the methods a promotion covers. Taps go
 * through onClick, which applies the settings, flash-sale and minimum-amount rules before
 * choosePayAtHotel records the choice in the isPay flags. gotoPayment turns those flags, together
 * with total, promotionDiscount and the promotion flags that loadData filled, into the result
 * extras.
 */
package com.selvatix.hotel.HotelScreen.Payment;

import android.content.Intent;
import android.content.res.Resources;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.selvatix.hotel.HotelApplication;
import com.selvatix.hotel.R;
import com.selvatix.hotel.activity.BaseActivity;
import com.selvatix.hotel.activities.privacypolicy.PrivacyPolicyActivity;
import com.selvatix.hotel.drawable.DrawableUtils;
import com.selvatix.hotel.enums.DiscountType;
import com.selvatix.hotel.enums.PaymentMethod;
import com.selvatix.hotel.model.view.ApiSettingForm;
import com.selvatix.hotel.model.view.AppTextSize;
import com.selvatix.hotel.model.view.CouponIssuedForm;
import com.selvatix.hotel.model.view.UseConditionForm;
import com.selvatix.hotel.tracker.AdjustTracker;
import com.selvatix.hotel.utils.DialogUtils;
import com.selvatix.hotel.utils.PreferenceUtils;
import com.selvatix.hotel.utils.ProvinceUtils;
import com.selvatix.hotel.utils.Utils;
import com.crashlytics.android.Crashlytics;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import java.util.List;
import java.util.Locale;

public class PaymentActivity extends BaseActivity implements View.OnClickListener, VPayment {
    private TextView btnAgree;
    private LinearLayout btnPayAtMoMo, btnPayAtStore, btnZaloCredit, btnZaloDebit;
    private ImageView imgZaloCredit, imgPayAtInternal, imgPayAtStore, imgPayAtHotel,
            imgPayAtMomo, imgOnePayDebit, imgOnePayCredit;
    private LinearLayout containerPayment;
    private TextView tvTermsOfUse, tvPayAtHotel, tvAttention, tvTitlePayOnline, tvPayStore, tvPayooMoreIcon, tvMoMo;
    private TextView tvZaloMoreIcon, tvZaloCredit, tvZaloDebit, tvDiscountPayAtHotel, tvDiscountPayMoMo, tvZaloDiscountCredit, tvZaloDiscountDebit, tvDiscountPayAtStore, tvOnePayDiscountCredit, tvOnePayDiscountDebit;
    private TextView tvOnePayMoreIcon, tvOnePayCredit, tvOnePayDebit, tvPaymentTitle, tvAgree;
    private TextView tvMakeReserVation;
    private LinearLayout btnOnePayCredit, btnOnePayDebit;
    private RelativeLayout layoutPayAtHotel;
    private Resources resources;
    /**
     * Exactly one of these is true after choosePayAtHotel handles a known type, and none after an
     * unknown one; gotoPayment tests them in a fixed order to build the result.
     */
    boolean isPayHotel, isPayATM, isPayCredit, isPayMomo, isPayStore, isOnePayCredit, isOnePayDebit;
    /**
     * payAtHotel comes from the PAY_AT_HOTEL extra and, when true, makes onClick ignore every
     * online method while handleUiPayAtHotel greys them; isFlashSale comes from FLASH_SALE and
     * blocks only the pay-at-hotel row.
     */
    private boolean payAtHotel, isFlashSale;
    /**
     * Raw METHOD_PAYMENT extra; the values "3" and "4" make the screen refuse pay-at-hotel, both
     * in loadData and again in onClick.
     */
    private String methodPayment;
    /**
     * Null until choosePayAtHotel first runs, which lets loadData tell a fresh start from a resume
     * after the user has already chosen.
     */
    private Integer chosenPaymentMethod;
    /**
     * Undiscounted booking amount from the total extra; it is sent as totalFinal and used for the
     * minimum-amount checks whenever the chosen method has no promotion.
     */
    private int total;
    /**
     * Starts as the totalFee extra and is passed to handlePromotionValue as its pay-at-hotel
     * price; that call then overwrites it with the discounted price, which the Momo and store
     * minimum checks compare against.
     */
    private int totalFee = 0;
    /**
     * Holds the discounted price written by handlePromotionValue, not the amount taken off;
     * gotoPayment sends it as totalFinal for a promoted method.
     */
    private int promotionDiscount = 0;
    private UseConditionForm useConditionForm;
    private CouponIssuedForm couponIssuedForm;

    /**
     * Province resolved by showAddress or handleGetProvine; it starts empty and keeps that value
     * if geocoding throws before any branch assigns it.
     */
    private String provine = "";
    /**
     * elapsedRealtime of the last accepted btnAgree tap, used to drop repeat taps that come within
     * one second.
     */
    private long mLastClickTime;
    /**
     * Coupon JSON from the intent; an empty value means no coupon and leaves couponIssuedForm
     * null.
     */
    private String jsonCouponIssued = "";
    //payment promotion
    private boolean promotionPayAtHotel,
            promotionZaloCredit,
            promotionZaloDebit,
            promotionPayAtStore,
            promotionMomo,
            promotionOnePayCredit,
            promotionOnePayDebit;
    /**
     * Minimum amounts copied from apiSettingForm in loadData; they stay 0 when no settings are
     * loaded, so any non-negative amount passes the minimum checks in onClick.
     */
    private int momoMinMoney, payooMinMoney;

    /**
     * Left empty; this screen logs its view through trackScreenName, which onCreate calls.
     */
    @Override
    public void setScreenName() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.legacy_payment_activity);
        // showAddress and trackScreenName use neither resources nor the views, so they can run
        // before both exist; trackScreenName then sees any province name that showAddress stored
        // in HotelApplication.
        showAddress();
        trackScreenName();
        // Cached for loadData, onClick, choosePayAtHotel and gotoPayment, which all run after
        // onCreate.
        resources = getResources();
        // Window.setStatusBarColor exists only from API 21, so older devices keep the theme's
        // status bar colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(resources.getColor(R.color.colorPrimary));
        }
        // Views are bound once here, while the data is filled in onResume so that it is refreshed
        // each time the screen returns to the front.
        addView();
    }

    @Override
    public void addView() {
        // Every view that later code dereferences is bound here, so addTextSize and addListener,
        // called at the end, must stay after these lookups.
        tvOnePayDiscountDebit = findViewById(R.id.tvOnePayDiscountDebit);
        tvOnePayDiscountCredit = findViewById(R.id.tvOnePayDiscountCredit);
        btnZaloDebit = findViewById(R.id.btnZaloDebit);
        btnZaloCredit = findViewById(R.id.btnZaloCredit);
        btnPayAtStore = findViewById(R.id.btnPayAtStore);
        imgOnePayDebit = findViewById(R.id.imgOnePayDebit);
        imgOnePayCredit = findViewById(R.id.imgOnePayCredit);
        tvDiscountPayAtStore = findViewById(R.id.tvDiscountPayAtStore);
        tvMakeReserVation = findViewById(R.id.tvMakeReserVation);
        tvAgree = findViewById(R.id.tvAgree);
        tvOnePayCredit = findViewById(R.id.tvOnePayCredit);
        tvOnePayMoreIcon = findViewById(R.id.tvOnePayMoreIcon);
        tvPaymentTitle = findViewById(R.id.tvPaymentTitle);
        tvOnePayDebit = findViewById(R.id.tvOnePayDebit);
        btnOnePayDebit = findViewById(R.id.btnOnePayDebit);
        btnOnePayCredit = findViewById(R.id.btnOnePayCredit);
        tvMoMo = findViewById(R.id.tvMoMo);
        layoutPayAtHotel = findViewById(R.id.layoutPayAtHotel);
        tvDiscountPayMoMo = findViewById(R.id.tvDiscountPayMoMo);
        tvZaloDiscountCredit = findViewById(R.id.tvZaloDiscountCredit);
        tvDiscountPayAtHotel = findViewById(R.id.tvDiscountPayAtHotel);
        tvZaloDiscountDebit = findViewById(R.id.tvZaloDiscountDebit);
        imgZaloCredit = findViewById(R.id.imgZaloCredit);
        // imgPayAtInternal is the radio image inside btnZaloDebit; choosePayAtHotel marks it
        // selected for the ZaloDebit type.
        imgPayAtInternal = findViewById(R.id.imgZaloDebit);
        imgPayAtStore = findViewById(R.id.imgPayAtStore);
        imgPayAtHotel = findViewById(R.id.imgPayAtHotel);
        imgPayAtMomo = findViewById(R.id.imgPayAtMomo);
        tvTermsOfUse = findViewById(R.id.tvTermsOfUse);
        containerPayment = findViewById(R.id.containerPayment);
        tvPayAtHotel = findViewById(R.id.tvPayAtHotel);
        tvAttention = findViewById(R.id.tvAttention);
        btnAgree = findViewById(R.id.btnAgree);
        tvTitlePayOnline = findViewById(R.id.tvTitlePayOnline);
        tvPayStore = findViewById(R.id.tvPayStore);
        tvZaloCredit = findViewById(R.id.tvZaloCredit);
        tvZaloDebit = findViewById(R.id.tvZaloDebit);
        tvPayooMoreIcon = findViewById(R.id.tvPayooMoreIcon);
        tvZaloMoreIcon = findViewById(R.id.tvZaloMoreIcon);
        tvMakeReserVation = findViewById(R.id.tvMakeReserVation);
        btnPayAtMoMo = findViewById(R.id.btnPayAtMoMo);
        addTextSize();
        addListener();
    }

    @Override
    public void addTextSize() {
        // Sizes come from the shared AppTextSize singleton; TextView.setTextSize with a single
        // number reads it as scaled pixels, so the title, body and small print follow the user's
        // font scale.
        AppTextSize appTextSize = AppTextSize.getInstance();
        int sizeDefault = appTextSize.getSizeDefault();
        int sizeSmall = appTextSize.getSizeSmall();
        int sizeTitle = appTextSize.getSizeTitle();

        tvPaymentTitle.setTextSize(sizeTitle);
        tvPayAtHotel.setTextSize(sizeDefault);
        tvAttention.setTextSize(sizeSmall);

        tvTitlePayOnline.setTextSize(sizeDefault);
        tvMoMo.setTextSize(sizeDefault);
        tvDiscountPayMoMo.setTextSize(sizeDefault);
        tvDiscountPayAtHotel.setTextSize(sizeDefault);
        tvOnePayDiscountCredit.setTextSize(sizeDefault);
        tvOnePayDiscountDebit.setTextSize(sizeDefault);

        tvPayStore.setTextSize(sizeDefault);
        tvPayooMoreIcon.setTextSize(sizeSmall);

        tvZaloCredit.setTextSize(sizeDefault);
        tvZaloDebit.setTextSize(sizeDefault);
        tvZaloMoreIcon.setTextSize(sizeSmall);

        tvOnePayDebit.setTextSize(sizeDefault);
        tvOnePayMoreIcon.setTextSize(sizeSmall);
        tvOnePayCredit.setTextSize(sizeDefault);
        tvAgree.setTextSize(sizeSmall);
        tvTermsOfUse.setTextSize(sizeSmall);
        tvMakeReserVation.setTextSize(sizeSmall);
        tvDiscountPayAtStore.setTextSize(sizeDefault);
        tvZaloDiscountCredit.setTextSize(sizeDefault);

        tvZaloDiscountDebit.setTextSize(sizeDefault);
        btnAgree.setTextSize(sizeDefault);
    }

    @Override
    public void addListener() {
        // Every tap, including the pay-at-hotel row looked up by its own id, goes to onClick in
        // this activity, which switches on the view id.
        btnAgree.setOnClickListener(this);
        tvTermsOfUse.setOnClickListener(this);
        btnOnePayCredit.setOnClickListener(this);
        btnOnePayDebit.setOnClickListener(this);
        findViewById(R.id.imgBack).setOnClickListener(this);
        findViewById(R.id.btnZaloDebit).setOnClickListener(this);
        findViewById(R.id.btnZaloCredit).setOnClickListener(this);
        btnPayAtMoMo.setOnClickListener(this);
        btnPayAtStore.setOnClickListener(this);
        btnZaloCredit.setOnClickListener(this);
        findViewById(R.id.linear_billing_infomation_pay_at_hotel).setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        // loadData runs on each resume and not only after onCreate, so returning from the terms
        // screen re-reads the extras and rebuilds the labels.
        super.onResume();
        loadData();
    }

    @Override
    public void loadData() {
        // Resets the confirm button to its disabled look first; choosePayAtHotel, called below
        // when extras exist, replaces it once a known method is chosen.
        containerPayment.setBackground(DrawableUtils.BackGroundPayment(PaymentActivity.this));
        tvTermsOfUse.setText(Html.fromHtml(resources.getString(R.string.txt_confirm_payment_page_hereby_part2)));
        btnAgree.setBackground(DrawableUtils.BackGroundDisable(this));
        if (HotelApplication.apiSettingForm != null) {
            //minimum amounts for momo/payoo
            momoMinMoney = HotelApplication.apiSettingForm.getMomoMinMoney();
            payooMinMoney = HotelApplication.apiSettingForm.getPayooMinMoney();
            //check only payment at hotel
            if (!HotelApplication.apiSettingForm.isDisplayPayAtHotel()) {
                // A pay-at-hotel row hidden by settings is only faded, not disabled; onClick
                // answers a tap on it with msg_payment_error.
                layoutPayAtHotel.setAlpha(0.5f);
            } else {
                layoutPayAtHotel.setAlpha(1f);
            }

        }

        if (getIntent() != null && getIntent().getExtras() != null) {
            // Extras are read again on every resume, so total and totalFee restart from the
            // caller's values before handlePromotionValue overwrites totalFee further down.
            Bundle bundle = getIntent().getExtras();
            String hotelFeeInfoString = bundle.getString("MAP-INFO");
            // Missing keys fall back to 0 for both amounts.
            total = bundle.getInt("total", 0);
            totalFee = bundle.getInt("totalFee", 0);
            //flashsale
            payAtHotel = bundle.getBoolean("PAY_AT_HOTEL", false);
            // FLASH_SALE has no explicit default, so Bundle.getBoolean returns false when the key
            // is absent.
            isFlashSale = bundle.getBoolean("FLASH_SALE");
            jsonCouponIssued = bundle.getString("jsonCouponIssued", "");
            if (!jsonCouponIssued.isEmpty()) {
                // Gson maps the coupon JSON onto CouponIssuedForm; malformed JSON raises a
                // JsonSyntaxException, which nothing in loadData catches.
                couponIssuedForm = new Gson().fromJson(jsonCouponIssued, CouponIssuedForm.class);
            }
            // MAP-INFO carries the use condition as JSON; a null or empty value leaves
            // useConditionForm as it was, which on a later resume is the form parsed earlier.
            if (hotelFeeInfoString != null && !hotelFeeInfoString.equals(""))
                useConditionForm = new Gson().fromJson(hotelFeeInfoString, UseConditionForm.class);
            // A method already chosen is kept on later resumes. Otherwise, when the key is absent
            // the default -1 is passed on. A type matching no branch of
            // choosePayAtHotel clears every selection and greys btnAgree.
            int paymentMethod = chosenPaymentMethod != null ? chosenPaymentMethod : bundle.getInt("paymentMethod", -1);
            // This call also sets chosenPaymentMethod, so on the next resume the line above takes
            // the stored choice instead of the extra.
            choosePayAtHotel(paymentMethod);
        }

        //hien thi phuong thuc thanh toan
        ApiSettingForm as = HotelApplication.apiSettingForm;
        // Each method button is shown or hidden by its own settings flag; with no settings loaded,
        // all buttons keep the visibility that the layout gives them.
        if (as != null) {
            if (!as.isDisplayOnepayCredit()) {
                btnOnePayCredit.setVisibility(View.GONE);
            } else {
                btnOnePayCredit.setVisibility(View.VISIBLE);

            }
            if (!as.isDisplayOnepayDebit()) {
                btnOnePayDebit.setVisibility(View.GONE);
            } else {
                btnOnePayDebit.setVisibility(View.VISIBLE);

            }
            if (!as.isDisplayMomo()) {
                btnPayAtMoMo.setVisibility(View.GONE);
            } else {
                btnPayAtMoMo.setVisibility(View.VISIBLE);

            }
            if (!as.isDisplayCredit()) {
                btnZaloCredit.setVisibility(View.GONE);
            } else {
                btnZaloCredit.setVisibility(View.VISIBLE);

            }
            if (!as.isDisplayDebit()) {
                btnZaloDebit.setVisibility(View.GONE);
            } else {
                btnZaloDebit.setVisibility(View.VISIBLE);

            }
            if (!as.isDisplayPayooStore()) {
                btnPayAtStore.setVisibility(View.GONE);
            } else {
                btnPayAtStore.setVisibility(View.VISIBLE);
            }
        }

        // discount type 2 is a percentage discount
        if (useConditionForm != null && useConditionForm.getDiscount() > 0) {
            // The booking's use condition wins over the coupon. This branch runs when its discount
            // is positive, turns its payment list into promotion flags, then computes a single
            // discounted price that every promoted method shares.
            Log.d("useConditionForm", "loadData: " + useConditionForm.getPaymentMethod());
            // Flags must be set before the labels below are chosen. handlePromotionPayment only
            // ever sets them to true, so a method promoted on one resume stays promoted on the
            // next.
            handlePromotionPayment(useConditionForm.getPaymentMethod());
            //discount value
            String discountString = handlePromotionValue(totalFee, total);
            if (promotionPayAtHotel) {
                if (useConditionForm.getDiscountType() == DiscountType.Percent.getType()) {
                    // A percent rule puts its rate before the price: a discount of 10 formats as
                    // "(-10%) " followed by the formatted price. A fixed rule shows the price
                    // alone.
                    tvDiscountPayAtHotel.setText(String.format("(-%d%%) %s", useConditionForm.getDiscount(), discountString));
                } else {
                    tvDiscountPayAtHotel.setText(discountString);
                }
                tvDiscountPayAtHotel.setVisibility(View.VISIBLE);
            }
            if (promotionPayAtStore) {
                if (useConditionForm.getDiscountType() == DiscountType.Percent.getType()) {
                    tvDiscountPayAtStore.setText(String.format("(-%d%%) %s", useConditionForm.getDiscount(), discountString));
                } else {
                    tvDiscountPayAtStore.setText(discountString);
                }
                tvDiscountPayAtStore.setVisibility(View.VISIBLE);
            }
            if (promotionZaloDebit) {
                if (useConditionForm.getDiscountType() == DiscountType.Percent.getType()) {
                    tvZaloDiscountDebit.setText(String.format("(-%d%%) %s", useConditionForm.getDiscount(), discountString));
                } else {
                    tvZaloDiscountDebit.setText(discountString);
                }
                // Any promoted online method switches the online-section title to
                // txt_16_secure_room_lowest_price, rendered as HTML.
                tvTitlePayOnline.setText(Html.fromHtml(getString(R.string.txt_16_secure_room_lowest_price)));
                tvZaloDiscountDebit.setVisibility(View.VISIBLE);
            }
            if (promotionZaloCredit) {
                // This block makes the label visible before setting its text, unlike the others;
                // the screen ends up the same either way.
                tvZaloDiscountCredit.setVisibility(View.VISIBLE);
                if (useConditionForm.getDiscountType() == DiscountType.Percent.getType()) {
                    tvZaloDiscountCredit.setText(String.format("(-%d%%) %s", useConditionForm.getDiscount(), discountString));
                } else {
                    tvZaloDiscountCredit.setText(discountString);
                }
                tvTitlePayOnline.setText(Html.fromHtml(getString(R.string.txt_16_secure_room_lowest_price)));
            }
            if (promotionOnePayDebit) {
                if (useConditionForm.getDiscountType() == DiscountType.Percent.getType()) {
                    tvOnePayDiscountDebit.setText(String.format("(-%d%%) %s", useConditionForm.getDiscount(), discountString));

                } else {
                    tvOnePayDiscountDebit.setText(discountString);
                }
                tvTitlePayOnline.setText(Html.fromHtml(getString(R.string.txt_16_secure_room_lowest_price)));
                tvOnePayDiscountDebit.setVisibility(View.VISIBLE);
            }
            if (promotionOnePayCredit) {
                if (useConditionForm.getDiscountType() == DiscountType.Percent.getType()) {
                    tvOnePayDiscountCredit.setText(String.format("(-%d%%) %s", useConditionForm.getDiscount(), discountString));
                } else {
                    tvOnePayDiscountCredit.setText(discountString);
                }
                tvTitlePayOnline.setText(Html.fromHtml(getString(R.string.txt_16_secure_room_lowest_price)));
                tvOnePayDiscountCredit.setVisibility(View.VISIBLE);
            }
            if (promotionMomo) {
                if (useConditionForm.getDiscountType() == DiscountType.Percent.getType()) {
                    tvDiscountPayMoMo.setText(String.format("(-%d%%) %s", useConditionForm.getDiscount(), discountString));
                } else {
                    tvDiscountPayMoMo.setText(discountString);
                }
                tvTitlePayOnline.setText(Html.fromHtml(getString(R.string.txt_16_secure_room_lowest_price)));
                tvDiscountPayMoMo.setVisibility(View.VISIBLE);
            }
        } else {
            // Coupon-only path. handlePromotionValue reads the coupon's use condition when
            // useConditionForm is null or has no positive discount.
            if (couponIssuedForm != null && couponIssuedForm.getUseConditionForm() != null && couponIssuedForm.getDiscount() > 0) {
                // Coupon path: the promotion flags come from the coupon's own use condition, and
                // handlePromotionValue falls back to that same condition because useConditionForm
                // has no positive discount here.
                handlePromotionPayment(couponIssuedForm.getUseConditionForm().getPaymentMethod());
                //discount value
                String discountString = handlePromotionValue(totalFee, total);
                if (promotionPayAtHotel) {
                    // The label's rate and type come from the coupon itself, while the price
                    // beside it is computed from the coupon's use condition.
                    if (couponIssuedForm.getDiscountType() == DiscountType.Percent.getType()) {
                        tvDiscountPayAtHotel.setText(String.format("(-%d%%) %s", couponIssuedForm.getDiscount(), discountString));
                    } else {
                        tvDiscountPayAtHotel.setText(discountString);
                    }
                    tvDiscountPayAtHotel.setVisibility(View.VISIBLE);
                }
                if (promotionPayAtStore) {
                    if (couponIssuedForm.getDiscountType() == DiscountType.Percent.getType()) {
                        tvDiscountPayAtStore.setText(String.format("(-%d%%) %s", couponIssuedForm.getDiscount(), discountString));
                    } else {
                        tvDiscountPayAtStore.setText(discountString);
                    }
                    tvDiscountPayAtStore.setVisibility(View.VISIBLE);
                }
                if (promotionZaloDebit) {
                    if (couponIssuedForm.getDiscountType() == DiscountType.Percent.getType()) {
                        tvZaloDiscountDebit.setText(String.format("(-%d%%) %s", couponIssuedForm.getDiscount(), discountString));
                    } else {
                        tvZaloDiscountDebit.setText(discountString);
                    }
                    tvTitlePayOnline.setText(Html.fromHtml(getString(R.string.txt_16_secure_room_lowest_price)));
                    tvZaloDiscountDebit.setVisibility(View.VISIBLE);
                }
                if (promotionZaloCredit) {
                    tvZaloDiscountCredit.setVisibility(View.VISIBLE);
                    if (couponIssuedForm.getDiscountType() == DiscountType.Percent.getType()) {
                        tvZaloDiscountCredit.setText(String.format("(-%d%%) %s", couponIssuedForm.getDiscount(), discountString));
                    } else {
                        tvZaloDiscountCredit.setText(discountString);
                    }
                    tvTitlePayOnline.setText(Html.fromHtml(getString(R.string.txt_16_secure_room_lowest_price)));
                }
                if (promotionOnePayDebit) {
                    if (couponIssuedForm.getDiscountType() == DiscountType.Percent.getType()) {
                        tvOnePayDiscountDebit.setText(String.format("(-%d%%) %s", couponIssuedForm.getDiscount(), discountString));

                    } else {
                        tvOnePayDiscountDebit.setText(discountString);
                    }
                    tvTitlePayOnline.setText(Html.fromHtml(getString(R.string.txt_16_secure_room_lowest_price)));
                    tvOnePayDiscountDebit.setVisibility(View.VISIBLE);
                }
                if (promotionOnePayCredit) {
                    if (couponIssuedForm.getDiscountType() == DiscountType.Percent.getType()) {
                        tvOnePayDiscountCredit.setText(String.format("(-%d%%) %s", couponIssuedForm.getDiscount(), discountString));
                    } else {
                        tvOnePayDiscountCredit.setText(discountString);
                    }
                    tvTitlePayOnline.setText(Html.fromHtml(getString(R.string.txt_16_secure_room_lowest_price)));
                    tvOnePayDiscountCredit.setVisibility(View.VISIBLE);
                }
                if (promotionMomo) {
                    if (couponIssuedForm.getDiscountType() == DiscountType.Percent.getType()) {
                        tvDiscountPayMoMo.setText(String.format("(-%d%%) %s", couponIssuedForm.getDiscount(), discountString));
                    } else {
                        tvDiscountPayMoMo.setText(discountString);
                    }
                    tvTitlePayOnline.setText(Html.fromHtml(getString(R.string.txt_16_secure_room_lowest_price)));
                    tvDiscountPayMoMo.setVisibility(View.VISIBLE);
                }


            } else {
                // With no promotion at all, only these three labels are hidden explicitly; the
                // others keep the visibility the layout gave them.
                tvZaloDiscountDebit.setVisibility(View.GONE);
                tvZaloDiscountCredit.setVisibility(View.GONE);
                tvDiscountPayMoMo.setVisibility(View.GONE);
            }
        }
        //update certify pay at hotel for flash sale
        handleUiPayAtHotel();

        if (getIntent() != null && getIntent().getExtras() != null) {
            // METHOD_PAYMENT is read on every resume, so the toast below is also shown again on
            // each return to this screen.
            methodPayment = getIntent().getExtras().getString("METHOD_PAYMENT");
        }
        if ((methodPayment != null && methodPayment.equals("3")) || (methodPayment != null && methodPayment.equals("4"))) {
            Toast.makeText(this, getString(R.string.msg_3_9_pay_online_only), Toast.LENGTH_LONG).show();
            // hidePayAtHotel fades and disables layoutPayAtHotel; taps on the
            // linear_billing_infomation_pay_at_hotel row are refused again in onClick by the same
            // "3"/"4" check.
            hidePayAtHotel();
        }
    }

    @Override
    public void hidePayAtHotel() {
        layoutPayAtHotel.setAlpha(0.5f);
        layoutPayAtHotel.setEnabled(false);
    }

    @Override
    public void handleUiPayAtHotel() {
        //update certify pay at hotel for flash sale
        if (payAtHotel) {
            // This runs near the end of loadData, after the discount labels are set, so hiding
            // them here overrides the VISIBLE set earlier. The pay-at-hotel label is left as it
            // is.
            btnPayAtMoMo.setAlpha(0.5f);
            btnPayAtStore.setAlpha(0.5f);
            btnZaloCredit.setAlpha(0.5f);
            btnZaloDebit.setAlpha(0.5f);
            btnOnePayCredit.setAlpha(0.5f);
            btnOnePayDebit.setAlpha(0.5f);
            tvDiscountPayMoMo.setVisibility(View.GONE);
            tvDiscountPayAtStore.setVisibility(View.GONE);
            tvZaloDiscountCredit.setVisibility(View.GONE);
            tvOnePayDiscountDebit.setVisibility(View.GONE);
            tvOnePayDiscountCredit.setVisibility(View.GONE);
            tvZaloDiscountDebit.setVisibility(View.GONE);
        }
        if (isFlashSale) {
            // A flash sale only fades the pay-at-hotel row here; the refusal itself happens in
            // onClick, with its own message.
            layoutPayAtHotel.setAlpha(0.5f);
        }

    }

    /**
     * Returns the formatted price after discount. It also overwrites totalFee and
     * promotionDiscount with that same price, clamped at 0. The rule comes from useConditionForm
     * when its discount is positive, else from the coupon's own use condition. With neither, it returns "0" and
     * leaves both fields untouched. When isAfterDiscount is false, the discount is computed on
     * paAtHotelPrice; otherwise it is computed on priceOnline. Either way it is subtracted from
     * priceOnline. Example with a 10% rule, no cap, paAtHotelPrice 600000 and priceOnline 500000:
     * false gives 500000 - 60000 = 440000, and true gives 500000 - 50000 = 450000.
     */
    @Override
    public String handlePromotionValue(int paAtHotelPrice,int priceOnline) {
        //discount value
        String discountString = "0";
        //check after discount or not
        if (useConditionForm != null && useConditionForm.getDiscount() > 0) {
            // The two branches differ only in the base passed to handleTypeDiscount; the clamp
            // that follows keeps a discount larger than the price from giving a negative amount.
            if (!useConditionForm.isAfterDiscount()) {
                //getTyped discount
                int totaseAfterDiscount = priceOnline - handleTypeDiscount(paAtHotelPrice);
                // Example: priceOnline 40000 with a fixed discount of 50000 gives -10000, which is
                // stored and shown as 0.
                if (totaseAfterDiscount <= 0) {
                    totalFee = 0;
                    totaseAfterDiscount = 0;
                } else {
                    totalFee = totaseAfterDiscount;
                }
                promotionDiscount = totaseAfterDiscount;
                discountString = Utils.getInstance().formatCurrency(totaseAfterDiscount);
            } else {
                //getTyped discount
                int totaseAfterDiscount = priceOnline - handleTypeDiscount(priceOnline);
                if (totaseAfterDiscount <= 0) {
                    totalFee = 0;
                    totaseAfterDiscount = 0;
                } else {
                    totalFee = totaseAfterDiscount;
                }
                promotionDiscount = totaseAfterDiscount;
                discountString = Utils.getInstance().formatCurrency(totaseAfterDiscount);
            }
        } else {
            //fall back to the use condition of the issued coupon
            if (couponIssuedForm != null && couponIssuedForm.getUseConditionForm() != null) {
                // Mirrors the branch above but reads isAfterDiscount from the coupon's use
                // condition. handleTypeDiscount makes the same fallback, so the base and the rule
                // come from the same form.
                if (!couponIssuedForm.getUseConditionForm().isAfterDiscount()) {
                    //getTyped discount
                    int totaseAfterDiscount = priceOnline - handleTypeDiscount(paAtHotelPrice);
                    if (totaseAfterDiscount <= 0) {
                        totalFee = 0;
                        totaseAfterDiscount = 0;
                    } else {
                        totalFee = totaseAfterDiscount;
                    }
                    promotionDiscount = totaseAfterDiscount;
                    discountString = Utils.getInstance().formatCurrency(totaseAfterDiscount);
                } else {
                    //getTyped discount
                    int totaseAfterDiscount = priceOnline - handleTypeDiscount(priceOnline);
                    if (totaseAfterDiscount <= 0) {
                        totalFee = 0;
                        totaseAfterDiscount = 0;
                    } else {
                        totalFee = totaseAfterDiscount;
                    }
                    promotionDiscount = totaseAfterDiscount;
                    discountString = Utils.getInstance().formatCurrency(totaseAfterDiscount);
                }
            }
        }
        return discountString;
    }

    /**
     * Returns a discount amount, not a price. Type 2 is a percentage of fee, truncated by integer
     * division and capped at maxDiscount; a maxDiscount of 0 means no cap. Any other type is a
     * fixed amount returned as is. Example: 10% of 500000 is 50000, which becomes 30000 when
     * maxDiscount is 30000. useConditionForm with a positive discount wins over the coupon; with
     * neither, the discount is
     * 0.
     */
    @Override
    public int handleTypeDiscount(int fee) {
        int finalDiscount;
        // This is the same test that handlePromotionValue uses, so the rule behind the amount is
        // always the form whose isAfterDiscount chose the base.
        if (useConditionForm != null && useConditionForm.getDiscount() > 0) {
            if (useConditionForm.getDiscountType() == DiscountType.Percent.getType()) {
                // The product is formed in long before the division by 100, so discount times fee
                // cannot overflow the int range.
                finalDiscount = (int) (((long) useConditionForm.getDiscount() * fee) / 100);
                int maxDiscount = useConditionForm.getMaxDiscount();
                if (maxDiscount != 0) {
                    if (finalDiscount > maxDiscount) {
                        finalDiscount = maxDiscount;
                    }
                }
            } else {
                finalDiscount = useConditionForm.getDiscount();
            }
        } else {
            if (couponIssuedForm != null && couponIssuedForm.getUseConditionForm() != null) {
                if (couponIssuedForm.getUseConditionForm().getDiscountType() == DiscountType.Percent.getType()) {
                    finalDiscount = (int) (((long) couponIssuedForm.getUseConditionForm().getDiscount() * fee) / 100);
                    int maxDiscount = couponIssuedForm.getUseConditionForm().getMaxDiscount();
                    if (maxDiscount != 0) {
                        if (finalDiscount > maxDiscount) {
                            finalDiscount = maxDiscount;
                        }
                    }
                } else {
                    // A fixed coupon discount is read from its use condition, not from
                    // couponIssuedForm.getDiscount, which loadData uses only for the gate and the
                    // labels.
                    finalDiscount = couponIssuedForm.getUseConditionForm().getDiscount();
                }

            } else {
                finalDiscount = 0;
            }
        }

        return finalDiscount;
    }

    @Override
    public void handlePromotionPayment(String promotion) {
        // The promotion string is a comma-separated list of integer codes. Any exception, such as
        // a null string or an entry with spaces like " 10" that parseInt rejects, ends the loop
        // silently, and flags already set by earlier entries stay set.
        try {
            String[] listPayment = promotion.split(",");
            for (String paymentString : listPayment) {
                int paymentInt = Integer.parseInt(paymentString);
                if (paymentInt == 0) {
                    // Every code needs a saved login token. Without one, no promotion flag is set,
                    // so no discount label appears and gotoPayment sends the plain total, although
                    // handlePromotionValue still rewrites totalFee.
                    if (!PreferenceUtils.getToken(PaymentActivity.this).equals("")) {
                        //has login
                        promotionPayAtHotel = true;
                    }
                } else if (paymentInt == 10) {
                    // Code 10 enables both the Zalo and OnePay credit promotions, and code 11
                    // below enables both debit ones. Codes 0, 3 and 20 each enable one method, and
                    // codes not listed are ignored.
                    if (!PreferenceUtils.getToken(PaymentActivity.this).equals("")) {
                        //has login
                        promotionZaloCredit = true;
                        promotionOnePayCredit = true;
                    }
                } else if (paymentInt == 11) {
                    if (!PreferenceUtils.getToken(PaymentActivity.this).equals("")) {
                        //has login
                        promotionZaloDebit = true;
                        promotionOnePayDebit = true;

                    }

                } else if (paymentInt == 3) {
                    if (!PreferenceUtils.getToken(PaymentActivity.this).equals("")) {
                        //has login
                        promotionMomo = true;
                    }

                } else if (paymentInt == 20) {
                    if (!PreferenceUtils.getToken(PaymentActivity.this).equals("")) {
                        //has login
                        promotionPayAtStore = true;
                        // Besides setting the flag, code 20 sets the online-section title
                        // directly, as plain text rather than through Html.fromHtml.
                        tvTitlePayOnline.setText(R.string.txt_16_secure_room_lowest_price);
                    }

                }
            }

        } catch (Exception e) {
        }
    }

    @Override
    public void onClick(View v) {
        // Each method case ends in choosePayAtHotel unless a rule rejects the tap with a toast or
        // a silent return; a rejected tap leaves the previous choice in place.
        switch (v.getId()) {
            case R.id.imgBack:
                onBackPressed();
                // finish is called after onBackPressed, so the screen closes whatever BaseActivity
                // does on back.
                finish();
                break;
            case R.id.tvTermsOfUse:
                gotoTermsOfUse();
                break;
            case R.id.btnAgree:
                // elapsedRealtime is monotonic, so changing the wall clock cannot get around this
                // one-second guard against double taps on confirm.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                gotoPayment();
                break;
            case R.id.linear_billing_infomation_pay_at_hotel:
                // Checks run in this order: online-only booking, then flash sale, then settings.
                // Each one shows its own message and keeps the earlier choice.
                if (methodPayment != null && (methodPayment.equals("3") || methodPayment.equals("4"))) {
                    Toast.makeText(this, getString(R.string.msg_3_9_pay_online_only), Toast.LENGTH_LONG).show();
                    return;
                }
                if (isFlashSale) {
                    Toast.makeText(this, getString(R.string.msg_3_9_flashsale_pay_in_advance), Toast.LENGTH_LONG).show();
                    return;
                } else {
                    if (HotelApplication.apiSettingForm != null) {
                        if (!HotelApplication.apiSettingForm.isDisplayPayAtHotel()) {
                            Toast.makeText(PaymentActivity.this, getString(R.string.msg_payment_error), Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    // The coupon notice appears when a coupon exists, pay-at-hotel is not promoted
                    // and some online method is; the selection still goes ahead right after the
                    // call.
                    if (couponIssuedForm != null && !promotionPayAtHotel && (promotionMomo || promotionPayAtStore || promotionOnePayDebit || promotionZaloCredit || promotionZaloDebit)) {
                        //popupNoticeCoupon
                        DialogUtils.popupNoticeCoupon(this);
                    }
                    choosePayAtHotel(PaymentMethod.AtHotel.getType());
                    break;
                }
            case R.id.btnZaloCredit:
                // A pay-at-hotel booking silently ignores taps on any online method;
                // handleUiPayAtHotel has already greyed these buttons.
                if (payAtHotel) return;
                if (HotelApplication.apiSettingForm != null) {
                    if (!HotelApplication.apiSettingForm.isDisplayCredit()) {
                        Toast.makeText(PaymentActivity.this, getString(R.string.msg_payment_error), Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                if (couponIssuedForm != null && !promotionZaloCredit && (promotionMomo || promotionPayAtStore || promotionOnePayDebit || promotionZaloDebit)) {
                    //popupNoticeCoupon
                    DialogUtils.popupNoticeCoupon(this);
                }
                choosePayAtHotel(PaymentMethod.ZaloCredit.getType());
                break;
            case R.id.btnZaloDebit:
                if (payAtHotel) return;
                if (HotelApplication.apiSettingForm != null) {
                    if (!HotelApplication.apiSettingForm.isDisplayDebit()) {
                        Toast.makeText(PaymentActivity.this, getString(R.string.msg_payment_error), Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                if (couponIssuedForm != null && !promotionZaloDebit && (promotionMomo || promotionPayAtStore || promotionOnePayDebit || promotionZaloCredit)) {
                    //popupNoticeCoupon
                    DialogUtils.popupNoticeCoupon(this);
                }
                choosePayAtHotel(PaymentMethod.ZaloDebit.getType());
                break;
            case R.id.btnPayAtMoMo:
                if (payAtHotel) return;
                if (HotelApplication.apiSettingForm != null) {
                    if (!HotelApplication.apiSettingForm.isDisplayMomo()) {
                        Toast.makeText(PaymentActivity.this, getString(R.string.msg_payment_error), Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                if (couponIssuedForm != null && !promotionMomo && (promotionPayAtStore || promotionOnePayDebit || promotionZaloCredit || promotionZaloDebit)) {
                    //popupNoticeCoupon
                    DialogUtils.popupNoticeCoupon(this);
                }
                //min money
                String formatOfMin = " " + Utils.getInstance().formatCurrency(momoMinMoney) + " " + getString(R.string.currency);
                // When Momo is promoted, the minimum is checked against totalFee, the discounted
                // price; otherwise it is checked against total. Example with momoMinMoney 10000: a
                // total of 12000 discounted to 9000 shows the minimum-price toast, while the same
                // booking without a Momo promotion is accepted.
                if (promotionMomo) {
                    if (totalFee < momoMinMoney) {
                        Toast.makeText(PaymentActivity.this, getString(R.string.msg_3_1_min_price) + formatOfMin, Toast.LENGTH_LONG).show();
                    } else {
                        choosePayAtHotel(PaymentMethod.Momo.getType());
                    }
                } else {
                    if (total < momoMinMoney) {
                        Toast.makeText(PaymentActivity.this, getString(R.string.msg_3_1_min_price) + formatOfMin, Toast.LENGTH_LONG).show();
                    } else {
                        choosePayAtHotel(PaymentMethod.Momo.getType());
                    }
                }
                break;
            case R.id.btnPayAtStore:
                if (payAtHotel) return;
                if (HotelApplication.apiSettingForm != null) {
                    if (!HotelApplication.apiSettingForm.isDisplayPayooStore()) {
                        Toast.makeText(PaymentActivity.this, getString(R.string.msg_payment_error), Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                if (couponIssuedForm != null && !promotionPayAtStore && (promotionMomo || promotionOnePayDebit || promotionZaloCredit || promotionZaloDebit)) {
                    //popupNoticeCoupon
                    DialogUtils.popupNoticeCoupon(this);
                }
                //min money
                String formatOfMinPayOo = " " + Utils.getInstance().formatCurrency(payooMinMoney) + " " + getString(R.string.currency);
                // Same rule for the store method with payooMinMoney; the toast appends the
                // formatted minimum and the currency string to the message.
                if (promotionPayAtStore) {
                    if (totalFee < payooMinMoney) {
                        Toast.makeText(PaymentActivity.this, getString(R.string.msg_3_1_min_price) + formatOfMinPayOo, Toast.LENGTH_LONG).show();
                    } else {
                        choosePayAtHotel(PaymentMethod.PayooStore.getType());
                    }
                } else {
                    if (total < payooMinMoney) {
                        Toast.makeText(PaymentActivity.this, getString(R.string.msg_3_1_min_price) + formatOfMinPayOo, Toast.LENGTH_LONG).show();
                    } else {
                        choosePayAtHotel(PaymentMethod.PayooStore.getType());
                    }
                }
                break;
            case R.id.btnOnePayDebit:
                // The OnePay cases make no settings check; the visibility that loadData sets from
                // isDisplayOnepayDebit and isDisplayOnepayCredit decides whether these buttons can
                // be tapped at all.
                if (payAtHotel) return;
                if (couponIssuedForm != null && !promotionZaloDebit && (promotionMomo || promotionPayAtStore || promotionOnePayDebit || promotionZaloCredit)) {
                    //popupNoticeCoupon
                    DialogUtils.popupNoticeCoupon(this);
                }
                choosePayAtHotel(PaymentMethod.OnePayDebit.getType());
                break;
            case R.id.btnOnePayCredit:
                if (payAtHotel) return;
                if (couponIssuedForm != null && !promotionZaloCredit && (promotionMomo || promotionPayAtStore || promotionOnePayDebit || promotionZaloDebit)) {
                    //popupNoticeCoupon
                    DialogUtils.popupNoticeCoupon(this);
                }
                choosePayAtHotel(PaymentMethod.OnePageCredit.getType());
                break;
            default:
                break;
        }
    }

    @Override
    public void gotoPayment() {
        // The intent carries PaymentMethod as the type code and totalFinal as the amount to
        // charge. For a promoted method with useConditionForm present, it also carries the
        // condition's discount under the key useConditionForm, so a coupon-only promotion sends
        // totalFinal without that key.
        Intent intent = new Intent();
        if (isPayStore) {
            intent.putExtra("PaymentMethod", PaymentMethod.PayooStore.getType());
            if (promotionPayAtStore) {
                if (useConditionForm != null) {
                    intent.putExtra("useConditionForm", useConditionForm.getDiscount());
                }
                // Example: total 200000 with a promoted fixed discount of 50000 sends 150000 here
                // instead of total.
                intent.putExtra("totalFinal", promotionDiscount);
            } else {
                intent.putExtra("totalFinal", total);
            }
        } else if (isPayMomo) {
            intent.putExtra("PaymentMethod", PaymentMethod.Momo.getType());
            if (promotionMomo) {
                if (useConditionForm != null) {
                    intent.putExtra("useConditionForm", useConditionForm.getDiscount());
                }
                intent.putExtra("totalFinal", promotionDiscount);
            } else {
                intent.putExtra("totalFinal", total);
            }
        } else if (isPayCredit) {
            intent.putExtra("PaymentMethod", PaymentMethod.ZaloCredit.getType());
            if (promotionZaloCredit) {
                if (useConditionForm != null) {
                    intent.putExtra("useConditionForm", useConditionForm.getDiscount());
                }
                intent.putExtra("totalFinal", promotionDiscount);
            } else {
                intent.putExtra("totalFinal", total);
            }
        } else if (isPayATM) {
            intent.putExtra("PaymentMethod", PaymentMethod.ZaloDebit.getType());
            if (promotionZaloDebit) {
                if (useConditionForm != null) {
                    intent.putExtra("useConditionForm", useConditionForm.getDiscount());
                }
                intent.putExtra("totalFinal", promotionDiscount);
            } else {
                intent.putExtra("totalFinal", total);
            }
        } else if (isPayHotel) {
            intent.putExtra("PaymentMethod", PaymentMethod.AtHotel.getType());
            if (promotionPayAtHotel) {
                if (useConditionForm != null) {
                    intent.putExtra("useConditionForm", useConditionForm.getDiscount());
                }
                intent.putExtra("totalFinal", promotionDiscount);
            } else {
                intent.putExtra("totalFinal", total);
            }
        } else if (isOnePayDebit) {
            intent.putExtra("PaymentMethod", PaymentMethod.OnePayDebit.getType());
            if (promotionOnePayDebit) {
                if (useConditionForm != null) {
                    intent.putExtra("useConditionForm", useConditionForm.getDiscount());
                }
                intent.putExtra("totalFinal", promotionDiscount);
            } else {
                intent.putExtra("totalFinal", total);
            }
        } else if (isOnePayCredit) {
            intent.putExtra("PaymentMethod", PaymentMethod.OnePageCredit.getType());
            if (promotionOnePayCredit) {
                if (useConditionForm != null) {
                    intent.putExtra("useConditionForm", useConditionForm.getDiscount());
                }
                intent.putExtra("totalFinal", promotionDiscount);
            } else {
                intent.putExtra("totalFinal", total);
            }
        } else {
            // With no method chosen, the screen stays open and shows a prompt, and no result is
            // set.
            Toast.makeText(PaymentActivity.this, resources.getText(R.string.txt_confirm_payment_page_choose_payment), Toast.LENGTH_SHORT).show();
            return;
        }
        // RESULT_OK and the extras go back to the activity that started this one for a result;
        // finish right after delivers them.
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void gotoTermsOfUse() {
        Intent intent = new Intent(PaymentActivity.this, PrivacyPolicyActivity.class);
        // Opens the terms screen on tab index 2 without expecting a result; onResume reruns
        // loadData when the user comes back.
        intent.putExtra("currentTab", 2);
        startActivity(intent);
    }

    @Override
    public void trackScreenName() {
        // Events are sent only when HotelApplication.isRelease is true.
        if (HotelApplication.isRelease) {
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
            //firebase
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "SPaymentWay");
            // Province fields are added only when homePageForm is loaded; provinceName then comes
            // from HotelApplication.provineName, which showAddress may have just set.
            if (HotelApplication.homePageForm != null) {
                bundle.putString("provinceName", HotelApplication.provineName);
                bundle.putString("provinceSn", String.valueOf(HotelApplication.homePageForm.getProvinceSn()));
            }
            // Collection is turned on explicitly before the event is logged, and the same event
            // name is then sent to Adjust.
            firebaseAnalytics.setAnalyticsCollectionEnabled(true);
            firebaseAnalytics.logEvent("SPaymentWay", bundle);
            AdjustTracker.getInstance().trackEvent("SPaymentWay");
        }
    }

    @Override
    public void showAddress() {
        // The saved address text is geocoded to at most one match. Geocoder.getFromLocationName
        // throws IOException when the service is unavailable; the catch below swallows it and
        // leaves provine unchanged.
        String Location = PreferenceUtils.getCurrentAddress(this);
        Geocoder geocoder = new Geocoder(this, Locale.getDefault());
        List<Address> addresses;
        try {
            addresses = geocoder.getFromLocationName(Location, 1);
            if (addresses != null && addresses.size() != 0) {
                Address address = addresses.get(0);
                if (Location != null) {
                    StringBuilder stringBuilder = new StringBuilder();
                    // The admin area is taken as the province only when both the sub-admin and
                    // admin areas are non-empty; every other case parses the address line in
                    // handleGetProvine.
                    if (address.getSubAdminArea() != null && !address.getSubAdminArea().isEmpty()) {
                        stringBuilder.append(address.getSubAdminArea()).append(", ");
                        if (address.getAdminArea() != null && !address.getAdminArea().isEmpty()) {
                            stringBuilder.append(address.getAdminArea());
                            provine = address.getAdminArea();
                        } else {
                            handleGetProvine(address);
                        }
                    } else {
                        handleGetProvine(address);
                    }
                } else {
                    handleGetProvine(address);
                }
            } else {
                // With no geocoding result, the fixed default province is used. This is the only
                // path in showAddress that also writes HotelApplication.provineName.
                provine = "Hồ Chí Minh";
                HotelApplication.provineName = provine;
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void handleGetProvine(Address fetchedAddress) {
        try {
            // The province is the part just before a trailing country name, matched with or
            // without its leading space. Example: "A, B, Hồ Chí Minh, Vietnam" splits into four
            // parts ending in " Vietnam", giving "Hồ Chí Minh".
            String[] arrString = fetchedAddress.getAddressLine(0).split(",");
            if (arrString.length > 0) {
                if (arrString[arrString.length - 1].equals(" Vietnam") || arrString[arrString.length - 1].equals("Vietnam")) {
                    provine = arrString[arrString.length - 2].trim();
                } else if (arrString[arrString.length - 1].equals(" Hàn Quốc") || arrString[arrString.length - 1].equals("Hàn Quốc") || arrString[arrString.length - 1].equals(" South Korea") || arrString[arrString.length - 1].equals("South Korea")) {
                    provine = arrString[arrString.length - 2].trim();
                } else {
                    // Other countries fall back to the province of homePageForm through
                    // ProvinceUtils, or to the fixed default when that form is not loaded.
                    if (HotelApplication.homePageForm != null) {
                        provine = ProvinceUtils.getInstance().getProvinceName(HotelApplication.homePageForm.getProvinceSn());
                    } else provine = "Hồ Chí Minh";
                }
            }
        } catch (Exception e) {
            // Reached when the address line is null, or when it holds only the country, as with
            // "Vietnam" alone, where index length - 2 is -1. The same fallback applies, and the
            // exception is reported to Crashlytics.
            if (HotelApplication.homePageForm != null) {
                provine = ProvinceUtils.getInstance().getProvinceName(HotelApplication.homePageForm.getProvinceSn());
            } else provine = "Hồ Chí Minh";
            Crashlytics.logException(e);
        }
    }

    @Override
    public void choosePayAtHotel(int type) {
        // Stored first so that loadData restores this choice on the next resume; an unknown type
        // is stored too, and it resets the screen again then.
        chosenPaymentMethod = type;
        if (type == PaymentMethod.AtHotel.getType()) {
            // Each known type marks one radio image selected, resets the other six, sets its own
            // confirm label and styles btnAgree as active. The OnePay and Zalo credit types share
            // a label, as do the two debit types.
            imgPayAtHotel.setImageResource(R.drawable.ic_choose_payment_selected);
            imgPayAtMomo.setImageResource(R.drawable.ic_choose_payment_default);
            imgPayAtStore.setImageResource(R.drawable.ic_choose_payment_default);
            imgZaloCredit.setImageResource(R.drawable.ic_choose_payment_default);
            imgPayAtInternal.setImageResource(R.drawable.ic_choose_payment_default);
            imgOnePayCredit.setImageResource(R.drawable.ic_choose_payment_default);
            imgOnePayDebit.setImageResource(R.drawable.ic_choose_payment_default);
            btnAgree.setText(R.string.txt_confirm_payment_page_agree_use_at_hotel);
            isPayHotel = true;
            isPayATM = false;
            isPayCredit = false;
            isPayMomo = false;
            isPayStore = false;
            isOnePayCredit = false;
            isOnePayDebit = false;
            btnAgree.setBackground(resources.getDrawable(R.drawable.bg_apply_now_item_promotion));
            btnAgree.setTextColor(resources.getColor(R.color.wh));
        } else if (type == PaymentMethod.Momo.getType()) {
            imgPayAtHotel.setImageResource(R.drawable.ic_choose_payment_default);
            imgPayAtMomo.setImageResource(R.drawable.ic_choose_payment_selected);
            imgPayAtStore.setImageResource(R.drawable.ic_choose_payment_default);
            imgZaloCredit.setImageResource(R.drawable.ic_choose_payment_default);
            imgPayAtInternal.setImageResource(R.drawable.ic_choose_payment_default);
            imgOnePayCredit.setImageResource(R.drawable.ic_choose_payment_default);
            imgOnePayDebit.setImageResource(R.drawable.ic_choose_payment_default);
            btnAgree.setText(R.string.txt_confirm_payment_page_agree_use_momo);
            isPayHotel = false;
            isPayATM = false;
            isPayCredit = false;
            isPayMomo = true;
            isPayStore = false;
            isOnePayCredit = false;
            isOnePayDebit = false;
            btnAgree.setBackground(resources.getDrawable(R.drawable.bg_apply_now_item_promotion));
            btnAgree.setTextColor(resources.getColor(R.color.wh));
        } else if (type == PaymentMethod.PayooStore.getType()) {
            imgPayAtHotel.setImageResource(R.drawable.ic_choose_payment_default);
            imgPayAtMomo.setImageResource(R.drawable.ic_choose_payment_default);
            imgPayAtStore.setImageResource(R.drawable.ic_choose_payment_selected);
            imgZaloCredit.setImageResource(R.drawable.ic_choose_payment_default);
            imgPayAtInternal.setImageResource(R.drawable.ic_choose_payment_default);
            imgOnePayCredit.setImageResource(R.drawable.ic_choose_payment_default);
            imgOnePayDebit.setImageResource(R.drawable.ic_choose_payment_default);
            btnAgree.setText(R.string.txt_confirm_payment_page_agree_use_at_store);
            isPayHotel = false;
            isPayATM = false;
            isPayCredit = false;
            isPayMomo = false;
            isPayStore = true;
            isOnePayCredit = false;
            isOnePayDebit = false;
            btnAgree.setBackground(resources.getDrawable(R.drawable.bg_apply_now_item_promotion));
            btnAgree.setTextColor(resources.getColor(R.color.wh));
        } else if (type == PaymentMethod.ZaloCredit.getType()) {
            imgPayAtHotel.setImageResource(R.drawable.ic_choose_payment_default);
            imgPayAtMomo.setImageResource(R.drawable.ic_choose_payment_default);
            imgPayAtStore.setImageResource(R.drawable.ic_choose_payment_default);
            imgZaloCredit.setImageResource(R.drawable.ic_choose_payment_selected);
            imgPayAtInternal.setImageResource(R.drawable.ic_choose_payment_default);
            imgOnePayCredit.setImageResource(R.drawable.ic_choose_payment_default);
            imgOnePayDebit.setImageResource(R.drawable.ic_choose_payment_default);
            btnAgree.setText(R.string.txt_confirm_payment_page_agree_use_at_credit);
            isPayHotel = false;
            isPayATM = false;
            isPayCredit = true;
            isPayMomo = false;
            isPayStore = false;
            isOnePayCredit = false;
            isOnePayDebit = false;
            btnAgree.setBackground(resources.getDrawable(R.drawable.bg_apply_now_item_promotion));
            btnAgree.setTextColor(resources.getColor(R.color.wh));
        } else if (type == PaymentMethod.ZaloDebit.getType()) {
            imgPayAtHotel.setImageResource(R.drawable.ic_choose_payment_default);
            imgPayAtMomo.setImageResource(R.drawable.ic_choose_payment_default);
            imgPayAtStore.setImageResource(R.drawable.ic_choose_payment_default);
            imgZaloCredit.setImageResource(R.drawable.ic_choose_payment_default);
            imgPayAtInternal.setImageResource(R.drawable.ic_choose_payment_selected);
            imgOnePayCredit.setImageResource(R.drawable.ic_choose_payment_default);
            imgOnePayDebit.setImageResource(R.drawable.ic_choose_payment_default);
            btnAgree.setText(R.string.txt_confirm_payment_page_agree_use_at_internal);
            isPayHotel = false;
            isPayATM = true;
            isPayCredit = false;
            isPayMomo = false;
            isPayStore = false;
            isOnePayCredit = false;
            isOnePayDebit = false;
            btnAgree.setBackground(resources.getDrawable(R.drawable.bg_apply_now_item_promotion));
            btnAgree.setTextColor(resources.getColor(R.color.wh));
        } else if (type == PaymentMethod.OnePageCredit.getType()) {
            imgPayAtHotel.setImageResource(R.drawable.ic_choose_payment_default);
            imgPayAtMomo.setImageResource(R.drawable.ic_choose_payment_default);
            imgPayAtStore.setImageResource(R.drawable.ic_choose_payment_default);
            imgZaloCredit.setImageResource(R.drawable.ic_choose_payment_default);
            imgPayAtInternal.setImageResource(R.drawable.ic_choose_payment_default);
            imgOnePayCredit.setImageResource(R.drawable.ic_choose_payment_selected);
            imgOnePayDebit.setImageResource(R.drawable.ic_choose_payment_default);
            btnAgree.setText(R.string.txt_confirm_payment_page_agree_use_at_credit);
            isPayHotel = false;
            isPayATM = false;
            isPayCredit = false;
            isPayMomo = false;
            isPayStore = false;
            isOnePayCredit = true;
            isOnePayDebit = false;
            btnAgree.setBackground(resources.getDrawable(R.drawable.bg_apply_now_item_promotion));
            btnAgree.setTextColor(resources.getColor(R.color.wh));
        } else if (type == PaymentMethod.OnePayDebit.getType()) {
            imgPayAtHotel.setImageResource(R.drawable.ic_choose_payment_default);
            imgPayAtMomo.setImageResource(R.drawable.ic_choose_payment_default);
            imgPayAtStore.setImageResource(R.drawable.ic_choose_payment_default);
            imgZaloCredit.setImageResource(R.drawable.ic_choose_payment_default);
            imgPayAtInternal.setImageResource(R.drawable.ic_choose_payment_default);
            imgOnePayCredit.setImageResource(R.drawable.ic_choose_payment_default);
            imgOnePayDebit.setImageResource(R.drawable.ic_choose_payment_selected);
            btnAgree.setText(R.string.txt_confirm_payment_page_agree_use_at_internal);
            isPayHotel = false;
            isPayATM = false;
            isPayCredit = false;
            isPayMomo = false;
            isPayStore = false;
            isOnePayCredit = false;
            isOnePayDebit = true;
            btnAgree.setBackground(resources.getDrawable(R.drawable.bg_apply_now_item_promotion));
            btnAgree.setTextColor(resources.getColor(R.color.wh));
        } else {
            // Unknown types, such as the -1 default from loadData, clear every selection;
            // gotoPayment then shows the choose-payment prompt instead of finishing.
            imgPayAtHotel.setImageResource(R.drawable.ic_choose_payment_default);
            imgPayAtMomo.setImageResource(R.drawable.ic_choose_payment_default);
            imgPayAtStore.setImageResource(R.drawable.ic_choose_payment_default);
            imgZaloCredit.setImageResource(R.drawable.ic_choose_payment_default);
            imgPayAtInternal.setImageResource(R.drawable.ic_choose_payment_default);
            imgOnePayCredit.setImageResource(R.drawable.ic_choose_payment_default);
            imgOnePayDebit.setImageResource(R.drawable.ic_choose_payment_default);
            btnAgree.setText(R.string.txt_confirm_payment_page_agree);
            isPayHotel = false;
            isPayATM = false;
            isPayCredit = false;
            isPayMomo = false;
            isPayStore = false;
            isOnePayCredit = false;
            isOnePayDebit = false;
            btnAgree.setBackground(DrawableUtils.BackGroundDisable(this));
        }

    }
}
