/*
 * Binds the view_select_time_hourly layout to typed fields: a CalendarHorizontal, a LinearLayout,
 * two RecyclerViews and a plain View under a LinearLayout root. inflate builds the layout and
 * calls bind, which resolves the five children by id in order. bind either returns a binding with
 * all fields set or throws a NullPointerException naming the first missing id.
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
import com.selvatix.hotel.utils.views.calendar.calendar_horizontal.CalendarHorizontal;

public final class ViewSelectTimeHourlyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarHorizontal calendarHorizontal;

  @NonNull
  public final LinearLayout lnTime;

  @NonNull
  public final RecyclerView rcvTimeCheckIn;

  @NonNull
  public final RecyclerView rcvTimeUse;

  /**
   * Typed as plain View, so this lookup accepts any view class under the id.
   */
  @NonNull
  public final View vLine;

  /**
   * Private, so only bind creates instances, and only after every lookup has succeeded.
   */
  private ViewSelectTimeHourlyBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarHorizontal calendarHorizontal, @NonNull LinearLayout lnTime,
      @NonNull RecyclerView rcvTimeCheckIn, @NonNull RecyclerView rcvTimeUse, @NonNull View vLine) {
    this.rootView = rootView;
    this.calendarHorizontal = calendarHorizontal;
    this.lnTime = lnTime;
    this.rcvTimeCheckIn = rcvTimeCheckIn;
    this.rcvTimeUse = rcvTimeUse;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectTimeHourlyBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater creates no layout params for the root.
    return inflate(inflater, null, false);
  }

  /**
   * Attaching happens through addView after inflation and only when attachToParent is true; a null
   * parent in that case throws at addView.
   */
  @NonNull
  public static ViewSelectTimeHourlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_select_time_hourly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSelectTimeHourlyBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so breaking out of this labelled block leaves the failing
    // id for the message.
    missingId: {
      id = R.id.calendarHorizontal;
      // The result is cast to CalendarHorizontal on assignment, so a view of another class under
      // this id throws ClassCastException.
      CalendarHorizontal calendarHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (calendarHorizontal == null) {
        break missingId;
      }
      id = R.id.lnTime;
      LinearLayout lnTime = ViewBindings.findChildViewById(rootView, id);
      if (lnTime == null) {
        break missingId;
      }
      id = R.id.rcvTimeCheckIn;
      RecyclerView rcvTimeCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (rcvTimeCheckIn == null) {
        break missingId;
      }
      id = R.id.rcvTimeUse;
      RecyclerView rcvTimeUse = ViewBindings.findChildViewById(rootView, id);
      if (rcvTimeUse == null) {
        break missingId;
      }
      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }
      return new ViewSelectTimeHourlyBinding((LinearLayout) rootView, calendarHorizontal, lnTime,
          rcvTimeCheckIn, rcvTimeUse, vLine);
    }
    // For example, if calendarHorizontal and lnTime are found but rcvTimeCheckIn is not, the
    // message ends with package:id/rcvTimeCheckIn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
