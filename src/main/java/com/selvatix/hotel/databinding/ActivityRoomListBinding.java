/*
 * Binds the room list screen's layout to typed references for nine required child views. inflate
 * builds the view tree from the layout resource and passes its root to bind. bind looks the views
 * up by id in a fixed order and constructs the binding only when all nine are found. Otherwise it
 * throws a NullPointerException naming the first absent id. The binding keeps only the root and
 * these references.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.BookingTimeView2Collapsed;
import com.selvatix.hotel.utils.views.ButtonCustom;
import com.selvatix.hotel.utils.views.NavigationBarView;
import com.selvatix.hotel.utils.views.RoomTypeView;
import com.selvatix.hotel.utils.views.textview.TextViewCustom;
import com.google.android.material.card.MaterialCardView;

public final class ActivityRoomListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BookingTimeView2Collapsed btv2Collapsed;

  /**
   * Typed ButtonCustom, so the layout view with this id must be of that class, or bind's
   * assignment throws ClassCastException.
   */
  @NonNull
  public final ButtonCustom cvChangeAnotherTime;

  @NonNull
  public final MaterialCardView cvHeader;

  @NonNull
  public final MaterialCardView cvbtv2Collapsed;

  @NonNull
  public final LinearLayout lnNoData;

  @NonNull
  public final NavigationBarView nav;

  @NonNull
  public final RecyclerView rcvRoomList;

  @NonNull
  public final RoomTypeView rtv;

  @NonNull
  public final TextViewCustom tvSubContentNoRoomAvailable;

  /**
   * Reached only from bind after every lookup returned a view. The parameters follow the order of
   * bind's argument list, and swapping two of the same type would compile but bind the wrong
   * views.
   */
  private ActivityRoomListBinding(@NonNull RelativeLayout rootView,
      @NonNull BookingTimeView2Collapsed btv2Collapsed,
      @NonNull ButtonCustom cvChangeAnotherTime, @NonNull MaterialCardView cvHeader,
      @NonNull MaterialCardView cvbtv2Collapsed, @NonNull LinearLayout lnNoData,
      @NonNull NavigationBarView nav, @NonNull RecyclerView rcvRoomList, @NonNull RoomTypeView rtv,
      @NonNull TextViewCustom tvSubContentNoRoomAvailable) {
    this.rootView = rootView;
    this.btv2Collapsed = btv2Collapsed;
    this.cvChangeAnotherTime = cvChangeAnotherTime;
    this.cvHeader = cvHeader;
    this.cvbtv2Collapsed = cvbtv2Collapsed;
    this.lnNoData = lnNoData;
    this.nav = nav;
    this.rcvRoomList = rcvRoomList;
    this.rtv = rtv;
    this.tvSubContentNoRoomAvailable = tvSubContentNoRoomAvailable;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the layout's own root rather than the parent. The parent
    // only supplies layout parameters. Attaching is done explicitly when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_room_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoomListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: a layout without lnNoData passes the first four checks and breaks at the fifth with
    // id set to R.id.lnNoData. nav and the views after it are never looked up.
    missingId: {
      id = R.id.btv2Collapsed;
      BookingTimeView2Collapsed btv2Collapsed = ViewBindings.findChildViewById(rootView, id);
      if (btv2Collapsed == null) {
        break missingId;
      }

      id = R.id.cvChangeAnotherTime;
      ButtonCustom cvChangeAnotherTime = ViewBindings.findChildViewById(rootView, id);
      if (cvChangeAnotherTime == null) {
        break missingId;
      }

      id = R.id.cvHeader;
      MaterialCardView cvHeader = ViewBindings.findChildViewById(rootView, id);
      if (cvHeader == null) {
        break missingId;
      }

      id = R.id.cvbtv2Collapsed;
      MaterialCardView cvbtv2Collapsed = ViewBindings.findChildViewById(rootView, id);
      if (cvbtv2Collapsed == null) {
        break missingId;
      }

      id = R.id.lnNoData;
      LinearLayout lnNoData = ViewBindings.findChildViewById(rootView, id);
      if (lnNoData == null) {
        break missingId;
      }

      id = R.id.nav;
      NavigationBarView nav = ViewBindings.findChildViewById(rootView, id);
      if (nav == null) {
        break missingId;
      }

      id = R.id.rcvRoomList;
      RecyclerView rcvRoomList = ViewBindings.findChildViewById(rootView, id);
      if (rcvRoomList == null) {
        break missingId;
      }

      id = R.id.rtv;
      RoomTypeView rtv = ViewBindings.findChildViewById(rootView, id);
      if (rtv == null) {
        break missingId;
      }

      id = R.id.tvSubContentNoRoomAvailable;
      TextViewCustom tvSubContentNoRoomAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvSubContentNoRoomAvailable == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every lookup succeeds; another root type
      // throws ClassCastException here.
      return new ActivityRoomListBinding((RelativeLayout) rootView, btv2Collapsed,
          cvChangeAnotherTime, cvHeader, cvbtv2Collapsed, lnNoData, nav, rcvRoomList, rtv,
          tvSubContentNoRoomAvailable);
    }
    // Only a break reaches this point, so id always holds the id of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
