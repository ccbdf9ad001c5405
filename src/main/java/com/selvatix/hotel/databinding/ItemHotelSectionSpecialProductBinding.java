/*
 * Binds R.layout.item_hotel_section_special_product, a LinearLayout section with a title and a
 * RecyclerView list. bind treats the root as lnSectionProduct, then looks up rcvSpecialProduct and
 * tvTitleSection in that order. It returns the binding when both exist and otherwise throws with
 * the first missing id's resource name. Filling the list is left to callers through the
 * rcvSpecialProduct field.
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

public final class ItemHotelSectionSpecialProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root, obtained by cast in bind.
   */
  @NonNull
  public final LinearLayout lnSectionProduct;

  /**
   * Only the view is bound here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rcvSpecialProduct;

  @NonNull
  public final TextViewCustom tvTitleSection;

  private ItemHotelSectionSpecialProductBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lnSectionProduct, @NonNull RecyclerView rcvSpecialProduct,
      @NonNull TextViewCustom tvTitleSection) {
    this.rootView = rootView;
    this.lnSectionProduct = lnSectionProduct;
    this.rcvSpecialProduct = rcvSpecialProduct;
    this.tvTitleSection = tvTitleSection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotelSectionSpecialProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since true calls addView on it.
   */
  @NonNull
  public static ItemHotelSectionSpecialProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_hotel_section_special_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotelSectionSpecialProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a LinearLayout throws ClassCastException
      // first.
      LinearLayout lnSectionProduct = (LinearLayout) rootView;

      id = R.id.rcvSpecialProduct;
      RecyclerView rcvSpecialProduct = ViewBindings.findChildViewById(rootView, id);
      if (rcvSpecialProduct == null) {
        break missingId;
      }

      id = R.id.tvTitleSection;
      TextViewCustom tvTitleSection = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSection == null) {
        break missingId;
      }

      return new ItemHotelSectionSpecialProductBinding((LinearLayout) rootView, lnSectionProduct,
          rcvSpecialProduct, tvTitleSection);
    }
    // If rcvSpecialProduct is absent, id still holds its value, and the message names it even when
    // tvTitleSection is absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
