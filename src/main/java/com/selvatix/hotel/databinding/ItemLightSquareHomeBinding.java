/*
 * Gives callers typed, final references to the views of the item_light_square_home layout, so they
 * can set the images, texts, the rating view and the tag view without repeated lookups. Both
 * inflate overloads lead into bind. bind looks up each required child by id in a fixed order, and
 * only when every lookup succeeds does it call the private constructor, so an instance exists only
 * if all twenty-one children were found. The root card is held twice, as the private root and as
 * cvViewLightSquare. A missing child stops binding with a NullPointerException that names that
 * child's resource id.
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
import com.selvatix.hotel.utils.views.textview.TextViewSemiBold;

/**
 * Instances come only from bind because the constructor is private, so every field is non-null and
 * fixed once an instance exists.
 */
public final class ItemLightSquareHomeBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot. It is the same object as cvViewLightSquare, because
   * bind takes both from the root itself rather than searching for them.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvAmenityPack;

  @NonNull
  public final CardView cvImg360;

  @NonNull
  public final CardView cvViewLightSquare;

  @NonNull
  public final AppCompatImageView imgAmenityPack;

  @NonNull
  public final AppCompatImageView imgHotel;

  @NonNull
  public final AppCompatImageView imgTet;

  @NonNull
  public final AppCompatImageView ivFlashSale;

  @NonNull
  public final LinearLayout lnBookingType;

  @NonNull
  public final LinearLayout lnExtraFee;

  @NonNull
  public final LinearLayout lnPromotion;

  @NonNull
  public final ShowRatingInfomation sriRating;

  @NonNull
  public final TagHotelView tagHotelView;

  @NonNull
  public final TextViewCustom tvBookingType;

  @NonNull
  public final TextViewCustom tvDescStamp2;

  @NonNull
  public final TextViewCustom tvDisttrict;

  @NonNull
  public final TextViewCustom tvFrom;

  @NonNull
  public final TextViewCustom tvHotelName;

  @NonNull
  public final TextViewCustom tvNumOfRoomFlashsale;

  @NonNull
  public final TextViewCustom tvOriginalPrice;

  @NonNull
  public final TextViewSemiBold tvPrice;

  /**
   * A plain View with no widget subtype, so bind accepts a view of any class under this id.
   */
  @NonNull
  public final View viewVerticalLine;

  /**
   * Only bind calls this, after all lookups have succeeded. It stores the references as given and
   * checks nothing itself, so the non-null contract rests entirely on bind.
   */
  private ItemLightSquareHomeBinding(@NonNull CardView rootView, @NonNull CardView cvAmenityPack,
      @NonNull CardView cvImg360, @NonNull CardView cvViewLightSquare,
      @NonNull AppCompatImageView imgAmenityPack, @NonNull AppCompatImageView imgHotel,
      @NonNull AppCompatImageView imgTet, @NonNull AppCompatImageView ivFlashSale,
      @NonNull LinearLayout lnBookingType, @NonNull LinearLayout lnExtraFee,
      @NonNull LinearLayout lnPromotion, @NonNull ShowRatingInfomation sriRating,
      @NonNull TagHotelView tagHotelView, @NonNull TextViewCustom tvBookingType,
      @NonNull TextViewCustom tvDescStamp2, @NonNull TextViewCustom tvDisttrict,
      @NonNull TextViewCustom tvFrom, @NonNull TextViewCustom tvHotelName,
      @NonNull TextViewCustom tvNumOfRoomFlashsale, @NonNull TextViewCustom tvOriginalPrice,
      @NonNull TextViewSemiBold tvPrice, @NonNull View viewVerticalLine) {
    this.rootView = rootView;
    this.cvAmenityPack = cvAmenityPack;
    this.cvImg360 = cvImg360;
    this.cvViewLightSquare = cvViewLightSquare;
    this.imgAmenityPack = imgAmenityPack;
    this.imgHotel = imgHotel;
    this.imgTet = imgTet;
    this.ivFlashSale = ivFlashSale;
    this.lnBookingType = lnBookingType;
    this.lnExtraFee = lnExtraFee;
    this.lnPromotion = lnPromotion;
    this.sriRating = sriRating;
    this.tagHotelView = tagHotelView;
    this.tvBookingType = tvBookingType;
    this.tvDescStamp2 = tvDescStamp2;
    this.tvDisttrict = tvDisttrict;
    this.tvFrom = tvFrom;
    this.tvHotelName = tvHotelName;
    this.tvNumOfRoomFlashsale = tvNumOfRoomFlashsale;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.viewVerticalLine = viewVerticalLine;
  }

  /**
   * Narrows the View return type declared by ViewBinding to CardView, so callers need no cast to
   * use card features.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. LayoutInflater then has no container to build the root's XML layout
   * parameters for, and they are not applied.
   */
  @NonNull
  public static ItemLightSquareHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and adds the view by hand. This way the parent still
   * supplies layout parameters, and bind always receives the layout root rather than the parent.
   * When attachToParent is true the parent must not be null, or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ItemLightSquareHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_light_square_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout. Lookups run in a fixed order and stop at
   * the first absent child, so only that child is reported even if several are missing.
   */
  @NonNull
  public static ItemLightSquareHomeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the resource id
    // whose lookup returned null.
    int id;
    // A break skips the return and falls through to the exception below. The block cannot finish
    // normally because it ends in a return.
    missingId: {
      id = R.id.cvAmenityPack;
      // findChildViewById searches beneath rootView, not rootView itself, and yields null when no
      // view has this id. The result is typed by the assignment target, so a view with this id but
      // a different class fails with a ClassCastException instead.
      CardView cvAmenityPack = ViewBindings.findChildViewById(rootView, id);
      if (cvAmenityPack == null) {
        break missingId;
      }

      id = R.id.cvImg360;
      CardView cvImg360 = ViewBindings.findChildViewById(rootView, id);
      if (cvImg360 == null) {
        break missingId;
      }

      // The root itself fills this field, so it is cast rather than looked up. If the layout root
      // is not a CardView, this throws ClassCastException rather than the missing-view exception.
      CardView cvViewLightSquare = (CardView) rootView;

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

      id = R.id.imgTet;
      AppCompatImageView imgTet = ViewBindings.findChildViewById(rootView, id);
      if (imgTet == null) {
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
      TagHotelView tagHotelView = ViewBindings.findChildViewById(rootView, id);
      if (tagHotelView == null) {
        break missingId;
      }

      id = R.id.tvBookingType;
      TextViewCustom tvBookingType = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingType == null) {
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
      TextViewSemiBold tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.viewVerticalLine;
      View viewVerticalLine = ViewBindings.findChildViewById(rootView, id);
      if (viewVerticalLine == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast a second time for the private
      // field, giving the same object as cvViewLightSquare.
      return new ItemLightSquareHomeBinding((CardView) rootView, cvAmenityPack, cvImg360,
          cvViewLightSquare, imgAmenityPack, imgHotel, imgTet, ivFlashSale, lnBookingType,
          lnExtraFee, lnPromotion, sriRating, tagHotelView, tvBookingType, tvDescStamp2,
          tvDisttrict, tvFrom, tvHotelName, tvNumOfRoomFlashsale, tvOriginalPrice, tvPrice,
          viewVerticalLine);
    }
    // Turns the numeric id left by the failed step into its full package:type/entry resource name,
    // so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is signalled as a NullPointerException, so code that catches failures
    // around bind must expect that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
