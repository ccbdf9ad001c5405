/*
 * Gives typed access to the booking_detail_element_cancel_booking_action layout, a LinearLayout
 * root with one required TextViewCustom; inflate builds the tree and bind checks for that view
 * before building the binding.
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
import com.selvatix.hotel.utils.views.textview.TextViewCustom;

public final class BookingDetailElementCancelBookingActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewCustom tvContentCancel;

  /**
   * Private; only bind constructs an instance, after the text view is found.
   */
  private BookingDetailElementCancelBookingActionBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewCustom tvContentCancel) {
    this.rootView = rootView;
    this.tvContentCancel = tvContentCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookingDetailElementCancelBookingActionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookingDetailElementCancelBookingActionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, which therefore returns the root; parent only
    // supplies layout params unless attachToParent adds the root below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.booking_detail_element_cancel_booking_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookingDetailElementCancelBookingActionBinding bind(@NonNull View rootView) {
    // Single required view, so a failed lookup throws at once with the resource name of
    // tvContentCancel.
    int id = R.id.tvContentCancel;
    TextViewCustom tvContentCancel = ViewBindings.findChildViewById(rootView, id);
    if (tvContentCancel == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new BookingDetailElementCancelBookingActionBinding((LinearLayout) rootView, tvContentCancel);
  }
}
