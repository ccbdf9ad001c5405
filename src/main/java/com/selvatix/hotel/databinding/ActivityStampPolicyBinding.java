/*
 * Holds typed references to the views of the activity_stamp_policy layout, whose root is a
 * ConstraintLayout holding one CardView, three TextViewRegular, one TextViewSemiBold and one plain
 * View. Either inflate overload builds the view tree and passes its root to bind. bind resolves
 * every required child by ID and throws if any is absent, so a returned binding has all six fields
 * set. Callers then use getRoot as the screen's view and reach the children through the final
 * public fields.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.textview.TextViewRegular;
import com.selvatix.hotel.utils.views.textview.TextViewSemiBold;

public final class ActivityStampPolicyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvClose;

  @NonNull
  public final TextViewRegular tvCondition;

  @NonNull
  public final TextViewRegular tvDiscount;

  @NonNull
  public final TextViewRegular tvNumToRedeem;

  @NonNull
  public final TextViewSemiBold tvTitlePolicy;

  @NonNull
  public final View view5;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after each
   * argument has been found non-null.
   */
  private ActivityStampPolicyBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvClose,
      @NonNull TextViewRegular tvCondition, @NonNull TextViewRegular tvDiscount,
      @NonNull TextViewRegular tvNumToRedeem, @NonNull TextViewSemiBold tvTitlePolicy,
      @NonNull View view5) {
    this.rootView = rootView;
    this.cvClose = cvClose;
    this.tvCondition = tvCondition;
    this.tvDiscount = tvDiscount;
    this.tvNumToRedeem = tvNumToRedeem;
    this.tvTitlePolicy = tvTitlePolicy;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStampPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached
    // anywhere; the caller attaches it elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStampPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater builds the root's layout params from parent but does not attach it, so the
    // returned view is the layout's own root rather than parent. Passing attachToParent true with
    // a null parent fails at parent.addView.
    View root = inflater.inflate(R.layout.activity_stamp_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStampPolicyBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its ID.
    int id;
    // The label and the String further down are both named missingId; Java keeps labels in their
    // own namespace, so the two do not clash.
    missingId: {
      id = R.id.cvClose;
      CardView cvClose = ViewBindings.findChildViewById(rootView, id);
      if (cvClose == null) {
        break missingId;
      }

      id = R.id.tvCondition;
      TextViewRegular tvCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvCondition == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      TextViewRegular tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvNumToRedeem;
      TextViewRegular tvNumToRedeem = ViewBindings.findChildViewById(rootView, id);
      if (tvNumToRedeem == null) {
        break missingId;
      }

      id = R.id.tvTitlePolicy;
      TextViewSemiBold tvTitlePolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePolicy == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a root of any other type throws
      // ClassCastException here instead of the missing-view message.
      return new ActivityStampPolicyBinding((ConstraintLayout) rootView, cvClose, tvCondition,
          tvDiscount, tvNumToRedeem, tvTitlePolicy, view5);
    }
    // id still holds the ID whose lookup failed. If tvDiscount is absent, cvClose and tvCondition
    // were found first and the message names the tvDiscount resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
