/*
 * Binds the rating item layout, rooted in a LinearLayout, to sixteen child views: two cards, three
 * icon images, three MyRating2 widgets, seven text views and a plain View named vLine. Either
 * inflate overload ends in bind, which resolves the views one by one and, on the first absent ID,
 * throws a NullPointerException carrying that ID's resource name. Because the constructor is
 * private and only bind calls it, every public field of an instance is non-null.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.MyRating2;
import com.selvatix.hotel.utils.views.textview.TextViewBold;
import com.selvatix.hotel.utils.views.textview.TextViewCustom;
import com.google.android.material.card.MaterialCardView;

public final class ItemMyRatingBinding implements ViewBinding {
  /**
   * Private root; getRoot returns it with its concrete LinearLayout type so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cvEditReview;

  @NonNull
  public final MaterialCardView cvHotelReply;

  @NonNull
  public final AppCompatImageView imgIconCleanliness;

  @NonNull
  public final AppCompatImageView imgIconFacilities;

  @NonNull
  public final AppCompatImageView imgIconServices;

  /**
   * The binding only stores this MyRating2 reference and does not configure it.
   */
  @NonNull
  public final MyRating2 rtCleanliness;

  @NonNull
  public final MyRating2 rtFacilities;

  @NonNull
  public final MyRating2 rtServices;

  @NonNull
  public final TextViewBold tvAverageMark;

  @NonNull
  public final TextViewCustom tvComment;

  @NonNull
  public final TextViewCustom tvCreateTime;

  @NonNull
  public final TextViewCustom tvHotelReply;

  @NonNull
  public final TextViewCustom tvNameAverage;

  @NonNull
  public final TextViewCustom tvNumOfLike;

  @NonNull
  public final TextViewCustom tvRoomName;

  /**
   * Typed as plain View, so any view class with this ID in the layout satisfies the lookup.
   */
  @NonNull
  public final View vLine;

  /**
   * Takes every view already resolved and performs no checks of its own, which is why it is
   * reachable only through bind.
   */
  private ItemMyRatingBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cvEditReview, @NonNull MaterialCardView cvHotelReply,
      @NonNull AppCompatImageView imgIconCleanliness, @NonNull AppCompatImageView imgIconFacilities,
      @NonNull AppCompatImageView imgIconServices, @NonNull MyRating2 rtCleanliness,
      @NonNull MyRating2 rtFacilities, @NonNull MyRating2 rtServices,
      @NonNull TextViewBold tvAverageMark, @NonNull TextViewCustom tvComment,
      @NonNull TextViewCustom tvCreateTime, @NonNull TextViewCustom tvHotelReply,
      @NonNull TextViewCustom tvNameAverage, @NonNull TextViewCustom tvNumOfLike,
      @NonNull TextViewCustom tvRoomName, @NonNull View vLine) {
    this.rootView = rootView;
    this.cvEditReview = cvEditReview;
    this.cvHotelReply = cvHotelReply;
    this.imgIconCleanliness = imgIconCleanliness;
    this.imgIconFacilities = imgIconFacilities;
    this.imgIconServices = imgIconServices;
    this.rtCleanliness = rtCleanliness;
    this.rtFacilities = rtFacilities;
    this.rtServices = rtServices;
    this.tvAverageMark = tvAverageMark;
    this.tvComment = tvComment;
    this.tvCreateTime = tvCreateTime;
    this.tvHotelReply = tvHotelReply;
    this.tvNameAverage = tvNameAverage;
    this.tvNumOfLike = tvNumOfLike;
    this.tvRoomName = tvRoomName;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false); with no parent, the root's layout params from
   * the XML are not resolved against a container.
   */
  @NonNull
  public static ItemMyRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is left false so inflate returns the item root and not the parent; bind needs
    // that root to search its children.
    View root = inflater.inflate(R.layout.item_my_rating, parent, false);
    // Attaching manually keeps the returned binding tied to the item root; a null parent with
    // attachToParent true fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyRatingBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being looked up so that, after a break, the error names exactly the
    // view that was missing.
    int id;
    // The labelled block acts as a single exit for all sixteen failure cases: each null result
    // breaks out, skipping the remaining lookups and the constructor. If cvEditReview and vLine
    // were both missing, only cvEditReview would be reported, since it is looked up first.
    missingId: {
      id = R.id.cvEditReview;
      MaterialCardView cvEditReview = ViewBindings.findChildViewById(rootView, id);
      if (cvEditReview == null) {
        break missingId;
      }

      id = R.id.cvHotelReply;
      MaterialCardView cvHotelReply = ViewBindings.findChildViewById(rootView, id);
      if (cvHotelReply == null) {
        break missingId;
      }

      id = R.id.imgIconCleanliness;
      AppCompatImageView imgIconCleanliness = ViewBindings.findChildViewById(rootView, id);
      if (imgIconCleanliness == null) {
        break missingId;
      }

      id = R.id.imgIconFacilities;
      AppCompatImageView imgIconFacilities = ViewBindings.findChildViewById(rootView, id);
      if (imgIconFacilities == null) {
        break missingId;
      }

      id = R.id.imgIconServices;
      AppCompatImageView imgIconServices = ViewBindings.findChildViewById(rootView, id);
      if (imgIconServices == null) {
        break missingId;
      }

      id = R.id.rtCleanliness;
      MyRating2 rtCleanliness = ViewBindings.findChildViewById(rootView, id);
      if (rtCleanliness == null) {
        break missingId;
      }

      id = R.id.rtFacilities;
      MyRating2 rtFacilities = ViewBindings.findChildViewById(rootView, id);
      if (rtFacilities == null) {
        break missingId;
      }

      id = R.id.rtServices;
      MyRating2 rtServices = ViewBindings.findChildViewById(rootView, id);
      if (rtServices == null) {
        break missingId;
      }

      id = R.id.tvAverageMark;
      TextViewBold tvAverageMark = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageMark == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextViewCustom tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvCreateTime;
      TextViewCustom tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tvHotelReply;
      TextViewCustom tvHotelReply = ViewBindings.findChildViewById(rootView, id);
      if (tvHotelReply == null) {
        break missingId;
      }

      id = R.id.tvNameAverage;
      TextViewCustom tvNameAverage = ViewBindings.findChildViewById(rootView, id);
      if (tvNameAverage == null) {
        break missingId;
      }

      id = R.id.tvNumOfLike;
      TextViewCustom tvNumOfLike = ViewBindings.findChildViewById(rootView, id);
      if (tvNumOfLike == null) {
        break missingId;
      }

      id = R.id.tvRoomName;
      TextViewCustom tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.vLine;
      // Unlike the typed lookups above, any view with the vLine ID matches here because the target
      // type is View.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; a different root type fails with
      // a ClassCastException rather than the missing-view message.
      return new ItemMyRatingBinding((LinearLayout) rootView, cvEditReview, cvHotelReply,
          imgIconCleanliness, imgIconFacilities, imgIconServices, rtCleanliness, rtFacilities,
          rtServices, tvAverageMark, tvComment, tvCreateTime, tvHotelReply, tvNameAverage,
          tvNumOfLike, tvRoomName, vLine);
    }
    // Resolves the failing numeric ID to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
