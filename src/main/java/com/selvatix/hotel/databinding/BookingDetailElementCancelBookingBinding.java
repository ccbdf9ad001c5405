/*
 * Gives typed access to the booking_detail_element_cancel_booking layout: a LinearLayout root, a
 * SecondButton and a TextViewCustom. bind takes the root itself as the container field and looks
 * up the two children, throwing on the first one absent; the inflate overloads create the tree and
 * delegate to bind.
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
import com.selvatix.hotel.utils.views.SecondButton;
import com.selvatix.hotel.utils.views.textview.TextViewCustom;

public final class BookingDetailElementCancelBookingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, since bind assigns it from the root.
   */
  @NonNull
  public final LinearLayout rltCancelBooking;

  @NonNull
  public final SecondButton tvCancelBooking;

  @NonNull
  public final TextViewCustom tvContentCancel;

  private BookingDetailElementCancelBookingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rltCancelBooking, @NonNull SecondButton tvCancelBooking,
      @NonNull TextViewCustom tvContentCancel) {
    this.rootView = rootView;
    this.rltCancelBooking = rltCancelBooking;
    this.tvCancelBooking = tvCancelBooking;
    this.tvContentCancel = tvContentCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookingDetailElementCancelBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookingDetailElementCancelBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the root is returned; a true attachToParent adds it to
    // parent by hand and then needs a non-null parent.
    View root = inflater.inflate(R.layout.booking_detail_element_cancel_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookingDetailElementCancelBookingBinding bind(@NonNull View rootView) {
    int id;
    // Unlike the other bindings, this one casts the root on entry, so a non-LinearLayout root
    // throws ClassCastException before any child is searched.
    missingId: {
      // The root layout itself is the cancel-booking container.
      LinearLayout rltCancelBooking = (LinearLayout) rootView;

      // id is updated before each search so a break reports the first missing child, e.g.
      // tvCancelBooking if the button is absent even when tvContentCancel is also missing.
      id = R.id.tvCancelBooking;
      SecondButton tvCancelBooking = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelBooking == null) {
        break missingId;
      }

      id = R.id.tvContentCancel;
      TextViewCustom tvContentCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvContentCancel == null) {
        break missingId;
      }

      return new BookingDetailElementCancelBookingBinding((LinearLayout) rootView,
          rltCancelBooking, tvCancelBooking, tvContentCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
