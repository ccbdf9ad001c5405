/*
 * Gives typed access to the views of the rating and review bottom sheet: hotel image and names,
 * three MyRating bars, a comment area, a suggestions list, a send button and a close card. Either
 * inflate overload inflates the layout and passes the root to bind, or bind can be called on a
 * view that is already inflated. bind looks up each required child by id in a fixed order and
 * either builds the holder or throws on the first missing id. The fields are final, so the
 * references never change after construction. The holder sets no listeners, adapters or values;
 * callers must do that through the public fields.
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
import com.selvatix.hotel.utils.views.MyRating;
import com.selvatix.hotel.utils.views.button.ButtonView;
import com.selvatix.hotel.utils.views.edittext.TextAreaView;
import com.selvatix.hotel.utils.views.textview.TextViewBold;
import com.selvatix.hotel.utils.views.textview.TextViewCustom;

public final class LayoutBottomSheetRatingReviewBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; bind passes the same cast root here and to
   * cvContainerBottomSheetSearch.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final AppCompatImageView appCompatImageView4;

  @NonNull
  public final AppCompatImageView appCompatImageView7;

  @NonNull
  public final ButtonView btnSend;

  @NonNull
  public final CardView cvCloseBottom;

  /**
   * Despite its prefix, this is the root LinearLayout itself, filled by a cast in bind rather than
   * by an id lookup.
   */
  @NonNull
  public final LinearLayout cvContainerBottomSheetSearch;

  @NonNull
  public final CardView cvImageHotel;

  @NonNull
  public final TextAreaView edtComment;

  @NonNull
  public final AppCompatImageView imgHotel;

  /**
   * Only the reference is held; nothing here sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rcvCommentSuggestions;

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
  public final TextViewCustom textViewCustom4;

  @NonNull
  public final TextViewCustom tvContentReceivePoint;

  @NonNull
  public final TextViewCustom tvNameHotel;

  @NonNull
  public final TextViewCustom tvRoomName;

  /**
   * Declared as TextViewBold, unlike the other labels, so the layout must use that class for
   * tvTitle or bind fails on the cast.
   */
  @NonNull
  public final TextViewBold tvTitle;

  /**
   * Only bind calls this, after checking every view; the constructor stores references without any
   * checks.
   */
  private LayoutBottomSheetRatingReviewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView appCompatImageView2,
      @NonNull AppCompatImageView appCompatImageView4,
      @NonNull AppCompatImageView appCompatImageView7, @NonNull ButtonView btnSend,
      @NonNull CardView cvCloseBottom, @NonNull LinearLayout cvContainerBottomSheetSearch,
      @NonNull CardView cvImageHotel, @NonNull TextAreaView edtComment,
      @NonNull AppCompatImageView imgHotel, @NonNull RecyclerView rcvCommentSuggestions, @NonNull MyRating rtCleanliness,
      @NonNull MyRating rtFacilities, @NonNull MyRating rtServices,
      @NonNull TextViewCustom textViewCustom, @NonNull TextViewCustom textViewCustom2,
      @NonNull TextViewCustom textViewCustom4, @NonNull TextViewCustom tvContentReceivePoint, @NonNull TextViewCustom tvNameHotel,
      @NonNull TextViewCustom tvRoomName, @NonNull TextViewBold tvTitle) {
    this.rootView = rootView;
    this.appCompatImageView2 = appCompatImageView2;
    this.appCompatImageView4 = appCompatImageView4;
    this.appCompatImageView7 = appCompatImageView7;
    this.btnSend = btnSend;
    this.cvCloseBottom = cvCloseBottom;
    this.cvContainerBottomSheetSearch = cvContainerBottomSheetSearch;
    this.cvImageHotel = cvImageHotel;
    this.edtComment = edtComment;
    this.imgHotel = imgHotel;
    this.rcvCommentSuggestions = rcvCommentSuggestions;
    this.rtCleanliness = rtCleanliness;
    this.rtFacilities = rtFacilities;
    this.rtServices = rtServices;
    this.textViewCustom = textViewCustom;
    this.textViewCustom2 = textViewCustom2;
    this.textViewCustom4 = textViewCustom4;
    this.tvContentReceivePoint = tvContentReceivePoint;
    this.tvNameHotel = tvNameHotel;
    this.tvRoomName = tvRoomName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetRatingReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller places getRoot into a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetRatingReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attaching off and attaches afterwards with addView, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_bottom_sheet_rating_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding comes after any attachment, so a missing view throws after root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetRatingReviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores its id in id before searching; a break leaves the first failing id there
    // for the code after the block, while success returns from inside it.
    missingId: {
      id = R.id.appCompatImageView2;
      // findChildViewById searches the descendants of rootView, not the root itself, and the
      // result is cast to the local's type, so a view with a matching id but another class throws
      // ClassCastException.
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

      id = R.id.btnSend;
      ButtonView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.cvCloseBottom;
      CardView cvCloseBottom = ViewBindings.findChildViewById(rootView, id);
      if (cvCloseBottom == null) {
        break missingId;
      }

      // The container is the root, so this cast replaces a lookup and throws ClassCastException if
      // the root is not a LinearLayout.
      LinearLayout cvContainerBottomSheetSearch = (LinearLayout) rootView;

      id = R.id.cvImageHotel;
      CardView cvImageHotel = ViewBindings.findChildViewById(rootView, id);
      if (cvImageHotel == null) {
        break missingId;
      }

      id = R.id.edtComment;
      TextAreaView edtComment = ViewBindings.findChildViewById(rootView, id);
      if (edtComment == null) {
        break missingId;
      }

      id = R.id.imgHotel;
      AppCompatImageView imgHotel = ViewBindings.findChildViewById(rootView, id);
      if (imgHotel == null) {
        break missingId;
      }

      id = R.id.rcvCommentSuggestions;
      RecyclerView rcvCommentSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (rcvCommentSuggestions == null) {
        break missingId;
      }

      id = R.id.rtCleanliness;
      // Each rating bar must be a MyRating; the three are looked up in the order cleanliness,
      // facilities, services.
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

      id = R.id.textViewCustom4;
      TextViewCustom textViewCustom4 = ViewBindings.findChildViewById(rootView, id);
      if (textViewCustom4 == null) {
        break missingId;
      }

      id = R.id.tvContentReceivePoint;
      TextViewCustom tvContentReceivePoint = ViewBindings.findChildViewById(rootView, id);
      if (tvContentReceivePoint == null) {
        break missingId;
      }

      id = R.id.tvNameHotel;
      TextViewCustom tvNameHotel = ViewBindings.findChildViewById(rootView, id);
      if (tvNameHotel == null) {
        break missingId;
      }

      id = R.id.tvRoomName;
      TextViewCustom tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewBold tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups found a view; rootView is cast again for the
      // private root field.
      return new LayoutBottomSheetRatingReviewBinding((LinearLayout) rootView, appCompatImageView2,
          appCompatImageView4, appCompatImageView7, btnSend, cvCloseBottom, cvContainerBottomSheetSearch,
          cvImageHotel, edtComment, imgHotel, rcvCommentSuggestions, rtCleanliness, rtFacilities, rtServices, textViewCustom,
          textViewCustom2, textViewCustom4, tvContentReceivePoint, tvNameHotel, tvRoomName, tvTitle);
    }
    // Example: if everything up to edtComment is found but imgHotel is missing, id holds
    // R.id.imgHotel, the message ends with a name in the form package:id/imgHotel, and the ids
    // after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
