/*
 * Binds the dialog_add_coupon layout to typed fields: eight required child views plus a
 * ConstraintLayout root that getRoot returns. Both inflate overloads inflate the layout without
 * attaching it, optionally add it to a parent, and hand the root to bind. bind resolves every id
 * before it calls the constructor, so each public field is set and non-null, or no object is
 * created at all.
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
import com.selvatix.hotel.utils.views.edittext.EditTextRegular;
import com.selvatix.hotel.utils.views.textview.TextViewRegular;
import com.selvatix.hotel.utils.views.textview.TextViewSemiBold;

public final class DialogAddCouponBinding implements ViewBinding {
  /**
   * Reached from outside only through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvCancel;

  @NonNull
  public final CardView cvRedeem;

  @NonNull
  public final EditTextRegular edtCouponNumber;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextViewRegular tvContent;

  @NonNull
  public final TextViewSemiBold tvRedeemCoupon;

  @NonNull
  public final TextViewSemiBold tvTitle;

  /**
   * Private; instances come only from bind, after all eight lookups have returned a view.
   */
  private DialogAddCouponBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvCancel,
      @NonNull CardView cvRedeem, @NonNull EditTextRegular edtCouponNumber,
      @NonNull AppCompatImageView imgIcon, @NonNull LinearLayout linearLayout3,
      @NonNull TextViewRegular tvContent, @NonNull TextViewSemiBold tvRedeemCoupon,
      @NonNull TextViewSemiBold tvTitle) {
    this.rootView = rootView;
    this.cvCancel = cvCancel;
    this.cvRedeem = cvRedeem;
    this.edtCouponNumber = edtCouponNumber;
    this.imgIcon = imgIcon;
    this.linearLayout3 = linearLayout3;
    this.tvContent = tvContent;
    this.tvRedeemCoupon = tvRedeemCoupon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root is detached and has no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params sized for that parent without adding
    // it yet.
    View root = inflater.inflate(R.layout.dialog_add_coupon, parent, false);
    // A true flag with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind fails, the view has already been added to the parent above.
    return bind(root);
  }

  @NonNull
  public static DialogAddCouponBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order decides which id the error names when several views are absent; for
      // example, if edtCouponNumber and tvTitle are both missing, edtCouponNumber is reported.
      id = R.id.cvCancel;
      CardView cvCancel = ViewBindings.findChildViewById(rootView, id);
      if (cvCancel == null) {
        break missingId;
      }

      id = R.id.cvRedeem;
      CardView cvRedeem = ViewBindings.findChildViewById(rootView, id);
      if (cvRedeem == null) {
        break missingId;
      }

      id = R.id.edtCouponNumber;
      EditTextRegular edtCouponNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtCouponNumber == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextViewRegular tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvRedeemCoupon;
      TextViewSemiBold tvRedeemCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemCoupon == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewSemiBold tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // every child was found.
      return new DialogAddCouponBinding((ConstraintLayout) rootView, cvCancel, cvRedeem,
          edtCouponNumber, imgIcon, linearLayout3, tvContent, tvRedeemCoupon, tvTitle);
    }
    // id still holds the id whose lookup returned null, and the full resource name makes the
    // message point at that exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
