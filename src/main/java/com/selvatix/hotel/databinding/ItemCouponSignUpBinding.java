/*
 * Gives typed access to the views of the item_coupon_sign_up layout. inflate builds the layout and
 * passes the root to bind, which looks up eleven child ids in order. It constructs the binding
 * only when all of them are present, and otherwise throws with the name of the first absent one.
 * Fields are final and set once, and getRoot returns the root LinearLayout.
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

public final class ItemCouponSignUpBinding implements ViewBinding {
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

  @NonNull
  public final TextViewSemiBold tvDiscount;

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
   * Stores the references found by bind, in bind's lookup order, without checking them again.
   */
  private ItemCouponSignUpBinding(@NonNull LinearLayout rootView, @NonNull CardView cvUse,
      @NonNull LinearLayout ln, @NonNull PromotionTextView ptvDaily,
      @NonNull PromotionTextView ptvHourly, @NonNull PromotionTextView ptvOvernight,
      @NonNull TextViewSemiBold tvDiscount, @NonNull TextViewRegular tvMemo,
      @NonNull PromotionTextView tvTemp, @NonNull CardView view7, @NonNull View view8,
      @NonNull View view9) {
    this.rootView = rootView;
    this.cvUse = cvUse;
    this.ln = ln;
    this.ptvDaily = ptvDaily;
    this.ptvHourly = ptvHourly;
    this.ptvOvernight = ptvOvernight;
    this.tvDiscount = tvDiscount;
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
  public static ItemCouponSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done separately so that the inflater
    // returns the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.item_coupon_sign_up, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is added, so a missing id is reported only after attaching.
    return bind(root);
  }

  /**
   * Each id must resolve under rootView to a view of the declared type; a view of another class
   * throws ClassCastException at its assignment.
   */
  @NonNull
  public static ItemCouponSignUpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null result breaks out with id still holding that lookup's id. If tvMemo is missing, id is
    // R.id.tvMemo, and tvTemp, view7, view8 and view9 are not looked up.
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

      id = R.id.tvDiscount;
      TextViewSemiBold tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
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

      // Requires the root to be a LinearLayout; otherwise it throws ClassCastException even though
      // every child was found.
      return new ItemCouponSignUpBinding((LinearLayout) rootView, cvUse, ln, ptvDaily, ptvHourly,
          ptvOvernight, tvDiscount, tvMemo, tvTemp, view7, view8, view9);
    }
    // getResourceName gives the full resource name of the failing id for the message, and throws
    // Resources.NotFoundException if the id is not known to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
