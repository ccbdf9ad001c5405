/*
 * Gives typed access to the two child views of the item_room_list_booking_type layout, whose top
 * element is a LinearLayout. Both inflate methods route to bind, which finds btv2 and then rtv
 * under the root and builds the object only when both exist; otherwise it throws naming the first
 * missing ID.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.BookingTimeView2;
import com.selvatix.hotel.utils.views.RoomTypeView;

public final class ItemRoomListBookingTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BookingTimeView2 btv2;

  @NonNull
  public final RoomTypeView rtv;

  private ItemRoomListBookingTypeBinding(@NonNull LinearLayout rootView,
      @NonNull BookingTimeView2 btv2, @NonNull RoomTypeView rtv) {
    this.rootView = rootView;
    this.btv2 = btv2;
    this.rtv = rtv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomListBookingTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomListBookingTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so inflate returns the layout's own root; the parent only supplies layout
    // params, and a true attachToParent with a null parent throws in addView.
    View root = inflater.inflate(R.layout.item_room_list_booking_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomListBookingTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so on a miss it names the view that failed; if both are
    // absent, only btv2 is reported.
    missingId: {
      id = R.id.btv2;
      BookingTimeView2 btv2 = ViewBindings.findChildViewById(rootView, id);
      if (btv2 == null) {
        break missingId;
      }

      id = R.id.rtv;
      RoomTypeView rtv = ViewBindings.findChildViewById(rootView, id);
      if (rtv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a LinearLayout.
      return new ItemRoomListBookingTypeBinding((LinearLayout) rootView, btv2, rtv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
