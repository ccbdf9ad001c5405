/*
 * Builds a typed binding for the activity_rating layout, whose root is a LinearLayout holding an
 * app bar, a collapsing toolbar, a coordinator layout, several cards, three image views, three
 * MyProgressBar views, a RecyclerView and a set of text views. inflate creates the view tree and
 * passes its root to bind. bind checks twenty-one child ids one by one and only then calls the
 * private constructor. The first missing id stops the checks and becomes the subject of a
 * NullPointerException, so no partly filled binding is ever returned. The public final fields then
 * let callers update each view directly.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.MyProgressBar;
import com.selvatix.hotel.utils.views.textview.TextViewBold;
import com.selvatix.hotel.utils.views.textview.TextViewCustom;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;

public final class ActivityRatingBinding implements ViewBinding {
  /**
   * Unlike the other bindings here, this root is a LinearLayout. getRoot is declared with that
   * type, and bind casts to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final MaterialCardView cvChooseRoom;

  /**
   * The field name matches the layout id cvMyRevivew exactly; renaming it means changing the id in
   * the layout too, because the lookup uses R.id.cvMyRevivew.
   */
  @NonNull
  public final MaterialCardView cvMyRevivew;

  @NonNull
  public final CardView cvRating;

  @NonNull
  public final AppCompatImageView imgIconCleanliness;

  @NonNull
  public final AppCompatImageView imgIconFacilities;

  @NonNull
  public final AppCompatImageView imgIconServices;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * The three progress bars pair with the three tvAverageMark text views and the three image views
   * by their Clean/Cleanliness, Facility/Facilities and Service/Services suffixes. Each is looked
   * up separately, so each id must exist in the layout.
   */
  @NonNull
  public final MyProgressBar prgAverageMarkClean;

  @NonNull
  public final MyProgressBar prgAverageMarkFacility;

  @NonNull
  public final MyProgressBar prgAverageMarkService;

  @NonNull
  public final RecyclerView rcvRating;

  @NonNull
  public final TextViewBold tvAverageMark;

  @NonNull
  public final TextViewCustom tvAverageMarkClean;

  @NonNull
  public final TextViewCustom tvAverageMarkFacility;

  @NonNull
  public final TextViewCustom tvAverageMarkService;

  @NonNull
  public final TextViewCustom tvNameAverage;

  @NonNull
  public final TextViewCustom tvRoomName;

  @NonNull
  public final TextViewCustom tvTotalRating;

  /**
   * Takes the root plus one argument per public field, twenty-two in all. It is private, so only
   * bind calls it, after every view argument has been found non-null.
   */
  private ActivityRatingBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull MaterialCardView cvChooseRoom,
      @NonNull MaterialCardView cvMyRevivew, @NonNull CardView cvRating,
      @NonNull AppCompatImageView imgIconCleanliness,
      @NonNull AppCompatImageView imgIconFacilities, @NonNull AppCompatImageView imgIconServices,
      @NonNull LinearLayout linearLayout2, @NonNull MyProgressBar prgAverageMarkClean,
      @NonNull MyProgressBar prgAverageMarkFacility, @NonNull MyProgressBar prgAverageMarkService,
      @NonNull RecyclerView rcvRating, @NonNull TextViewBold tvAverageMark,
      @NonNull TextViewCustom tvAverageMarkClean, @NonNull TextViewCustom tvAverageMarkFacility,
      @NonNull TextViewCustom tvAverageMarkService, @NonNull TextViewCustom tvNameAverage,
      @NonNull TextViewCustom tvRoomName, @NonNull TextViewCustom tvTotalRating) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.cvChooseRoom = cvChooseRoom;
    this.cvMyRevivew = cvMyRevivew;
    this.cvRating = cvRating;
    this.imgIconCleanliness = imgIconCleanliness;
    this.imgIconFacilities = imgIconFacilities;
    this.imgIconServices = imgIconServices;
    this.linearLayout2 = linearLayout2;
    this.prgAverageMarkClean = prgAverageMarkClean;
    this.prgAverageMarkFacility = prgAverageMarkFacility;
    this.prgAverageMarkService = prgAverageMarkService;
    this.rcvRating = rcvRating;
    this.tvAverageMark = tvAverageMark;
    this.tvAverageMarkClean = tvAverageMarkClean;
    this.tvAverageMarkFacility = tvAverageMarkFacility;
    this.tvAverageMarkService = tvAverageMarkService;
    this.tvNameAverage = tvNameAverage;
    this.tvRoomName = tvRoomName;
    this.tvTotalRating = tvTotalRating;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller is left to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, which always receives false. parent, when
    // given, only shapes the root's layout parameters until the explicit addView. That call
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRatingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Checks run top to bottom, from appBar to tvTotalRating, and id always holds the id of the
    // view being checked. That is what lets the code after the block name the exact view that was
    // missing.
    missingId: {
      id = R.id.appBar;
      // findChildViewById searches below the root rather than only its direct children, so views
      // nested inside the app bar or coordinator layout are still found.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // The layout id is collapsing_toolbar while the field is collapsingToolbar. A failure here
      // reports the name collapsing_toolbar, not the field name.
      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.cvChooseRoom;
      MaterialCardView cvChooseRoom = ViewBindings.findChildViewById(rootView, id);
      if (cvChooseRoom == null) {
        break missingId;
      }

      id = R.id.cvMyRevivew;
      MaterialCardView cvMyRevivew = ViewBindings.findChildViewById(rootView, id);
      if (cvMyRevivew == null) {
        break missingId;
      }

      id = R.id.cvRating;
      CardView cvRating = ViewBindings.findChildViewById(rootView, id);
      if (cvRating == null) {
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

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.prgAverageMarkClean;
      MyProgressBar prgAverageMarkClean = ViewBindings.findChildViewById(rootView, id);
      if (prgAverageMarkClean == null) {
        break missingId;
      }

      id = R.id.prgAverageMarkFacility;
      MyProgressBar prgAverageMarkFacility = ViewBindings.findChildViewById(rootView, id);
      if (prgAverageMarkFacility == null) {
        break missingId;
      }

      id = R.id.prgAverageMarkService;
      MyProgressBar prgAverageMarkService = ViewBindings.findChildViewById(rootView, id);
      if (prgAverageMarkService == null) {
        break missingId;
      }

      id = R.id.rcvRating;
      // rcvRating is required like the others, so a layout without this list fails binding even if
      // every header view is present.
      RecyclerView rcvRating = ViewBindings.findChildViewById(rootView, id);
      if (rcvRating == null) {
        break missingId;
      }

      id = R.id.tvAverageMark;
      TextViewBold tvAverageMark = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageMark == null) {
        break missingId;
      }

      id = R.id.tvAverageMarkClean;
      TextViewCustom tvAverageMarkClean = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageMarkClean == null) {
        break missingId;
      }

      id = R.id.tvAverageMarkFacility;
      TextViewCustom tvAverageMarkFacility = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageMarkFacility == null) {
        break missingId;
      }

      id = R.id.tvAverageMarkService;
      TextViewCustom tvAverageMarkService = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageMarkService == null) {
        break missingId;
      }

      id = R.id.tvNameAverage;
      TextViewCustom tvNameAverage = ViewBindings.findChildViewById(rootView, id);
      if (tvNameAverage == null) {
        break missingId;
      }

      id = R.id.tvRoomName;
      TextViewCustom tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tvTotalRating;
      TextViewCustom tvTotalRating = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalRating == null) {
        break missingId;
      }

      // Only reached after all twenty-one lookups succeed. The cast to LinearLayout is the last
      // check, so a layout whose root is another type throws ClassCastException here rather than
      // the missing-view error.
      return new ActivityRatingBinding((LinearLayout) rootView, appBar, collapsingToolbar,
          coordinatorLayout, cvChooseRoom, cvMyRevivew, cvRating, imgIconCleanliness,
          imgIconFacilities, imgIconServices, linearLayout2, prgAverageMarkClean,
          prgAverageMarkFacility, prgAverageMarkService, rcvRating, tvAverageMark,
          tvAverageMarkClean, tvAverageMarkFacility, tvAverageMarkService, tvNameAverage,
          tvRoomName, tvTotalRating);
    }
    // For example, if the first thirteen views are found but rcvRating is not, id still holds
    // R.id.rcvRating, and getResourceName yields a name of the form package:id/rcvRating, which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
