/*
 * Binds a ConstraintLayout-rooted layout to fourteen typed child views. These are three
 * AppCompatImageView, a MaterialCardView, three MyRating and seven TextViewCustom. Inflate builds
 * the view tree from the layout resource and hands the root to bind. Bind searches for each child
 * in a fixed order, stops at the first one that is absent, and otherwise builds the binding
 * through the private constructor. The binding keeps only these final references, which do not
 * change after construction.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.MyRating;
import com.selvatix.hotel.utils.views.textview.TextViewCustom;
import com.google.android.material.card.MaterialCardView;

public final class BookingDetailElementRatingReviewBinding implements ViewBinding {
  /**
   * Kept as ConstraintLayout, unlike the LinearLayout roots of the other bindings here, so getRoot
   * returns that type and bind casts to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The suffixes 2, 4 and 7 are the layout ids as they stand; each of the three is a separate
   * required view.
   */
  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final AppCompatImageView appCompatImageView4;

  @NonNull
  public final AppCompatImageView appCompatImageView7;

  @NonNull
  public final MaterialCardView cvComment;

  /**
   * The three rating fields are looked up as MyRating, so a view of another class under these ids
   * throws ClassCastException in bind.
   */
  @NonNull
  public final MyRating rtCleanliness;

  @NonNull
  public final MyRating rtFacilities;

  @NonNull
  public final MyRating rtServices;

  @NonNull
  public final TextViewCustom textViewCustom;

  @NonNull
  public final TextViewCustom textViewCustom2;

  @NonNull
  public final TextViewCustom textViewCustom3;

  @NonNull
  public final TextViewCustom tvComment;

  @NonNull
  public final TextViewCustom tvEditYourReview;

  @NonNull
  public final TextViewCustom tvTimeYourReview;

  @NonNull
  public final TextViewCustom tvYourReview;

  /**
   * Private, so bind is the only way to get an instance, and every field is non-null once one
   * exists.
   */
  private BookingDetailElementRatingReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView2,
      @NonNull AppCompatImageView appCompatImageView4,
      @NonNull AppCompatImageView appCompatImageView7, @NonNull MaterialCardView cvComment,
      @NonNull MyRating rtCleanliness, @NonNull MyRating rtFacilities,
      @NonNull MyRating rtServices, @NonNull TextViewCustom textViewCustom,
      @NonNull TextViewCustom textViewCustom2, @NonNull TextViewCustom textViewCustom3,
      @NonNull TextViewCustom tvComment, @NonNull TextViewCustom tvEditYourReview,
      @NonNull TextViewCustom tvTimeYourReview, @NonNull TextViewCustom tvYourReview) {
    this.rootView = rootView;
    this.appCompatImageView2 = appCompatImageView2;
    this.appCompatImageView4 = appCompatImageView4;
    this.appCompatImageView7 = appCompatImageView7;
    this.cvComment = cvComment;
    this.rtCleanliness = rtCleanliness;
    this.rtFacilities = rtFacilities;
    this.rtServices = rtServices;
    this.textViewCustom = textViewCustom;
    this.textViewCustom2 = textViewCustom2;
    this.textViewCustom3 = textViewCustom3;
    this.tvComment = tvComment;
    this.tvEditYourReview = tvEditYourReview;
    this.tvTimeYourReview = tvTimeYourReview;
    this.tvYourReview = tvYourReview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookingDetailElementRatingReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookingDetailElementRatingReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added below only when asked, so it is never added twice.
    // attachToParent true with a null parent throws NullPointerException on addView.
    View root = inflater.inflate(R.layout.booking_detail_element_rating_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookingDetailElementRatingReviewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Lookups follow field order. If cvComment is missing, the three image lookups succeed first,
    // id stays at R.id.cvComment, and the ten views after it are not searched.
    missingId: {
      id = R.id.appCompatImageView2;
      AppCompatImageView appCompatImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView2 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView4;
      AppCompatImageView appCompatImageView4 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView4 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView7;
      AppCompatImageView appCompatImageView7 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView7 == null) {
        break missingId;
      }

      id = R.id.cvComment;
      MaterialCardView cvComment = ViewBindings.findChildViewById(rootView, id);
      if (cvComment == null) {
        break missingId;
      }

      id = R.id.rtCleanliness;
      MyRating rtCleanliness = ViewBindings.findChildViewById(rootView, id);
      if (rtCleanliness == null) {
        break missingId;
      }

      id = R.id.rtFacilities;
      MyRating rtFacilities = ViewBindings.findChildViewById(rootView, id);
      if (rtFacilities == null) {
        break missingId;
      }

      id = R.id.rtServices;
      MyRating rtServices = ViewBindings.findChildViewById(rootView, id);
      if (rtServices == null) {
        break missingId;
      }

      id = R.id.textViewCustom;
      TextViewCustom textViewCustom = ViewBindings.findChildViewById(rootView, id);
      if (textViewCustom == null) {
        break missingId;
      }

      id = R.id.textViewCustom2;
      TextViewCustom textViewCustom2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewCustom2 == null) {
        break missingId;
      }

      id = R.id.textViewCustom3;
      TextViewCustom textViewCustom3 = ViewBindings.findChildViewById(rootView, id);
      if (textViewCustom3 == null) {
        break missingId;
      }

      // The remaining four text views are checked from here. A failure on any of them still
      // discards every view found so far, because no partial binding is ever returned.
      id = R.id.tvComment;
      TextViewCustom tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvEditYourReview;
      TextViewCustom tvEditYourReview = ViewBindings.findChildViewById(rootView, id);
      if (tvEditYourReview == null) {
        break missingId;
      }

      id = R.id.tvTimeYourReview;
      TextViewCustom tvTimeYourReview = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeYourReview == null) {
        break missingId;
      }

      id = R.id.tvYourReview;
      TextViewCustom tvYourReview = ViewBindings.findChildViewById(rootView, id);
      if (tvYourReview == null) {
        break missingId;
      }

      // The cast runs only after all fourteen lookups succeed. A ViewGroup root of another class
      // therefore throws ClassCastException here rather than a missing-view error.
      return new BookingDetailElementRatingReviewBinding((ConstraintLayout) rootView,
          appCompatImageView2, appCompatImageView4, appCompatImageView7, cvComment, rtCleanliness,
          rtFacilities, rtServices, textViewCustom, textViewCustom2, textViewCustom3, tvComment,
          tvEditYourReview, tvTimeYourReview, tvYourReview);
    }
    // getResourceName yields the package:type/entry form, so the message ends with, for example,
    // id/cvComment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
