/*
 * Binds the item_rectangle21_home layout to typed view references. inflate creates the view tree
 * and passes it to bind. bind checks twenty-one child views in a fixed order and constructs the
 * binding only when all are present; otherwise it throws a NullPointerException naming the first
 * missing id. The resulting object is immutable: callers read its public final fields to populate
 * the item and attach the CardView returned by getRoot.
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
import com.selvatix.hotel.utils.views.textview.TextViewRegular;
import com.selvatix.hotel.utils.views.textview.TextViewSemiBold;

/**
 * Every field is final, non-null and set once by the private constructor, so holding a reference
 * never requires null checks.
 */
public final class ItemRectangle21HomeBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is a CardView because bind casts the inflated root to that
   * class.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvAmenityPack;

  @NonNull
  public final CardView cvFavorite;

  @NonNull
  public final CardView cvImageHotelSuggest;

  @NonNull
  public final CardView cvImg360;

  @NonNull
  public final AppCompatImageView imgFavorite;

  @NonNull
  public final AppCompatImageView imgGo2Choice;

  @NonNull
  public final AppCompatImageView imgHotel;

  @NonNull
  public final AppCompatImageView imgTet;

  @NonNull
  public final LottieAnimationView lavLoadingPrice;

  @NonNull
  public final LinearLayout lnCard;

  @NonNull
  public final LinearLayout lnInfo;

  @NonNull
  public final LinearLayout lnPrice;

  @NonNull
  public final LinearLayout lnPromotion;

  @NonNull
  public final ShowRatingInfomation sriRating;

  @NonNull
  public final TagHotelView tagHotelView;

  @NonNull
  public final TextViewCustom tvDescStamp2;

  @NonNull
  public final TextViewCustom tvFrom;

  /**
   * Typed TextViewRegular here, while the favorite binding types its tvHotelName as
   * TextViewCustom. If the layout changes this view's class, this field, the constructor parameter
   * and the lookup in bind must change together.
   */
  @NonNull
  public final TextViewRegular tvHotelName;

  @NonNull
  public final TextViewSemiBold tvPrice;

  @NonNull
  public final TextViewRegular tvPriceOrigin;

  @NonNull
  public final View vLine;

  /**
   * Only bind calls this, after confirming each view is non-null. The argument order in bind must
   * match these parameters, since same-typed views, such as the four CardViews, would compile even
   * if swapped.
   */
  private ItemRectangle21HomeBinding(@NonNull CardView rootView,
      @NonNull CardView cvAmenityPack, @NonNull CardView cvFavorite,
      @NonNull CardView cvImageHotelSuggest, @NonNull CardView cvImg360,
      @NonNull AppCompatImageView imgFavorite, @NonNull AppCompatImageView imgGo2Choice,
      @NonNull AppCompatImageView imgHotel, @NonNull AppCompatImageView imgTet,
      @NonNull LottieAnimationView lavLoadingPrice, @NonNull LinearLayout lnCard,
      @NonNull LinearLayout lnInfo, @NonNull LinearLayout lnPrice, @NonNull LinearLayout lnPromotion,
      @NonNull ShowRatingInfomation sriRating, @NonNull TagHotelView tagHotelView,
      @NonNull TextViewCustom tvDescStamp2, @NonNull TextViewCustom tvFrom,
      @NonNull TextViewRegular tvHotelName, @NonNull TextViewSemiBold tvPrice,
      @NonNull TextViewRegular tvPriceOrigin, @NonNull View vLine) {
    this.rootView = rootView;
    this.cvAmenityPack = cvAmenityPack;
    this.cvFavorite = cvFavorite;
    this.cvImageHotelSuggest = cvImageHotelSuggest;
    this.cvImg360 = cvImg360;
    this.imgFavorite = imgFavorite;
    this.imgGo2Choice = imgGo2Choice;
    this.imgHotel = imgHotel;
    this.imgTet = imgTet;
    this.lavLoadingPrice = lavLoadingPrice;
    this.lnCard = lnCard;
    this.lnInfo = lnInfo;
    this.lnPrice = lnPrice;
    this.lnPromotion = lnPromotion;
    this.sriRating = sriRating;
    this.tagHotelView = tagHotelView;
    this.tvDescStamp2 = tvDescStamp2;
    this.tvFrom = tvFrom;
    this.tvHotelName = tvHotelName;
    this.tvPrice = tvPrice;
    this.tvPriceOrigin = tvPriceOrigin;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRectangle21HomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no LayoutParams from a container until one
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRectangle21HomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while attach is false lets the inflater derive LayoutParams from parent, yet
    // still returns the item root rather than parent.
    View root = inflater.inflate(R.layout.item_rectangle21_home, parent, false);
    // A true attachToParent requires a non-null parent, which is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a failure in bind leaves root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemRectangle21HomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block and skips the return; id then still holds the id
    // that failed.
    missingId: {
      // The first lookup. If several views are missing, only the earliest in this order is
      // reported.
      id = R.id.cvAmenityPack;
      CardView cvAmenityPack = ViewBindings.findChildViewById(rootView, id);
      if (cvAmenityPack == null) {
        break missingId;
      }

      id = R.id.cvFavorite;
      CardView cvFavorite = ViewBindings.findChildViewById(rootView, id);
      if (cvFavorite == null) {
        break missingId;
      }

      id = R.id.cvImageHotelSuggest;
      CardView cvImageHotelSuggest = ViewBindings.findChildViewById(rootView, id);
      if (cvImageHotelSuggest == null) {
        break missingId;
      }

      id = R.id.cvImg360;
      CardView cvImg360 = ViewBindings.findChildViewById(rootView, id);
      if (cvImg360 == null) {
        break missingId;
      }

      id = R.id.imgFavorite;
      AppCompatImageView imgFavorite = ViewBindings.findChildViewById(rootView, id);
      if (imgFavorite == null) {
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

      id = R.id.lavLoadingPrice;
      LottieAnimationView lavLoadingPrice = ViewBindings.findChildViewById(rootView, id);
      if (lavLoadingPrice == null) {
        break missingId;
      }

      id = R.id.lnCard;
      LinearLayout lnCard = ViewBindings.findChildViewById(rootView, id);
      if (lnCard == null) {
        break missingId;
      }

      id = R.id.lnInfo;
      LinearLayout lnInfo = ViewBindings.findChildViewById(rootView, id);
      if (lnInfo == null) {
        break missingId;
      }

      id = R.id.lnPrice;
      LinearLayout lnPrice = ViewBindings.findChildViewById(rootView, id);
      if (lnPrice == null) {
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

      id = R.id.tvDescStamp2;
      TextViewCustom tvDescStamp2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescStamp2 == null) {
        break missingId;
      }

      id = R.id.tvFrom;
      TextViewCustom tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      // Example: if the view at this id is missing, the seventeen earlier lookups have passed and
      // id now holds tvHotelName's id. The break then produces a message ending in a name of the
      // form package:id/tvHotelName.
      id = R.id.tvHotelName;
      TextViewRegular tvHotelName = ViewBindings.findChildViewById(rootView, id);
      if (tvHotelName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextViewSemiBold tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceOrigin;
      TextViewRegular tvPriceOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceOrigin == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root cast is attempted only after all twenty-one lookups succeed. A non-CardView root
      // then fails with ClassCastException rather than the missing-view message.
      return new ItemRectangle21HomeBinding((CardView) rootView, cvAmenityPack, cvFavorite,
          cvImageHotelSuggest, cvImg360, imgFavorite, imgGo2Choice, imgHotel, imgTet, lavLoadingPrice,
          lnCard, lnInfo, lnPrice, lnPromotion, sriRating, tagHotelView, tvDescStamp2, tvFrom,
          tvHotelName, tvPrice, tvPriceOrigin, vLine);
    }
    // Reached only by a break; the recorded id is converted to its full package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
