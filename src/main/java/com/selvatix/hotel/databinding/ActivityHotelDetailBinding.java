/*
 * Binds the activity_hotel_detail layout to public final fields, one for each of twenty-three
 * child views, so callers need no lookups of their own. Both inflate overloads build the view tree
 * and hand it to bind. bind looks up each required id under the root in a fixed order. When all
 * are found, it passes them to the private constructor with the root cast to RelativeLayout. If
 * any lookup returns null, bind stops at that view and throws rather than build a partial binding,
 * so every field of a returned instance is set.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.BookingTimeView2Collapsed;
import com.selvatix.hotel.utils.views.ButtonCustom;
import com.selvatix.hotel.utils.views.textview.TextViewCustom;
import com.google.android.material.card.MaterialCardView;

public final class ActivityHotelDetailBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the view it receives to that class before
   * construction.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is assigned once in the constructor from bind's lookup, and none is null in
   * a built instance, because bind throws before construction when a view is missing.
   */
  @NonNull
  public final ButtonCustom btnUnderstand;

  @NonNull
  public final BookingTimeView2Collapsed btv2Collapsed;

  @NonNull
  public final CardView cvBack;

  @NonNull
  public final CardView cvHeart;

  @NonNull
  public final MaterialCardView cvPriceContainer;

  @NonNull
  public final MaterialCardView cvSelectRoom;

  @NonNull
  public final CardView cvShare;

  @NonNull
  public final MaterialCardView flHeader;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgShare;

  @NonNull
  public final LottieAnimationView lavHeart;

  @NonNull
  public final LinearLayout lnChooseRoom;

  @NonNull
  public final MaterialCardView lnError;

  @NonNull
  public final LinearLayout lnHotelSuggest;

  @NonNull
  public final LinearLayout lnOutOfRoom;

  @NonNull
  public final LinearLayout lnPrice;

  @NonNull
  public final RecyclerView rcvHotelDetail;

  @NonNull
  public final RecyclerView rcvHotelSuggest;

  @NonNull
  public final TextViewCustom tvContentOutOfRoom;

  @NonNull
  public final TextViewCustom tvDiscountPrice;

  @NonNull
  public final TextViewCustom tvError;

  @NonNull
  public final TextViewCustom tvHotelName;

  @NonNull
  public final TextViewCustom tvOriginalPrice;

  /**
   * Private, so instances come only from bind after every view has been found; it stores the
   * references without further checks.
   */
  private ActivityHotelDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ButtonCustom btnUnderstand, @NonNull BookingTimeView2Collapsed btv2Collapsed,
      @NonNull CardView cvBack, @NonNull CardView cvHeart,
      @NonNull MaterialCardView cvPriceContainer, @NonNull MaterialCardView cvSelectRoom,
      @NonNull CardView cvShare, @NonNull MaterialCardView flHeader, @NonNull AppCompatImageView imgBack,
      @NonNull AppCompatImageView imgShare, @NonNull LottieAnimationView lavHeart,
      @NonNull LinearLayout lnChooseRoom, @NonNull MaterialCardView lnError,
      @NonNull LinearLayout lnHotelSuggest, @NonNull LinearLayout lnOutOfRoom,
      @NonNull LinearLayout lnPrice, @NonNull RecyclerView rcvHotelDetail,
      @NonNull RecyclerView rcvHotelSuggest, @NonNull TextViewCustom tvContentOutOfRoom,
      @NonNull TextViewCustom tvDiscountPrice, @NonNull TextViewCustom tvError,
      @NonNull TextViewCustom tvHotelName, @NonNull TextViewCustom tvOriginalPrice) {
    this.rootView = rootView;
    this.btnUnderstand = btnUnderstand;
    this.btv2Collapsed = btv2Collapsed;
    this.cvBack = cvBack;
    this.cvHeart = cvHeart;
    this.cvPriceContainer = cvPriceContainer;
    this.cvSelectRoom = cvSelectRoom;
    this.cvShare = cvShare;
    this.flHeader = flHeader;
    this.imgBack = imgBack;
    this.imgShare = imgShare;
    this.lavHeart = lavHeart;
    this.lnChooseRoom = lnChooseRoom;
    this.lnError = lnError;
    this.lnHotelSuggest = lnHotelSuggest;
    this.lnOutOfRoom = lnOutOfRoom;
    this.lnPrice = lnPrice;
    this.rcvHotelDetail = rcvHotelDetail;
    this.rcvHotelSuggest = rcvHotelSuggest;
    this.tvContentOutOfRoom = tvContentOutOfRoom;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvError = tvError;
    this.tvHotelName = tvHotelName;
    this.tvOriginalPrice = tvOriginalPrice;
  }

  /**
   * Returns the very view bind received, typed as RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container from which to build layout params for the root;
   * use the three-argument form when a container is known.
   */
  @NonNull
  public static ActivityHotelDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout params for the root, while the false argument
   * keeps the root unattached; if attachToParent is true, parent must not be null, because
   * parent.addView is then called on it.
   */
  @NonNull
  public static ActivityHotelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_hotel_detail, parent, false);
    // The view is added to parent before bind runs, so it is already attached when bind is
    // reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds all twenty-three ids; rootView itself must be a
   * RelativeLayout, or the cast at the end throws ClassCastException once every lookup has passed.
   */
  @NonNull
  public static ActivityHotelDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error code
    // below; the block cannot finish normally, because it ends in a return.
    missingId: {
      // Lookups run in this order and stop at the first null. For example, if btnUnderstand is
      // found but btv2Collapsed is not, id still holds R.id.btv2Collapsed at the break, the
      // message names that view, and later views are never checked.
      id = R.id.btnUnderstand;
      // The generic lookup is cast to the declared type on assignment, so a view with this id that
      // is not a ButtonCustom throws ClassCastException instead of reaching the null check.
      ButtonCustom btnUnderstand = ViewBindings.findChildViewById(rootView, id);
      if (btnUnderstand == null) {
        break missingId;
      }

      id = R.id.btv2Collapsed;
      BookingTimeView2Collapsed btv2Collapsed = ViewBindings.findChildViewById(rootView, id);
      if (btv2Collapsed == null) {
        break missingId;
      }

      id = R.id.cvBack;
      CardView cvBack = ViewBindings.findChildViewById(rootView, id);
      if (cvBack == null) {
        break missingId;
      }

      id = R.id.cvHeart;
      CardView cvHeart = ViewBindings.findChildViewById(rootView, id);
      if (cvHeart == null) {
        break missingId;
      }

      id = R.id.cvPriceContainer;
      MaterialCardView cvPriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvPriceContainer == null) {
        break missingId;
      }

      id = R.id.cvSelectRoom;
      MaterialCardView cvSelectRoom = ViewBindings.findChildViewById(rootView, id);
      if (cvSelectRoom == null) {
        break missingId;
      }

      id = R.id.cvShare;
      CardView cvShare = ViewBindings.findChildViewById(rootView, id);
      if (cvShare == null) {
        break missingId;
      }

      id = R.id.flHeader;
      MaterialCardView flHeader = ViewBindings.findChildViewById(rootView, id);
      if (flHeader == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgShare;
      AppCompatImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.lavHeart;
      LottieAnimationView lavHeart = ViewBindings.findChildViewById(rootView, id);
      if (lavHeart == null) {
        break missingId;
      }

      id = R.id.lnChooseRoom;
      LinearLayout lnChooseRoom = ViewBindings.findChildViewById(rootView, id);
      if (lnChooseRoom == null) {
        break missingId;
      }

      id = R.id.lnError;
      MaterialCardView lnError = ViewBindings.findChildViewById(rootView, id);
      if (lnError == null) {
        break missingId;
      }

      id = R.id.lnHotelSuggest;
      LinearLayout lnHotelSuggest = ViewBindings.findChildViewById(rootView, id);
      if (lnHotelSuggest == null) {
        break missingId;
      }

      id = R.id.lnOutOfRoom;
      LinearLayout lnOutOfRoom = ViewBindings.findChildViewById(rootView, id);
      if (lnOutOfRoom == null) {
        break missingId;
      }

      id = R.id.lnPrice;
      LinearLayout lnPrice = ViewBindings.findChildViewById(rootView, id);
      if (lnPrice == null) {
        break missingId;
      }

      id = R.id.rcvHotelDetail;
      RecyclerView rcvHotelDetail = ViewBindings.findChildViewById(rootView, id);
      if (rcvHotelDetail == null) {
        break missingId;
      }

      id = R.id.rcvHotelSuggest;
      RecyclerView rcvHotelSuggest = ViewBindings.findChildViewById(rootView, id);
      if (rcvHotelSuggest == null) {
        break missingId;
      }

      id = R.id.tvContentOutOfRoom;
      TextViewCustom tvContentOutOfRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvContentOutOfRoom == null) {
        break missingId;
      }

      id = R.id.tvDiscountPrice;
      TextViewCustom tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextViewCustom tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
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

      // Several parameters share a type, such as the CardViews and MaterialCardViews, so the
      // arguments must follow the constructor's parameter order exactly; a swap would still
      // compile.
      return new ActivityHotelDetailBinding((RelativeLayout) rootView, btnUnderstand, btv2Collapsed,
          cvBack, cvHeart, cvPriceContainer, cvSelectRoom, cvShare, flHeader, imgBack, imgShare,
          lavHeart, lnChooseRoom, lnError, lnHotelSuggest, lnOutOfRoom, lnPrice, rcvHotelDetail,
          rcvHotelSuggest, tvContentOutOfRoom, tvDiscountPrice, tvError, tvHotelName,
          tvOriginalPrice);
    }
    // Turns the numeric id left by the failed lookup into its package:type/entry name, so the
    // message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
