/*
 * Keeps typed references to the views of the home_element_flash_sale_loading layout so callers can
 * reach them without repeated lookups. Either inflate overload builds the view tree from that
 * layout and hands its root to bind, which looks up each required child by id in a fixed order and
 * then builds the holder. Bind can also be called on a tree inflated elsewhere. Every reference is
 * set once in the private constructor and stays tied to the one tree it was found in. A tree
 * missing any required id makes bind throw rather than return a partly filled holder.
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
import com.selvatix.hotel.utils.views.rating.ShowRatingInfomation;
import com.selvatix.hotel.utils.views.textview.TextViewCustom;

public final class HomeElementFlashSaleLoadingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView, because bind fills it by casting the root itself rather than by an id
   * lookup.
   */
  @NonNull
  public final CardView cvViewLightSquare;

  @NonNull
  public final AppCompatImageView imgHotel;

  @NonNull
  public final AppCompatImageView ivFlashSale;

  @NonNull
  public final LinearLayout lnBookingType;

  @NonNull
  public final ShowRatingInfomation sriRating;

  @NonNull
  public final TextViewCustom tvDisttrict;

  @NonNull
  public final TextViewCustom tvDuration;

  @NonNull
  public final TextViewCustom tvNumOfRoomFlashsale;

  @NonNull
  public final TextViewCustom tvOriginalPrice;

  @NonNull
  public final TextViewCustom tvPercentDiscountFlashSale;

  @NonNull
  public final TextViewCustom tvPrice;

  /**
   * Private, so bind is the only way to build an instance, and every reference passed in has
   * already been checked for null there.
   */
  private HomeElementFlashSaleLoadingBinding(@NonNull CardView rootView,
      @NonNull CardView cvViewLightSquare, @NonNull AppCompatImageView imgHotel,
      @NonNull AppCompatImageView ivFlashSale, @NonNull LinearLayout lnBookingType,
      @NonNull ShowRatingInfomation sriRating, @NonNull TextViewCustom tvDisttrict,
      @NonNull TextViewCustom tvDuration, @NonNull TextViewCustom tvNumOfRoomFlashsale,
      @NonNull TextViewCustom tvOriginalPrice,
      @NonNull TextViewCustom tvPercentDiscountFlashSale, @NonNull TextViewCustom tvPrice) {
    this.rootView = rootView;
    this.cvViewLightSquare = cvViewLightSquare;
    this.imgHotel = imgHotel;
    this.ivFlashSale = ivFlashSale;
    this.lnBookingType = lnBookingType;
    this.sriRating = sriRating;
    this.tvDisttrict = tvDisttrict;
    this.tvDuration = tvDuration;
    this.tvNumOfRoomFlashsale = tvNumOfRoomFlashsale;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPercentDiscountFlashSale = tvPercentDiscountFlashSale;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeElementFlashSaleLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the inflated root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeElementFlashSaleLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below, so bind receives the
    // layout's own root rather than the parent. A non-null parent still supplies layout params.
    // Calling with attachToParent true and a null parent fails with NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.home_element_flash_sale_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeElementFlashSaleLoadingBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a CardView fails with
    // ClassCastException, not with the missing-view message.
    CardView cvViewLightSquare = (CardView) rootView;

    int id;
    // Each step stores the id in id before looking it up, so a break leaves id naming the first
    // missing view. For example, if imgHotel and ivFlashSale are found but lnBookingType is not,
    // id ends as R.id.lnBookingType and the seven later lookups never run.
    missingId: {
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

      id = R.id.lnBookingType;
      LinearLayout lnBookingType = ViewBindings.findChildViewById(rootView, id);
      if (lnBookingType == null) {
        break missingId;
      }

      id = R.id.sriRating;
      ShowRatingInfomation sriRating = ViewBindings.findChildViewById(rootView, id);
      if (sriRating == null) {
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

      id = R.id.tvPercentDiscountFlashSale;
      TextViewCustom tvPercentDiscountFlashSale = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentDiscountFlashSale == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextViewCustom tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new HomeElementFlashSaleLoadingBinding((CardView) rootView, cvViewLightSquare, imgHotel,
          ivFlashSale, lnBookingType, sriRating, tvDisttrict, tvDuration, tvNumOfRoomFlashsale,
          tvOriginalPrice, tvPercentDiscountFlashSale, tvPrice);
    }
    // Turns the numeric id into its resource name so the message shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
