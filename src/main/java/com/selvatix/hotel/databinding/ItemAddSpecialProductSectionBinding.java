/*
 * Binds the item_add_special_product_section layout, a LinearLayout root that holds a RecyclerView
 * and a title text view. bind takes the root itself as lnContainer, then resolves both children by
 * ID and builds the binding; a missing child makes it throw instead.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.textview.TextViewCustom;

public final class ItemAddSpecialProductSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lnContainer;

  @NonNull
  public final RecyclerView rcvSpecialProduct;

  @NonNull
  public final TextViewCustom tvTitleType;

  private ItemAddSpecialProductSectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lnContainer, @NonNull RecyclerView rcvSpecialProduct,
      @NonNull TextViewCustom tvTitleType) {
    this.rootView = rootView;
    this.lnContainer = lnContainer;
    this.rcvSpecialProduct = rcvSpecialProduct;
    this.tvTitleType = tvTitleType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddSpecialProductSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddSpecialProductSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_add_special_product_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddSpecialProductSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // lnContainer needs no lookup because it is the root view, so rootView and lnContainer are
      // the same object. A wrong root type throws ClassCastException here, before any missing-view
      // check runs.
      LinearLayout lnContainer = (LinearLayout) rootView;

      // The RecyclerView is checked first, so if both children are absent the message names
      // rcvSpecialProduct.
      id = R.id.rcvSpecialProduct;
      RecyclerView rcvSpecialProduct = ViewBindings.findChildViewById(rootView, id);
      if (rcvSpecialProduct == null) {
        break missingId;
      }

      id = R.id.tvTitleType;
      TextViewCustom tvTitleType = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleType == null) {
        break missingId;
      }

      return new ItemAddSpecialProductSectionBinding((LinearLayout) rootView, lnContainer,
          rcvSpecialProduct, tvTitleType);
    }
    // id is definitely assigned here because every break follows an assignment to it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
