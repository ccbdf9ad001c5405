/*
 * Binds the room-list promotion row: an image and a reward label inside a LinearLayout root.
 * inflate creates the tree from R.layout.item_promotion_room_list and passes it to bind, which
 * looks up the image and label by id. The root itself is also exposed as lnContainer, so only two
 * lookups can fail and be reported.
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
import com.selvatix.hotel.utils.views.textview.TextViewCustom;

public final class ItemPromotionRoomListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgPromotion;

  @NonNull
  public final LinearLayout lnContainer;

  @NonNull
  public final TextViewCustom tvReward;

  private ItemPromotionRoomListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgPromotion, @NonNull LinearLayout lnContainer,
      @NonNull TextViewCustom tvReward) {
    this.rootView = rootView;
    this.imgPromotion = imgPromotion;
    this.lnContainer = lnContainer;
    this.tvReward = tvReward;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromotionRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromotionRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached manually below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_promotion_room_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromotionRoomListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imgPromotion;
      AppCompatImageView imgPromotion = ViewBindings.findChildViewById(rootView, id);
      if (imgPromotion == null) {
        break missingId;
      }

      // No lookup is done: lnContainer is the root view cast to LinearLayout, so it and rootView
      // refer to the same object and this step cannot break out.
      LinearLayout lnContainer = (LinearLayout) rootView;

      id = R.id.tvReward;
      TextViewCustom tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      // Passing rootView twice makes getRoot() and lnContainer return the same view; changes made
      // through either affect both.
      return new ItemPromotionRoomListBinding((LinearLayout) rootView, imgPromotion, lnContainer,
          tvReward);
    }
    // id holds R.id.imgPromotion or R.id.tvReward, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
