/*
 * Binds the item_rating_hotel layout to typed view references. Inflate builds the view tree from
 * that resource and hands it to bind. Bind looks up eighteen required children by id and passes
 * them, with the root cast to LinearLayout, to the private constructor. Callers then read the
 * public final fields or getRoot; nothing changes after construction. A tree lacking any of those
 * ids makes bind throw rather than return a partial binding.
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
import com.selvatix.hotel.utils.views.textview.TextViewRegular;

public final class ItemRatingHotelBinding implements ViewBinding {
  /**
   * Outermost view of the bound tree: the same object that was passed to bind, cast to
   * LinearLayout. No child field refers to it.
   */
  @NonNull
  private final LinearLayout rootView;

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
  public final LinearLayout lnMarkRating;

  @NonNull
  public final LinearLayout lnServices;

  @NonNull
  public final TextViewRegular tvComment;

  @NonNull
  public final TextViewRegular tvCreateTime;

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

  private ItemRatingHotelBinding(@NonNull LinearLayout rootView, @NonNull CardView cvLike,
      @NonNull AppCompatImageView imgLike, @NonNull AppCompatImageView imgRatingCleanliness,
      @NonNull AppCompatImageView imgRatingFacilities, @NonNull AppCompatImageView imgRatingServices,
      @NonNull LinearLayout lnCleanliness, @NonNull LinearLayout lnFacilities,
      @NonNull LinearLayout lnMarkRating, @NonNull LinearLayout lnServices,
      @NonNull TextViewRegular tvComment, @NonNull TextViewRegular tvCreateTime,
      @NonNull TextViewRegular tvNumOfLike, @NonNull TextViewRegular tvRatingCleanliness,
      @NonNull TextViewRegular tvRatingFacilities, @NonNull TextViewRegular tvRatingServices,
      @NonNull TextViewBold tvRoomTypeName, @NonNull TextViewBold tvUserNickName,
      @NonNull View view11) {
    this.rootView = rootView;
    this.cvLike = cvLike;
    this.imgLike = imgLike;
    this.imgRatingCleanliness = imgRatingCleanliness;
    this.imgRatingFacilities = imgRatingFacilities;
    this.imgRatingServices = imgRatingServices;
    this.lnCleanliness = lnCleanliness;
    this.lnFacilities = lnFacilities;
    this.lnMarkRating = lnMarkRating;
    this.lnServices = lnServices;
    this.tvComment = tvComment;
    this.tvCreateTime = tvCreateTime;
    this.tvNumOfLike = tvNumOfLike;
    this.tvRatingCleanliness = tvRatingCleanliness;
    this.tvRatingFacilities = tvRatingFacilities;
    this.tvRatingServices = tvRatingServices;
    this.tvRoomTypeName = tvRoomTypeName;
    this.tvUserNickName = tvUserNickName;
    this.view11 = view11;
  }

  /**
   * Every call returns the same stored instance. When inflate ran without attaching, this is the
   * view the caller must add to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout parameters are not resolved against any container
   * and nothing is attached.
   */
  @NonNull
  public static ItemRatingHotelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The tree is always inflated with attachToRoot false, so parent only supplies the root's layout
   * parameters. The root is then added by hand if requested, and the binding comes from bind on
   * that new root. A true attachToParent needs a non-null parent, because addView is called on it
   * directly.
   */
  @NonNull
  public static ItemRatingHotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rating_hotel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any existing view tree, not only one inflated here. Each result is narrowed to the
   * field's declared type, so a child with the right id but another view class fails with
   * ClassCastException rather than the NullPointerException below.
   */
  @NonNull
  public static ItemRatingHotelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // id is written just before each lookup, so after a break it still holds the id that failed.
    // Checks run in written order: if both cvLike and tvComment are absent, the error names
    // cvLike.
    missingId: {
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

      // Reached only when all eighteen lookups succeeded. The cast throws ClassCastException if
      // bind was handed a root that is not a LinearLayout.
      return new ItemRatingHotelBinding((LinearLayout) rootView, cvLike, imgLike,
          imgRatingCleanliness, imgRatingFacilities, imgRatingServices, lnCleanliness,
          lnFacilities, lnMarkRating, lnServices, tvComment, tvCreateTime, tvNumOfLike,
          tvRatingCleanliness, tvRatingFacilities, tvRatingServices, tvRoomTypeName,
          tvUserNickName, view11);
    }
    // getResourceName turns the failing numeric id into its full resource name for the message.
    // This method never returns null; a missing view always ends here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
