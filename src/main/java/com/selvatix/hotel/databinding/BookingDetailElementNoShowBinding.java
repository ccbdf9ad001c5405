/*
 * Wraps an inflated layout whose LinearLayout root holds one TextViewCustom and exposes that view
 * as a typed field. The inflate overloads build the view tree from the layout resource and pass
 * its root to bind. Bind can also take a root inflated elsewhere, and it either finds the child or
 * throws.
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

public final class BookingDetailElementNoShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewCustom tvContentNoShow;

  private BookingDetailElementNoShowBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewCustom tvContentNoShow) {
    this.rootView = rootView;
    this.tvContentNoShow = tvContentNoShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookingDetailElementNoShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookingDetailElementNoShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root, and attaching happens in the next step,
    // so attachToParent true with a null parent throws NullPointerException on addView.
    View root = inflater.inflate(R.layout.booking_detail_element_no_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookingDetailElementNoShowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.tvContentNoShow;
      TextViewCustom tvContentNoShow = ViewBindings.findChildViewById(rootView, id);
      if (tvContentNoShow == null) {
        break missingId;
      }

      // A root that is a ViewGroup but not a LinearLayout gets past the lookup and then throws
      // ClassCastException at this cast.
      return new BookingDetailElementNoShowBinding((LinearLayout) rootView, tvContentNoShow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
