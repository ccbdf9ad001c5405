/*
 * Binds R.layout.item_hotel_special_product, a LinearLayout root holding a product image card plus
 * name and discount price texts. bind looks up the card, the image and both texts in that order,
 * and only then casts the root. A missing child is therefore reported before a wrong root type
 * would be. Each failed lookup exits through the labeled block, and the throw names the first
 * absent id.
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
import com.google.android.material.card.MaterialCardView;

public final class ItemHotelSpecialProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id, so this card is a separate view from the LinearLayout root.
   */
  @NonNull
  public final MaterialCardView cvImgProduct;

  @NonNull
  public final AppCompatImageView imgProduct;

  @NonNull
  public final TextViewCustom tvDiscountPrice;

  @NonNull
  public final TextViewCustom tvProductName;

  private ItemHotelSpecialProductBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cvImgProduct, @NonNull AppCompatImageView imgProduct,
      @NonNull TextViewCustom tvDiscountPrice, @NonNull TextViewCustom tvProductName) {
    this.rootView = rootView;
    this.cvImgProduct = cvImgProduct;
    this.imgProduct = imgProduct;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotelSpecialProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null; inflating with attach set to false first
   * keeps the view from being added to parent twice.
   */
  @NonNull
  public static ItemHotelSpecialProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_hotel_special_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotelSpecialProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cvImgProduct;
      MaterialCardView cvImgProduct = ViewBindings.findChildViewById(rootView, id);
      if (cvImgProduct == null) {
        break missingId;
      }

      id = R.id.imgProduct;
      AppCompatImageView imgProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgProduct == null) {
        break missingId;
      }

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

      // The root cast happens only here, after all four lookups have succeeded.
      return new ItemHotelSpecialProductBinding((LinearLayout) rootView, cvImgProduct, imgProduct,
          tvDiscountPrice, tvProductName);
    }
    // For example, when both imgProduct and tvProductName are missing, id was last set to
    // imgProduct before the break, so that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
