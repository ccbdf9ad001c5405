/*
 * Binds item_special_product_hotel_detail, a LinearLayout-rooted layout, to one image view and
 * three text views. inflate delegates to bind, which resolves imgProduct, tvDiscountPrice,
 * tvProductName and tvProductType in that order and builds the binding only when all four exist.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.textview.TextViewCustom;

public final class ItemSpecialProductHotelDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgProduct;

  @NonNull
  public final TextViewCustom tvDiscountPrice;

  @NonNull
  public final TextViewCustom tvProductName;

  @NonNull
  public final TextViewCustom tvProductType;

  /**
   * Only bind calls this, after each argument has been found in rootView's subtree.
   */
  private ItemSpecialProductHotelDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgProduct, @NonNull TextViewCustom tvDiscountPrice,
      @NonNull TextViewCustom tvProductName, @NonNull TextViewCustom tvProductType) {
    this.rootView = rootView;
    this.imgProduct = imgProduct;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvProductName = tvProductName;
    this.tvProductType = tvProductType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpecialProductHotelDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root carries no container-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecialProductHotelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below instead of here, keeping root as the layout's own
    // LinearLayout for bind.
    View root = inflater.inflate(R.layout.item_special_product_hotel_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecialProductHotelDetailBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block early means one of the four lookups returned null; id then holds that
    // lookup's id.
    missingId: {
      id = R.id.imgProduct;
      AppCompatImageView imgProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgProduct == null) {
        break missingId;
      }

      // The three text fields share TextViewCustom, so their ids rather than their types tell them
      // apart.
      id = R.id.tvDiscountPrice;
      TextViewCustom tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextViewCustom tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvProductType;
      TextViewCustom tvProductType = ViewBindings.findChildViewById(rootView, id);
      if (tvProductType == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a LinearLayout, even
      // when all four children were found.
      return new ItemSpecialProductHotelDetailBinding((LinearLayout) rootView, imgProduct,
          tvDiscountPrice, tvProductName, tvProductType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
