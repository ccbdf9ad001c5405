/*
 * Holds typed references to the views of the item_room_list layout so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods or passes an already inflated root to bind. Both paths end in bind, which looks up each
 * child view by ID and passes them to the private constructor only when every one is found. The
 * resulting object keeps no state besides these final references, and getRoot returns the card at
 * the top of the layout.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.Indicators;
import com.selvatix.hotel.utils.views.textview.TextViewBold;
import com.selvatix.hotel.utils.views.textview.TextViewCustom;
import com.google.android.material.card.MaterialCardView;

/**
 * Instances can only come from bind, directly or through inflate, since the constructor is
 * private; a binding therefore always wraps a root whose required children were all present at
 * bind time.
 */
public final class ItemRoomListBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the passed root to MaterialCardView,
   * so a layout whose top element has another type fails at that cast with a ClassCastException.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Every public view field is final and assigned once in the constructor, and bind builds the
   * object only after a non-null lookup for each, so no field of a returned binding is null.
   */
  @NonNull
  public final MaterialCardView cvBooking;

  /**
   * Views whose names end in FlashSale or Flashsale are separate views under their own IDs, not
   * aliases of the unsuffixed ones, so changing one of a pair leaves its counterpart untouched.
   */
  @NonNull
  public final MaterialCardView cvBookingFlashSale;

  @NonNull
  public final MaterialCardView cvPromotionNormal;

  @NonNull
  public final MaterialCardView cvRewardFlashSale;

  @NonNull
  public final MaterialCardView cvRoomSoldOut;

  @NonNull
  public final MaterialCardView cvViewAll;

  @NonNull
  public final MaterialCardView cvViewAllFlashsale;

  /**
   * Typed as plain View, like union and unionFlashSale, so any view under this ID satisfies bind
   * and a caller needing methods of a specific subclass must cast it.
   */
  @NonNull
  public final View flBackgroundLockRoom;

  @NonNull
  public final AppCompatImageView imgShowAndCollapsed;

  @NonNull
  public final Indicators indicator;

  @NonNull
  public final LinearLayout lnCancellationPolicy;

  @NonNull
  public final LinearLayout lnCancellationPolicyFlashsale;

  @NonNull
  public final LinearLayout lnCollapsed;

  @NonNull
  public final LinearLayout lnExtraFee;

  @NonNull
  public final LinearLayout lnFlashSale;

  @NonNull
  public final LinearLayout lnInfoPriceNormal;

  @NonNull
  public final LinearLayout lnOriginAndExtra;

  @NonNull
  public final LinearLayout lnRoomNormal;

  /**
   * The three RecyclerView fields are only handed over here; this class sets no adapter or layout
   * manager on them, so callers must supply both before any items are shown.
   */
  @NonNull
  public final RecyclerView rcvPromotion;

  @NonNull
  public final RecyclerView rcvPromotionFlashSale;

  @NonNull
  public final RecyclerView rcvRoomImage;

  @NonNull
  public final RelativeLayout rltDiscount;

  @NonNull
  public final RelativeLayout rltDiscountFlashSale;

  @NonNull
  public final RelativeLayout rltImageRoom;

  @NonNull
  public final FrameLayout shadow;

  @NonNull
  public final TextViewCustom tvAdditionHour;

  @NonNull
  public final TextViewCustom tvBooking;

  @NonNull
  public final TextViewCustom tvBookingFlashSale;

  @NonNull
  public final TextViewCustom tvConditionRoom;

  @NonNull
  public final TextViewCustom tvCouponMemo;

  @NonNull
  public final TextViewCustom tvDiscountPrice;

  @NonNull
  public final TextViewCustom tvDiscountPriceFlashSale;

  @NonNull
  public final TextViewCustom tvNameFacility;

  @NonNull
  public final TextViewCustom tvNumOfRoom;

  @NonNull
  public final TextViewCustom tvNumOfRoomFlashsale;

  @NonNull
  public final TextViewCustom tvOriginalPrice;

  @NonNull
  public final TextViewCustom tvOriginalPriceFlashSale;

  /**
   * Unlike most text fields here, which are TextViewCustom, this one and tvPercenDiscountFlashSale
   * are TextViewBold, so code that handles all text fields as one type must allow for the
   * difference.
   */
  @NonNull
  public final TextViewBold tvPercenDiscount;

  @NonNull
  public final TextViewBold tvPercenDiscountFlashSale;

  @NonNull
  public final TextViewCustom tvRoomName;

  @NonNull
  public final TextViewCustom tvShowAndCollapsed;

  @NonNull
  public final TextViewCustom tvTax;

  @NonNull
  public final View union;

  @NonNull
  public final View unionFlashSale;

  /**
   * Takes the root followed by every child in the same order as the fields, and bind passes them
   * positionally, so adding, removing or reordering a view means changing the signature, the
   * assignments and the call in bind together; otherwise two arguments of the same type could be
   * swapped with no compile error.
   */
  private ItemRoomListBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView cvBooking,
      @NonNull MaterialCardView cvBookingFlashSale, @NonNull MaterialCardView cvPromotionNormal,
      @NonNull MaterialCardView cvRewardFlashSale, @NonNull MaterialCardView cvRoomSoldOut,
      @NonNull MaterialCardView cvViewAll, @NonNull MaterialCardView cvViewAllFlashsale,
      @NonNull View flBackgroundLockRoom, @NonNull AppCompatImageView imgShowAndCollapsed,
      @NonNull Indicators indicator, @NonNull LinearLayout lnCancellationPolicy,
      @NonNull LinearLayout lnCancellationPolicyFlashsale, @NonNull LinearLayout lnCollapsed,
      @NonNull LinearLayout lnExtraFee, @NonNull LinearLayout lnFlashSale,
      @NonNull LinearLayout lnInfoPriceNormal, @NonNull LinearLayout lnOriginAndExtra,
      @NonNull LinearLayout lnRoomNormal, @NonNull RecyclerView rcvPromotion,
      @NonNull RecyclerView rcvPromotionFlashSale, @NonNull RecyclerView rcvRoomImage,
      @NonNull RelativeLayout rltDiscount, @NonNull RelativeLayout rltDiscountFlashSale,
      @NonNull RelativeLayout rltImageRoom, @NonNull FrameLayout shadow,
      @NonNull TextViewCustom tvAdditionHour, @NonNull TextViewCustom tvBooking,
      @NonNull TextViewCustom tvBookingFlashSale, @NonNull TextViewCustom tvConditionRoom,
      @NonNull TextViewCustom tvCouponMemo, @NonNull TextViewCustom tvDiscountPrice,
      @NonNull TextViewCustom tvDiscountPriceFlashSale, @NonNull TextViewCustom tvNameFacility,
      @NonNull TextViewCustom tvNumOfRoom, @NonNull TextViewCustom tvNumOfRoomFlashsale,
      @NonNull TextViewCustom tvOriginalPrice, @NonNull TextViewCustom tvOriginalPriceFlashSale,
      @NonNull TextViewBold tvPercenDiscount, @NonNull TextViewBold tvPercenDiscountFlashSale,
      @NonNull TextViewCustom tvRoomName, @NonNull TextViewCustom tvShowAndCollapsed,
      @NonNull TextViewCustom tvTax, @NonNull View union, @NonNull View unionFlashSale) {
    this.rootView = rootView;
    this.cvBooking = cvBooking;
    this.cvBookingFlashSale = cvBookingFlashSale;
    this.cvPromotionNormal = cvPromotionNormal;
    this.cvRewardFlashSale = cvRewardFlashSale;
    this.cvRoomSoldOut = cvRoomSoldOut;
    this.cvViewAll = cvViewAll;
    this.cvViewAllFlashsale = cvViewAllFlashsale;
    this.flBackgroundLockRoom = flBackgroundLockRoom;
    this.imgShowAndCollapsed = imgShowAndCollapsed;
    this.indicator = indicator;
    this.lnCancellationPolicy = lnCancellationPolicy;
    this.lnCancellationPolicyFlashsale = lnCancellationPolicyFlashsale;
    this.lnCollapsed = lnCollapsed;
    this.lnExtraFee = lnExtraFee;
    this.lnFlashSale = lnFlashSale;
    this.lnInfoPriceNormal = lnInfoPriceNormal;
    this.lnOriginAndExtra = lnOriginAndExtra;
    this.lnRoomNormal = lnRoomNormal;
    this.rcvPromotion = rcvPromotion;
    this.rcvPromotionFlashSale = rcvPromotionFlashSale;
    this.rcvRoomImage = rcvRoomImage;
    this.rltDiscount = rltDiscount;
    this.rltDiscountFlashSale = rltDiscountFlashSale;
    this.rltImageRoom = rltImageRoom;
    this.shadow = shadow;
    this.tvAdditionHour = tvAdditionHour;
    this.tvBooking = tvBooking;
    this.tvBookingFlashSale = tvBookingFlashSale;
    this.tvConditionRoom = tvConditionRoom;
    this.tvCouponMemo = tvCouponMemo;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvDiscountPriceFlashSale = tvDiscountPriceFlashSale;
    this.tvNameFacility = tvNameFacility;
    this.tvNumOfRoom = tvNumOfRoom;
    this.tvNumOfRoomFlashsale = tvNumOfRoomFlashsale;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvOriginalPriceFlashSale = tvOriginalPriceFlashSale;
    this.tvPercenDiscount = tvPercenDiscount;
    this.tvPercenDiscountFlashSale = tvPercenDiscountFlashSale;
    this.tvRoomName = tvRoomName;
    this.tvShowAndCollapsed = tvShowAndCollapsed;
    this.tvTax = tvTax;
    this.union = union;
    this.unionFlashSale = unionFlashSale;
  }

  /**
   * Returns the same card on every call; narrowing the return type from View to MaterialCardView
   * lets callers use card methods without a cast.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with attachToParent false, so the null parent is never dereferenced; the root gets
    // no layout params from a container and the caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot so inflate returns the layout's own root instead of the
    // parent; the parent, when given, still supplies matching layout params, and attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.item_room_list, parent, false);
    // A true attachToParent requires a non-null parent: with null, addView throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before it is bound, so if a required view is missing the exception is
    // thrown while the root is already a child of the parent.
    return bind(root);
  }

  /**
   * Works on any root that already holds this layout, for example one inflated elsewhere; it
   * searches beneath the root, not the root itself, and fails on the first ID it cannot find.
   */
  @NonNull
  public static ItemRoomListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its ID into id before searching, so when a lookup returns null the break
    // leaves id holding exactly that missing ID for the message below. Lookups stop at the first
    // miss: if both cvBooking and tvTax were absent, only cvBooking would be reported.
    missingId: {
      id = R.id.cvBooking;
      // findChildViewById returns null for an absent ID; if a view exists under the ID but has an
      // unrelated class, the assignment throws ClassCastException instead of reaching the null
      // check.
      MaterialCardView cvBooking = ViewBindings.findChildViewById(rootView, id);
      if (cvBooking == null) {
        break missingId;
      }

      id = R.id.cvBookingFlashSale;
      MaterialCardView cvBookingFlashSale = ViewBindings.findChildViewById(rootView, id);
      if (cvBookingFlashSale == null) {
        break missingId;
      }

      id = R.id.cvPromotionNormal;
      MaterialCardView cvPromotionNormal = ViewBindings.findChildViewById(rootView, id);
      if (cvPromotionNormal == null) {
        break missingId;
      }

      id = R.id.cvRewardFlashSale;
      MaterialCardView cvRewardFlashSale = ViewBindings.findChildViewById(rootView, id);
      if (cvRewardFlashSale == null) {
        break missingId;
      }

      id = R.id.cvRoomSoldOut;
      MaterialCardView cvRoomSoldOut = ViewBindings.findChildViewById(rootView, id);
      if (cvRoomSoldOut == null) {
        break missingId;
      }

      id = R.id.cvViewAll;
      MaterialCardView cvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (cvViewAll == null) {
        break missingId;
      }

      id = R.id.cvViewAllFlashsale;
      MaterialCardView cvViewAllFlashsale = ViewBindings.findChildViewById(rootView, id);
      if (cvViewAllFlashsale == null) {
        break missingId;
      }

      id = R.id.flBackgroundLockRoom;
      // Because the target type is View, any view found under this ID passes; only its absence
      // sends control to the error path.
      View flBackgroundLockRoom = ViewBindings.findChildViewById(rootView, id);
      if (flBackgroundLockRoom == null) {
        break missingId;
      }

      id = R.id.imgShowAndCollapsed;
      AppCompatImageView imgShowAndCollapsed = ViewBindings.findChildViewById(rootView, id);
      if (imgShowAndCollapsed == null) {
        break missingId;
      }

      id = R.id.indicator;
      Indicators indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.lnCancellationPolicy;
      LinearLayout lnCancellationPolicy = ViewBindings.findChildViewById(rootView, id);
      if (lnCancellationPolicy == null) {
        break missingId;
      }

      id = R.id.lnCancellationPolicyFlashsale;
      LinearLayout lnCancellationPolicyFlashsale = ViewBindings.findChildViewById(rootView, id);
      if (lnCancellationPolicyFlashsale == null) {
        break missingId;
      }

      id = R.id.lnCollapsed;
      LinearLayout lnCollapsed = ViewBindings.findChildViewById(rootView, id);
      if (lnCollapsed == null) {
        break missingId;
      }

      id = R.id.lnExtraFee;
      LinearLayout lnExtraFee = ViewBindings.findChildViewById(rootView, id);
      if (lnExtraFee == null) {
        break missingId;
      }

      id = R.id.lnFlashSale;
      LinearLayout lnFlashSale = ViewBindings.findChildViewById(rootView, id);
      if (lnFlashSale == null) {
        break missingId;
      }

      id = R.id.lnInfoPriceNormal;
      LinearLayout lnInfoPriceNormal = ViewBindings.findChildViewById(rootView, id);
      if (lnInfoPriceNormal == null) {
        break missingId;
      }

      id = R.id.lnOriginAndExtra;
      LinearLayout lnOriginAndExtra = ViewBindings.findChildViewById(rootView, id);
      if (lnOriginAndExtra == null) {
        break missingId;
      }

      id = R.id.lnRoomNormal;
      LinearLayout lnRoomNormal = ViewBindings.findChildViewById(rootView, id);
      if (lnRoomNormal == null) {
        break missingId;
      }

      id = R.id.rcvPromotion;
      RecyclerView rcvPromotion = ViewBindings.findChildViewById(rootView, id);
      if (rcvPromotion == null) {
        break missingId;
      }

      id = R.id.rcvPromotionFlashSale;
      RecyclerView rcvPromotionFlashSale = ViewBindings.findChildViewById(rootView, id);
      if (rcvPromotionFlashSale == null) {
        break missingId;
      }

      id = R.id.rcvRoomImage;
      RecyclerView rcvRoomImage = ViewBindings.findChildViewById(rootView, id);
      if (rcvRoomImage == null) {
        break missingId;
      }

      id = R.id.rltDiscount;
      RelativeLayout rltDiscount = ViewBindings.findChildViewById(rootView, id);
      if (rltDiscount == null) {
        break missingId;
      }

      id = R.id.rltDiscountFlashSale;
      RelativeLayout rltDiscountFlashSale = ViewBindings.findChildViewById(rootView, id);
      if (rltDiscountFlashSale == null) {
        break missingId;
      }

      id = R.id.rltImageRoom;
      RelativeLayout rltImageRoom = ViewBindings.findChildViewById(rootView, id);
      if (rltImageRoom == null) {
        break missingId;
      }

      id = R.id.shadow;
      FrameLayout shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.tvAdditionHour;
      TextViewCustom tvAdditionHour = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionHour == null) {
        break missingId;
      }

      id = R.id.tvBooking;
      TextViewCustom tvBooking = ViewBindings.findChildViewById(rootView, id);
      if (tvBooking == null) {
        break missingId;
      }

      id = R.id.tvBookingFlashSale;
      TextViewCustom tvBookingFlashSale = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingFlashSale == null) {
        break missingId;
      }

      id = R.id.tvConditionRoom;
      TextViewCustom tvConditionRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvConditionRoom == null) {
        break missingId;
      }

      id = R.id.tvCouponMemo;
      TextViewCustom tvCouponMemo = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponMemo == null) {
        break missingId;
      }

      id = R.id.tvDiscountPrice;
      TextViewCustom tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tvDiscountPriceFlashSale;
      TextViewCustom tvDiscountPriceFlashSale = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPriceFlashSale == null) {
        break missingId;
      }

      id = R.id.tvNameFacility;
      TextViewCustom tvNameFacility = ViewBindings.findChildViewById(rootView, id);
      if (tvNameFacility == null) {
        break missingId;
      }

      id = R.id.tvNumOfRoom;
      TextViewCustom tvNumOfRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvNumOfRoom == null) {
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

      id = R.id.tvOriginalPriceFlashSale;
      TextViewCustom tvOriginalPriceFlashSale = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPriceFlashSale == null) {
        break missingId;
      }

      id = R.id.tvPercenDiscount;
      TextViewBold tvPercenDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvPercenDiscount == null) {
        break missingId;
      }

      id = R.id.tvPercenDiscountFlashSale;
      TextViewBold tvPercenDiscountFlashSale = ViewBindings.findChildViewById(rootView, id);
      if (tvPercenDiscountFlashSale == null) {
        break missingId;
      }

      id = R.id.tvRoomName;
      TextViewCustom tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tvShowAndCollapsed;
      TextViewCustom tvShowAndCollapsed = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAndCollapsed == null) {
        break missingId;
      }

      id = R.id.tvTax;
      TextViewCustom tvTax = ViewBindings.findChildViewById(rootView, id);
      if (tvTax == null) {
        break missingId;
      }

      id = R.id.union;
      View union = ViewBindings.findChildViewById(rootView, id);
      if (union == null) {
        break missingId;
      }

      id = R.id.unionFlashSale;
      View unionFlashSale = ViewBindings.findChildViewById(rootView, id);
      if (unionFlashSale == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast of the root still throws
      // ClassCastException if the view given to bind is not a MaterialCardView, even with all
      // children present.
      return new ItemRoomListBinding((MaterialCardView) rootView, cvBooking, cvBookingFlashSale,
          cvPromotionNormal, cvRewardFlashSale, cvRoomSoldOut, cvViewAll, cvViewAllFlashsale,
          flBackgroundLockRoom, imgShowAndCollapsed, indicator, lnCancellationPolicy,
          lnCancellationPolicyFlashsale, lnCollapsed, lnExtraFee, lnFlashSale, lnInfoPriceNormal,
          lnOriginAndExtra, lnRoomNormal, rcvPromotion, rcvPromotionFlashSale, rcvRoomImage,
          rltDiscount, rltDiscountFlashSale, rltImageRoom, shadow, tvAdditionHour, tvBooking,
          tvBookingFlashSale, tvConditionRoom, tvCouponMemo, tvDiscountPrice,
          tvDiscountPriceFlashSale, tvNameFacility, tvNumOfRoom, tvNumOfRoomFlashsale,
          tvOriginalPrice, tvOriginalPriceFlashSale, tvPercenDiscount, tvPercenDiscountFlashSale,
          tvRoomName, tvShowAndCollapsed, tvTax, union, unionFlashSale);
    }
    // getResourceName turns the numeric ID into its full resource name, of the form
    // package:id/entry, so the message names the layout ID rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null means callers never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
