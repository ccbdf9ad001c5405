/*
 * Gives typed access to the booking_detail_element_booking_process layout, a LinearLayout root
 * with one required TextViewCustom. The inflate overloads create the tree and pass it to bind,
 * which throws if that view is absent.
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

public final class BookingDetailElementBookingProcessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewCustom tvContentReview;

  private BookingDetailElementBookingProcessBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewCustom tvContentReview) {
    this.rootView = rootView;
    this.tvContentReview = tvContentReview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookingDetailElementBookingProcessBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookingDetailElementBookingProcessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so this is the layout root; a true attachToParent
    // then adds it to parent, which must not be null.
    View root = inflater.inflate(R.layout.booking_detail_element_booking_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookingDetailElementBookingProcessBinding bind(@NonNull View rootView) {
    // With a single lookup no labelled block is needed: the check and the throw sit inline, naming
    // tvContentReview in package:id/name form.
    int id = R.id.tvContentReview;
    TextViewCustom tvContentReview = ViewBindings.findChildViewById(rootView, id);
    if (tvContentReview == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast comes after the lookup, so a non-LinearLayout root fails with ClassCastException
    // instead.
    return new BookingDetailElementBookingProcessBinding((LinearLayout) rootView, tvContentReview);
  }
}
