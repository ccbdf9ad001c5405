/*
 * Turns the layout_bottom_sheet_cancel_booking layout into one object with typed references to its
 * confirm button, back card, reason list and two text views. Both inflate overloads end in bind.
 * bind checks each required child once and builds the holder. After that, every field stays fixed
 * and points into the single inflated tree.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.SecondButton;
import com.selvatix.hotel.utils.views.textview.TextViewCustom;

public final class LayoutBottomSheetCancelBookingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SecondButton btnConfirm;

  @NonNull
  public final CardView cvBack;

  @NonNull
  public final LinearLayout lnContainerBottomSheet;

  @NonNull
  public final RecyclerView rcvReasonCancel;

  @NonNull
  public final TextViewCustom tvContentRefund;

  @NonNull
  public final TextViewCustom tvTitle;

  /**
   * The constructor is private, so instances come only from bind, which has already null-checked
   * every view.
   */
  private LayoutBottomSheetCancelBookingBinding(@NonNull LinearLayout rootView,
      @NonNull SecondButton btnConfirm, @NonNull CardView cvBack,
      @NonNull LinearLayout lnContainerBottomSheet, @NonNull RecyclerView rcvReasonCancel,
      @NonNull TextViewCustom tvContentRefund, @NonNull TextViewCustom tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.cvBack = cvBack;
    this.lnContainerBottomSheet = lnContainerBottomSheet;
    this.rcvReasonCancel = rcvReasonCancel;
    this.tvContentRefund = tvContentRefund;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetCancelBookingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetCancelBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root from the parent's
    // layout params while leaving attachment to the next step. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_bottom_sheet_cancel_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetCancelBookingBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which names the error.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      SecondButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cvBack;
      CardView cvBack = ViewBindings.findChildViewById(rootView, id);
      if (cvBack == null) {
        break missingId;
      }

      // The container is the root itself, so it is cast rather than searched for, since the child
      // search looks only below the root. A root of another type throws ClassCastException here.
      LinearLayout lnContainerBottomSheet = (LinearLayout) rootView;

      id = R.id.rcvReasonCancel;
      RecyclerView rcvReasonCancel = ViewBindings.findChildViewById(rootView, id);
      if (rcvReasonCancel == null) {
        break missingId;
      }

      id = R.id.tvContentRefund;
      TextViewCustom tvContentRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvContentRefund == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewCustom tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutBottomSheetCancelBookingBinding((LinearLayout) rootView, btnConfirm, cvBack,
          lnContainerBottomSheet, rcvReasonCancel, tvContentRefund, tvTitle);
    }
    // getResourceName turns the numeric id into its full resource name. For example, when the
    // reason list is absent, the message ends in "id/rcvReasonCancel".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
