/*
 * Holds typed references to the eight child views of the special-product screen layout, plus its
 * ConstraintLayout root. Both inflate overloads build the view tree and then pass it to bind,
 * which looks up each child by resource id in a fixed order. A binding instance is only created
 * when every lookup succeeds. Otherwise bind throws a NullPointerException naming the first id it
 * could not find. The instance itself only hands out the references it was built with.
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
import com.selvatix.hotel.utils.views.textview.TextViewSemiBold;

/**
 * A view binding class for the layout `R.layout.activity_special_product`.
 * <p>
 * This class holds references to views in the layout.
 */
public final class ActivitySpecialProductBinding implements ViewBinding {
  /**
   * Layout root, exposed through getRoot so the binding satisfies the ViewBinding interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvBack;

  @NonNull
  public final CardView cvConfirm;

  @NonNull
  public final LinearLayout lnNoDataAvailable;

  @NonNull
  public final RecyclerView rvSpecialProduct;

  @NonNull
  public final RecyclerView rvTypeTitle;

  @NonNull
  public final TextViewSemiBold tvConfirm;

  @NonNull
  public final TextViewSemiBold tvTitle;

  @NonNull
  public final View viewShadow;

  private ActivitySpecialProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvBack, @NonNull CardView cvConfirm,
      @NonNull LinearLayout lnNoDataAvailable, @NonNull RecyclerView rvSpecialProduct,
      @NonNull RecyclerView rvTypeTitle, @NonNull TextViewSemiBold tvConfirm,
      @NonNull TextViewSemiBold tvTitle, @NonNull View viewShadow) {
    this.rootView = rootView;
    this.cvBack = cvBack;
    this.cvConfirm = cvConfirm;
    this.lnNoDataAvailable = lnNoDataAvailable;
    this.rvSpecialProduct = rvSpecialProduct;
    this.rvTypeTitle = rvTypeTitle;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.viewShadow = viewShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpecialProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params can be built from its XML attributes.
    // Attaching is left false here so the attachToParent branch below decides it.
    View root = inflater.inflate(R.layout.activity_special_product, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialProductBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A labelled block stands in for a chain of early returns. Any break skips the constructor
    // call and falls through to the error path below.
    missingId: {
      // The id is stored before each lookup so that, at a break, it still holds the id that
      // failed. For example, if cvBack is found but cvConfirm is not, the error names cvConfirm.
      id = R.id.cvBack;
      CardView cvBack = ViewBindings.findChildViewById(rootView, id);
      if (cvBack == null) {
        break missingId;
      }

      id = R.id.cvConfirm;
      CardView cvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (cvConfirm == null) {
        break missingId;
      }

      id = R.id.lnNoDataAvailable;
      LinearLayout lnNoDataAvailable = ViewBindings.findChildViewById(rootView, id);
      if (lnNoDataAvailable == null) {
        break missingId;
      }

      id = R.id.rvSpecialProduct;
      RecyclerView rvSpecialProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvSpecialProduct == null) {
        break missingId;
      }

      id = R.id.rvTypeTitle;
      RecyclerView rvTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (rvTypeTitle == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextViewSemiBold tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewSemiBold tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewShadow;
      View viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's top element
      // is a different view type.
      return new ActivitySpecialProductBinding((ConstraintLayout) rootView, cvBack, cvConfirm,
          lnNoDataAvailable, rvSpecialProduct, rvTypeTitle, tvConfirm, tvTitle, viewShadow);
    }
    // getResourceName turns the numeric id into its full "package:type/entry" name, so the message
    // shows a readable id instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
