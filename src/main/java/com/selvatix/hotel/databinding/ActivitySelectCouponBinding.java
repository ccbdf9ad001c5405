/*
 * Wraps the activity_select_coupon layout, whose root is a ConstraintLayout, as seven final view
 * fields. inflate inflates that layout, attaches it to a parent only when asked, and then calls
 * bind. bind looks up each child by id in order and stops at the first one it cannot find,
 * throwing an exception with that id's resource name. Only when every child is found does the
 * private constructor store the views together with the root.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.NoDataView;
import com.selvatix.hotel.utils.views.textview.TextViewSemiBold;

public final class ActivitySelectCouponBinding implements ViewBinding {
  /**
   * Private root, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvClose;

  @NonNull
  public final CardView cvConfirm;

  @NonNull
  public final NoDataView ndvSelectCoupon;

  @NonNull
  public final RecyclerView rcvSelectCoupon;

  @NonNull
  public final TextViewSemiBold tvConfirm;

  @NonNull
  public final TextViewSemiBold tvQA;

  /**
   * Declared as plain View, so the child with this id may be of any view class.
   */
  @NonNull
  public final View view5;

  /**
   * Stores the views as given; bind has already checked each one for null.
   */
  private ActivitySelectCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvClose, @NonNull CardView cvConfirm,
      @NonNull NoDataView ndvSelectCoupon, @NonNull RecyclerView rcvSelectCoupon,
      @NonNull TextViewSemiBold tvConfirm, @NonNull TextViewSemiBold tvQA, @NonNull View view5) {
    this.rootView = rootView;
    this.cvClose = cvClose;
    this.cvConfirm = cvConfirm;
    this.ndvSelectCoupon = ndvSelectCoupon;
    this.rcvSelectCoupon = rcvSelectCoupon;
    this.tvConfirm = tvConfirm;
    this.tvQA = tvQA;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; the attachToParent check below decides that.
    View root = inflater.inflate(R.layout.activity_select_coupon, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a root that contains all seven ids and is a ConstraintLayout.
   */
  @NonNull
  public static ActivitySelectCouponBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Any failed lookup breaks out of this block with id holding that lookup's id, which skips the
    // return; if, for example, only tvQA is absent, the message names tvQA and view5 is never
    // searched for.
    missingId: {
      id = R.id.cvClose;
      CardView cvClose = ViewBindings.findChildViewById(rootView, id);
      if (cvClose == null) {
        break missingId;
      }

      id = R.id.cvConfirm;
      CardView cvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (cvConfirm == null) {
        break missingId;
      }

      id = R.id.ndvSelectCoupon;
      NoDataView ndvSelectCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ndvSelectCoupon == null) {
        break missingId;
      }

      id = R.id.rcvSelectCoupon;
      RecyclerView rcvSelectCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rcvSelectCoupon == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextViewSemiBold tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvQA;
      TextViewSemiBold tvQA = ViewBindings.findChildViewById(rootView, id);
      if (tvQA == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast needs a ConstraintLayout root.
      return new ActivitySelectCouponBinding((ConstraintLayout) rootView, cvClose, cvConfirm,
          ndvSelectCoupon, rcvSelectCoupon, tvConfirm, tvQA, view5);
    }
    // Reached only through a break, so id always identifies the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
