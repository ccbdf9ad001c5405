/*
 * Runs the invite-friend screen, which shows the member code, the total earned from invitees, the
 * invitee list, and actions to share an invite message or pick contacts. The presenter is created
 * in the constructor and asked for data in onCreate once the views are bound. Its success callback
 * fills the text, the message fields and the adapter. Clicks go through onClick to toggle the code
 * overlay, go back, or launch the share and contact intents. share and shareSMS send sendMessage,
 * promotionDiscount and numOfCoupon, which stay null or zero until a successful load.
 */
package com.selvatix.hotel.HotelScreen.InviteFriend;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvatix.hotel.HotelApplication;
import com.selvatix.hotel.HotelScreen.InviteFriend.View.VInviteFriend;
import com.selvatix.hotel.R;
import com.selvatix.hotel.activity.BaseActivity;
import com.selvatix.hotel.activity.ContactActivitity;
import com.selvatix.hotel.model.view.AppTextSize;
import com.selvatix.hotel.model.view.InviteFriendForm;
import com.selvatix.hotel.model.view.InviteHistoryFormList;
import com.selvatix.hotel.tracker.AdjustTracker;
import com.selvatix.hotel.utils.Utils;
import com.selvatix.hotel.widgets.WrapContentLinearLayoutManager;
import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.google.gson.Gson;

public class ListInviteeActivity extends BaseActivity implements VInviteFriend, View.OnClickListener {

    private RelativeLayout bsInviteFriend;
    private LinearLayout lnSms, lnShare;
    private CardView cdContainerCode;
    private LinearLayout lnEarnNow;
    private PInviteFriend pInviteFriend;
    /**
     * content takes the English or the default guideline depending on HotelApplication.isEnglish.
     * sendMessage is the parsed memo used by both share routes.
     */
    private String content, sendMessage;
    /**
     * Copied from the signup form on success and passed as extras to the contact screen.
     */
    private int promotionDiscount, numOfCoupon;
    private RecyclerView rcvListInviFriend;
    private ImageView imgBack;
    private TextView tvTitle, tvEarnNow, tvShare, tvCode, tvSms,
            tvInviteNow, tvMemberCode, tvInput, tvOr;
    /**
     * Kept so getTotalAmountInvite can sum the history. It is null before the first successful
     * load.
     */
    private InviteFriendForm inviteFriendForm;
    /**
     * Extra keys under which shareSMS puts the memo, the discount and the coupon count.
     */
    public static final String INVITE_MEMO = "INVITE_MEMO";
    public static final String GUIDE_LINE = "GUIDE_LINE";
    public static final String PROMOTION_DISCOUNT = "PROMOTION_DISCOUNT";
    public static final String NUMBER_OF_COUPON = "NUMBER_OF_COUPON";

    /**
     * The presenter only stores this view, so it is ready before onCreate calls it.
     */
    public ListInviteeActivity() {
        pInviteFriend = new PInviteFriend(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_invite_friend);
        addViews();
        // Must follow addViews, because the success callback writes into views found there. The
        // presenter also shows its loading dialog on this activity.
        pInviteFriend.newFindInviteFriendInfo(this);
    }

    @Override
    public void addViews() {
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        tvInviteNow = (TextView) findViewById(R.id.tvInviteNow);
        tvInput = (TextView) findViewById(R.id.tvInput);
        tvCode = (TextView) findViewById(R.id.tvCode);
        tvSms = (TextView) findViewById(R.id.tvSms);
        tvEarnNow = (TextView) findViewById(R.id.tvEarnNow);
        tvShare = (TextView) findViewById(R.id.tvShare);
        tvOr = (TextView) findViewById(R.id.tvOr);
        tvMemberCode = (TextView) findViewById(R.id.tvMemberCode);

        lnSms = (LinearLayout) findViewById(R.id.lnSms);
        lnShare = (LinearLayout) findViewById(R.id.lnShare);
        lnEarnNow = (LinearLayout) findViewById(R.id.lnEarnNow);
        cdContainerCode = (CardView) findViewById(R.id.cdContainerCode);
        bsInviteFriend = (RelativeLayout) findViewById(R.id.bsInviteFriend);
        rcvListInviFriend = (RecyclerView) findViewById(R.id.rcvListInviFriend);

        rcvListInviFriend.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Declares that item changes do not resize the RecyclerView itself, which lets it skip a
        // full relayout.
        rcvListInviFriend.setHasFixedSize(true);

        addEvents();
    }

    @Override
    public void addEvents() {
        // The back arrow uses its own lambda instead of going through onClick.
        findViewById(R.id.imgBack).setOnClickListener(v -> onBackPressed());
        lnEarnNow.setOnClickListener(this);
        cdContainerCode.setOnClickListener(this);
        bsInviteFriend.setOnClickListener(this);
        lnShare.setOnClickListener(this);
        lnSms.setOnClickListener(this);

        addTextSize();
    }

