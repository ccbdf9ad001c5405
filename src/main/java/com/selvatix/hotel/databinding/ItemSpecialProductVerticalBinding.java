/*
 * Wraps the item_special_product_vertical layout in a holder whose public final fields point at
 * its eighteen required child views, next to the root LinearLayout that getRoot returns. Both
 * inflate overloads inflate the layout and pass its root to bind, and a caller with an already
 * inflated view can call bind directly. bind looks up every child by id in a fixed order and
 * builds the holder only when all of them are found. The first absent id ends the lookup with a
 * NullPointerException that names it. Once built, the holder's references never change.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.textview.TextViewBold;
import com.selvatix.hotel.utils.views.textview.TextViewRegular;
import com.selvatix.hotel.utils.views.textview.TextViewSemiBold;

/**
 * Implements the ViewBinding contract, where getRoot exposes the top view of the layout. The
 * constructor is private, so instances come only from bind.
 */
public final class ItemSpecialProductVerticalBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts the view it receives to LinearLayout, so a root of any
   * other type fails with a ClassCastException, and only after every child lookup has succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds the child found under the id of the same name. None is null in a
   * constructed holder, because bind throws before it calls the constructor if any lookup fails.
   */
  @NonNull
  public final ConstraintLayout cstItem;

  @NonNull
  public final CardView cvImageHotelSuggest;

  @NonNull
  public final CardView cvMinus;

  @NonNull
  public final CardView cvPlus;

  @NonNull
  public final AppCompatImageView imgDiscount;

  @NonNull
  public final AppCompatImageView imgMinus;

  @NonNull
  public final AppCompatImageView imgPlus;

  @NonNull
  public final AppCompatImageView ivProduct;

  @NonNull
  public final LinearLayout lnQuantity;

  @NonNull
  public final LinearLayout lnSelectQuantity;

  @NonNull
  public final TextViewRegular tvDescription;

  @NonNull
  public final TextViewBold tvDiscountPercent;

  @NonNull
  public final TextViewRegular tvOriginalPrice;

  @NonNull
  public final TextViewSemiBold tvPriceFinal;

  @NonNull
  public final TextViewRegular tvProductName;

  @NonNull
  public final TextViewBold tvProductTypeName;

  @NonNull
  public final TextViewSemiBold tvQuantity;

  @NonNull
  public final TextViewRegular tvTitleQuantity;

  /**
   * Called only from bind, which passes views already checked as non-null, in field order.
   */
  private ItemSpecialProductVerticalBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cstItem, @NonNull CardView cvImageHotelSuggest,
      @NonNull CardView cvMinus, @NonNull CardView cvPlus, @NonNull AppCompatImageView imgDiscount,
      @NonNull AppCompatImageView imgMinus, @NonNull AppCompatImageView imgPlus,
      @NonNull AppCompatImageView ivProduct, @NonNull LinearLayout lnQuantity,
      @NonNull LinearLayout lnSelectQuantity, @NonNull TextViewRegular tvDescription,
      @NonNull TextViewBold tvDiscountPercent, @NonNull TextViewRegular tvOriginalPrice,
      @NonNull TextViewSemiBold tvPriceFinal, @NonNull TextViewRegular tvProductName,
      @NonNull TextViewBold tvProductTypeName, @NonNull TextViewSemiBold tvQuantity,
      @NonNull TextViewRegular tvTitleQuantity) {
    this.rootView = rootView;
    this.cstItem = cstItem;
    this.cvImageHotelSuggest = cvImageHotelSuggest;
    this.cvMinus = cvMinus;
    this.cvPlus = cvPlus;
    this.imgDiscount = imgDiscount;
    this.imgMinus = imgMinus;
    this.imgPlus = imgPlus;
    this.ivProduct = ivProduct;
    this.lnQuantity = lnQuantity;
    this.lnSelectQuantity = lnSelectQuantity;
    this.tvDescription = tvDescription;
    this.tvDiscountPercent = tvDiscountPercent;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPriceFinal = tvPriceFinal;
    this.tvProductName = tvProductName;
    this.tvProductTypeName = tvProductTypeName;
    this.tvQuantity = tvQuantity;
    this.tvTitleQuantity = tvTitleQuantity;
  }

  /**
   * Returns the same LinearLayout on every call; this is the view to hand to whatever displays the
   * item.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no parent to be resolved
   * against, and the result stays detached for the caller to add.
   */
  @NonNull
  public static ItemSpecialProductVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout parameters of the parent's type even when
   * attachToParent is false.
   */
  @NonNull
  public static ItemSpecialProductVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is given to the inflater so that it returns the layout's own root, not the parent;
    // bind needs that root to search and cast. Attaching is done separately below.
    View root = inflater.inflate(R.layout.item_special_product_vertical, parent, false);
    // attachToParent set to true needs a non-null parent; otherwise addView is called on null and
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds any view already inflated from this layout without inflating it again.
   */
  @NonNull
  public static ItemSpecialProductVerticalBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    // Each lookup has its own view type, so the lookups are written out one by one. Leaving this
    // block without returning is possible only through a break, which leads to the throw below.
    missingId: {
      // Lookups run in field order, so when several views are absent the error names the first
      // one. For example, if both cvMinus and tvQuantity are missing, id still holds R.id.cvMinus
      // when the break fires.
      id = R.id.cstItem;
      ConstraintLayout cstItem = ViewBindings.findChildViewById(rootView, id);
      if (cstItem == null) {
        break missingId;
      }

      id = R.id.cvImageHotelSuggest;
      CardView cvImageHotelSuggest = ViewBindings.findChildViewById(rootView, id);
      if (cvImageHotelSuggest == null) {
        break missingId;
      }

      id = R.id.cvMinus;
      CardView cvMinus = ViewBindings.findChildViewById(rootView, id);
      if (cvMinus == null) {
        break missingId;
      }

      id = R.id.cvPlus;
      CardView cvPlus = ViewBindings.findChildViewById(rootView, id);
      if (cvPlus == null) {
        break missingId;
      }

      id = R.id.imgDiscount;
      AppCompatImageView imgDiscount = ViewBindings.findChildViewById(rootView, id);
      if (imgDiscount == null) {
        break missingId;
      }

      id = R.id.imgMinus;
      AppCompatImageView imgMinus = ViewBindings.findChildViewById(rootView, id);
      if (imgMinus == null) {
        break missingId;
      }

      id = R.id.imgPlus;
      AppCompatImageView imgPlus = ViewBindings.findChildViewById(rootView, id);
      if (imgPlus == null) {
        break missingId;
      }

      id = R.id.ivProduct;
      AppCompatImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.lnQuantity;
      LinearLayout lnQuantity = ViewBindings.findChildViewById(rootView, id);
      if (lnQuantity == null) {
        break missingId;
      }

      id = R.id.lnSelectQuantity;
      LinearLayout lnSelectQuantity = ViewBindings.findChildViewById(rootView, id);
      if (lnSelectQuantity == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextViewRegular tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDiscountPercent;
      TextViewBold tvDiscountPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPercent == null) {
        break missingId;
      }

      id = R.id.tvOriginalPrice;
      TextViewRegular tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceFinal;
      TextViewSemiBold tvPriceFinal = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceFinal == null) {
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
      TextViewSemiBold tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tvTitleQuantity;
      TextViewRegular tvTitleQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleQuantity == null) {
        break missingId;
      }

      // Reached only when all eighteen children are non-null. The cast here is what requires the
      // root to be a LinearLayout.
      return new ItemSpecialProductVerticalBinding((LinearLayout) rootView, cstItem,
          cvImageHotelSuggest, cvMinus, cvPlus, imgDiscount, imgMinus, imgPlus, ivProduct,
          lnQuantity, lnSelectQuantity, tvDescription, tvDiscountPercent, tvOriginalPrice,
          tvPriceFinal, tvProductName, tvProductTypeName, tvQuantity, tvTitleQuantity);
    }
    // id holds the identifier whose lookup returned null. getResourceName turns it into
    // package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a partly bound holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
