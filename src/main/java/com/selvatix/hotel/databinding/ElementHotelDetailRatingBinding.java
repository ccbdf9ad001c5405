/*
 * Binds the LinearLayout root of element_hotel_detail_rating to six views below it: a CardView, an
 * image, a RecyclerView and three text views. The root is stored twice, as rootView and as
 * container, so getRoot and container return the same object. inflate creates the tree and passes
 * it to bind. bind checks cvViewAllRating, ivGoToStamp, rcvReviews, tvAverageMark, tvNameAverage
 * and tvTotalRating in that order, and throws NullPointerException naming the first missing one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.textview.TextViewBold;
import com.selvatix.hotel.utils.views.textview.TextViewCustom;

public final class ElementHotelDetailRatingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always the same object as rootView, because bind passes the cast root for both constructor
   * arguments.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final CardView cvViewAllRating;

  @NonNull
  public final AppCompatImageView ivGoToStamp;

  @NonNull
  public final RecyclerView rcvReviews;

  /**
   * Typed TextViewBold, unlike the two TextViewCustom fields; a view of another class under this
   * id makes bind throw ClassCastException.
   */
  @NonNull
  public final TextViewBold tvAverageMark;

  @NonNull
  public final TextViewCustom tvNameAverage;

  @NonNull
  public final TextViewCustom tvTotalRating;

  /**
   * Private; bind is the only caller, and it supplies the root both as rootView and as container.
   */
  private ElementHotelDetailRatingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull CardView cvViewAllRating,
      @NonNull AppCompatImageView ivGoToStamp, @NonNull RecyclerView rcvReviews,
      @NonNull TextViewBold tvAverageMark, @NonNull TextViewCustom tvNameAverage,
      @NonNull TextViewCustom tvTotalRating) {
    this.rootView = rootView;
    this.container = container;
    this.cvViewAllRating = cvViewAllRating;
    this.ivGoToStamp = ivGoToStamp;
    this.rcvReviews = rcvReviews;
    this.tvAverageMark = tvAverageMark;
    this.tvNameAverage = tvNameAverage;
    this.tvTotalRating = tvTotalRating;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementHotelDetailRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementHotelDetailRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; if attachToParent is true, parent must be non-null, because the
    // root is added before bind runs.
    View root = inflater.inflate(R.layout.element_hotel_detail_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementHotelDetailRatingBinding bind(@NonNull View rootView) {
    // The root view itself is the container; the block is left with the id of the first missing view.
    LinearLayout container = (LinearLayout) rootView;
    // The container cast above runs before any lookup, so a root that is not a LinearLayout fails
    // with ClassCastException before any missing child could be reported.
    int id;
    missingId: {
      id = R.id.cvViewAllRating;
      CardView cvViewAllRating = ViewBindings.findChildViewById(rootView, id);
      if (cvViewAllRating == null) {
        break missingId;
      }

      id = R.id.ivGoToStamp;
      AppCompatImageView ivGoToStamp = ViewBindings.findChildViewById(rootView, id);
      if (ivGoToStamp == null) {
        break missingId;
      }

      id = R.id.rcvReviews;
      RecyclerView rcvReviews = ViewBindings.findChildViewById(rootView, id);
      if (rcvReviews == null) {
        break missingId;
      }

      id = R.id.tvAverageMark;
      TextViewBold tvAverageMark = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageMark == null) {
        break missingId;
      }

      id = R.id.tvNameAverage;
      TextViewCustom tvNameAverage = ViewBindings.findChildViewById(rootView, id);
      if (tvNameAverage == null) {
        break missingId;
      }

      id = R.id.tvTotalRating;
      TextViewCustom tvTotalRating = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalRating == null) {
        break missingId;
      }

      // rootView is cast a second time here; the result is the same object as container.
      return new ElementHotelDetailRatingBinding((LinearLayout) rootView, container, cvViewAllRating,
          ivGoToStamp, rcvReviews, tvAverageMark, tvNameAverage, tvTotalRating);
    }
    // For example, if only tvTotalRating is missing, the five earlier lookups pass and id ends as
    // R.id.tvTotalRating, which becomes the name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
