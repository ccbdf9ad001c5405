/*
 * Wraps an inflated fragment_reward layout in a holder that exposes its ConstraintLayout root and
 * a fixed set of child views as typed, final fields. The inflate overloads inflate the layout and
 * hand its root to bind. Bind looks up every child by ID in one fixed order and stops at the first
 * one absent, throwing an exception that names it. Only when every lookup succeeds does bind cast
 * the root and call the private constructor. A caller therefore gets either a complete holder or
 * an exception, never a partly filled one.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.ButtonCustom;
import com.selvatix.hotel.utils.views.CustomCardView;
import com.selvatix.hotel.utils.views.textview.TextViewBold;
import com.selvatix.hotel.utils.views.textview.TextViewCustom;
import com.selvatix.hotel.utils.views.textview.TextViewRegular;
import com.selvatix.hotel.utils.views.textview.TextViewSemiBold;
import com.google.android.material.card.MaterialCardView;

/**
 * Fields are public, final and set only by the constructor, so callers may read them directly for
 * the life of the holder without null checks.
 */
public final class FragmentRewardBinding implements ViewBinding {
  /**
   * rootView is the view bind received, cast to ConstraintLayout, and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonCustom btSignUp;

  @NonNull
  public final ButtonCustom btnReferral;

  @NonNull
  public final CardView cvConnection;

  @NonNull
  public final CardView cvCoupons;

  @NonNull
  public final CardView cvEvent;

  @NonNull
  public final CardView cvInviteFriend;

  /**
   * cvNewPoint is typed MaterialCardView while most cards are plain CardView. The layout must
   * declare a compatible class at this ID, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MaterialCardView cvNewPoint;

  @NonNull
  public final CardView cvPoint;

  @NonNull
  public final CardView cvPromotion;

  /**
   * cvReferral expects the project's CustomCardView, so the view at this ID must be that class or
   * a subclass.
   */
  @NonNull
  public final CustomCardView cvReferral;

  @NonNull
  public final CardView cvRewardProgram;

  @NonNull
  public final CardView cvStamps;

  /**
   * The image view fields from here through ivGiftCard share one type, so only their IDs, not
   * their types, keep them apart.
   */
  @NonNull
  public final AppCompatImageView imageView5;

  @NonNull
  public final AppCompatImageView imageView51;

  @NonNull
  public final AppCompatImageView imageView52;

  @NonNull
  public final AppCompatImageView imageView6;

  @NonNull
  public final AppCompatImageView imageView61;

  @NonNull
  public final AppCompatImageView imageView612;

  @NonNull
  public final AppCompatImageView imageView7;

  @NonNull
  public final AppCompatImageView imageView71;

  @NonNull
  public final AppCompatImageView imageView721;

  @NonNull
  public final AppCompatImageView ivCoin;

  @NonNull
  public final AppCompatImageView ivGift;

  @NonNull
  public final AppCompatImageView ivGiftCard;

  @NonNull
  public final LinearLayout lnReward;

  @NonNull
  public final LinearLayout lnRewardInformation;

  /**
   * The four text fields named by number are TextViewSemiBold, the same type as the counters
   * below, and are likewise distinguished only by ID.
   */
  @NonNull
  public final TextViewSemiBold textView24;

  @NonNull
  public final TextViewSemiBold textView241;

  @NonNull
  public final TextViewSemiBold textView242;

  @NonNull
  public final TextViewSemiBold textView8;

  @NonNull
  public final TextViewRegular tvContentCoin;

  @NonNull
  public final TextViewRegular tvContentGiftCard;

  @NonNull
  public final TextViewCustom tvContentReferral;

  @NonNull
  public final TextViewRegular tvGift;

  @NonNull
  public final TextViewBold tvMemberId;

  @NonNull
  public final TextViewRegular tvMemo;

  @NonNull
  public final TextViewSemiBold tvNumCoupons;

  @NonNull
  public final TextViewSemiBold tvNumPoints;

  @NonNull
  public final TextViewSemiBold tvNumStamps;

  @NonNull
  public final TextViewCustom tvTitleReferral;

  @NonNull
  public final TextViewBold tvTitleRegisterSuggestion;