    @Override
    public void addTextSize() {
        AppTextSize appTextSize = AppTextSize.getInstance();
        // The title uses a fixed 25 sp, while every other label follows the AppTextSize settings.
        tvTitle.setTextSize(25f);
        tvEarnNow.setTextSize(appTextSize.getSizeLarge());
        tvSms.setTextSize(appTextSize.getSizeLarge());
        tvShare.setTextSize(appTextSize.getSizeLarge());
        tvCode.setTextSize(appTextSize.getSizeLarge());
        tvInviteNow.setTextSize(appTextSize.getSizeLarge());
        tvMemberCode.setTextSize(appTextSize.getSizeLarge());
        tvInput.setTextSize(appTextSize.getSizeDefault());
        tvOr.setTextSize(appTextSize.getSizeDefault());
    }

    @Override
    public void handleOnclickInviteFriend() {
        // INVISIBLE keeps the code card's space in the layout, so showing the overlay does not
        // shift the surrounding views. Closing hides the overlay with GONE.
        cdContainerCode.setVisibility(View.INVISIBLE);
        bsInviteFriend.setVisibility(View.VISIBLE);
    }

    @Override
    public void handleCloseInviteFriend() {
        cdContainerCode.setVisibility(View.VISIBLE);
        bsInviteFriend.setVisibility(View.GONE);
    }

    @Override
    public void findInviteFriendInfoSuccess(InviteFriendForm inviteFriendForm) {
        this.inviteFriendForm = inviteFriendForm;

        Log.d("findInviteFriendInf", "findInviteFriendInfoSuccess: " + new Gson().toJson(inviteFriendForm));
        // A zero inviter amount on the form shows the earn-now prompt. Otherwise the label shows
        // the sum over the history list followed by đ; for example, entries of 10000 and 20000
        // show formatCurrency(30000) with đ appended.
        if (inviteFriendForm.getInviterAmount() == 0) {
            tvEarnNow.setText(getString(R.string.txt_10_1_earn_now));
        } else {
            tvEarnNow.setText(String.format("%sđ", Utils.getInstance().formatCurrency(getTotalAmountInvite())));
        }

        sendMessage = Utils.getInstance().parseStringMemo(inviteFriendForm.getMemo());

        // A null signup form throws here, after the earn label and the message have already been
        // set.
        numOfCoupon = inviteFriendForm.getSignupForm().getNumOfCoupon();
        promotionDiscount = inviteFriendForm.getSignupForm().getDiscount();
        if (HotelApplication.isEnglish) {
            content = inviteFriendForm.getGuidelineEn();
        } else {
            content = inviteFriendForm.getGuideline();
        }
        tvCode.setText(inviteFriendForm.getMemberId());

        tvMemberCode.setText(inviteFriendForm.getMemberId());

        // Each successful load builds a new adapter, which replaces any previous one.
        InviteeAdapter adapter = new InviteeAdapter(this, inviteFriendForm.getInviteHistoryFormList());
        rcvListInviFriend.setAdapter(adapter);

    }

    @Override
    public void findInviteFriendInfoFailed() {

    }

    @Override
    public int getTotalAmountInvite() {
        int total = 0;
        try {
            for (InviteHistoryFormList itemInvitine : inviteFriendForm.getInviteHistoryFormList()) {
                total = total + itemInvitine.getInviterAmount();
            }
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
        return total;
    }

    @Override
    public void share() {
        // Restores the code card before leaving. The same key is then recorded both as the button
        // name and as an Adjust event.
        handleCloseInviteFriend();
        Answers.getInstance().logCustom(new CustomEvent("Invite friend by share"));
        setButtonName("BSetInvite");
        AdjustTracker.getInstance().trackEvent("BSetInvite");

        // Sends sendMessage as plain text through a system chooser, so the user picks the target
        // app.
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, sendMessage);
        sendIntent.setType("text/plain");
        startActivity(Intent.createChooser(sendIntent, getResources().getText(R.string.send_to)));
    }

    @Override
    public void shareSMS() {
        Answers.getInstance().logCustom(new CustomEvent("Invite friend by contact"));
        setButtonName("BSetInvite_Contacts");
        AdjustTracker.getInstance().trackEvent("BSetInvite_Contacts");

        // Opens the contact picker and hands it the memo, discount and coupon count loaded from
        // the server.
        Intent intentActivity = new Intent(this, ContactActivitity.class);
        intentActivity.putExtra(PROMOTION_DISCOUNT, promotionDiscount);
        intentActivity.putExtra(INVITE_MEMO, sendMessage);
        intentActivity.putExtra(NUMBER_OF_COUPON, numOfCoupon);
        startActivity(intentActivity);
    }

    @Override
    public void setScreenName() {

    }

    @Override
    public String CreateDynamicLink() {
        return null;
    }

    @Override
    public void handleEarnNow() {
        // Earn now just returns to the previous screen.
        onBackPressed();
    }

    @Override
    public void gotoSeeMore() {

    }

    @Override
    public void gotoListInviteFriend() {

    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's ID. Each registered view maps to exactly one handler.
        int view = v.getId();
        switch (view) {
            case R.id.cdContainerCode:
                handleOnclickInviteFriend();
                break;
            case R.id.bsInviteFriend:
                handleCloseInviteFriend();
                break;
            case R.id.lnEarnNow:
                handleEarnNow();
                break;
            case R.id.lnShare:
                share();
                break;
            case R.id.lnSms:
                shareSMS();
                break;
            case R.id.tvSeeMore:
                gotoSeeMore();
                break;
        }

    }
}
