/*
 * Shows the invite-a-friend screen and the actions around it. onCreate lays out the views, wires
 * clicks, sets text sizes and asks the presenter to load the invite info.
 * findInviteFriendInfoSuccess stores the returned form, fills in the earned total, member code and
 * guideline, and then builds a short dynamic link that replaces the link in the invite text. The
 * form, the invite text, the guideline, the coupon count and the discount are shared fields, set
 * on success and read later by the share, contact, guideline and invitee-list actions. Taps go
 * through onClick, which opens or closes a bottom sheet over a dimming overlay or starts one of
 * those screens.
 */
package com.selvatix.hotel.HotelScreen.InviteFriend.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.selvatix.hotel.HotelApplication;
import com.selvatix.hotel.HotelScreen.InviteFriend.ListInviteeActivity;
import com.selvatix.hotel.HotelScreen.InviteFriend.PInviteFriend;
import com.selvatix.hotel.HotelScreen.InviteFriend.View.VInviteFriend;
import com.selvatix.hotel.R;
import com.selvatix.hotel.activity.BaseActivity;
import com.selvatix.hotel.activity.ContactActivitity;
import com.selvatix.hotel.model.view.AppTextSize;
import com.selvatix.hotel.model.view.InviteFriendForm;
import com.selvatix.hotel.model.view.InviteHistoryFormList;
import com.selvatix.hotel.tracker.AdjustTracker;
import com.selvatix.hotel.utils.Utils;
import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;

