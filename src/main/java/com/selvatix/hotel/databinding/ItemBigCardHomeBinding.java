/*
 * Binds the item_big_card_home layout to final fields: a CardView root holding image, price,
 * coupon, rating, tag, flash-sale and Lottie animation views. Either inflate overload produces the
 * card and passes it to bind. bind resolves each child by id in a fixed order and stops at the
 * first absent one. The private constructor only stores what bind found, so a binding object holds
 * all 22 public views plus the root.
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

import com.airbnb.lottie.LottieAnimationView;
import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.TagHotelView;
import com.selvatix.hotel.utils.views.rating.ShowRatingInfomation;
import com.selvatix.hotel.utils.views.textview.TextViewCustom;
import com.google.android.material.card.MaterialCardView;

public final class ItemBigCardHomeBinding implements ViewBinding {
  /**
   * Holds the inflated CardView; the same instance is also published as cvViewLightSquare.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialCardView cvCoupon;

  @NonNull
  public final MaterialCardView cvTagCommitment;

  /**
   * Not a child lookup: bind casts the root to CardView and stores it here, so this field is the
   * same object getRoot returns.
   */
  @NonNull
  public final CardView cvViewLightSquare;

  @NonNull
  public final AppCompatImageView img360;

  @NonNull
  public final AppCompatImageView imgHotel;

  @NonNull
  public final AppCompatImageView ivFlashSale;

  /**
   * A Lottie animation view; bind only locates it and starts nothing.
   */
  @NonNull
  public final LottieAnimationView lavPeekHour;

  @NonNull
  public final LinearLayout lnBookingType;

  @NonNull
  public final LinearLayout lnExtraFee;

  @NonNull
  public final LinearLayout lnOtherTag;

  @NonNull
  public final LinearLayout lnRatingHotel;

  /**
   * Found by id like the rest. Its declared type must match the view in the layout, or the
   * assignment from findChildViewById fails with a ClassCastException.
   */
  @NonNull
  public final ShowRatingInfomation sriRating;

  @NonNull
  public final TagHotelView tagHotelView;

  @NonNull
  public final TextViewCustom tvCoupon;

  @NonNull
  public final TextViewCustom tvDisttrict;

  @NonNull
  public final TextViewCustom tvDuration;

  @NonNull
  public final TextViewCustom tvFrom;

  @NonNull
  public final TextViewCustom tvHotelName;

  @NonNull
  public final TextViewCustom tvNumOfRoomFlashsale;

  @NonNull
  public final TextViewCustom tvOriginalPrice;

  @NonNull
  public final TextViewCustom tvPrice;

  @NonNull
  public final TextViewCustom tvTagCommitment;

  private ItemBigCardHomeBinding(@NonNull CardView rootView, @NonNull MaterialCardView cvCoupon,
      @NonNull MaterialCardView cvTagCommitment, @NonNull CardView cvViewLightSquare,
      @NonNull AppCompatImageView img360, @NonNull AppCompatImageView imgHotel,
      @NonNull AppCompatImageView ivFlashSale, @NonNull LottieAnimationView lavPeekHour,
      @NonNull LinearLayout lnBookingType, @NonNull LinearLayout lnExtraFee,
      @NonNull LinearLayout lnOtherTag, @NonNull LinearLayout lnRatingHotel,
      @NonNull ShowRatingInfomation sriRating, @NonNull TagHotelView tagHotelView,
      @NonNull TextViewCustom tvCoupon, @NonNull TextViewCustom tvDisttrict,
      @NonNull TextViewCustom tvDuration, @NonNull TextViewCustom tvFrom,
      @NonNull TextViewCustom tvHotelName, @NonNull TextViewCustom tvNumOfRoomFlashsale,
      @NonNull TextViewCustom tvOriginalPrice, @NonNull TextViewCustom tvPrice,
      @NonNull TextViewCustom tvTagCommitment) {
    this.rootView = rootView;
    this.cvCoupon = cvCoupon;
    this.cvTagCommitment = cvTagCommitment;
    this.cvViewLightSquare = cvViewLightSquare;
    this.img360 = img360;
    this.imgHotel = imgHotel;
    this.ivFlashSale = ivFlashSale;
    this.lavPeekHour = lavPeekHour;
    this.lnBookingType = lnBookingType;
    this.lnExtraFee = lnExtraFee;
    this.lnOtherTag = lnOtherTag;
    this.lnRatingHotel = lnRatingHotel;
    this.sriRating = sriRating;
    this.tagHotelView = tagHotelView;
    this.tvCoupon = tvCoupon;
    this.tvDisttrict = tvDisttrict;
    this.tvDuration = tvDuration;
    this.tvFrom = tvFrom;
    this.tvHotelName = tvHotelName;
    this.tvNumOfRoomFlashsale = tvNumOfRoomFlashsale;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvTagCommitment = tvTagCommitment;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBigCardHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBigCardHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the card's root while attaching is deferred. In the
    // single-argument overload the parent is null, so the root's layout params are not resolved
    // against any container.
    View root = inflater.inflate(R.layout.item_big_card_home, parent, false);
    // When this is true, parent must be non-null or addView throws. The returned binding is the
    // same either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBigCardHomeBinding bind(@NonNull View rootView) {
    int id;
    // All lookups run inside this labeled block. Each failure breaks out with id set to the view
    // just sought, which the code after the block reports.
    missingId: {
      // Each search runs by id through the root's descendants, so the order here only decides
      // which view is reported when several are absent. For example, if both cvCoupon and tvPrice
      // are missing, cvCoupon is named.
      id = R.id.cvCoupon;
      MaterialCardView cvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (cvCoupon == null) {
        break missingId;
      }

      id = R.id.cvTagCommitment;
      MaterialCardView cvTagCommitment = ViewBindings.findChildViewById(rootView, id);
      if (cvTagCommitment == null) {
        break missingId;
      }

      // This root is cast, not searched, between the card lookups, so it cannot reach the break. A
      // root that is not a CardView throws ClassCastException.
      CardView cvViewLightSquare = (CardView) rootView;

      id = R.id.img360;
      AppCompatImageView img360 = ViewBindings.findChildViewById(rootView, id);
      if (img360 == null) {
        break missingId;
      }

      id = R.id.imgHotel;
      AppCompatImageView imgHotel = ViewBindings.findChildViewById(rootView, id);
      if (imgHotel == null) {
        break missingId;
      }

      id = R.id.ivFlashSale;
      AppCompatImageView ivFlashSale = ViewBindings.findChildViewById(rootView, id);
      if (ivFlashSale == null) {
        break missingId;
      }

      id = R.id.lavPeekHour;
      LottieAnimationView lavPeekHour = ViewBindings.findChildViewById(rootView, id);
      if (lavPeekHour == null) {
        break missingId;
      }

      id = R.id.lnBookingType;
      LinearLayout lnBookingType = ViewBindings.findChildViewById(rootView, id);
      if (lnBookingType == null) {
        break missingId;
      }

      id = R.id.lnExtraFee;
      LinearLayout lnExtraFee = ViewBindings.findChildViewById(rootView, id);
      if (lnExtraFee == null) {
        break missingId;
      }

      id = R.id.lnOtherTag;
      LinearLayout lnOtherTag = ViewBindings.findChildViewById(rootView, id);
      if (lnOtherTag == null) {
        break missingId;
      }

      id = R.id.lnRatingHotel;
      LinearLayout lnRatingHotel = ViewBindings.findChildViewById(rootView, id);
      if (lnRatingHotel == null) {
        break missingId;
      }

      id = R.id.sriRating;
      ShowRatingInfomation sriRating = ViewBindings.findChildViewById(rootView, id);
      if (sriRating == null) {
        break missingId;
      }

      id = R.id.tagHotelView;
      TagHotelView tagHotelView = ViewBindings.findChildViewById(rootView, id);
      if (tagHotelView == null) {
        break missingId;
      }

      id = R.id.tvCoupon;
      TextViewCustom tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tvDisttrict;
      TextViewCustom tvDisttrict = ViewBindings.findChildViewById(rootView, id);
      if (tvDisttrict == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextViewCustom tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvFrom;
      TextViewCustom tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tvHotelName;
      TextViewCustom tvHotelName = ViewBindings.findChildViewById(rootView, id);
      if (tvHotelName == null) {
        break missingId;
      }

      id = R.id.tvNumOfRoomFlashsale;
      TextViewCustom tvNumOfRoomFlashsale = ViewBindings.findChildViewById(rootView, id);
      if (tvNumOfRoomFlashsale == null) {
        break missingId;
      }

      id = R.id.tvOriginalPrice;
      TextViewCustom tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextViewCustom tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTagCommitment;
      TextViewCustom tvTagCommitment = ViewBindings.findChildViewById(rootView, id);
      if (tvTagCommitment == null) {
        break missingId;
      }

      // Reached only if all 21 child lookups returned views. The root is passed twice, as rootView
      // and as cvViewLightSquare.
      return new ItemBigCardHomeBinding((CardView) rootView, cvCoupon, cvTagCommitment,
          cvViewLightSquare, img360, imgHotel, ivFlashSale, lavPeekHour, lnBookingType, lnExtraFee,
          lnOtherTag, lnRatingHotel, sriRating, tagHotelView, tvCoupon, tvDisttrict, tvDuration,
          tvFrom, tvHotelName, tvNumOfRoomFlashsale, tvOriginalPrice, tvPrice, tvTagCommitment);
    }
    // Resolves the integer id to its resource name for the message. A layout that lacks only
    // tvTagCommitment therefore produces an error naming tvTagCommitment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
