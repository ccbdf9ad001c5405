/*
 * Binds the item_image_room_list layout, a RelativeLayout root with a card and an image inside.
 * The root has no public field of its own and is reached only through getRoot(). bind looks up
 * cvImg360 and then imgRoom, and only after both are found does it cast the root.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;

public final class ItemImageRoomListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvImg360;

  @NonNull
  public final AppCompatImageView imgRoom;

  private ItemImageRoomListBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvImg360,
      @NonNull AppCompatImageView imgRoom) {
    this.rootView = rootView;
    this.cvImg360 = cvImg360;
    this.imgRoom = imgRoom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_image_room_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageRoomListBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its ID for the error message.
    int id;
    // No cast happens before the lookups here, so a root of the wrong type surfaces only after
    // both children are found, as a ClassCastException at the return.
    missingId: {
      id = R.id.cvImg360;
      CardView cvImg360 = ViewBindings.findChildViewById(rootView, id);
      if (cvImg360 == null) {
        break missingId;
      }

      id = R.id.imgRoom;
      AppCompatImageView imgRoom = ViewBindings.findChildViewById(rootView, id);
      if (imgRoom == null) {
        break missingId;
      }

      return new ItemImageRoomListBinding((RelativeLayout) rootView, cvImg360, imgRoom);
    }
    // id holds R.id.cvImg360 or R.id.imgRoom, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
