/*
 * Gives typed access to the views of the point-reservation bottom sheet, which has a confirm
 * button, two card and radio pairs, a point input and several labels. inflate builds the layout
 * and hands its root to bind, and bind finds every required child by id, in a fixed order, before
 * the private constructor stores them in final fields. A missing child stops binding with an
 * exception that names its id. The container field and getRoot both refer to the root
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
import com.selvatix.hotel.utils.views.RadioView;
import com.selvatix.hotel.utils.views.button.ButtonView;
import com.selvatix.hotel.utils.views.edittext.InputView;
import com.selvatix.hotel.utils.views.textview.TextViewCustom;

public final class LayoutBottomSheetPointReservationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonView btnConfirm;

  @NonNull
  public final CardView cvBack;

  @NonNull
  public final CardView cvUse;

  @NonNull
  public final CardView cvUseAll;

  @NonNull
  public final InputView edtPoint;

  @NonNull
  public final RadioView imgUse;

  @NonNull
  public final RadioView imgUseAll;

  /**
   * Filled by casting the root, not by an id lookup, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout lnContainerBottomSheet;

  @NonNull
  public final TextViewCustom tvPolicyToUsed;

  @NonNull
  public final TextViewCustom tvTitle;

  @NonNull
  public final TextViewCustom tvTotalPoint;

  @NonNull
  public final TextViewCustom tvUseTotalPoint;

  /**
   * Only bind calls this, after every lookup has succeeded; it stores the references and checks
   * nothing itself.
   */
  private LayoutBottomSheetPointReservationBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonView btnConfirm, @NonNull CardView cvBack, @NonNull CardView cvUse,
      @NonNull CardView cvUseAll, @NonNull InputView edtPoint, @NonNull RadioView imgUse,
      @NonNull RadioView imgUseAll, @NonNull LinearLayout lnContainerBottomSheet,
      @NonNull TextViewCustom tvPolicyToUsed, @NonNull TextViewCustom tvTitle,
      @NonNull TextViewCustom tvTotalPoint, @NonNull TextViewCustom tvUseTotalPoint) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.cvBack = cvBack;
    this.cvUse = cvUse;
    this.cvUseAll = cvUseAll;
    this.edtPoint = edtPoint;
    this.imgUse = imgUse;
    this.imgUseAll = imgUseAll;
    this.lnContainerBottomSheet = lnContainerBottomSheet;
    this.tvPolicyToUsed = tvPolicyToUsed;
    this.tvTitle = tvTitle;
    this.tvTotalPoint = tvTotalPoint;
    this.tvUseTotalPoint = tvUseTotalPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetPointReservationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetPointReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; when attachToParent is true, addView attaches the
    // root afterwards and needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_bottom_sheet_point_reservation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetPointReservationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each search, so a break leaves it holding the first id not found, and the
    // code after the block turns it into the error.
    missingId: {
      id = R.id.btnConfirm;
      // The search covers descendants of rootView but not the root itself; a view of another class
      // with this id fails the cast to ButtonView.
      ButtonView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cvBack;
      CardView cvBack = ViewBindings.findChildViewById(rootView, id);
      if (cvBack == null) {
        break missingId;
      }

      id = R.id.cvUse;
      CardView cvUse = ViewBindings.findChildViewById(rootView, id);
      if (cvUse == null) {
        break missingId;
      }

      id = R.id.cvUseAll;
      CardView cvUseAll = ViewBindings.findChildViewById(rootView, id);
      if (cvUseAll == null) {
        break missingId;
      }

      id = R.id.edtPoint;
      InputView edtPoint = ViewBindings.findChildViewById(rootView, id);
      if (edtPoint == null) {
        break missingId;
      }

      id = R.id.imgUse;
      RadioView imgUse = ViewBindings.findChildViewById(rootView, id);
      if (imgUse == null) {
        break missingId;
      }

      id = R.id.imgUseAll;
      RadioView imgUseAll = ViewBindings.findChildViewById(rootView, id);
      if (imgUseAll == null) {
        break missingId;
      }

      // The cast replaces a lookup because the container is the root; a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout lnContainerBottomSheet = (LinearLayout) rootView;

      id = R.id.tvPolicyToUsed;
      TextViewCustom tvPolicyToUsed = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyToUsed == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewCustom tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalPoint;
      TextViewCustom tvTotalPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPoint == null) {
        break missingId;
      }

      id = R.id.tvUseTotalPoint;
      TextViewCustom tvUseTotalPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvUseTotalPoint == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed.
      return new LayoutBottomSheetPointReservationBinding((LinearLayout) rootView, btnConfirm,
          cvBack, cvUse, cvUseAll, edtPoint, imgUse, imgUseAll, lnContainerBottomSheet, tvPolicyToUsed,
          tvTitle, tvTotalPoint, tvUseTotalPoint);
    }
    // Example: if btnConfirm through imgUseAll are found but tvPolicyToUsed is missing, the
    // message ends with a name in the form package:id/tvPolicyToUsed, and tvTitle and the later
    // ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
