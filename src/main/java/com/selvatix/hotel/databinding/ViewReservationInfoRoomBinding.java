/*
 * Binds the view_reservation_info_room layout, a ConstraintLayout root holding a CardView, an
 * AppCompatImageView and three TextViewCustom views, to typed public fields. inflate creates the
 * layout and hands it to bind, which resolves the five children by id in declaration order. The
 * root itself is reachable only through getRoot, because none of the named fields refers to it. A
 * returned binding has every field set; otherwise bind throws before construction.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.textview.TextViewCustom;

public final class ViewReservationInfoRoomBinding implements ViewBinding {
  /**
   * Exposed only through getRoot as a ConstraintLayout, so callers get the concrete type without
   * casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvImageHotel;

  @NonNull
  public final AppCompatImageView imgHotel;

  @NonNull
  public final TextViewCustom tvAddress;

  @NonNull
  public final TextViewCustom tvNameHotel;

  @NonNull
  public final TextViewCustom tvRoomName;

  private ViewReservationInfoRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvImageHotel, @NonNull AppCompatImageView imgHotel,
      @NonNull TextViewCustom tvAddress, @NonNull TextViewCustom tvNameHotel,
      @NonNull TextViewCustom tvRoomName) {
    this.rootView = rootView;
    this.cvImageHotel = cvImageHotel;
    this.imgHotel = imgHotel;
    this.tvAddress = tvAddress;
    this.tvNameHotel = tvNameHotel;
    this.tvRoomName = tvRoomName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReservationInfoRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater create layout params for the root, but attaching is left to
   * addView, which runs only when attachToParent is true and needs a non-null parent.
   */
  @NonNull
  public static ViewReservationInfoRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_reservation_info_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReservationInfoRoomBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump past the constructor call to the error path, and id
    // keeps the value of the lookup that failed.
    missingId: {
      id = R.id.cvImageHotel;
      // The result is cast to CardView on assignment, so a view of another class under this id
      // throws ClassCastException here rather than returning null.
      CardView cvImageHotel = ViewBindings.findChildViewById(rootView, id);
      if (cvImageHotel == null) {
        break missingId;
      }
      id = R.id.imgHotel;
      AppCompatImageView imgHotel = ViewBindings.findChildViewById(rootView, id);
      if (imgHotel == null) {
        break missingId;
      }
      id = R.id.tvAddress;
      TextViewCustom tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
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
      // The rootView cast requires the layout's root to be a ConstraintLayout; any other root
      // throws ClassCastException.
      return new ViewReservationInfoRoomBinding((ConstraintLayout) rootView, cvImageHotel, imgHotel,
          tvAddress, tvNameHotel, tvRoomName);
    }
    // For example, if cvImageHotel is absent, the first lookup breaks out at once and the message
    // ends with package:id/cvImageHotel, even if later ids are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
