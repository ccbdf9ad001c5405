/*
 * Holds typed references to the nine child views of item_special_product_horizontal, a
 * CardView-rooted item whose children are one nested CardView, two image views and six text views.
 * inflate builds the tree and routes it through bind, the only path to the private constructor, so
 * every field is non-null once an instance exists. Lookups run in declaration order, and the first
 * absent id aborts with an exception naming it.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.textview.TextViewBold;
import com.selvatix.hotel.utils.views.textview.TextViewRegular;

public final class ItemSpecialProductHorizontalBinding implements ViewBinding {
  /**
   * Outer card of the item, distinct from cvImageHotelSuggest, which is a separate CardView found
   * inside it.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Found by a search that skips the root, so it can never resolve to rootView even though both
   * are CardViews.
   */
  @NonNull
  public final CardView cvImageHotelSuggest;

  @NonNull
  public final AppCompatImageView imgDiscount;

  @NonNull
  public final AppCompatImageView ivProduct;

  @NonNull
  public final TextViewBold tvDiscountPercent;

  @NonNull
  public final TextViewRegular tvDiscountPrice;

  @NonNull
  public final TextViewRegular tvOriginPrice;

  @NonNull
  public final TextViewRegular tvProductName;

  @NonNull
  public final TextViewBold tvProductTypeName;

  @NonNull
  public final TextViewBold tvQuantity;

  private ItemSpecialProductHorizontalBinding(@NonNull CardView rootView,
      @NonNull CardView cvImageHotelSuggest, @NonNull AppCompatImageView imgDiscount,
      @NonNull AppCompatImageView ivProduct, @NonNull TextViewBold tvDiscountPercent,
      @NonNull TextViewRegular tvDiscountPrice, @NonNull TextViewRegular tvOriginPrice,
      @NonNull TextViewRegular tvProductName, @NonNull TextViewBold tvProductTypeName,
      @NonNull TextViewBold tvQuantity) {
    this.rootView = rootView;
    this.cvImageHotelSuggest = cvImageHotelSuggest;
    this.imgDiscount = imgDiscount;
    this.ivProduct = ivProduct;
    this.tvDiscountPercent = tvDiscountPercent;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvOriginPrice = tvOriginPrice;
    this.tvProductName = tvProductName;
    this.tvProductTypeName = tvProductTypeName;
    this.tvQuantity = tvQuantity;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpecialProductHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached item; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecialProductHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent fixed at false so the returned view is the card, not parent;
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_special_product_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecialProductHorizontalBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break exits with the id of the first child that is
    // missing.
    missingId: {
      // Text lookups use TextViewBold or TextViewRegular per field; a child of another class with
      // the right id throws ClassCastException when assigned.
      id = R.id.cvImageHotelSuggest;
      CardView cvImageHotelSuggest = ViewBindings.findChildViewById(rootView, id);
      if (cvImageHotelSuggest == null) {
        break missingId;
      }

      id = R.id.imgDiscount;
      AppCompatImageView imgDiscount = ViewBindings.findChildViewById(rootView, id);
      if (imgDiscount == null) {
        break missingId;
      }

      id = R.id.ivProduct;
      AppCompatImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.tvDiscountPercent;
      TextViewBold tvDiscountPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPercent == null) {
        break missingId;
      }

      id = R.id.tvDiscountPrice;
      TextViewRegular tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tvOriginPrice;
      TextViewRegular tvOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextViewRegular tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvProductTypeName;
      TextViewBold tvProductTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTypeName == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      TextViewBold tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list. Several neighbours share a
      // type, such as tvDiscountPrice, tvOriginPrice and tvProductName, so swapping them would
      // still compile while wiring the wrong views.
      return new ItemSpecialProductHorizontalBinding((CardView) rootView, cvImageHotelSuggest,
          imgDiscount, ivProduct, tvDiscountPercent, tvDiscountPrice, tvOriginPrice, tvProductName,
          tvProductTypeName, tvQuantity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown in place of returning a binding with gaps.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
