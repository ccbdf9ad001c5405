/*
 * Holds typed references to a CardView root and the fifteen child views of the flash-sale home
 * item layout. Callers either inflate the layout through one of the two inflate methods or hand an
 * already-inflated view to bind. Both paths end in bind, which looks up each child by id in a
 * fixed order and throws on the first one it cannot find. All fields are final and set once by the
 * private constructor, so a binding always refers to the one view tree passed to bind.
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

public final class ItemFlashSaleHomeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvViewLightSquare;

  @NonNull
  public final AppCompatImageView img360;

  @NonNull
  public final AppCompatImageView imgHotel;

  @NonNull
  public final AppCompatImageView ivFlashSale;

  @NonNull
  public final LinearLayout lnBookingType;

  @NonNull
  public final LinearLayout lnRatingHotel;

  @NonNull
  public final ShowRatingInfomation sriRating;

  @NonNull
  public final TagHotelView tagHotelView;

  @NonNull
  public final TextViewCustom tvDisttrict;

  @NonNull
  public final TextViewCustom tvDuration;

  @NonNull
  public final TextViewCustom tvFlashSaleText;

  @NonNull
  public final TextViewCustom tvHotelName;

  @NonNull
  public final TextViewCustom tvNumOfRoomFlashsale;

  @NonNull
  public final TextViewCustom tvOriginalPrice;

  @NonNull
  public final TextViewCustom tvPercentDiscountFlashSale;

  @NonNull
  public final TextViewCustom tvPrice;

  private ItemFlashSaleHomeBinding(@NonNull CardView rootView,
      @NonNull CardView cvViewLightSquare, @NonNull AppCompatImageView img360,
      @NonNull AppCompatImageView imgHotel, @NonNull AppCompatImageView ivFlashSale,
      @NonNull LinearLayout lnBookingType, @NonNull LinearLayout lnRatingHotel,
      @NonNull ShowRatingInfomation sriRating, @NonNull TagHotelView tagHotelView,
      @NonNull TextViewCustom tvDisttrict, @NonNull TextViewCustom tvDuration,
      @NonNull TextViewCustom tvFlashSaleText, @NonNull TextViewCustom tvHotelName,
      @NonNull TextViewCustom tvNumOfRoomFlashsale, @NonNull TextViewCustom tvOriginalPrice,
      @NonNull TextViewCustom tvPercentDiscountFlashSale, @NonNull TextViewCustom tvPrice) {
    this.rootView = rootView;
    this.cvViewLightSquare = cvViewLightSquare;
    this.img360 = img360;
    this.imgHotel = imgHotel;
    this.ivFlashSale = ivFlashSale;
    this.lnBookingType = lnBookingType;
    this.lnRatingHotel = lnRatingHotel;
    this.sriRating = sriRating;
    this.tagHotelView = tagHotelView;
    this.tvDisttrict = tvDisttrict;
    this.tvDuration = tvDuration;
    this.tvFlashSaleText = tvFlashSaleText;
    this.tvHotelName = tvHotelName;
    this.tvNumOfRoomFlashsale = tvNumOfRoomFlashsale;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPercentDiscountFlashSale = tvPercentDiscountFlashSale;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the CardView that bind received, which is also the object held in cvViewLightSquare.
    return rootView;
  }

  @NonNull
  public static ItemFlashSaleHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the layout is inflated without parent layout params and left
    // detached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlashSaleHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build layout params for the root. Passing
    // false stops the inflater from attaching; attaching happens below, and only when it is asked
    // for.
    View root = inflater.inflate(R.layout.item_flash_sale_home, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    // Both inflate paths fall through to bind, so they share the same lookups and the same failure
    // behaviour.
    return bind(root);
  }

  @NonNull
  public static ItemFlashSaleHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    missingId: {
      // The cast throws ClassCastException before any lookup if the root is not a CardView. id is
      // still unassigned here, but no break can occur before the first id assignment below.
      CardView cvViewLightSquare = (CardView) rootView;

      id = R.id.img360;
      // findChildViewById searches the views under rootView and returns null when none has this
      // id. The null check then jumps out of the block to the error path.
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

      id = R.id.lnBookingType;
      LinearLayout lnBookingType = ViewBindings.findChildViewById(rootView, id);
      if (lnBookingType == null) {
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

      id = R.id.tvFlashSaleText;
      TextViewCustom tvFlashSaleText = ViewBindings.findChildViewById(rootView, id);
      if (tvFlashSaleText == null) {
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

      // Reached only when all fifteen lookups succeed; the root is cast again so it fits the
      // CardView type of the private rootView field.
      return new ItemFlashSaleHomeBinding((CardView) rootView, cvViewLightSquare, img360, imgHotel,
          ivFlashSale, lnBookingType, lnRatingHotel, sriRating, tagHotelView, tvDisttrict,
          tvDuration, tvFlashSaleText, tvHotelName, tvNumOfRoomFlashsale, tvOriginalPrice,
          tvPercentDiscountFlashSale, tvPrice);
    }
    // Only a break reaches here, so id holds the id of the first view that was not found.
    // getResourceName turns it into a name of the form package:id/entry; for example, it ends in
    // id/tvPrice when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first failure, so when several views are absent only the earliest in
    // this order is named, starting with img360.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
