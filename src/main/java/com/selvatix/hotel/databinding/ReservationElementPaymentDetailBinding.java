/*
 * Binds the reservation_element_payment_detail layout: inflate builds the view tree, and bind
 * finds 16 child views by id beneath a ConstraintLayout root. bind fails on the first missing view
 * with a NullPointerException that names it. The result only holds references, each public final
 * field filled once by the private constructor. Eight of those fields are the app's
 * ElementPaymentDetailView type. The RecyclerView rcvSpecialProduct gets no adapter here, so it
 * shows no items until a caller attaches one.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.ElementPaymentDetailView;
import com.selvatix.hotel.utils.views.textview.TextViewCustom;

public final class ReservationElementPaymentDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvSpecialProduct;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final RecyclerView rcvSpecialProduct;

  @NonNull
  public final TextViewCustom textViewBold;

  @NonNull
  public final TextViewCustom tvAmount;

  @NonNull
  public final TextViewCustom tvContent;

  /**
   * Typed as ElementPaymentDetailView, as are the seven fields after it, so only that class's
   * methods apply to these fields without a cast.
   */
  @NonNull
  public final ElementPaymentDetailView tvDiscount;

  @NonNull
  public final ElementPaymentDetailView tvHighDemand;

  @NonNull
  public final ElementPaymentDetailView tvPoint;

  @NonNull
  public final ElementPaymentDetailView tvService;

  @NonNull
  public final ElementPaymentDetailView tvSpecialProduct;

  @NonNull
  public final ElementPaymentDetailView tvStamp;

  @NonNull
  public final ElementPaymentDetailView tvTax;

  @NonNull
  public final ElementPaymentDetailView tvTotalPrice;

  /**
   * vLine and view10 are held as plain View, so only View-level operations such as visibility or
   * background apply to them without a cast.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View view10;

  private ReservationElementPaymentDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvSpecialProduct, @NonNull LinearLayout linearLayout5,
      @NonNull RecyclerView rcvSpecialProduct, @NonNull TextViewCustom textViewBold,
      @NonNull TextViewCustom tvAmount, @NonNull TextViewCustom tvContent,
      @NonNull ElementPaymentDetailView tvDiscount,
      @NonNull ElementPaymentDetailView tvHighDemand, @NonNull ElementPaymentDetailView tvPoint,
      @NonNull ElementPaymentDetailView tvService,
      @NonNull ElementPaymentDetailView tvSpecialProduct,
      @NonNull ElementPaymentDetailView tvStamp, @NonNull ElementPaymentDetailView tvTax,
      @NonNull ElementPaymentDetailView tvTotalPrice, @NonNull View vLine, @NonNull View view10) {
    this.rootView = rootView;
    this.cvSpecialProduct = cvSpecialProduct;
    this.linearLayout5 = linearLayout5;
    this.rcvSpecialProduct = rcvSpecialProduct;
    this.textViewBold = textViewBold;
    this.tvAmount = tvAmount;
    this.tvContent = tvContent;
    this.tvDiscount = tvDiscount;
    this.tvHighDemand = tvHighDemand;
    this.tvPoint = tvPoint;
    this.tvService = tvService;
    this.tvSpecialProduct = tvSpecialProduct;
    this.tvStamp = tvStamp;
    this.tvTax = tvTax;
    this.tvTotalPrice = tvTotalPrice;
    this.vLine = vLine;
    this.view10 = view10;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and no attach, so the root gets no LayoutParams derived
   * from a parent.
   */
  @NonNull
  public static ReservationElementPaymentDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReservationElementPaymentDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the call returns the layout root that bind needs, with
    // parent used only to shape LayoutParams; when attachToParent is true, parent must be
    // non-null, because addView below dereferences it.
    View root = inflater.inflate(R.layout.reservation_element_payment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's ConstraintLayout root; lookups search only beneath it and run
   * in field order, so a tree missing both tvTax and vLine reports tvTax.
   */
  @NonNull
  public static ReservationElementPaymentDetailBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id for the error below.
    int id;
    // Any break skips the return inside the block and lands on the error reporting after it, while
    // id keeps the value of the lookup that failed.
    missingId: {
      id = R.id.cvSpecialProduct;
      CardView cvSpecialProduct = ViewBindings.findChildViewById(rootView, id);
      if (cvSpecialProduct == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.rcvSpecialProduct;
      RecyclerView rcvSpecialProduct = ViewBindings.findChildViewById(rootView, id);
      if (rcvSpecialProduct == null) {
        break missingId;
      }

      id = R.id.textViewBold;
      TextViewCustom textViewBold = ViewBindings.findChildViewById(rootView, id);
      if (textViewBold == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextViewCustom tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextViewCustom tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      // If a view with this id exists but is not an ElementPaymentDetailView, the inferred cast on
      // this assignment throws ClassCastException instead of breaking out.
      ElementPaymentDetailView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvHighDemand;
      ElementPaymentDetailView tvHighDemand = ViewBindings.findChildViewById(rootView, id);
      if (tvHighDemand == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      ElementPaymentDetailView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tvService;
      ElementPaymentDetailView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tvSpecialProduct;
      ElementPaymentDetailView tvSpecialProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialProduct == null) {
        break missingId;
      }

      id = R.id.tvStamp;
      ElementPaymentDetailView tvStamp = ViewBindings.findChildViewById(rootView, id);
      if (tvStamp == null) {
        break missingId;
      }

      id = R.id.tvTax;
      ElementPaymentDetailView tvTax = ViewBindings.findChildViewById(rootView, id);
      if (tvTax == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      ElementPaymentDetailView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.view10;
      View view10 = ViewBindings.findChildViewById(rootView, id);
      if (view10 == null) {
        break missingId;
      }

      // Reached only when all 16 lookups found a view; the ConstraintLayout cast is the final
      // check and throws ClassCastException for any other root type.
      return new ReservationElementPaymentDetailBinding((ConstraintLayout) rootView,
          cvSpecialProduct, linearLayout5, rcvSpecialProduct, textViewBold, tvAmount, tvContent,
          tvDiscount, tvHighDemand, tvPoint, tvService, tvSpecialProduct, tvStamp, tvTax,
          tvTotalPrice, vLine, view10);
    }
    // Reports the id of the lookup that failed in "package:type/entry" form, e.g.
    // "com.selvatix.hotel:id/vLine".
    String missingId = rootView.getResources().getResourceName(id);
    // The throw ensures bind never returns a partly filled binding, so every field of a returned
    // object is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
