/*
 * Binds R.layout.item_hotel_list_header, whose root is a MaterialCardView holding an icon and a
 * title text. inflate passes the new tree to bind. bind treats the root as cvContainer, then looks
 * up imgIcon and tvTitleHeader in that order, throwing with the resource name of the first one
 * absent.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.textview.TextViewSemiBold;
import com.google.android.material.card.MaterialCardView;

public final class ItemHotelListHeaderBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Points at the same MaterialCardView as getRoot; it is set by cast, not by id lookup.
   */
  @NonNull
  public final MaterialCardView cvContainer;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final TextViewSemiBold tvTitleHeader;

  private ItemHotelListHeaderBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cvContainer, @NonNull AppCompatImageView imgIcon,
      @NonNull TextViewSemiBold tvTitleHeader) {
    this.rootView = rootView;
    this.cvContainer = cvContainer;
    this.imgIcon = imgIcon;
    this.tvTitleHeader = tvTitleHeader;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotelListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent for layout params but never attaches during inflation; attaching is
   * done by addView when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static ItemHotelListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_hotel_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotelListHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast comes first, so a root that is not a MaterialCardView fails with
      // ClassCastException before any lookup runs.
      MaterialCardView cvContainer = (MaterialCardView) rootView;

      id = R.id.imgIcon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.tvTitleHeader;
      TextViewSemiBold tvTitleHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHeader == null) {
        break missingId;
      }

      return new ItemHotelListHeaderBinding((MaterialCardView) rootView, cvContainer, imgIcon,
          tvTitleHeader);
    }
    // Reached only through a break, with id naming either imgIcon or tvTitleHeader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
