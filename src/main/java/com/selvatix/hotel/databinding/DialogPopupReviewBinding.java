/*
 * Binds the dialog_popup_review layout: typed fields hold its root ConstraintLayout and fourteen
 * child views, among them three MyRating views, an EditTextRegular, two image views and several
 * text views. Callers fill and read the review form through these fields. Either inflate overload
 * inflates the layout and passes the root to bind. bind resolves the fourteen ids one by one and
 * builds the binding only when every one is found; otherwise it throws and names the first id that
 * is absent. No listeners or values are set here, so all behaviour lives in the code that holds
 * the binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.MyRating;
import com.selvatix.hotel.utils.views.edittext.EditTextRegular;
import com.selvatix.hotel.utils.views.textview.TextViewRegular;
import com.selvatix.hotel.utils.views.textview.TextViewSemiBold;

public final class DialogPopupReviewBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to ConstraintLayout, so the layout's root
   * must be of that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvSendReview;

  /**
   * This class attaches no listener or watcher to this field or to any other view. Reacting to
   * typed text is left to the holder of the binding.
   */
  @NonNull
  public final EditTextRegular edtComment;

  @NonNull
  public final AppCompatImageView imageView28;

  @NonNull
  public final AppCompatImageView imgHotel;

  /**
   * Declared as LinearLayout. findChildViewById returns the view under this id, and the assignment
   * in bind throws a ClassCastException if that view is not a LinearLayout.
   */
  @NonNull
  public final LinearLayout linearLayout3;

  /**
   * The three MyRating fields are distinct views found under separate ids. This class does not
   * read any value from them.
   */
  @NonNull
  public final MyRating rtCleanliness;

  @NonNull
  public final MyRating rtFacilities;

  @NonNull
  public final MyRating rtServices;

  @NonNull
  public final TextViewRegular textView110;

  @NonNull
  public final TextViewRegular textView112;

  @NonNull
  public final TextViewSemiBold tvButton;

  @NonNull
  public final TextViewRegular tvCountCharacter;

  @NonNull
  public final TextViewSemiBold tvHotelName;

  @NonNull
  public final TextViewRegular tvRoomName;

  /**
   * Private, so every instance passes through bind's null checks. The argument order must match
   * the call at the end of bind exactly, because several parameters share a type and a swap would
   * still compile.
   */
  private DialogPopupReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvSendReview, @NonNull EditTextRegular edtComment,
      @NonNull AppCompatImageView imageView28, @NonNull AppCompatImageView imgHotel,
      @NonNull LinearLayout linearLayout3, @NonNull MyRating rtCleanliness,
      @NonNull MyRating rtFacilities, @NonNull MyRating rtServices,
      @NonNull TextViewRegular textView110, @NonNull TextViewRegular textView112,
      @NonNull TextViewSemiBold tvButton, @NonNull TextViewRegular tvCountCharacter,
      @NonNull TextViewSemiBold tvHotelName, @NonNull TextViewRegular tvRoomName) {
    this.rootView = rootView;
    this.cvSendReview = cvSendReview;
    this.edtComment = edtComment;
    this.imageView28 = imageView28;
    this.imgHotel = imgHotel;
    this.linearLayout3 = linearLayout3;
    this.rtCleanliness = rtCleanliness;
    this.rtFacilities = rtFacilities;
    this.rtServices = rtServices;
    this.textView110 = textView110;
    this.textView112 = textView112;
    this.tvButton = tvButton;
    this.tvCountCharacter = tvCountCharacter;
    this.tvHotelName = tvHotelName;
    this.tvRoomName = tvRoomName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPopupReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPopupReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root, which bind
    // needs. A given parent still supplies layout params. Attaching is done separately and
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_popup_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPopupReviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run in field order, from cvSendReview to tvRoomName. Example: if only rtServices
    // were absent, the first seven lookups succeed and id ends as R.id.rtServices. The remaining
    // six lookups are skipped, and the message names rtServices.
    missingId: {
      id = R.id.cvSendReview;
      CardView cvSendReview = ViewBindings.findChildViewById(rootView, id);
      if (cvSendReview == null) {
        break missingId;
      }

      id = R.id.edtComment;
      EditTextRegular edtComment = ViewBindings.findChildViewById(rootView, id);
      if (edtComment == null) {
        break missingId;
      }

      id = R.id.imageView28;
      AppCompatImageView imageView28 = ViewBindings.findChildViewById(rootView, id);
      if (imageView28 == null) {
        break missingId;
      }

      id = R.id.imgHotel;
      AppCompatImageView imgHotel = ViewBindings.findChildViewById(rootView, id);
      if (imgHotel == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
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

      id = R.id.textView110;
      TextViewRegular textView110 = ViewBindings.findChildViewById(rootView, id);
      if (textView110 == null) {
        break missingId;
      }

      id = R.id.textView112;
      TextViewRegular textView112 = ViewBindings.findChildViewById(rootView, id);
      if (textView112 == null) {
        break missingId;
      }

      id = R.id.tvButton;
      TextViewSemiBold tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tvCountCharacter;
      TextViewRegular tvCountCharacter = ViewBindings.findChildViewById(rootView, id);
      if (tvCountCharacter == null) {
        break missingId;
      }

      id = R.id.tvHotelName;
      TextViewSemiBold tvHotelName = ViewBindings.findChildViewById(rootView, id);
      if (tvHotelName == null) {
        break missingId;
      }

      id = R.id.tvRoomName;
      TextViewRegular tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null views.
      return new DialogPopupReviewBinding((ConstraintLayout) rootView, cvSendReview, edtComment,
          imageView28, imgHotel, linearLayout3, rtCleanliness, rtFacilities, rtServices,
          textView110, textView112, tvButton, tvCountCharacter, tvHotelName, tvRoomName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a partly bound instance with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
