/*
 * Inflates or wraps the item_dark_square_home layout and holds its CardView root plus fourteen
 * child views as final fields: cards, images, linear layouts, and custom text, rating and tag
 * views. Both inflate overloads end in bind, which checks every child in a fixed order before
 * constructing anything, so an instance exists only when the whole set was found. A missing child
 * aborts the bind with a NullPointerException naming the first absent id, and nothing partial is
 * returned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.TagHotelView;
import com.selvatix.hotel.utils.views.rating.ShowRatingInfomation;
import com.selvatix.hotel.utils.views.textview.TextViewCustom;
import com.selvatix.hotel.utils.views.textview.TextViewRegular;
import com.selvatix.hotel.utils.views.textview.TextViewSemiBold;

public final class ItemDarkSquareHomeBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, whose CardView return type lets callers use card
   * methods without a cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvAmenityPack;

  @NonNull
  public final CardView cvImg360;

  @NonNull
  public final AppCompatImageView imgAmenityPack;

  @NonNull
  public final AppCompatImageView imgHotel;

  @NonNull
  public final LinearLayout lnExtraFee;

  @NonNull
  public final LinearLayout lnPromotion;

  @NonNull
  public final ShowRatingInfomation sriRating;

  @NonNull
  public final TagHotelView tagHotelView;

  @NonNull
  public final TextViewCustom tvDescStamp2;

  @NonNull
  public final TextViewCustom tvDisttrict;

  @NonNull
  public final TextViewCustom tvFrom;

  @NonNull
  public final TextViewRegular tvHotelName;

  @NonNull
  public final TextViewCustom tvOriginalPrice;

  @NonNull
  public final TextViewSemiBold tvPrice;

  private ItemDarkSquareHomeBinding(@NonNull CardView rootView,
      @NonNull CardView cvAmenityPack, @NonNull CardView cvImg360,
      @NonNull AppCompatImageView imgAmenityPack, @NonNull AppCompatImageView imgHotel,
      @NonNull LinearLayout lnExtraFee, @NonNull LinearLayout lnPromotion,
      @NonNull ShowRatingInfomation sriRating, @NonNull TagHotelView tagHotelView,
      @NonNull TextViewCustom tvDescStamp2, @NonNull TextViewCustom tvDisttrict,
      @NonNull TextViewCustom tvFrom, @NonNull TextViewRegular tvHotelName,
      @NonNull TextViewCustom tvOriginalPrice, @NonNull TextViewSemiBold tvPrice) {
    this.rootView = rootView;
    this.cvAmenityPack = cvAmenityPack;
    this.cvImg360 = cvImg360;
    this.imgAmenityPack = imgAmenityPack;
    this.imgHotel = imgHotel;
    this.lnExtraFee = lnExtraFee;
    this.lnPromotion = lnPromotion;
    this.sriRating = sriRating;
    this.tagHotelView = tagHotelView;
    this.tvDescStamp2 = tvDescStamp2;
    this.tvDisttrict = tvDisttrict;
    this.tvFrom = tvFrom;
    this.tvHotelName = tvHotelName;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDarkSquareHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params; whoever adds it
    // later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDarkSquareHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root picks up layout params suited to it, but attachment is
    // deferred to the next step, so a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.item_dark_square_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDarkSquareHomeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // Children are looked up in declaration order; if, say, both cvImg360 and tvPrice are
      // absent, the message names cvImg360 because the bind stops at the first gap.
      id = R.id.cvAmenityPack;
      CardView cvAmenityPack = ViewBindings.findChildViewById(rootView, id);
      if (cvAmenityPack == null) {
        break missingId;
      }

      id = R.id.cvImg360;
      CardView cvImg360 = ViewBindings.findChildViewById(rootView, id);
      if (cvImg360 == null) {
        break missingId;
      }

      id = R.id.imgAmenityPack;
      AppCompatImageView imgAmenityPack = ViewBindings.findChildViewById(rootView, id);
      if (imgAmenityPack == null) {
        break missingId;
      }

      id = R.id.imgHotel;
      AppCompatImageView imgHotel = ViewBindings.findChildViewById(rootView, id);
      if (imgHotel == null) {
        break missingId;
      }

      id = R.id.lnExtraFee;
      LinearLayout lnExtraFee = ViewBindings.findChildViewById(rootView, id);
      if (lnExtraFee == null) {
        break missingId;
      }

      id = R.id.lnPromotion;
      LinearLayout lnPromotion = ViewBindings.findChildViewById(rootView, id);
      if (lnPromotion == null) {
        break missingId;
      }

      id = R.id.sriRating;
      ShowRatingInfomation sriRating = ViewBindings.findChildViewById(rootView, id);
      if (sriRating == null) {
        break missingId;
      }

      id = R.id.tagHotelView;
      // The lookup's result type is inferred from the declared variable, so a view of another
      // class under this id would fail with a ClassCastException rather than being reported as
      // missing.
      TagHotelView tagHotelView = ViewBindings.findChildViewById(rootView, id);
      if (tagHotelView == null) {
        break missingId;
      }

      id = R.id.tvDescStamp2;
      TextViewCustom tvDescStamp2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescStamp2 == null) {
        break missingId;
      }

      id = R.id.tvDisttrict;
      TextViewCustom tvDisttrict = ViewBindings.findChildViewById(rootView, id);
      if (tvDisttrict == null) {
        break missingId;
      }

      id = R.id.tvFrom;
      TextViewCustom tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tvHotelName;
      TextViewRegular tvHotelName = ViewBindings.findChildViewById(rootView, id);
      if (tvHotelName == null) {
        break missingId;
      }

      id = R.id.tvOriginalPrice;
      TextViewCustom tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextViewSemiBold tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The final cast requires the layout root to be a CardView; the fourteen children are passed
      // in the same order the constructor declares them.
      return new ItemDarkSquareHomeBinding((CardView) rootView, cvAmenityPack, cvImg360,
          imgAmenityPack, imgHotel, lnExtraFee, lnPromotion, sriRating, tagHotelView, tvDescStamp2,
          tvDisttrict, tvFrom, tvHotelName, tvOriginalPrice, tvPrice);
    }
    // Only reached through a break, when id still holds the identifier of the child that was not
    // found; getResourceName turns it into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
