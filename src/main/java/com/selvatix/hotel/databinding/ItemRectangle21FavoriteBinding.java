/*
 * Binds the item_rectangle21_favorite layout to typed view references. inflate builds the view
 * tree and passes it to bind, which looks up twenty-seven child views by id. bind calls the
 * private constructor only after every lookup succeeds, so an instance exists only when all views
 * were found. The instance holds no other state: callers fill in the item through the public final
 * fields and use getRoot to give the root CardView to a container. A missing view stops binding
 * with a NullPointerException that names the first absent id in lookup order.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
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
 * Immutable once built: every reference is assigned exactly once in the constructor and never
 * reassigned.
 */
public final class ItemRectangle21FavoriteBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. It is typed CardView because bind casts the
   * root view to that class before construction.
   */
  @NonNull
  private final CardView rootView;

  /**
   * clOutOfRoom is the first view bind looks up. If it is absent, the error names its id even when
   * later views are also missing.
   */
  @NonNull
  public final ConstraintLayout clOutOfRoom;

  @NonNull
  public final CardView cvAmenityPack;

  @NonNull
  public final CardView cvFavorite;

  @NonNull
  public final CardView cvImageHotelSuggest;

  @NonNull
  public final CardView cvImg360;

  @NonNull
  public final AppCompatImageView imgAmenityPack;

  @NonNull
  public final AppCompatImageView imgFavorite;

  @NonNull
  public final AppCompatImageView imgGo2Choice;

  @NonNull
  public final AppCompatImageView imgHotel;

  @NonNull
  public final AppCompatImageView imgTet;

  @NonNull
  public final AppCompatImageView ivSaid;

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
  public final RelativeLayout rlRoomDetailInfo;

  @NonNull
  public final ShowRatingInfomation sriRating;

  @NonNull
  public final TagHotelView tagHotelView;

  @NonNull
  public final TextViewCustom tvDescStamp2;

  @NonNull
  public final TextViewCustom tvFrom;

  @NonNull
  public final TextViewCustom tvHotelName;

  @NonNull
  public final TextViewCustom tvOutOfRoom;

  @NonNull
  public final TextViewSemiBold tvPrice;

  @NonNull
  public final TextViewRegular tvPriceOrigin;

  @NonNull
  public final View vLine;

  @NonNull
  public final LinearLayoutCompat viewPeakHour;

  /**
   * Private, so only bind creates instances, and bind passes each argument after checking it is
   * non-null. The parameter order must match bind's argument list exactly. Several parameters
   * share a type, such as the four CardViews and six AppCompatImageViews, so a swapped pair would
   * still compile but bind the wrong views.
   */
  private ItemRectangle21FavoriteBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clOutOfRoom, @NonNull CardView cvAmenityPack,
      @NonNull CardView cvFavorite, @NonNull CardView cvImageHotelSuggest, @NonNull CardView cvImg360,
      @NonNull AppCompatImageView imgAmenityPack, @NonNull AppCompatImageView imgFavorite,
      @NonNull AppCompatImageView imgGo2Choice, @NonNull AppCompatImageView imgHotel,
      @NonNull AppCompatImageView imgTet, @NonNull AppCompatImageView ivSaid,
      @NonNull LottieAnimationView lavLoadingPrice, @NonNull LinearLayout lnCard,
      @NonNull LinearLayout lnInfo, @NonNull LinearLayout lnPrice, @NonNull LinearLayout lnPromotion,
      @NonNull RelativeLayout rlRoomDetailInfo, @NonNull ShowRatingInfomation sriRating,
      @NonNull TagHotelView tagHotelView, @NonNull TextViewCustom tvDescStamp2,
      @NonNull TextViewCustom tvFrom, @NonNull TextViewCustom tvHotelName,
      @NonNull TextViewCustom tvOutOfRoom, @NonNull TextViewSemiBold tvPrice,
      @NonNull TextViewRegular tvPriceOrigin, @NonNull View vLine,
      @NonNull LinearLayoutCompat viewPeakHour) {
    this.rootView = rootView;
    this.clOutOfRoom = clOutOfRoom;
    this.cvAmenityPack = cvAmenityPack;
    this.cvFavorite = cvFavorite;
    this.cvImageHotelSuggest = cvImageHotelSuggest;
    this.cvImg360 = cvImg360;
    this.imgAmenityPack = imgAmenityPack;
    this.imgFavorite = imgFavorite;
    this.imgGo2Choice = imgGo2Choice;
    this.imgHotel = imgHotel;
    this.imgTet = imgTet;
    this.ivSaid = ivSaid;
    this.lavLoadingPrice = lavLoadingPrice;
    this.lnCard = lnCard;
    this.lnInfo = lnInfo;
    this.lnPrice = lnPrice;
    this.lnPromotion = lnPromotion;
    this.rlRoomDetailInfo = rlRoomDetailInfo;
    this.sriRating = sriRating;
    this.tagHotelView = tagHotelView;
    this.tvDescStamp2 = tvDescStamp2;
    this.tvFrom = tvFrom;
    this.tvHotelName = tvHotelName;
    this.tvOutOfRoom = tvOutOfRoom;
    this.tvPrice = tvPrice;
    this.tvPriceOrigin = tvPriceOrigin;
    this.vLine = vLine;
    this.viewPeakHour = viewPeakHour;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRectangle21FavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build LayoutParams from, so the root's
    // layout attributes take effect only once some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRectangle21FavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build LayoutParams suited to
    // parent's type. It also makes inflate return the item root itself rather than parent, which
    // bind and the cast rely on.
    View root = inflater.inflate(R.layout.item_rectangle21_favorite, parent, false);
    // When attachToParent is true, parent must be non-null, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a required view is missing and bind throws, root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemRectangle21FavoriteBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the throw below, with id still
    // holding the id that failed. Only a pass in which every lookup succeeds reaches the return.
    missingId: {
      id = R.id.clOutOfRoom;
      // findChildViewById searches the views under rootView. A null result ends binding here, with
      // id set to clOutOfRoom's id.
      ConstraintLayout clOutOfRoom = ViewBindings.findChildViewById(rootView, id);
      if (clOutOfRoom == null) {
        break missingId;
      }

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

      id = R.id.imgAmenityPack;
      AppCompatImageView imgAmenityPack = ViewBindings.findChildViewById(rootView, id);
      if (imgAmenityPack == null) {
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

      id = R.id.ivSaid;
      AppCompatImageView ivSaid = ViewBindings.findChildViewById(rootView, id);
      if (ivSaid == null) {
        break missingId;
      }

      id = R.id.lavLoadingPrice;
      LottieAnimationView lavLoadingPrice = ViewBindings.findChildViewById(rootView, id);
      if (lavLoadingPrice == null) {
        break missingId;
      }

      // Example: if only lnCard is missing, the twelve lookups before it succeed and id is set to
      // lnCard's id. The null check then breaks out, and the message reads Missing required view
      // with ID: followed by a name of the form package:id/lnCard.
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

      id = R.id.rlRoomDetailInfo;
      RelativeLayout rlRoomDetailInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlRoomDetailInfo == null) {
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

      id = R.id.tvHotelName;
      TextViewCustom tvHotelName = ViewBindings.findChildViewById(rootView, id);
      if (tvHotelName == null) {
        break missingId;
      }

      id = R.id.tvOutOfRoom;
      TextViewCustom tvOutOfRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvOutOfRoom == null) {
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
      // Typed as plain View, so whatever view class the layout places at this id satisfies the
      // lookup.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.viewPeakHour;
      LinearLayoutCompat viewPeakHour = ViewBindings.findChildViewById(rootView, id);
      if (viewPeakHour == null) {
        break missingId;
      }

      // The root cast runs only after all twenty-seven children are found. A root that is not a
      // CardView then fails with ClassCastException instead of the missing-view error.
      return new ItemRectangle21FavoriteBinding((CardView) rootView, clOutOfRoom, cvAmenityPack,
          cvFavorite, cvImageHotelSuggest, cvImg360, imgAmenityPack, imgFavorite, imgGo2Choice,
          imgHotel, imgTet, ivSaid, lavLoadingPrice, lnCard, lnInfo, lnPrice, lnPromotion,
          rlRoomDetailInfo, sriRating, tagHotelView, tvDescStamp2, tvFrom, tvHotelName, tvOutOfRoom,
          tvPrice, tvPriceOrigin, vLine, viewPeakHour);
    }
    // Reached only through a break. getResourceName turns the recorded id into its full
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
