/*
 * Holds typed references to the views of a review card whose root is a MaterialCardView: an avatar
 * image, a MyRating2, and three TextViewCustom views for the comment, nick name and room name.
 * inflate creates the layout and hands its root to bind. bind looks up each child by id in a fixed
 * order, stops at the first one missing and throws an exception naming it. The root also serves as
 * mcvContainer, so getRoot and that field return the same object.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.MyRating2;
import com.selvatix.hotel.utils.views.textview.TextViewCustom;
import com.google.android.material.card.MaterialCardView;

public final class ItemReviewHotelDetailBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView imgAvatar;

  @NonNull
  public final MyRating2 lnReviewStart;

  /**
   * Same object as the root returned by getRoot; bind takes it from the root itself rather than
   * from a child lookup.
   */
  @NonNull
  public final MaterialCardView mcvContainer;

  @NonNull
  public final TextViewCustom tvComment;

  @NonNull
  public final TextViewCustom tvNickName;

  @NonNull
  public final TextViewCustom tvRoomName;

  private ItemReviewHotelDetailBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView imgAvatar, @NonNull MyRating2 lnReviewStart,
      @NonNull MaterialCardView mcvContainer, @NonNull TextViewCustom tvComment,
      @NonNull TextViewCustom tvNickName, @NonNull TextViewCustom tvRoomName) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.lnReviewStart = lnReviewStart;
    this.mcvContainer = mcvContainer;
    this.tvComment = tvComment;
    this.tvNickName = tvNickName;
    this.tvRoomName = tvRoomName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewHotelDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewHotelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only provides layout parameters; attaching is left to the step below, so the returned
    // binding always wraps the inflated root.
    View root = inflater.inflate(R.layout.item_review_hotel_detail, parent, false);
    // Passing true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewHotelDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imgAvatar;
      AppCompatImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      // If imgAvatar is found but this lookup returns null, id still holds R.id.lnReviewStart when
      // the block is left. The exception then names that view, and the remaining checks are
      // skipped.
      id = R.id.lnReviewStart;
      MyRating2 lnReviewStart = ViewBindings.findChildViewById(rootView, id);
      if (lnReviewStart == null) {
        break missingId;
      }

      // There is no lookup or null check here because the root itself is the container; the cast
      // requires the bound view to be a MaterialCardView.
      MaterialCardView mcvContainer = (MaterialCardView) rootView;

      id = R.id.tvComment;
      TextViewCustom tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextViewCustom tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvRoomName;
      TextViewCustom tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      return new ItemReviewHotelDetailBinding((MaterialCardView) rootView, imgAvatar, lnReviewStart,
          mcvContainer, tvComment, tvNickName, tvRoomName);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
