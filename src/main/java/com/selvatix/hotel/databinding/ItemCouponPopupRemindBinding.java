/*
 * Maps the views of the item_coupon_popup_remind layout onto typed final fields. inflate creates
 * the layout and passes its root to bind, which checks fifteen child ids one after another. bind
 * then either calls the private constructor with all of them or throws with the name of the first
 * id it did not find. Nothing changes after construction, and getRoot hands back the root
 * LinearLayout.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.PromotionTextView;
import com.selvatix.hotel.utils.views.textview.TextViewRegular;
import com.selvatix.hotel.utils.views.textview.TextViewSemiBold;

public final class ItemCouponPopupRemindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvUse;

  @NonNull
  public final LinearLayout ln;

  @NonNull
  public final PromotionTextView ptvDaily;

  @NonNull
  public final PromotionTextView ptvHourly;

  @NonNull
  public final PromotionTextView ptvOvernight;

  /**
   * tvAmount is a TextViewSemiBold here, unlike the TextViewBold field of the same name in
   * ItemCouponBinding, so the two bindings are not interchangeable for this view.
   */
  @NonNull
  public final TextViewSemiBold tvAmount;

  @NonNull
  public final TextViewSemiBold tvCouponName;

  @NonNull
  public final TextViewSemiBold tvDiscount;

  @NonNull
  public final TextViewRegular tvDiscountSamprice;

  @NonNull
  public final TextViewSemiBold tvDiscountText;

  @NonNull
  public final TextViewRegular tvMemo;

  @NonNull
  public final PromotionTextView tvTemp;

  @NonNull
  public final CardView view7;

  @NonNull
  public final View view8;

  @NonNull
  public final View view9;

  /**
   * Only stores the references bind found, with arguments in bind's lookup order; it does no
   * checking of its own.
   */
  private ItemCouponPopupRemindBinding(@NonNull LinearLayout rootView, @NonNull CardView cvUse,
      @NonNull LinearLayout ln, @NonNull PromotionTextView ptvDaily,
      @NonNull PromotionTextView ptvHourly, @NonNull PromotionTextView ptvOvernight,
      @NonNull TextViewSemiBold tvAmount, @NonNull TextViewSemiBold tvCouponName,
      @NonNull TextViewSemiBold tvDiscount, @NonNull TextViewRegular tvDiscountSamprice,
      @NonNull TextViewSemiBold tvDiscountText, @NonNull TextViewRegular tvMemo,
      @NonNull PromotionTextView tvTemp, @NonNull CardView view7, @NonNull View view8,
      @NonNull View view9) {
    this.rootView = rootView;
    this.cvUse = cvUse;
    this.ln = ln;
    this.ptvDaily = ptvDaily;
    this.ptvHourly = ptvHourly;
    this.ptvOvernight = ptvOvernight;
    this.tvAmount = tvAmount;
    this.tvCouponName = tvCouponName;
    this.tvDiscount = tvDiscount;
    this.tvDiscountSamprice = tvDiscountSamprice;
    this.tvDiscountText = tvDiscountText;
    this.tvMemo = tvMemo;
    this.tvTemp = tvTemp;
    this.view7 = view7;
    this.view8 = view8;
    this.view9 = view9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponPopupRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponPopupRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is wanted, so the inflater returns the root itself
    // and the parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_coupon_popup_remind, parent, false);
    // parent must not be null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added, so a missing id is reported only after attaching.
    return bind(root);
  }

  /**
   * Accepts any tree inflated from item_coupon_popup_remind; each id must resolve under rootView
   * to a view of the declared type, or the assignment throws ClassCastException.
   */
  @NonNull
  public static ItemCouponPopupRemindBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks to the code after the block with id still set to the failing id. If
    // tvAmount is missing, for instance, id is R.id.tvAmount and the nine ids after it are never
    // looked up.
    missingId: {
      id = R.id.cvUse;
      CardView cvUse = ViewBindings.findChildViewById(rootView, id);
      if (cvUse == null) {
        break missingId;
      }

      id = R.id.ln;
      LinearLayout ln = ViewBindings.findChildViewById(rootView, id);
      if (ln == null) {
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
      TextViewSemiBold tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvCouponName;
      TextViewSemiBold tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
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

      id = R.id.tvTemp;
      PromotionTextView tvTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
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

      // The cast fails with ClassCastException if the root is not a LinearLayout, even though all
      // fifteen children were found.
      return new ItemCouponPopupRemindBinding((LinearLayout) rootView, cvUse, ln, ptvDaily,
          ptvHourly, ptvOvernight, tvAmount, tvCouponName, tvDiscount, tvDiscountSamprice,
          tvDiscountText, tvMemo, tvTemp, view7, view8, view9);
    }
    // Turns the failing id into its full resource name for the message, so only the first missing
    // view is reported; an id unknown to the resources makes getResourceName throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
