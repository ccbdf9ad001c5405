/*
 * Holds typed references to the views of layout_bottom_sheet_cancel_booking_success: a back card,
 * two images, a relative layout, a ButtonCustom and three text views, all inside a LinearLayout
 * root. A caller either inflates the layout through one of the inflate overloads or passes an
 * already inflated root to bind. bind requires every listed child to be present and rejects the
 * tree as soon as one is missing. Once built, the instance only exposes the views; it keeps no
 * other state.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.ButtonCustom;
import com.selvatix.hotel.utils.views.textview.TextViewCustom;

public final class LayoutBottomSheetCancelBookingSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvBack;

  @NonNull
  public final AppCompatImageView imgBookingStatus;

  @NonNull
  public final AppCompatImageView imgPayment;

  @NonNull
  public final LinearLayout lnContainerBottomSheet;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final ButtonCustom tvBookingDetail;

  @NonNull
  public final TextViewCustom tvContent;

  @NonNull
  public final TextViewCustom tvTitle;

  @NonNull
  public final TextViewCustom tvTitleContent;

  /**
   * Reached only from bind, after all nine child lookups have succeeded, so no argument is null.
   */
  private LayoutBottomSheetCancelBookingSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvBack, @NonNull AppCompatImageView imgBookingStatus,
      @NonNull AppCompatImageView imgPayment, @NonNull LinearLayout lnContainerBottomSheet,
      @NonNull RelativeLayout relativeLayout3, @NonNull ButtonCustom tvBookingDetail,
      @NonNull TextViewCustom tvContent, @NonNull TextViewCustom tvTitle,
      @NonNull TextViewCustom tvTitleContent) {
    this.rootView = rootView;
    this.cvBack = cvBack;
    this.imgBookingStatus = imgBookingStatus;
    this.imgPayment = imgPayment;
    this.lnContainerBottomSheet = lnContainerBottomSheet;
    this.relativeLayout3 = relativeLayout3;
    this.tvBookingDetail = tvBookingDetail;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.tvTitleContent = tvTitleContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetCancelBookingSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This overload suits a caller that places the root itself, such as a dialog content view,
    // since no parent is given and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetCancelBookingSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself. When attachToParent is true, it is added
    // below instead, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_bottom_sheet_cancel_booking_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetCancelBookingSuccessBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which names the error.
    int id;
    // Lookups run in field order, and the first one that fails ends the block. For example, if
    // both imgPayment and tvTitle are absent, only imgPayment is named, and the later views are
    // never searched for.
    missingId: {
      id = R.id.cvBack;
      CardView cvBack = ViewBindings.findChildViewById(rootView, id);
      if (cvBack == null) {
        break missingId;
      }

      id = R.id.imgBookingStatus;
      AppCompatImageView imgBookingStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgBookingStatus == null) {
        break missingId;
      }

      id = R.id.imgPayment;
      AppCompatImageView imgPayment = ViewBindings.findChildViewById(rootView, id);
      if (imgPayment == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because the child search covers only descendants
      // and never the root.
      LinearLayout lnContainerBottomSheet = (LinearLayout) rootView;

      id = R.id.relativeLayout3;
      RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout3 == null) {
        break missingId;
      }

      id = R.id.tvBookingDetail;
      ButtonCustom tvBookingDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingDetail == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextViewCustom tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewCustom tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleContent;
      TextViewCustom tvTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleContent == null) {
        break missingId;
      }

      // The root is cast a second time for the private field. That field and
      // lnContainerBottomSheet therefore hold the same view.
      return new LayoutBottomSheetCancelBookingSuccessBinding((LinearLayout) rootView, cvBack,
          imgBookingStatus, imgPayment, lnContainerBottomSheet, relativeLayout3, tvBookingDetail,
          tvContent, tvTitle, tvTitleContent);
    }
    // This is reached only through a break, so id holds the resource that was just searched for
    // and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
