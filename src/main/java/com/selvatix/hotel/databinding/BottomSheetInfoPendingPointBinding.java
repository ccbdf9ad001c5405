/*
 * Keeps typed references to the views of the bottom_sheet_info_pending_point layout. inflate
 * builds the view tree and passes its root to bind, which can also be called on a root inflated
 * elsewhere. bind looks up each required child by id and throws if any is absent. The root
 * LinearLayout is returned by getRoot and is also stored as lnContainerBottomSheet.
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

public final class BottomSheetInfoPendingPointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvBack;

  /**
   * Same object as rootView: bind casts the root instead of searching for a child with this id.
   */
  @NonNull
  public final LinearLayout lnContainerBottomSheet;

  @NonNull
  public final TextViewCustom tvPolicy;

  @NonNull
  public final TextViewCustom tvTitle;

  private BottomSheetInfoPendingPointBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvBack, @NonNull LinearLayout lnContainerBottomSheet,
      @NonNull TextViewCustom tvPolicy, @NonNull TextViewCustom tvTitle) {
    this.rootView = rootView;
    this.cvBack = cvBack;
    this.lnContainerBottomSheet = lnContainerBottomSheet;
    this.tvPolicy = tvPolicy;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetInfoPendingPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetInfoPendingPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root rather than the parent,
    // and bind needs that root. The parent still supplies layout params, and attaching happens
    // just below.
    View root = inflater.inflate(R.layout.bottom_sheet_info_pending_point, parent, false);
    // Needs a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetInfoPendingPointBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    // Ids are checked in field order and only the first gap is reported; if tvPolicy and tvTitle
    // were both absent, the message names tvPolicy.
    missingId: {
      id = R.id.cvBack;
      CardView cvBack = ViewBindings.findChildViewById(rootView, id);
      if (cvBack == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout.
      LinearLayout lnContainerBottomSheet = (LinearLayout) rootView;

      id = R.id.tvPolicy;
      TextViewCustom tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewCustom tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new BottomSheetInfoPendingPointBinding((LinearLayout) rootView, cvBack,
          lnContainerBottomSheet, tvPolicy, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