public class InviteFriendActivity extends BaseActivity implements VInviteFriend, View.OnClickListener {
    /**
     * Built at field initialisation with this activity as its view, so it already exists when
     * onCreate calls it.
     */
    private PInviteFriend pInviteFriend = new PInviteFriend(this);
    private RelativeLayout bsInviteFriend, rltBkTranfer;
    private TextView tvEarnNow, tvSms, tvShare, tvTitle, tvInput, tvCode, tvSeeMore, tvInviteNow,
            tvContent, tvOr, tvMemberCode;
    private LinearLayout lnSms, lnShare, lnEarnNow;
    /**
     * Intent extra keys; GUIDE_LINE is read back by SeeMoreInviteFriendActivity, and the others
     * are sent to the contact screen.
     */
    public static final String PROMOTION_DISCOUNT = "PROMOTION_DISCOUNT";
    private CardView cdContainerCode;
    private int promotionDiscount, numOfCoupon;
    public static final String NUMBER_OF_COUPON = "NUMBER_OF_COUPON";
    public static final String INVITE_MEMO = "INVITE_MEMO";
    public static final String GUIDE_LINE = "GUIDE_LINE";
    /**
     * Invite text parsed from the memo; it stays null until a successful load, and its trailing
     * URL may later be swapped for the short link.
     */
    private String sendMessage;
    private InviteFriendForm inviteFriendForm;
    /**
     * content holds the guideline HTML in the chosen language and is reused by the guideline
     * screen.
     */
    private String url, content;

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void setScreenName() {
        // Reports the screen name to Adjust each time this is called.
        screenName = "SSetInvite";
        AdjustTracker.getInstance().trackEvent(screenName);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super so the exit transition applies to the finishing activity.
        overridePendingTransition(R.anim.stable, R.anim.left_to_right);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.legacy_new_invite_friend);
        setScreenName();
        addViews();
        // Has to follow addViews, because the load results write straight into the views found
        // there.
        pInviteFriend.newFindInviteFriendInfo(this);
    }

    @Override
    public void addViews() {
        tvTitle = findViewById(R.id.tvTitle);
        tvInviteNow = findViewById(R.id.tvInviteNow);
        tvInput = findViewById(R.id.tvInput);
        tvCode = findViewById(R.id.tvCode);
        tvSms = findViewById(R.id.tvSms);
        tvSeeMore = findViewById(R.id.tvSeeMore);
        tvEarnNow = findViewById(R.id.tvEarnNow);
        tvContent = findViewById(R.id.tvContent);
        tvShare = findViewById(R.id.tvShare);
        tvOr = findViewById(R.id.tvOr);
        tvMemberCode = findViewById(R.id.tvMemberCode);

        lnSms = findViewById(R.id.lnSms);
        lnShare = findViewById(R.id.lnShare);
        lnEarnNow = findViewById(R.id.lnEarnNow);

        cdContainerCode = findViewById(R.id.cdContainerCode);

        bsInviteFriend = findViewById(R.id.bsInviteFriend);

        rltBkTranfer = findViewById(R.id.rltBkTranfer);


        // addViews ends by calling addEvents, which in turn calls addTextSize, so this one call
        // runs all three in order.
        addEvents();
    }


    @Override
    public void addEvents() {
        findViewById(R.id.imgBack).setOnClickListener(view -> onBackPressed());
        tvSeeMore.setOnClickListener(this);
        lnEarnNow.setOnClickListener(this);
        cdContainerCode.setOnClickListener(this);
        bsInviteFriend.setOnClickListener(this);
        lnShare.setOnClickListener(this);
        lnSms.setOnClickListener(this);
        // Tapping the dim overlay closes the sheet, and so does tapping the sheet itself (see
        // onClick).
        rltBkTranfer.setOnClickListener(view -> handleCloseInviteFriend());
        addTextSize();
    }

    @Override
    public void addTextSize() {
        AppTextSize appTextSize = AppTextSize.getInstance();
        // The title is fixed at 25 sp, while the other views follow the app-wide AppTextSize
        // settings.
        tvTitle.setTextSize(25);
        tvEarnNow.setTextSize(appTextSize.getSizeLarge());
        tvSms.setTextSize(appTextSize.getSizeLarge());
        tvShare.setTextSize(appTextSize.getSizeLarge());
        tvCode.setTextSize(appTextSize.getSizeLarge());
        tvInviteNow.setTextSize(appTextSize.getSizeLarge());
        tvMemberCode.setTextSize(appTextSize.getSizeLarge());

        tvInput.setTextSize(appTextSize.getSizeDefault());
        tvOr.setTextSize(appTextSize.getSizeDefault());
        tvSeeMore.setTextSize(appTextSize.getSizeDefault());
        tvContent.setTextSize(appTextSize.getSizeDefault());
    }

    @Override
    public void handleOnclickInviteFriend() {

        // While the sheet is open the status bar takes the overlay colour; taken together the two
        // checks require API 21 or later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT &&
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.bk_tranfer_40));
        }

        // The sheet fades from 0 to 1 with deceleration over 800 ms while sliding up from 100 px
        // below; AnimationSet(false) keeps each child's own interpolator.
        AlphaAnimation alpha = new AlphaAnimation(0.0f, 1.0f);
        alpha.setInterpolator(new DecelerateInterpolator());
        alpha.setDuration(800);
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 100, 0);
        translateAnimation.setDuration(800);
        translateAnimation.setFillAfter(true);
        AnimationSet animationSet = new AnimationSet(false);
        animationSet.addAnimation(alpha);
        animationSet.addAnimation(translateAnimation);
        bsInviteFriend.startAnimation(animationSet);

        // The code card is hidden while the sheet and its overlay are shown.
        cdContainerCode.setVisibility(View.INVISIBLE);
        bsInviteFriend.setVisibility(View.VISIBLE);
        rltBkTranfer.setVisibility(View.VISIBLE);
    }


    @Override
    public void handleCloseInviteFriend() {
        // The overlay goes first and the status bar returns to white.
        rltBkTranfer.setVisibility(View.GONE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT &&
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.wh));
        }

        // The sheet slides down 100 px over 500 ms; the fade starts 100 ms later, so the close
        // lasts 600 ms in total.
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 0, 100);
        translateAnimation.setDuration(500);
        translateAnimation.setFillAfter(true);

        AlphaAnimation alpha = new AlphaAnimation(1.0f, 0.0f);
        alpha.setInterpolator(new AccelerateInterpolator());
        alpha.setStartOffset(100);
        alpha.setDuration(500);

        AnimationSet animationSet = new AnimationSet(false);
        animationSet.addAnimation(alpha);
        animationSet.addAnimation(translateAnimation);
        bsInviteFriend.startAnimation(animationSet);

        // Visibility changes right after the animation starts, and the code card reappears.
        bsInviteFriend.setVisibility(View.GONE);
        cdContainerCode.setVisibility(View.VISIBLE);
    }

    @Override
    public void findInviteFriendInfoSuccess(InviteFriendForm inviteFriendForm) {
        this.inviteFriendForm = inviteFriendForm;
        // A zero total, which includes a history list that could not be read, shows the earn-now
        // prompt; otherwise the sum is formatted, e.g. entries of 50000 and 30000 show
        // formatCurrency(80000) followed by the currency suffix.
        if (getTotalAmountInvite() == 0) {
            tvEarnNow.setText(getString(R.string.txt_10_1_earn_now));
        } else {
            String mStringIntToMnoney = Utils.getInstance().formatCurrency(getTotalAmountInvite());
            tvEarnNow.setText(String.format("%sđ", mStringIntToMnoney));
        }
        sendMessage = Utils.getInstance().parseStringMemo(inviteFriendForm.getMemo());
        numOfCoupon = inviteFriendForm.getSignupForm().getNumOfCoupon();
        promotionDiscount = inviteFriendForm.getSignupForm().getDiscount();
        // The guideline language follows the app-wide English flag.
        if (HotelApplication.isEnglish) {
            content = inviteFriendForm.getGuidelineEn();
        } else {
            content = inviteFriendForm.getGuideline();
        }
        tvContent.setText(Html.fromHtml(content));
        tvCode.setText(inviteFriendForm.getMemberId());
        tvMemberCode.setText(inviteFriendForm.getMemberId());

        // Any status other than 1 hides the earn, guideline and See more views, the same as the
        // failure path.
        if (inviteFriendForm.getStatus() != 1) {
            lnEarnNow.setVisibility(View.INVISIBLE);
            tvContent.setVisibility(View.INVISIBLE);
            tvSeeMore.setVisibility(View.INVISIBLE);

        }
        // Called last because it needs the member id and sendMessage set above.
        CreateDynamicLink();
    }

    @Override
    public int getTotalAmountInvite() {
        // Sums each entry's inviter amount; a null form or list throws inside the try, the
        // exception is logged, and the total reached so far (0 in that case) is returned.
        int total = 0;
        try {
            for (InviteHistoryFormList o : inviteFriendForm.getInviteHistoryFormList()) {
                total += o.getInviterAmount();
            }
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
        return total;
    }

    @Override
    public void findInviteFriendInfoFailed() {
        // The form stays null here, so a later tap on earn-now opens the sheet rather than the
        // invitee list.
        lnEarnNow.setVisibility(View.INVISIBLE);
        tvContent.setVisibility(View.INVISIBLE);
        tvSeeMore.setVisibility(View.INVISIBLE);
    }

    @Override
    public void share() {
        // Closes the sheet before leaving, then records an analytics event and the button name.
        handleCloseInviteFriend();
        Answers.getInstance().logCustom(new CustomEvent("Invite friend by share"));
        setButtonName("BSetInvite");
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        // Sends whatever sendMessage holds at tap time, which is the original text if the short
        // link has not arrived yet.
        sendIntent.putExtra(Intent.EXTRA_TEXT, sendMessage);
        sendIntent.setType("text/plain");
        startActivity(Intent.createChooser(sendIntent, getResources().getText(R.string.send_to)));
    }

    @Override
    public void shareSMS() {
        handleCloseInviteFriend();
        Answers.getInstance().logCustom(new CustomEvent("Invite friend by contact"));
        setButtonName("BSetInvite_Contacts");
        // The contact screen gets the discount, the invite text and the coupon count under the
        // keys declared above.
        Intent intent = new Intent(this, ContactActivitity.class);
        intent.putExtra(PROMOTION_DISCOUNT, promotionDiscount);
        intent.putExtra(INVITE_MEMO, sendMessage);
        intent.putExtra(NUMBER_OF_COUPON, numOfCoupon);
        startActivity(intent);
    }

    @Override
    public void gotoSeeMore() {
        Intent intent = new Intent(InviteFriendActivity.this, SeeMoreInviteFriendActivity.class);
        // Passes the raw HTML rather than the Html.fromHtml result, so the WebView renders the
        // markup itself.
        intent.putExtra(GUIDE_LINE, content);
        startActivity(intent);
        overridePendingTransition(R.anim.stable, R.anim.left_to_right);
    }

    @Override
    public void onClick(View view) {
        // Only these six ids are handled; any other view id does nothing.
        switch (view.getId()) {
            case R.id.cdContainerCode:
                handleOnclickInviteFriend();
                break;
            case R.id.bsInviteFriend:
                handleCloseInviteFriend();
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
            case R.id.lnEarnNow:
                handleEarnNow();
                break;
        }
    }

    @Override
    public void handleEarnNow() {
        // With at least one history entry this opens the invitee list; with no form, no list or an
        // empty list it opens the invite sheet instead.
        if (inviteFriendForm != null && inviteFriendForm.getInviteHistoryFormList() != null
                && inviteFriendForm.getInviteHistoryFormList().size() != 0) {
            gotoListInviteFriend();
        } else {
            handleOnclickInviteFriend();
        }
    }

    @Override
    public void gotoListInviteFriend() {
        Intent intent = new Intent(this, ListInviteeActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.stable, R.anim.left_to_right);
    }


    @Override
    public String CreateDynamicLink() {

        // The web signup URL carries the member id and serves as the deep link and also as the
        // Android (afl) and iOS (ifl) fallback in the long link.
        String wenUri = "https://invite.example/signup/" + inviteFriendForm.getMemberId();
        Uri link = Uri.parse("https://LINK_DOMAIN_PLACEHOLDER.app.goo.gl/?link=" + wenUri + "&apn=com.selvatix.hotel&amv=1&afl=" + wenUri + "&ibi=com.selvatix.Hotel&ifl=" + wenUri + "&ius=approhotel&isi=APP_STORE_ID_PLACEHOLDER&imv=1");

        if (link != null) {
            // Replace the link at the end of the invite message with the shortened one
            FirebaseDynamicLinks.getInstance().createDynamicLink()
                    .setLongLink(link)
                    .buildShortDynamicLink()
                    .addOnCompleteListener(task -> {
                        // The listener runs asynchronously after the call returns; if the request
                        // fails, sendMessage keeps its original text.
                        if (task.isSuccessful() && task.getResult() != null) {
                            Uri shortLink = task.getResult().getShortLink();
                            if (shortLink != null && !sendMessage.isEmpty() && sendMessage.contains("http")) {
                                sendMessage = sendMessage.substring(0, sendMessage.indexOf("http")) + shortLink.toString();
                            }
                        }
                    });
        }
        // Always returns an empty string; the caller in findInviteFriendInfoSuccess ignores it.
        return "";
    }
}
