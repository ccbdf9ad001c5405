/*
 * Binds the room header layout to final fields: a LinearLayout root with an Indicators view, a
 * RecyclerView of images, a RelativeLayout, a FrameLayout and two custom text views. Either
 * inflate overload inflates the layout and passes its root to bind. bind resolves the six IDs in
 * order, then either builds the instance through the private constructor or throws naming the
 * first ID not found.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.Indicators;
import com.selvatix.hotel.utils.views.textview.TextViewCustom;

public final class ElementRoomDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Indicators indicator;

  @NonNull
  public final RecyclerView rcvImage;

  @NonNull
  public final RelativeLayout rltImageRoom;

  @NonNull
  public final FrameLayout shadow;

  @NonNull
  public final TextViewCustom tvConditionRoom;

  @NonNull
  public final TextViewCustom tvRoomName;

  private ElementRoomDetailHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull Indicators indicator, @NonNull RecyclerView rcvImage,
      @NonNull RelativeLayout rltImageRoom, @NonNull FrameLayout shadow,
      @NonNull TextViewCustom tvConditionRoom, @NonNull TextViewCustom tvRoomName) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.rcvImage = rcvImage;
    this.rltImageRoom = rltImageRoom;
    this.shadow = shadow;
    this.tvConditionRoom = tvConditionRoom;
    this.tvRoomName = tvRoomName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementRoomDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is detached and gets no layout parameters from a
    // container. The caller has to add getRoot() to a parent itself for it to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementRoomDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.element_room_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementRoomDetailHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before calling findChildViewById, which searches the descendants of
    // rootView, not rootView itself. On a null result, the break carries that id to the error path
    // below.
    missingId: {
      id = R.id.indicator;
      Indicators indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.rcvImage;
      RecyclerView rcvImage = ViewBindings.findChildViewById(rootView, id);
      if (rcvImage == null) {
        break missingId;
      }

      id = R.id.rltImageRoom;
      RelativeLayout rltImageRoom = ViewBindings.findChildViewById(rootView, id);
      if (rltImageRoom == null) {
        break missingId;
      }

      id = R.id.shadow;
      FrameLayout shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.tvConditionRoom;
      TextViewCustom tvConditionRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvConditionRoom == null) {
        break missingId;
      }

      id = R.id.tvRoomName;
      TextViewCustom tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The LinearLayout cast of the root is the one
      // remaining check and throws ClassCastException on a different root type.
      return new ElementRoomDetailHeaderBinding((LinearLayout) rootView, indicator, rcvImage,
          rltImageRoom, shadow, tvConditionRoom, tvRoomName);
    }
    // getResourceName yields the full name of the failed ID, which the message appends to its
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
