/*
 * Holds typed references into the element_item_hotel_list layout: a ConstraintLayout root and
 * twenty-six descendant views, among them image views, card views, linear layouts, a RecyclerView
 * and several text view subclasses. Both inflate overloads funnel into bind, the only caller of
 * the private constructor. bind resolves the ids one at a time, in the same order the constructor
 * takes them, and stops at the first absent view, so an instance exists only when all twenty-six
 * were found. After construction the fields are final, and getRoot hands back the root the lookups
 * searched.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.TagHotelView;
import com.selvatix.hotel.utils.views.rating.ShowRatingInfomation;
import com.selvatix.hotel.utils.views.textview.TextViewCustom;
import com.selvatix.hotel.utils.views.textview.TextViewRegular;
import com.selvatix.hotel.utils.views.textview.TextViewSemiBold;

public final class ElementItemHotelListBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, which returns it typed as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView5;

  @NonNull
  public final CardView cvAmenityPack;

  @NonNull
  public final CardView cvImg360;

  @NonNull
  public final CardView cvServiceApartment;

  @NonNull
  public final AppCompatImageView imgGo2Choice;

  @NonNull
  public final AppCompatImageView imgHotel;

  @NonNull
  public final AppCompatImageView imgTet;

  @NonNull
  public final AppCompatImageView ivLocation;

  @NonNull
  public final LinearLayout lnBookingType;

  @NonNull
  public final LinearLayout lnCoupon;

  @NonNull
  public final LinearLayout lnDistance;

  @NonNull
  public final ConstraintLayout lnDistrictName;

  @NonNull
  public final RecyclerView rcvHashTag;

  @NonNull
  public final ShowRatingInfomation sriRating;

  @NonNull
  public final TagHotelView tagHotelView;

  @NonNull
  public final TextViewCustom tvCoupon;

  @NonNull
  public final TextViewRegular tvDistance;

  @NonNull
  public final TextViewRegular tvDistrictName;

  @NonNull
  public final TextViewCustom tvFrom;

  @NonNull
  public final TextViewRegular tvHotelName;

  @NonNull
  public final TextViewCustom tvOriginalPrice;

  @NonNull
  public final TextViewCustom tvPrice;

  @NonNull
  public final TextViewCustom tvRoomStatusAndBookingType;

  @NonNull
  public final TextViewSemiBold tvServiceApartment;

  /**
   * Both view fields at the end are LinearLayoutCompat, a different class from the LinearLayout
   * fields, so code assigning them must use that type.
   */
  @NonNull
  public final LinearLayoutCompat viewFlashSale;

  @NonNull
  public final LinearLayoutCompat viewPeakHour;

  /**
   * Takes every view already resolved and non-null. Being private, it can only be called from
   * bind, and the argument order there must match this list exactly: several parameters share a
   * type, so swapping two of them would still compile but bind the wrong views.
   */
  private ElementItemHotelListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView5, @NonNull CardView cvAmenityPack,
      @NonNull CardView cvImg360, @NonNull CardView cvServiceApartment,
      @NonNull AppCompatImageView imgGo2Choice, @NonNull AppCompatImageView imgHotel,
      @NonNull AppCompatImageView imgTet, @NonNull AppCompatImageView ivLocation,
      @NonNull LinearLayout lnBookingType, @NonNull LinearLayout lnCoupon,
      @NonNull LinearLayout lnDistance, @NonNull ConstraintLayout lnDistrictName,
      @NonNull RecyclerView rcvHashTag, @NonNull ShowRatingInfomation sriRating,
      @NonNull TagHotelView tagHotelView, @NonNull TextViewCustom tvCoupon,
      @NonNull TextViewRegular tvDistance, @NonNull TextViewRegular tvDistrictName,
      @NonNull TextViewCustom tvFrom, @NonNull TextViewRegular tvHotelName,
      @NonNull TextViewCustom tvOriginalPrice, @NonNull TextViewCustom tvPrice,
      @NonNull TextViewCustom tvRoomStatusAndBookingType,
      @NonNull TextViewSemiBold tvServiceApartment, @NonNull LinearLayoutCompat viewFlashSale,
      @NonNull LinearLayoutCompat viewPeakHour) {
    this.rootView = rootView;
    this.appCompatImageView5 = appCompatImageView5;
    this.cvAmenityPack = cvAmenityPack;
    this.cvImg360 = cvImg360;
    this.cvServiceApartment = cvServiceApartment;
    this.imgGo2Choice = imgGo2Choice;
    this.imgHotel = imgHotel;
    this.imgTet = imgTet;
    this.ivLocation = ivLocation;
    this.lnBookingType = lnBookingType;
    this.lnCoupon = lnCoupon;
    this.lnDistance = lnDistance;
    this.lnDistrictName = lnDistrictName;
    this.rcvHashTag = rcvHashTag;
    this.sriRating = sriRating;
    this.tagHotelView = tagHotelView;
    this.tvCoupon = tvCoupon;
    this.tvDistance = tvDistance;
    this.tvDistrictName = tvDistrictName;
    this.tvFrom = tvFrom;
    this.tvHotelName = tvHotelName;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvRoomStatusAndBookingType = tvRoomStatusAndBookingType;
    this.tvServiceApartment = tvServiceApartment;
    this.viewFlashSale = viewFlashSale;
    this.viewPeakHour = viewPeakHour;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object the lookups searched, so views reached from it and the fields stay
    // consistent.
    return rootView;
  }

  @NonNull
  public static ElementItemHotelListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot generate layout parameters for the root, so the
    // root's XML layout attributes are dropped; a container that later adds the root without
    // parameters supplies default ones.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementItemHotelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters and attaching is done below, so the returned
    // view is the inflated ConstraintLayout rather than parent, which the cast in bind needs.
    View root = inflater.inflate(R.layout.element_item_hotel_list, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementItemHotelListBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds its resource id.
    int id;
    // Example: if tvCoupon, the sixteenth lookup, is missing, the first fifteen succeed, id equals
    // R.id.tvCoupon when the block breaks, and the remaining ten ids are never searched.
    missingId: {
      id = R.id.appCompatImageView5;
      // The result is cast to the declared type, so a view carrying this id but of another class
      // throws ClassCastException rather than failing the null check.
      AppCompatImageView appCompatImageView5 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView5 == null) {
        break missingId;
      }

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

      id = R.id.cvServiceApartment;
      CardView cvServiceApartment = ViewBindings.findChildViewById(rootView, id);
      if (cvServiceApartment == null) {
        break missingId;
      }

      id = R.id.imgGo2Choice;
      AppCompatImageView imgGo2Choice = ViewBindings.findChildViewById(rootView, id);
      if (imgGo2Choice == null) {
        break missingId;
      }

      id = R.id.imgHotel;
      AppCompatImageView imgHotel = ViewBindings.findChildViewById(rootView, id);
      if (imgHotel == null) {
        break missingId;
      }

      id = R.id.imgTet;
      AppCompatImageView imgTet = ViewBindings.findChildViewById(rootView, id);
      if (imgTet == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      AppCompatImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.lnBookingType;
      LinearLayout lnBookingType = ViewBindings.findChildViewById(rootView, id);
      if (lnBookingType == null) {
        break missingId;
      }

      id = R.id.lnCoupon;
      LinearLayout lnCoupon = ViewBindings.findChildViewById(rootView, id);
      if (lnCoupon == null) {
        break missingId;
      }

      id = R.id.lnDistance;
      LinearLayout lnDistance = ViewBindings.findChildViewById(rootView, id);
      if (lnDistance == null) {
        break missingId;
      }

      id = R.id.lnDistrictName;
      // Searched as a ConstraintLayout even though its name starts with ln like the LinearLayout
      // lookups around it; changing its type in the layout requires changing it here, in the field
      // and in the constructor together.
      ConstraintLayout lnDistrictName = ViewBindings.findChildViewById(rootView, id);
      if (lnDistrictName == null) {
        break missingId;
      }

      id = R.id.rcvHashTag;
      RecyclerView rcvHashTag = ViewBindings.findChildViewById(rootView, id);
      if (rcvHashTag == null) {
        break missingId;
      }

      id = R.id.sriRating;
      // Custom view types such as ShowRatingInfomation and TagHotelView are matched by class as
      // well as id, so the layout must declare these classes or subclasses of them.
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

      id = R.id.tvDistance;
      TextViewRegular tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvDistrictName;
      TextViewRegular tvDistrictName = ViewBindings.findChildViewById(rootView, id);
      if (tvDistrictName == null) {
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
      TextViewCustom tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvRoomStatusAndBookingType;
      TextViewCustom tvRoomStatusAndBookingType = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomStatusAndBookingType == null) {
        break missingId;
      }

      id = R.id.tvServiceApartment;
      TextViewSemiBold tvServiceApartment = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceApartment == null) {
        break missingId;
      }

      id = R.id.viewFlashSale;
      LinearLayoutCompat viewFlashSale = ViewBindings.findChildViewById(rootView, id);
      if (viewFlashSale == null) {
        break missingId;
      }

      // Last of the twenty-six lookups; passing it means every field of the new instance is
      // non-null.
      id = R.id.viewPeakHour;
      LinearLayoutCompat viewPeakHour = ViewBindings.findChildViewById(rootView, id);
      if (viewPeakHour == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ElementItemHotelListBinding((ConstraintLayout) rootView, appCompatImageView5,
          cvAmenityPack, cvImg360, cvServiceApartment, imgGo2Choice, imgHotel, imgTet, ivLocation,
          lnBookingType, lnCoupon, lnDistance, lnDistrictName, rcvHashTag, sriRating, tagHotelView,
          tvCoupon, tvDistance, tvDistrictName, tvFrom, tvHotelName, tvOriginalPrice, tvPrice,
          tvRoomStatusAndBookingType, tvServiceApartment, viewFlashSale, viewPeakHour);
    }
    // getResourceName expands the int id to its package:id/name form, such as one ending in
    // id/tvCoupon for the case above, and it throws Resources.NotFoundException if the id is
    // unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
