/*
 * Binds a layout that has no required child views and holds only its LinearLayout root, so getRoot
 * is the binding's single point of access.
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

public final class BookingDetailElementWaitingCheckInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private BookingDetailElementWaitingCheckInBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookingDetailElementWaitingCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookingDetailElementWaitingCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.booking_detail_element_waiting_check_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookingDetailElementWaitingCheckInBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so a null root is rejected here with a
    // NullPointerException naming the parameter. With no child ids, there is no missing-view path.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BookingDetailElementWaitingCheckInBinding((LinearLayout) rootView);
  }
}
