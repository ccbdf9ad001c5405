/*
 * Gives typed access to the item_add_special_product layout, a LinearLayout root with three card
 * views, three image views, two nested linear layouts and three text views. The static inflate
 * methods produce the view tree and hand it to bind. bind resolves the eleven children by ID in
 * declaration order and passes them, with the root, to the private constructor. Any absent child
 * aborts the bind with an exception naming it, so a constructed binding never holds a null
 * reference.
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

public final class ItemAddSpecialProductBinding implements ViewBinding {
  /**
   * The LinearLayout at the top of the layout, returned by getRoot; none of the bound child fields
   * is taken from it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cvNeedToSetup;

  @NonNull
  public final MaterialCardView cvNumberAdjustment;

  @NonNull
  public final AppCompatImageView imgIncrease;

  @NonNull
  public final AppCompatImageView imgSpecialProduct;

  @NonNull
  public final AppCompatImageView imgdecrease;

  @NonNull
  public final LinearLayout lnContainerProduct;

  @NonNull
  public final LinearLayout lnSubNumberAdjustment;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final TextViewCustom tvNameProduct;

  @NonNull
  public final TextViewCustom tvNumber;

  @NonNull
  public final TextViewCustom tvPriceProduct;

  private ItemAddSpecialProductBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cvNeedToSetup, @NonNull MaterialCardView cvNumberAdjustment,
      @NonNull AppCompatImageView imgIncrease, @NonNull AppCompatImageView imgSpecialProduct,
      @NonNull AppCompatImageView imgdecrease, @NonNull LinearLayout lnContainerProduct,
      @NonNull LinearLayout lnSubNumberAdjustment, @NonNull MaterialCardView materialCardView,
      @NonNull TextViewCustom tvNameProduct, @NonNull TextViewCustom tvNumber,
      @NonNull TextViewCustom tvPriceProduct) {
    this.rootView = rootView;
    this.cvNeedToSetup = cvNeedToSetup;
    this.cvNumberAdjustment = cvNumberAdjustment;
    this.imgIncrease = imgIncrease;
    this.imgSpecialProduct = imgSpecialProduct;
    this.imgdecrease = imgdecrease;
    this.lnContainerProduct = lnContainerProduct;
    this.lnSubNumberAdjustment = lnSubNumberAdjustment;
    this.materialCardView = materialCardView;
    this.tvNameProduct = tvNameProduct;
    this.tvNumber = tvNumber;
    this.tvPriceProduct = tvPriceProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddSpecialProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container-derived layout parameters and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddSpecialProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here so the inflater only uses parent to build layout
    // parameters; adding to parent is done explicitly afterwards.
    View root = inflater.inflate(R.layout.item_add_special_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddSpecialProductBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below sets id first and breaks out on null, so after the block id always holds
    // the ID that failed. Lookups stop at the first failure, and later views are not searched.
    missingId: {
      id = R.id.cvNeedToSetup;
      // findChildViewById searches the root's children rather than the root itself, so each of
      // these IDs must sit below the root.
      MaterialCardView cvNeedToSetup = ViewBindings.findChildViewById(rootView, id);
      if (cvNeedToSetup == null) {
        break missingId;
      }

      id = R.id.cvNumberAdjustment;
      MaterialCardView cvNumberAdjustment = ViewBindings.findChildViewById(rootView, id);
      if (cvNumberAdjustment == null) {
        break missingId;
      }

      id = R.id.imgIncrease;
      AppCompatImageView imgIncrease = ViewBindings.findChildViewById(rootView, id);
      if (imgIncrease == null) {
        break missingId;
      }

      id = R.id.imgSpecialProduct;
      AppCompatImageView imgSpecialProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgSpecialProduct == null) {
        break missingId;
      }

      // The ID name imgdecrease is lower-case throughout; the lookup must match the layout's exact
      // resource name.
      id = R.id.imgdecrease;
      AppCompatImageView imgdecrease = ViewBindings.findChildViewById(rootView, id);
      if (imgdecrease == null) {
        break missingId;
      }

      id = R.id.lnContainerProduct;
      LinearLayout lnContainerProduct = ViewBindings.findChildViewById(rootView, id);
      if (lnContainerProduct == null) {
        break missingId;
      }

      id = R.id.lnSubNumberAdjustment;
      LinearLayout lnSubNumberAdjustment = ViewBindings.findChildViewById(rootView, id);
      if (lnSubNumberAdjustment == null) {
        break missingId;
      }

      id = R.id.materialCardView;
      MaterialCardView materialCardView = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView == null) {
        break missingId;
      }

      id = R.id.tvNameProduct;
      TextViewCustom tvNameProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvNameProduct == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextViewCustom tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvPriceProduct;
      TextViewCustom tvPriceProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceProduct == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise ClassCastException is
      // thrown even after all lookups succeed.
      return new ItemAddSpecialProductBinding((LinearLayout) rootView, cvNeedToSetup,
          cvNumberAdjustment, imgIncrease, imgSpecialProduct, imgdecrease, lnContainerProduct,
          lnSubNumberAdjustment, materialCardView, tvNameProduct, tvNumber, tvPriceProduct);
    }
    // Only reached through a break. id still holds the failing ID, for example R.id.tvNumber if
    // that were the first null, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
