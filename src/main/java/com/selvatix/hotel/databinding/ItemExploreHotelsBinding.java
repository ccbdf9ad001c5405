/*
 * Inflates or wraps the item_explore_hotels layout and holds its MaterialCardView root plus ten
 * child views as final fields: two images, two linear layouts, a tag view and five custom text
 * views. Both inflate overloads end in bind, which checks each child in a fixed order and
 * constructs the instance only after all ten were found. The first absent child ends the bind with
 * a NullPointerException carrying its resource name.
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
import com.selvatix.hotel.utils.views.TagHotelViewNew;
import com.selvatix.hotel.utils.views.textview.TextViewCustom;
import com.google.android.material.card.MaterialCardView;

public final class ItemExploreHotelsBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, typed as MaterialCardView so callers can use its card
   * methods without a cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView imgHotel;

  @NonNull
  public final AppCompatImageView imgStar;

  @NonNull
  public final LinearLayout lnRatingHotel;

  @NonNull
  public final LinearLayout lnTop;

  @NonNull
  public final TagHotelViewNew tagHotelView;

  @NonNull
  public final TextViewCustom tvDiscountPrice;

  @NonNull
  public final TextViewCustom tvDistance;

  @NonNull
  public final TextViewCustom tvHotelName;

  @NonNull
  public final TextViewCustom tvOriginalPrice;

  @NonNull
  public final TextViewCustom tvPointReview;

  private ItemExploreHotelsBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView imgHotel, @NonNull AppCompatImageView imgStar,
      @NonNull LinearLayout lnRatingHotel, @NonNull LinearLayout lnTop,
      @NonNull TagHotelViewNew tagHotelView, @NonNull TextViewCustom tvDiscountPrice,
      @NonNull TextViewCustom tvDistance, @NonNull TextViewCustom tvHotelName,
      @NonNull TextViewCustom tvOriginalPrice, @NonNull TextViewCustom tvPointReview) {
    this.rootView = rootView;
    this.imgHotel = imgHotel;
    this.imgStar = imgStar;
    this.lnRatingHotel = lnRatingHotel;
    this.lnTop = lnTop;
    this.tagHotelView = tagHotelView;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvDistance = tvDistance;
    this.tvHotelName = tvHotelName;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPointReview = tvPointReview;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExploreHotelsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params; the caller adding it must supply
    // them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExploreHotelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the next step attaches the root itself, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_explore_hotels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExploreHotelsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // Order matters for error reporting: if imgStar and tvDistance are both absent, the bind
      // stops at imgStar and names only it.
      id = R.id.imgHotel;
      AppCompatImageView imgHotel = ViewBindings.findChildViewById(rootView, id);
      if (imgHotel == null) {
        break missingId;
      }

      id = R.id.imgStar;
      AppCompatImageView imgStar = ViewBindings.findChildViewById(rootView, id);
      if (imgStar == null) {
        break missingId;
      }

      id = R.id.lnRatingHotel;
      LinearLayout lnRatingHotel = ViewBindings.findChildViewById(rootView, id);
      if (lnRatingHotel == null) {
        break missingId;
      }

      id = R.id.lnTop;
      LinearLayout lnTop = ViewBindings.findChildViewById(rootView, id);
      if (lnTop == null) {
        break missingId;
      }

      id = R.id.tagHotelView;
      // The variable type fixes what findChildViewById casts to, so a view of another class under
      // this id fails with a ClassCastException instead of the missing-view message.
      TagHotelViewNew tagHotelView = ViewBindings.findChildViewById(rootView, id);
      if (tagHotelView == null) {
        break missingId;
      }

      id = R.id.tvDiscountPrice;
      TextViewCustom tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextViewCustom tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvHotelName;
      TextViewCustom tvHotelName = ViewBindings.findChildViewById(rootView, id);
      if (tvHotelName == null) {
        break missingId;
      }

      id = R.id.tvOriginalPrice;
      TextViewCustom tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tvPointReview;
      TextViewCustom tvPointReview = ViewBindings.findChildViewById(rootView, id);
      if (tvPointReview == null) {
        break missingId;
      }

      // The root must be a MaterialCardView for this cast; the children go to the constructor in
      // its declared order.
      return new ItemExploreHotelsBinding((MaterialCardView) rootView, imgHotel, imgStar,
          lnRatingHotel, lnTop, tagHotelView, tvDiscountPrice, tvDistance, tvHotelName,
          tvOriginalPrice, tvPointReview);
    }
    // Reached only by a break, so id holds the first missing child's identifier, turned here into
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
