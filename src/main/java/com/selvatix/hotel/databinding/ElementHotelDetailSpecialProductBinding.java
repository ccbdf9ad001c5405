/*
 * Wraps an inflated element_hotel_detail_special_product layout with final, typed references to
 * three of its child views. Both inflate overloads build the view tree and pass its root to bind.
 * bind finds each child by resource id and throws on the first one absent, or else calls the
 * private constructor with all of them. getRoot returns that same root, so the references always
 * belong to the tree that was bound.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.textview.TextViewCustom;
import com.google.android.material.card.MaterialCardView;

public final class ElementHotelDetailSpecialProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvViewAllSpecialProduct;

  @NonNull
  public final RecyclerView rvSpecialProduct;

  @NonNull
  public final TextViewCustom textView66;

  private ElementHotelDetailSpecialProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvViewAllSpecialProduct,
      @NonNull RecyclerView rvSpecialProduct, @NonNull TextViewCustom textView66) {
    this.rootView = rootView;
    this.cvViewAllSpecialProduct = cvViewAllSpecialProduct;
    this.rvSpecialProduct = rvSpecialProduct;
    this.textView66 = textView66;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementHotelDetailSpecialProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementHotelDetailSpecialProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, even when attachToParent is true, so it returns the
    // layout's own root; the parent is still passed so that root gets layout parameters generated
    // for it.
    View root = inflater.inflate(R.layout.element_hotel_detail_special_product, parent, false);
    if (attachToParent) {
      // Here parent must be non-null, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementHotelDetailSpecialProductBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.cvViewAllSpecialProduct;
      MaterialCardView cvViewAllSpecialProduct = ViewBindings.findChildViewById(rootView, id);
      if (cvViewAllSpecialProduct == null) {
        break missingId;
      }

      id = R.id.rvSpecialProduct;
      RecyclerView rvSpecialProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvSpecialProduct == null) {
        break missingId;
      }

      id = R.id.textView66;
      TextViewCustom textView66 = ViewBindings.findChildViewById(rootView, id);
      if (textView66 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new ElementHotelDetailSpecialProductBinding((ConstraintLayout) rootView,
          cvViewAllSpecialProduct, rvSpecialProduct, textView66);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
