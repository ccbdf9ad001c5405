/*
 * Binds the room description layout, a LinearLayout root holding a RecyclerView and a
 * ShowMoreTextView, to final fields. Both inflate overloads inflate that layout and pass the root
 * to bind. bind takes lnContainerMemo from the root itself, looks up the list and the text by ID,
 * and throws naming the first missing one.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.ShowMoreTextView;

public final class ElementRoomDetailRoomDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lnContainerMemo;

  @NonNull
  public final RecyclerView rcvRoomDescription;

  @NonNull
  public final ShowMoreTextView tvDesc;

  private ElementRoomDetailRoomDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lnContainerMemo, @NonNull RecyclerView rcvRoomDescription,
      @NonNull ShowMoreTextView tvDesc) {
    this.rootView = rootView;
    this.lnContainerMemo = lnContainerMemo;
    this.rcvRoomDescription = rcvRoomDescription;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementRoomDetailRoomDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementRoomDetailRoomDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.element_room_detail_room_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementRoomDetailRoomDescriptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Taken from the cast root rather than found by ID, so it cannot be missing and is the same
      // object getRoot returns. No break comes before the first assignment of id, which keeps the
      // error path's read of id definitely assigned.
      LinearLayout lnContainerMemo = (LinearLayout) rootView;

      id = R.id.rcvRoomDescription;
      RecyclerView rcvRoomDescription = ViewBindings.findChildViewById(rootView, id);
      if (rcvRoomDescription == null) {
        break missingId;
      }

      // Checked last, so when both children are absent the exception names rcvRoomDescription
      // rather than tvDesc.
      id = R.id.tvDesc;
      ShowMoreTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      return new ElementRoomDetailRoomDescriptionBinding((LinearLayout) rootView, lnContainerMemo,
          rcvRoomDescription, tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
