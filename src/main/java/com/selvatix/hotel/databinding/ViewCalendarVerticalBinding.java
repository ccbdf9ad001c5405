/*
 * Binds view_calendar_vertical, a LinearLayout with two RecyclerViews, to typed final fields.
 * inflate builds the hierarchy and calls bind. bind looks up rcvCalendar and then rcvHeaderMonth,
 * and either returns a binding holding both or throws naming the first one missing.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;

public final class ViewCalendarVerticalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Exposed without an adapter; the binding configures nothing on the lists it returns.
   */
  @NonNull
  public final RecyclerView rcvCalendar;

  @NonNull
  public final RecyclerView rcvHeaderMonth;

  private ViewCalendarVerticalBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvCalendar, @NonNull RecyclerView rcvHeaderMonth) {
    this.rootView = rootView;
    this.rcvCalendar = rcvCalendar;
    this.rcvHeaderMonth = rcvHeaderMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCalendarVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes yield no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCalendarVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams, and attachToRoot false makes the inflater return the root
    // itself. Attaching is done by addView only when requested.
    View root = inflater.inflate(R.layout.view_calendar_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCalendarVerticalBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the last id tried names the missing view.
    int id;
    missingId: {
      id = R.id.rcvCalendar;
      RecyclerView rcvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (rcvCalendar == null) {
        break missingId;
      }

      // Example: if rcvCalendar is found but rcvHeaderMonth is not, id equals R.id.rcvHeaderMonth
      // at the break, and that name is reported.
      id = R.id.rcvHeaderMonth;
      RecyclerView rcvHeaderMonth = ViewBindings.findChildViewById(rootView, id);
      if (rcvHeaderMonth == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both lookups have succeeded.
      return new ViewCalendarVerticalBinding((LinearLayout) rootView, rcvCalendar, rcvHeaderMonth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
