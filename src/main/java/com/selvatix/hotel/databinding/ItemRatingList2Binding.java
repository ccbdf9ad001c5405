/*
 * Binds the item_rating_list_2 layout. Inflate builds the tree and bind fetches eleven required
 * children by id, among them a MyRating2 under rt and a MaterialCardView under cvHotelReply. The
 * private constructor then stores them together with the LinearLayout root. The object holds no
 * other state and exposes the views only through its public final fields and getRoot.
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
import com.selvatix.hotel.utils.views.textview.TextViewCustom;
import com.google.android.material.card.MaterialCardView;

public final class ItemRatingList2Binding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot returns this same instance on every
   * call.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cvHotelReply;

  @NonNull
  public final AppCompatImageView imgLike;

  @NonNull
  public final LinearLayout lnLike;

  @NonNull
  public final MyRating2 rt;

  @NonNull
  public final TextViewCustom tvComment;

  @NonNull
  public final TextViewCustom tvHotelReply;

  @NonNull
  public final TextViewCustom tvLike;

  @NonNull
  public final TextViewCustom tvNumOfLike;

  @NonNull
  public final TextViewCustom tvRoomTypeName;

  @NonNull
  public final TextViewCustom tvUserNickName1;

  @NonNull
  public final View vLine;

  /**
   * Called only from bind once every lookup has succeeded, so no field is ever null.
   */
  private ItemRatingList2Binding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cvHotelReply, @NonNull AppCompatImageView imgLike,
      @NonNull LinearLayout lnLike, @NonNull MyRating2 rt, @NonNull TextViewCustom tvComment,
      @NonNull TextViewCustom tvHotelReply, @NonNull TextViewCustom tvLike,
      @NonNull TextViewCustom tvNumOfLike, @NonNull TextViewCustom tvRoomTypeName,
      @NonNull TextViewCustom tvUserNickName1, @NonNull View vLine) {
    this.rootView = rootView;
    this.cvHotelReply = cvHotelReply;
    this.imgLike = imgLike;
    this.lnLike = lnLike;
    this.rt = rt;
    this.tvComment = tvComment;
    this.tvHotelReply = tvHotelReply;
    this.tvLike = tvLike;
    this.tvNumOfLike = tvNumOfLike;
    this.tvRoomTypeName = tvRoomTypeName;
    this.tvUserNickName1 = tvUserNickName1;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRatingList2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root gets no container layout parameters and is left unattached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, using parent only for layout parameters, then adds the root
   * manually if asked. attachToParent true requires a non-null parent, since addView is invoked on
   * it.
   */
  @NonNull
  public static ItemRatingList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rating_list_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each child is searched for below rootView and narrowed to its field type. A view with the
   * expected id but another class throws ClassCastException instead of reaching the missing-view
   * path.
   */
  @NonNull
  public static ItemRatingList2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Lookups run in the listed order and id always holds the one being tried. So if cvHotelReply
    // and vLine are both absent, only cvHotelReply is reported.
    missingId: {
      id = R.id.cvHotelReply;
      MaterialCardView cvHotelReply = ViewBindings.findChildViewById(rootView, id);
      if (cvHotelReply == null) {
        break missingId;
      }

      id = R.id.imgLike;
      AppCompatImageView imgLike = ViewBindings.findChildViewById(rootView, id);
      if (imgLike == null) {
        break missingId;
      }

      id = R.id.lnLike;
      LinearLayout lnLike = ViewBindings.findChildViewById(rootView, id);
      if (lnLike == null) {
        break missingId;
      }

      id = R.id.rt;
      MyRating2 rt = ViewBindings.findChildViewById(rootView, id);
      if (rt == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextViewCustom tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvHotelReply;
      TextViewCustom tvHotelReply = ViewBindings.findChildViewById(rootView, id);
      if (tvHotelReply == null) {
        break missingId;
      }

      id = R.id.tvLike;
      TextViewCustom tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tvNumOfLike;
      TextViewCustom tvNumOfLike = ViewBindings.findChildViewById(rootView, id);
      if (tvNumOfLike == null) {
        break missingId;
      }

      id = R.id.tvRoomTypeName;
      TextViewCustom tvRoomTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomTypeName == null) {
        break missingId;
      }

      id = R.id.tvUserNickName1;
      TextViewCustom tvUserNickName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNickName1 == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Runs only after all eleven views were found; a root that is not a LinearLayout fails the
      // cast here.
      return new ItemRatingList2Binding((LinearLayout) rootView, cvHotelReply, imgLike, lnLike, rt,
          tvComment, tvHotelReply, tvLike, tvNumOfLike, tvRoomTypeName, tvUserNickName1, vLine);
    }
    // Converts the numeric id left by the break into its resource name so the exception says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
