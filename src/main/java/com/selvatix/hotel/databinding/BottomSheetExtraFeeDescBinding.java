/*
 * Binds the bottom_sheet_extra_fee_desc layout to a holder with its LinearLayout root and seven
 * child views found by id. Both inflate overloads end in bind. bind checks the children in a fixed
 * order and throws a NullPointerException naming the first absent id, so an instance exists only
 * when all seven are present. The root is exposed twice, through getRoot and as
 * lnContainerBottomSheet, and both refer to the same object.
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
import com.selvatix.hotel.utils.views.textview.TextViewCustom;

public final class BottomSheetExtraFeeDescBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvBack;

  /**
   * Same object as rootView: bind takes it from the root itself, not from a lookup.
   */
  @NonNull
  public final LinearLayout lnContainerBottomSheet;

  @NonNull
  public final TextViewCustom tvExtraFeeDesc;

  @NonNull
  public final TextViewCustom tvOriginalPrice;

  @NonNull
  public final TextViewCustom tvPercent;

  @NonNull
  public final TextViewCustom tvPriceExtraFee;

  @NonNull
  public final TextViewCustom tvRoomRate;

  @NonNull
  public final TextViewCustom tvTitle;

  private BottomSheetExtraFeeDescBinding(@NonNull LinearLayout rootView, @NonNull CardView cvBack,
      @NonNull LinearLayout lnContainerBottomSheet, @NonNull TextViewCustom tvExtraFeeDesc,
      @NonNull TextViewCustom tvOriginalPrice, @NonNull TextViewCustom tvPercent,
      @NonNull TextViewCustom tvPriceExtraFee, @NonNull TextViewCustom tvRoomRate,
      @NonNull TextViewCustom tvTitle) {
    this.rootView = rootView;
    this.cvBack = cvBack;
    this.lnContainerBottomSheet = lnContainerBottomSheet;
    this.tvExtraFeeDesc = tvExtraFeeDesc;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPercent = tvPercent;
    this.tvPriceExtraFee = tvPriceExtraFee;
    this.tvRoomRate = tvRoomRate;
    this.tvTitle = tvTitle;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetExtraFeeDescBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetExtraFeeDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, and attaching is done below. When attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_extra_fee_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetExtraFeeDescBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup, so on a null result it still holds the id that failed.
      id = R.id.cvBack;
      CardView cvBack = ViewBindings.findChildViewById(rootView, id);
      if (cvBack == null) {
        break missingId;
      }

      // There is no lookup here because findChildViewById only searches below rootView and so
      // could not find the root. For the same reason this view can never be reported missing, and
      // id is not changed for it. A root that is not a LinearLayout throws ClassCastException at
      // this point, before the remaining lookups run.
      LinearLayout lnContainerBottomSheet = (LinearLayout) rootView;

      id = R.id.tvExtraFeeDesc;
      TextViewCustom tvExtraFeeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraFeeDesc == null) {
        break missingId;
      }

      id = R.id.tvOriginalPrice;
      TextViewCustom tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tvPercent;
      TextViewCustom tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tvPriceExtraFee;
      TextViewCustom tvPriceExtraFee = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceExtraFee == null) {
        break missingId;
      }

      id = R.id.tvRoomRate;
      TextViewCustom tvRoomRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomRate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewCustom tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as lnContainerBottomSheet.
      return new BottomSheetExtraFeeDescBinding((LinearLayout) rootView, cvBack,
          lnContainerBottomSheet, tvExtraFeeDesc, tvOriginalPrice, tvPercent, tvPriceExtraFee,
          tvRoomRate, tvTitle);
    }
    // Example: if cvBack, tvExtraFeeDesc and tvOriginalPrice resolve but tvPercent is null, id
    // holds R.id.tvPercent. The message names it, and tvPriceExtraFee and the later views are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