  /**
   * viewSuggestRegisterAccount is found by its own ID like every other child, separately from
   * rootView, although both are ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout viewSuggestRegisterAccount;

  /**
   * The constructor is reached only from bind after every lookup returned non-null, so no field is
   * ever null. Its parameter order must match the argument list at the end of bind. Runs of
   * adjacent parameters share a type, such as the image views and the TextViewSemiBold fields, so
   * swapping two of them still compiles and silently binds the wrong views.
   */
  private FragmentRewardBinding(@NonNull ConstraintLayout rootView, @NonNull ButtonCustom btSignUp,
      @NonNull ButtonCustom btnReferral, @NonNull CardView cvConnection,
      @NonNull CardView cvCoupons, @NonNull CardView cvEvent, @NonNull CardView cvInviteFriend,
      @NonNull MaterialCardView cvNewPoint, @NonNull CardView cvPoint,
      @NonNull CardView cvPromotion, @NonNull CustomCardView cvReferral,
      @NonNull CardView cvRewardProgram, @NonNull CardView cvStamps,
      @NonNull AppCompatImageView imageView5, @NonNull AppCompatImageView imageView51,
      @NonNull AppCompatImageView imageView52, @NonNull AppCompatImageView imageView6,
      @NonNull AppCompatImageView imageView61, @NonNull AppCompatImageView imageView612,
      @NonNull AppCompatImageView imageView7, @NonNull AppCompatImageView imageView71,
      @NonNull AppCompatImageView imageView721, @NonNull AppCompatImageView ivCoin,
      @NonNull AppCompatImageView ivGift, @NonNull AppCompatImageView ivGiftCard,
      @NonNull LinearLayout lnReward, @NonNull LinearLayout lnRewardInformation,
      @NonNull TextViewSemiBold textView24, @NonNull TextViewSemiBold textView241,
      @NonNull TextViewSemiBold textView242, @NonNull TextViewSemiBold textView8,
      @NonNull TextViewRegular tvContentCoin, @NonNull TextViewRegular tvContentGiftCard,
      @NonNull TextViewCustom tvContentReferral, @NonNull TextViewRegular tvGift,
      @NonNull TextViewBold tvMemberId, @NonNull TextViewRegular tvMemo,
      @NonNull TextViewSemiBold tvNumCoupons, @NonNull TextViewSemiBold tvNumPoints,
      @NonNull TextViewSemiBold tvNumStamps, @NonNull TextViewCustom tvTitleReferral,
      @NonNull TextViewBold tvTitleRegisterSuggestion,
      @NonNull ConstraintLayout viewSuggestRegisterAccount) {
    this.rootView = rootView;
    this.btSignUp = btSignUp;
    this.btnReferral = btnReferral;
    this.cvConnection = cvConnection;
    this.cvCoupons = cvCoupons;
    this.cvEvent = cvEvent;
    this.cvInviteFriend = cvInviteFriend;
    this.cvNewPoint = cvNewPoint;
    this.cvPoint = cvPoint;
    this.cvPromotion = cvPromotion;
    this.cvReferral = cvReferral;
    this.cvRewardProgram = cvRewardProgram;
    this.cvStamps = cvStamps;
    this.imageView5 = imageView5;
    this.imageView51 = imageView51;
    this.imageView52 = imageView52;
    this.imageView6 = imageView6;
    this.imageView61 = imageView61;
    this.imageView612 = imageView612;
    this.imageView7 = imageView7;
    this.imageView71 = imageView71;
    this.imageView721 = imageView721;
    this.ivCoin = ivCoin;
    this.ivGift = ivGift;
    this.ivGiftCard = ivGiftCard;
    this.lnReward = lnReward;
    this.lnRewardInformation = lnRewardInformation;
    this.textView24 = textView24;
    this.textView241 = textView241;
    this.textView242 = textView242;
    this.textView8 = textView8;
    this.tvContentCoin = tvContentCoin;
    this.tvContentGiftCard = tvContentGiftCard;
    this.tvContentReferral = tvContentReferral;
    this.tvGift = tvGift;
    this.tvMemberId = tvMemberId;
    this.tvMemo = tvMemo;
    this.tvNumCoupons = tvNumCoupons;
    this.tvNumPoints = tvNumPoints;
    this.tvNumStamps = tvNumStamps;
    this.tvTitleReferral = tvTitleReferral;
    this.tvTitleRegisterSuggestion = tvTitleRegisterSuggestion;
    this.viewSuggestRegisterAccount = viewSuggestRegisterAccount;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower ConstraintLayout type, so callers need no cast
   * to use layout-specific methods.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout root is created without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the result is the layout root. Inflating with
    // attach true would return parent instead, and bind would receive the wrong view.
    View root = inflater.inflate(R.layout.fragment_reward, parent, false);
    if (attachToParent) {
      // Attaching here requires a non-null parent. A true attachToParent with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind checks children in declaration order. The first null result ends the block, so later IDs
   * are not even looked up. The root cast comes last, which means a missing child is reported
   * before any root type mismatch.
   */
  @NonNull
  public static FragmentRewardBinding bind(@NonNull View rootView) {
    // The first missing child view leaves the block and is reported by its ID.
    int id;
    // id is overwritten before each lookup, so at any break it holds the ID that just failed, and
    // the code after the block turns that into the error message.
    missingId: {
      id = R.id.btSignUp;
      // findChildViewById is generic, and its result is cast to the declared variable type at this
      // assignment. A view of an incompatible class at this ID throws ClassCastException here
      // instead of breaking out of the block.
      ButtonCustom btSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btSignUp == null) {
        break missingId;
      }

      id = R.id.btnReferral;
      ButtonCustom btnReferral = ViewBindings.findChildViewById(rootView, id);
      if (btnReferral == null) {
        break missingId;
      }

      id = R.id.cvConnection;
      CardView cvConnection = ViewBindings.findChildViewById(rootView, id);
      if (cvConnection == null) {
        break missingId;
      }

      id = R.id.cvCoupons;
      CardView cvCoupons = ViewBindings.findChildViewById(rootView, id);
      if (cvCoupons == null) {
        break missingId;
      }

      id = R.id.cvEvent;
      CardView cvEvent = ViewBindings.findChildViewById(rootView, id);
      if (cvEvent == null) {
        break missingId;
      }

      id = R.id.cvInviteFriend;
      CardView cvInviteFriend = ViewBindings.findChildViewById(rootView, id);
      if (cvInviteFriend == null) {
        break missingId;
      }

      id = R.id.cvNewPoint;
      // This lookup expects MaterialCardView rather than CardView. A card declared as plain
      // CardView at this ID would fail the cast on assignment.
      MaterialCardView cvNewPoint = ViewBindings.findChildViewById(rootView, id);
      if (cvNewPoint == null) {
        break missingId;
      }

      id = R.id.cvPoint;
      CardView cvPoint = ViewBindings.findChildViewById(rootView, id);
      if (cvPoint == null) {
        break missingId;
      }

      id = R.id.cvPromotion;
      CardView cvPromotion = ViewBindings.findChildViewById(rootView, id);
      if (cvPromotion == null) {
        break missingId;
      }

      id = R.id.cvReferral;
      // This lookup expects CustomCardView. A plain CardView at this ID would fail the cast even
      // though the ID matches.
      CustomCardView cvReferral = ViewBindings.findChildViewById(rootView, id);
      if (cvReferral == null) {
        break missingId;
      }

      id = R.id.cvRewardProgram;
      CardView cvRewardProgram = ViewBindings.findChildViewById(rootView, id);
      if (cvRewardProgram == null) {
        break missingId;
      }

      id = R.id.cvStamps;
      CardView cvStamps = ViewBindings.findChildViewById(rootView, id);
      if (cvStamps == null) {
        break missingId;
      }

      id = R.id.imageView5;
      // The image lookups that follow all target AppCompatImageView. A typo between two of these
      // IDs would pass both the null check and the type check.
      AppCompatImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView51;
      AppCompatImageView imageView51 = ViewBindings.findChildViewById(rootView, id);
      if (imageView51 == null) {
        break missingId;
      }

      id = R.id.imageView52;
      AppCompatImageView imageView52 = ViewBindings.findChildViewById(rootView, id);
      if (imageView52 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      AppCompatImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView61;
      AppCompatImageView imageView61 = ViewBindings.findChildViewById(rootView, id);
      if (imageView61 == null) {
        break missingId;
      }

      id = R.id.imageView612;
      AppCompatImageView imageView612 = ViewBindings.findChildViewById(rootView, id);
      if (imageView612 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      AppCompatImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.imageView71;
      AppCompatImageView imageView71 = ViewBindings.findChildViewById(rootView, id);
      if (imageView71 == null) {
        break missingId;
      }

      id = R.id.imageView721;
      AppCompatImageView imageView721 = ViewBindings.findChildViewById(rootView, id);
      if (imageView721 == null) {
        break missingId;
      }

      id = R.id.ivCoin;
      AppCompatImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.ivGift;
      AppCompatImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.ivGiftCard;
      AppCompatImageView ivGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftCard == null) {
        break missingId;
      }

      id = R.id.lnReward;
      // lnReward and lnRewardInformation are both LinearLayout, so only the ID decides which
      // container each field gets.
      LinearLayout lnReward = ViewBindings.findChildViewById(rootView, id);
      if (lnReward == null) {
        break missingId;
      }

      id = R.id.lnRewardInformation;
      LinearLayout lnRewardInformation = ViewBindings.findChildViewById(rootView, id);
      if (lnRewardInformation == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextViewSemiBold textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView241;
      TextViewSemiBold textView241 = ViewBindings.findChildViewById(rootView, id);
      if (textView241 == null) {
        break missingId;
      }

      id = R.id.textView242;
      TextViewSemiBold textView242 = ViewBindings.findChildViewById(rootView, id);
      if (textView242 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextViewSemiBold textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.tvContentCoin;
      // tvContentCoin, tvContentGiftCard, tvGift and tvMemo expect TextViewRegular, while the
      // counters expect TextViewSemiBold. Each ID must carry the matching class.
      TextViewRegular tvContentCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvContentCoin == null) {
        break missingId;
      }

      id = R.id.tvContentGiftCard;
      TextViewRegular tvContentGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (tvContentGiftCard == null) {
        break missingId;
      }

      id = R.id.tvContentReferral;
      // tvContentReferral and tvTitleReferral use TextViewCustom, a different class from the other
      // text views, so their IDs cannot be reused for a TextViewRegular or TextViewSemiBold.
      TextViewCustom tvContentReferral = ViewBindings.findChildViewById(rootView, id);
      if (tvContentReferral == null) {
        break missingId;
      }

      id = R.id.tvGift;
      TextViewRegular tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tvMemberId;
      // tvMemberId and tvTitleRegisterSuggestion expect TextViewBold. A view of another text class
      // at either ID throws ClassCastException on assignment.
      TextViewBold tvMemberId = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberId == null) {
        break missingId;
      }

      id = R.id.tvMemo;
      TextViewRegular tvMemo = ViewBindings.findChildViewById(rootView, id);
      if (tvMemo == null) {
        break missingId;
      }

      id = R.id.tvNumCoupons;
      TextViewSemiBold tvNumCoupons = ViewBindings.findChildViewById(rootView, id);
      if (tvNumCoupons == null) {
        break missingId;
      }

      id = R.id.tvNumPoints;
      TextViewSemiBold tvNumPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvNumPoints == null) {
        break missingId;
      }

      id = R.id.tvNumStamps;
      TextViewSemiBold tvNumStamps = ViewBindings.findChildViewById(rootView, id);
      if (tvNumStamps == null) {
        break missingId;
      }

      id = R.id.tvTitleReferral;
      TextViewCustom tvTitleReferral = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleReferral == null) {
        break missingId;
      }

      id = R.id.tvTitleRegisterSuggestion;
      TextViewBold tvTitleRegisterSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRegisterSuggestion == null) {
        break missingId;
      }

      id = R.id.viewSuggestRegisterAccount;
      // This is the last lookup. If it succeeds, every child field has a non-null view.
      ConstraintLayout viewSuggestRegisterAccount = ViewBindings.findChildViewById(rootView, id);
      if (viewSuggestRegisterAccount == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only here, after all lookups succeed. A root of another
      // type with every child present fails with ClassCastException at this point.
      return new FragmentRewardBinding((ConstraintLayout) rootView, btSignUp, btnReferral,
          cvConnection, cvCoupons, cvEvent, cvInviteFriend, cvNewPoint, cvPoint, cvPromotion,
          cvReferral, cvRewardProgram, cvStamps, imageView5, imageView51, imageView52, imageView6,
          imageView61, imageView612, imageView7, imageView71, imageView721, ivCoin, ivGift,
          ivGiftCard, lnReward, lnRewardInformation, textView24, textView241, textView242,
          textView8, tvContentCoin, tvContentGiftCard, tvContentReferral, tvGift, tvMemberId,
          tvMemo, tvNumCoupons, tvNumPoints, tvNumStamps, tvTitleReferral, tvTitleRegisterSuggestion,
          viewSuggestRegisterAccount);
    }
    // Example: if tvMemo and tvNumPoints are both missing, lookups succeed through tvMemberId and
    // the tvMemo check breaks with id equal to R.id.tvMemo. The message then names tvMemo, and
    // tvNumPoints is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException carrying the resource name, so the failing view can
    // be identified from the message alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
