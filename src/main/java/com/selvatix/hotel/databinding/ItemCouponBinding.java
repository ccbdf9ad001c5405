/*
 * Holds typed references to the views of the item_coupon layout, so callers can reach each one
 * without repeated findViewById calls. Both inflate overloads create the layout and hand its root
 * to bind. bind looks up every required id in a fixed order, then either builds the binding
 * through the private constructor or throws with the name of the first id it could not find. The
 * binding keeps no state beyond the final view references set once at construction, and getRoot
 * returns the LinearLayout that bind was given.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.MyProgressBar;
import com.selvatix.hotel.utils.views.PromotionTextView;
import com.selvatix.hotel.utils.views.textview.TextViewBold;
import com.selvatix.hotel.utils.views.textview.TextViewCustom;
import com.selvatix.hotel.utils.views.textview.TextViewRegular;
import com.selvatix.hotel.utils.views.textview.TextViewSemiBold;

/**
 * Instances come only from bind, called directly or through inflate, because the constructor is
 * private; every public field is final and set to a found view.
 */
public final class ItemCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvGetCoupon;

  @NonNull
  public final CardView cvSelectCoupon;

  @NonNull
  public final CardView cvUse;

  @NonNull
  public final AppCompatImageView imgSelect;

  @NonNull
  public final LinearLayout ln;

  @NonNull
  public final LinearLayout lnCouponForPayment;

  @NonNull
  public final LinearLayout lnProcessBar;

  @NonNull
  public final MyProgressBar pbStatusCoupon;

  @NonNull
  public final PromotionTextView ptvDaily;

  @NonNull
  public final PromotionTextView ptvHourly;

  @NonNull
  public final PromotionTextView ptvOvernight;

  /**
   * Declared as TextViewBold here, unlike the TextViewSemiBold tvAmount in
   * ItemCouponPopupRemindBinding, so code handling both bindings cannot treat this view as one
   * type.
   */
  @NonNull
  public final TextViewBold tvAmount;

  @NonNull
  public final TextViewSemiBold tvCouponName;

  @NonNull
  public final TextViewSemiBold tvDateTime;

  @NonNull
  public final TextViewSemiBold tvDiscount;

  @NonNull
  public final TextViewRegular tvDiscountSamprice;

  @NonNull
  public final TextViewSemiBold tvDiscountText;

  @NonNull
  public final TextViewRegular tvMemo;

  @NonNull
  public final TextViewCustom tvPaymentMethod;

  @NonNull
  public final TextViewRegular tvPercentCouponUsed;

  @NonNull
  public final PromotionTextView tvTemp;

  @NonNull
  public final TextViewSemiBold tvUnAvailable;

  @NonNull
  public final View vDateExpire;

  @NonNull
  public final CardView view7;

  @NonNull
  public final View view8;

  @NonNull
  public final View view9;

  /**
   * Receives the views already resolved by bind, in the order bind looks them up; it checks
   * nothing itself and only stores the references.
   */
  private ItemCouponBinding(@NonNull LinearLayout rootView, @NonNull CardView cvGetCoupon,
      @NonNull CardView cvSelectCoupon, @NonNull CardView cvUse,
      @NonNull AppCompatImageView imgSelect, @NonNull LinearLayout ln,
      @NonNull LinearLayout lnCouponForPayment, @NonNull LinearLayout lnProcessBar,
      @NonNull MyProgressBar pbStatusCoupon, @NonNull PromotionTextView ptvDaily,
      @NonNull PromotionTextView ptvHourly, @NonNull PromotionTextView ptvOvernight,
      @NonNull TextViewBold tvAmount, @NonNull TextViewSemiBold tvCouponName,
      @NonNull TextViewSemiBold tvDateTime, @NonNull TextViewSemiBold tvDiscount,
      @NonNull TextViewRegular tvDiscountSamprice, @NonNull TextViewSemiBold tvDiscountText,
      @NonNull TextViewRegular tvMemo, @NonNull TextViewCustom tvPaymentMethod,
      @NonNull TextViewRegular tvPercentCouponUsed, @NonNull PromotionTextView tvTemp,
      @NonNull TextViewSemiBold tvUnAvailable, @NonNull View vDateExpire, @NonNull CardView view7,
      @NonNull View view8, @NonNull View view9) {
    this.rootView = rootView;
    this.cvGetCoupon = cvGetCoupon;
    this.cvSelectCoupon = cvSelectCoupon;
    this.cvUse = cvUse;
    this.imgSelect = imgSelect;
    this.ln = ln;
    this.lnCouponForPayment = lnCouponForPayment;
    this.lnProcessBar = lnProcessBar;
    this.pbStatusCoupon = pbStatusCoupon;
    this.ptvDaily = ptvDaily;
    this.ptvHourly = ptvHourly;
    this.ptvOvernight = ptvOvernight;
    this.tvAmount = tvAmount;
    this.tvCouponName = tvCouponName;
    this.tvDateTime = tvDateTime;
    this.tvDiscount = tvDiscount;
    this.tvDiscountSamprice = tvDiscountSamprice;
    this.tvDiscountText = tvDiscountText;
    this.tvMemo = tvMemo;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvPercentCouponUsed = tvPercentCouponUsed;
    this.tvTemp = tvTemp;
    this.tvUnAvailable = tvUnAvailable;
    this.vDateExpire = vDateExpire;
    this.view7 = view7;
    this.view8 = view8;
    this.view9 = view9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view passed to bind, which after inflate is the layout's top-level view.
    return rootView;
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a container
    // and the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attachToRoot
    // stays false. The inflater therefore returns the inflated root rather than the parent, and
    // attaching is done by hand in the next step.
    View root = inflater.inflate(R.layout.item_coupon, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a required view is missing, the exception comes after
    // the root has already been added to the parent.
    return bind(root);
  }

  /**
   * Works on any view tree inflated from item_coupon, not only on inflate's output; every listed
   * id must resolve beneath rootView to a view of the declared type.
   */
  @NonNull
  public static ItemCouponBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path,
    // with id still holding the id that failed. For example, if cvGetCoupon and cvSelectCoupon are
    // found but cvUse is not, the block exits with id equal to R.id.cvUse and no later lookup
    // runs.
    missingId: {
      id = R.id.cvGetCoupon;
      // ViewBindings.findChildViewById returns null when no view beneath rootView has the id. Its
      // result is cast to the declared type on assignment, so a view of another class under this
      // id throws ClassCastException here.
      CardView cvGetCoupon = ViewBindings.findChildViewById(rootView, id);
      if (cvGetCoupon == null) {
        break missingId;
      }

      id = R.id.cvSelectCoupon;
      CardView cvSelectCoupon = ViewBindings.findChildViewById(rootView, id);
      if (cvSelectCoupon == null) {
        break missingId;
      }

      id = R.id.cvUse;
      CardView cvUse = ViewBindings.findChildViewById(rootView, id);
      if (cvUse == null) {
        break missingId;
      }

      id = R.id.imgSelect;
      AppCompatImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.ln;
      LinearLayout ln = ViewBindings.findChildViewById(rootView, id);
      if (ln == null) {
        break missingId;
      }

      id = R.id.lnCouponForPayment;
      LinearLayout lnCouponForPayment = ViewBindings.findChildViewById(rootView, id);
      if (lnCouponForPayment == null) {
        break missingId;
      }

      id = R.id.lnProcessBar;
      LinearLayout lnProcessBar = ViewBindings.findChildViewById(rootView, id);
      if (lnProcessBar == null) {
        break missingId;
      }

      id = R.id.pbStatusCoupon;
      MyProgressBar pbStatusCoupon = ViewBindings.findChildViewById(rootView, id);
      if (pbStatusCoupon == null) {
        break missingId;
      }

      id = R.id.ptvDaily;
      PromotionTextView ptvDaily = ViewBindings.findChildViewById(rootView, id);
      if (ptvDaily == null) {
        break missingId;
      }

      id = R.id.ptvHourly;
      PromotionTextView ptvHourly = ViewBindings.findChildViewById(rootView, id);
      if (ptvHourly == null) {
        break missingId;
      }

      id = R.id.ptvOvernight;
      PromotionTextView ptvOvernight = ViewBindings.findChildViewById(rootView, id);
      if (ptvOvernight == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextViewBold tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvCouponName;
      TextViewSemiBold tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      TextViewSemiBold tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      TextViewSemiBold tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvDiscountSamprice;
      TextViewRegular tvDiscountSamprice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountSamprice == null) {
        break missingId;
      }

      id = R.id.tvDiscountText;
      TextViewSemiBold tvDiscountText = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountText == null) {
        break missingId;
      }

      id = R.id.tvMemo;
      TextViewRegular tvMemo = ViewBindings.findChildViewById(rootView, id);
      if (tvMemo == null) {
        break missingId;
      }

      id = R.id.tvPaymentMethod;
      TextViewCustom tvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tvPercentCouponUsed;
      TextViewRegular tvPercentCouponUsed = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentCouponUsed == null) {
        break missingId;
      }

      id = R.id.tvTemp;
      PromotionTextView tvTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      id = R.id.tvUnAvailable;
      TextViewSemiBold tvUnAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvUnAvailable == null) {
        break missingId;
      }

      id = R.id.vDateExpire;
      View vDateExpire = ViewBindings.findChildViewById(rootView, id);
      if (vDateExpire == null) {
        break missingId;
      }

      id = R.id.view7;
      CardView view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a LinearLayout; a root of another type passes
      // every lookup above and then throws ClassCastException here.
      return new ItemCouponBinding((LinearLayout) rootView, cvGetCoupon, cvSelectCoupon, cvUse,
          imgSelect, ln, lnCouponForPayment, lnProcessBar, pbStatusCoupon, ptvDaily, ptvHourly,
          ptvOvernight, tvAmount, tvCouponName, tvDateTime, tvDiscount, tvDiscountSamprice,
          tvDiscountText, tvMemo, tvPaymentMethod, tvPercentCouponUsed, tvTemp, tvUnAvailable,
          vDateExpire, view7, view8, view9);
    }
    // Reached only through a break. getResourceName turns the integer id into its full
    // package:type/entry name so the message identifies the view, and it throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers get either a binding with every field filled or an exception,
    // never a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
