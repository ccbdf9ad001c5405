/*
 * Wraps the booking_detail_element_booking_checked_in layout, whose LinearLayout root is the only
 * view it exposes. inflate builds the tree, and bind only checks and casts the root, since there
 * are no children to look up.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvatix.hotel.R;

public final class BookingDetailElementBookingCheckedInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private BookingDetailElementBookingCheckedInBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookingDetailElementBookingCheckedInBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookingDetailElementBookingCheckedInBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.booking_detail_element_booking_checked_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookingDetailElementBookingCheckedInBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, and casting null would succeed. This check turns a null
    // argument into an exception instead of a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // With no child lookups, the only failure left is a ClassCastException when the root is not a
    // LinearLayout.
    return new BookingDetailElementBookingCheckedInBinding((LinearLayout) rootView);
  }
}
