/*
 * Binds the item_rating_list layout. Inflate turns the resource into a view tree and bind resolves
 * twenty-two required children by id. The private constructor stores those children with the
 * LinearLayout root, and the object never changes afterwards. Its ids are those of
 * ItemRatingHotelBinding plus cvEditReview, lnHotelReply, tvHotelReply and view12, so a layout
 * file shared between the two would have to contain all of these. A missing id makes bind throw,
 * naming the first absent view.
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

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.textview.TextViewBold;
import com.selvatix.hotel.utils.views.textview.TextViewLight;
import com.selvatix.hotel.utils.views.textview.TextViewRegular;

public final class ItemRatingListBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout and returned as is by getRoot; none of the public
   * fields points at it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvEditReview;

  @NonNull
  public final CardView cvLike;

  @NonNull
  public final AppCompatImageView imgLike;

  @NonNull
  public final AppCompatImageView imgRatingCleanliness;

  @NonNull
  public final AppCompatImageView imgRatingFacilities;

  @NonNull
  public final AppCompatImageView imgRatingServices;

  @NonNull
  public final LinearLayout lnCleanliness;

  @NonNull
  public final LinearLayout lnFacilities;

  @NonNull
  public final LinearLayout lnHotelReply;

  @NonNull
  public final LinearLayout lnMarkRating;

  @NonNull
  public final LinearLayout lnServices;

  @NonNull
  public final TextViewRegular tvComment;

  @NonNull
  public final TextViewRegular tvCreateTime;

  /**
   * Unlike the other text fields, which are TextViewRegular or TextViewBold, this one is declared
   * TextViewLight. The layout must use exactly that class under this id, or the lookup in bind
   * fails its cast.
   */
  @NonNull
  public final TextViewLight tvHotelReply;

  @NonNull
  public final TextViewRegular tvNumOfLike;

  @NonNull
  public final TextViewRegular tvRatingCleanliness;

  @NonNull
  public final TextViewRegular tvRatingFacilities;

  @NonNull
  public final TextViewRegular tvRatingServices;

  @NonNull
  public final TextViewBold tvRoomTypeName;

  @NonNull
  public final TextViewBold tvUserNickName;

  @NonNull
  public final View view11;

  @NonNull
  public final View view12;

  /**
   * Only bind constructs instances, and only once all twenty-two lookups returned a view, so every
   * field is non-null from creation on.
   */
  private ItemRatingListBinding(@NonNull LinearLayout rootView, @NonNull CardView cvEditReview,
      @NonNull CardView cvLike, @NonNull AppCompatImageView imgLike,
      @NonNull AppCompatImageView imgRatingCleanliness,
      @NonNull AppCompatImageView imgRatingFacilities,
      @NonNull AppCompatImageView imgRatingServices, @NonNull LinearLayout lnCleanliness,
      @NonNull LinearLayout lnFacilities, @NonNull LinearLayout lnHotelReply,
      @NonNull LinearLayout lnMarkRating, @NonNull LinearLayout lnServices,
      @NonNull TextViewRegular tvComment, @NonNull TextViewRegular tvCreateTime,
      @NonNull TextViewLight tvHotelReply, @NonNull TextViewRegular tvNumOfLike,
      @NonNull TextViewRegular tvRatingCleanliness, @NonNull TextViewRegular tvRatingFacilities,
      @NonNull TextViewRegular tvRatingServices, @NonNull TextViewBold tvRoomTypeName,
      @NonNull TextViewBold tvUserNickName, @NonNull View view11, @NonNull View view12) {
    this.rootView = rootView;
    this.cvEditReview = cvEditReview;
    this.cvLike = cvLike;
    this.imgLike = imgLike;
    this.imgRatingCleanliness = imgRatingCleanliness;
    this.imgRatingFacilities = imgRatingFacilities;
    this.imgRatingServices = imgRatingServices;
    this.lnCleanliness = lnCleanliness;
    this.lnFacilities = lnFacilities;
    this.lnHotelReply = lnHotelReply;
    this.lnMarkRating = lnMarkRating;
    this.lnServices = lnServices;
    this.tvComment = tvComment;
    this.tvCreateTime = tvCreateTime;
    this.tvHotelReply = tvHotelReply;
    this.tvNumOfLike = tvNumOfLike;
    this.tvRatingCleanliness = tvRatingCleanliness;
    this.tvRatingFacilities = tvRatingFacilities;
    this.tvRatingServices = tvRatingServices;
    this.tvRoomTypeName = tvRoomTypeName;
    this.tvUserNickName = tvUserNickName;
    this.view11 = view11;
    this.view12 = view12;
  }

  /**
   * Returns the stored root; the same instance comes back on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root's layout parameters are not resolved against a
   * container and the caller must attach getRoot() itself.
   */
  @NonNull
  public static ItemRatingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The tree is inflated with attachToRoot false so that parent only contributes layout
   * parameters. Attaching, if requested, happens afterwards through addView, which needs parent to
   * be non-null. The binding always comes from running bind on the freshly inflated root.
   */
  @NonNull
  public static ItemRatingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rating_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a LinearLayout, including one inflated elsewhere. Every lookup
   * searches the root's descendants and narrows the result to the field type. A wrong view class
   * under a right id therefore ends in ClassCastException, not in the missing-view exception.
   */
  @NonNull
  public static ItemRatingListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // id is assigned before each lookup and left unchanged on break. The reported id is the first
    // failure in the written order: with cvEditReview and view12 both missing, only cvEditReview
    // is named.
    missingId: {
      id = R.id.cvEditReview;
      CardView cvEditReview = ViewBindings.findChildViewById(rootView, id);
      if (cvEditReview == null) {
        break missingId;
      }

      id = R.id.cvLike;
      CardView cvLike = ViewBindings.findChildViewById(rootView, id);
      if (cvLike == null) {
        break missingId;
      }

      id = R.id.imgLike;
      AppCompatImageView imgLike = ViewBindings.findChildViewById(rootView, id);
      if (imgLike == null) {
        break missingId;
      }

      id = R.id.imgRatingCleanliness;
      AppCompatImageView imgRatingCleanliness = ViewBindings.findChildViewById(rootView, id);
      if (imgRatingCleanliness == null) {
        break missingId;
      }

      id = R.id.imgRatingFacilities;
      AppCompatImageView imgRatingFacilities = ViewBindings.findChildViewById(rootView, id);
      if (imgRatingFacilities == null) {
        break missingId;
      }

      id = R.id.imgRatingServices;
      AppCompatImageView imgRatingServices = ViewBindings.findChildViewById(rootView, id);
      if (imgRatingServices == null) {
        break missingId;
      }

      id = R.id.lnCleanliness;
      LinearLayout lnCleanliness = ViewBindings.findChildViewById(rootView, id);
      if (lnCleanliness == null) {
        break missingId;
      }

      id = R.id.lnFacilities;
      LinearLayout lnFacilities = ViewBindings.findChildViewById(rootView, id);
      if (lnFacilities == null) {
        break missingId;
      }

      id = R.id.lnHotelReply;
      LinearLayout lnHotelReply = ViewBindings.findChildViewById(rootView, id);
      if (lnHotelReply == null) {
        break missingId;
      }

      id = R.id.lnMarkRating;
      LinearLayout lnMarkRating = ViewBindings.findChildViewById(rootView, id);
      if (lnMarkRating == null) {
        break missingId;
      }

      id = R.id.lnServices;
      LinearLayout lnServices = ViewBindings.findChildViewById(rootView, id);
      if (lnServices == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextViewRegular tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvCreateTime;
      TextViewRegular tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      // The result is narrowed to TextViewLight here. A TextViewRegular under this id would throw
      // ClassCastException even though it is a text view.
      id = R.id.tvHotelReply;
      TextViewLight tvHotelReply = ViewBindings.findChildViewById(rootView, id);
      if (tvHotelReply == null) {
        break missingId;
      }

      id = R.id.tvNumOfLike;
      TextViewRegular tvNumOfLike = ViewBindings.findChildViewById(rootView, id);
      if (tvNumOfLike == null) {
        break missingId;
      }

      id = R.id.tvRatingCleanliness;
      TextViewRegular tvRatingCleanliness = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingCleanliness == null) {
        break missingId;
      }

      id = R.id.tvRatingFacilities;
      TextViewRegular tvRatingFacilities = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingFacilities == null) {
        break missingId;
      }

      id = R.id.tvRatingServices;
      TextViewRegular tvRatingServices = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingServices == null) {
        break missingId;
      }

      id = R.id.tvRoomTypeName;
      TextViewBold tvRoomTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomTypeName == null) {
        break missingId;
      }

      id = R.id.tvUserNickName;
      TextViewBold tvUserNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNickName == null) {
        break missingId;
      }

      id = R.id.view11;
      View view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      id = R.id.view12;
      View view12 = ViewBindings.findChildViewById(rootView, id);
      if (view12 == null) {
        break missingId;
      }

      // Reached only when no lookup failed; the cast to LinearLayout throws if the root is of
      // another class.
      return new ItemRatingListBinding((LinearLayout) rootView, cvEditReview, cvLike, imgLike,
          imgRatingCleanliness, imgRatingFacilities, imgRatingServices, lnCleanliness, lnFacilities,
          lnHotelReply, lnMarkRating, lnServices, tvComment, tvCreateTime, tvHotelReply, tvNumOfLike,
          tvRatingCleanliness, tvRatingFacilities, tvRatingServices, tvRoomTypeName, tvUserNickName,
          view11, view12);
    }
    // Maps the failed id to its full resource name so the message identifies the absent view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
