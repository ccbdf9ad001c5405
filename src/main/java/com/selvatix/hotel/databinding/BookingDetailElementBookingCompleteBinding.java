/*
 * Gives typed access to the booking_detail_element_booking_complete layout: a LinearLayout root
 * holding a ButtonCustom and a TextViewCustom. Both inflate overloads build the tree and pass it
 * to bind, which finds each child by id and throws if one is absent, so any returned binding holds
 * non-null views.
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
import com.selvatix.hotel.utils.views.ButtonCustom;
import com.selvatix.hotel.utils.views.textview.TextViewCustom;

public final class BookingDetailElementBookingCompleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonCustom btnReview;

  @NonNull
  public final TextViewCustom tvContentReview;

  private BookingDetailElementBookingCompleteBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonCustom btnReview, @NonNull TextViewCustom tvContentReview) {
    this.rootView = rootView;
    this.btnReview = btnReview;
    this.tvContentReview = tvContentReview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookingDetailElementBookingCompleteBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookingDetailElementBookingCompleteBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root; parent only supplies
    // layout params, and attaching happens by hand below, which throws if attachToParent is true
    // with a null parent.
    View root = inflater.inflate(R.layout.booking_detail_element_booking_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookingDetailElementBookingCompleteBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the first missing view and the error
    // names that one, e.g. ending in id/btnReview when the button is absent.
    missingId: {
      id = R.id.btnReview;
      ButtonCustom btnReview = ViewBindings.findChildViewById(rootView, id);
      if (btnReview == null) {
        break missingId;
      }

      id = R.id.tvContentReview;
      TextViewCustom tvContentReview = ViewBindings.findChildViewById(rootView, id);
      if (tvContentReview == null) {
        break missingId;
      }

      return new BookingDetailElementBookingCompleteBinding((LinearLayout) rootView, btnReview,
          tvContentReview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
