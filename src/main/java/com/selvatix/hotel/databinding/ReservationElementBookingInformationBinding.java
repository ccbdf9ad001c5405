/*
 * Binds the reservation_element_booking_information layout to typed fields for a ConstraintLayout
 * holding a section title, a booking-time view, two room-info views and a divider. The inflate
 * overloads create the tree and give it to bind. bind looks up five children by id, throws naming
 * the first absent one, and otherwise builds the instance through the private constructor.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.BookingTimeView;
import com.selvatix.hotel.utils.views.InfoRoomAgodaView;
import com.selvatix.hotel.utils.views.ReservationInfoRoomView;
import com.selvatix.hotel.utils.views.textview.TextViewCustom;

public final class ReservationElementBookingInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BookingTimeView bookingTypeView;

  @NonNull
  public final InfoRoomAgodaView lnAgoda;

  @NonNull
  public final ReservationInfoRoomView reservationInfoRoom;

  @NonNull
  public final TextViewCustom tvTitleBookingInfo;

  @NonNull
  public final View vLine1;

  /**
   * Only bind calls this, and only after all five children were found. None of the fields is ever
   * null.
   */
  private ReservationElementBookingInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull BookingTimeView bookingTypeView, @NonNull InfoRoomAgodaView lnAgoda,
      @NonNull ReservationInfoRoomView reservationInfoRoom,
      @NonNull TextViewCustom tvTitleBookingInfo, @NonNull View vLine1) {
    this.rootView = rootView;
    this.bookingTypeView = bookingTypeView;
    this.lnAgoda = lnAgoda;
    this.reservationInfoRoom = reservationInfoRoom;
    this.tvTitleBookingInfo = tvTitleBookingInfo;
    this.vLine1 = vLine1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReservationElementBookingInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent means no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReservationElementBookingInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. The addView below does that instead, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.reservation_element_booking_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReservationElementBookingInformationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each id is written before its lookup, so a break leaves id naming the view that failed.
      // The check order is bookingTypeView, lnAgoda, reservationInfoRoom, tvTitleBookingInfo,
      // vLine1.
      id = R.id.bookingTypeView;
      BookingTimeView bookingTypeView = ViewBindings.findChildViewById(rootView, id);
      if (bookingTypeView == null) {
        break missingId;
      }

      id = R.id.lnAgoda;
      InfoRoomAgodaView lnAgoda = ViewBindings.findChildViewById(rootView, id);
      if (lnAgoda == null) {
        break missingId;
      }

      id = R.id.reservationInfoRoom;
      ReservationInfoRoomView reservationInfoRoom = ViewBindings.findChildViewById(rootView, id);
      if (reservationInfoRoom == null) {
        break missingId;
      }

      id = R.id.tvTitleBookingInfo;
      TextViewCustom tvTitleBookingInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBookingInfo == null) {
        break missingId;
      }

      id = R.id.vLine1;
      // Looked up as a plain View, so only its presence matters, not its class.
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other type throws
      // ClassCastException rather than the missing-view error.
      return new ReservationElementBookingInformationBinding((ConstraintLayout) rootView,
          bookingTypeView, lnAgoda, reservationInfoRoom, tvTitleBookingInfo, vLine1);
    }
    // The int id becomes its full resource name. For example, a missing vLine1 gives a message
    // ending in "id/vLine1".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
