/*
 * Binds the view_select_time_overnight layout to typed fields: a CalendarHorizontal, three
 * LinearLayouts and two RecyclerViews under a LinearLayout root. Several ids it looks up
 * (calendarHorizontal, lnTime, rcvTimeCheckIn, rcvTimeUse) are the same ones the hourly binding
 * uses. inflate builds the layout and calls bind. bind resolves the six children in order and
 * either returns a fully set binding or throws with the first missing id.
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

public final class ViewSelectTimeOvernightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarHorizontal calendarHorizontal;

  @NonNull
  public final LinearLayout lnNight;

  @NonNull
  public final LinearLayout lnTime;

  @NonNull
  public final LinearLayout lnTimeSun;

  @NonNull
  public final RecyclerView rcvTimeCheckIn;

  @NonNull
  public final RecyclerView rcvTimeUse;

  /**
   * Private, so instances come only from bind after all six children are found.
   */
  private ViewSelectTimeOvernightBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarHorizontal calendarHorizontal, @NonNull LinearLayout lnNight,
      @NonNull LinearLayout lnTime, @NonNull LinearLayout lnTimeSun,
      @NonNull RecyclerView rcvTimeCheckIn, @NonNull RecyclerView rcvTimeUse) {
    this.rootView = rootView;
    this.calendarHorizontal = calendarHorizontal;
    this.lnNight = lnNight;
    this.lnTime = lnTime;
    this.lnTimeSun = lnTimeSun;
    this.rcvTimeCheckIn = rcvTimeCheckIn;
    this.rcvTimeUse = rcvTimeUse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectTimeOvernightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root without layout params from a container.
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; the root is added with addView only when attachToParent is true,
   * and parent must then be non-null.
   */
  @NonNull
  public static ViewSelectTimeOvernightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_select_time_overnight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSelectTimeOvernightBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor, and id still holds the id of the lookup
    // that returned null.
    missingId: {
      id = R.id.calendarHorizontal;
      CalendarHorizontal calendarHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (calendarHorizontal == null) {
        break missingId;
      }
      id = R.id.lnNight;
      // The result is cast to LinearLayout on assignment, so a view of another class under this id
      // throws ClassCastException instead of a missing-view error.
      LinearLayout lnNight = ViewBindings.findChildViewById(rootView, id);
      if (lnNight == null) {
        break missingId;
      }
      id = R.id.lnTime;
      LinearLayout lnTime = ViewBindings.findChildViewById(rootView, id);
      if (lnTime == null) {
        break missingId;
      }
      id = R.id.lnTimeSun;
      LinearLayout lnTimeSun = ViewBindings.findChildViewById(rootView, id);
      if (lnTimeSun == null) {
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
      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ViewSelectTimeOvernightBinding((LinearLayout) rootView, calendarHorizontal, lnNight,
          lnTime, lnTimeSun, rcvTimeCheckIn, rcvTimeUse);
    }
    // For example, if calendarHorizontal and lnNight are found but lnTime is missing, the message
    // ends with package:id/lnTime, and lnTimeSun is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
