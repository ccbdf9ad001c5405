/*
 * Binds the layout_bottom_sheet_date_time layout: a vertical calendar, an apply card, a
 * booking-type header, a time row with hourly and overnight selectors, and four text views. An
 * inflate overload inflates the layout and passes the root to bind. bind looks up all ten
 * children, stops at the first one missing, and only then builds the holder. Unlike the other
 * sheet bindings, it exposes no container field for the root, so the root is reachable only
 * through getRoot.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.HeaderBookingTypeView;
import com.selvatix.hotel.utils.views.SelectTimeHourlyView;
import com.selvatix.hotel.utils.views.calendar.CalendarVertical;
import com.selvatix.hotel.utils.views.selecttime.SelectTimeOvernightView;
import com.selvatix.hotel.utils.views.textview.TextViewCustom;

public final class LayoutBottomSheetDateTimeBinding implements ViewBinding {
  /**
   * This is the inflated root. It is cast to LinearLayout in bind and reachable only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarVertical calendarVertical;

  @NonNull
  public final CardView cvApply;

  @NonNull
  public final HeaderBookingTypeView hbtvBookingType;

  /**
   * This is a child LinearLayout found by id, not the root. It is a separate view from the one
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout lnTime;

  @NonNull
  public final SelectTimeHourlyView stHourlyView;

  @NonNull
  public final SelectTimeOvernightView stOvernightView;

  @NonNull
  public final TextViewCustom tvDuration;

  @NonNull
  public final TextViewCustom tvTimeCheckIn;

  @NonNull
  public final TextViewCustom tvTimeCheckOut;

  @NonNull
  public final TextViewCustom tvTitleDuration;

  /**
   * The constructor is private and fed only by bind, after all ten lookups return non-null.
   */
  private LayoutBottomSheetDateTimeBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarVertical calendarVertical, @NonNull CardView cvApply,
      @NonNull HeaderBookingTypeView hbtvBookingType, @NonNull LinearLayout lnTime,
      @NonNull SelectTimeHourlyView stHourlyView, @NonNull SelectTimeOvernightView stOvernightView,
      @NonNull TextViewCustom tvDuration, @NonNull TextViewCustom tvTimeCheckIn,
      @NonNull TextViewCustom tvTimeCheckOut, @NonNull TextViewCustom tvTitleDuration) {
    this.rootView = rootView;
    this.calendarVertical = calendarVertical;
    this.cvApply = cvApply;
    this.hbtvBookingType = hbtvBookingType;
    this.lnTime = lnTime;
    this.stHourlyView = stHourlyView;
    this.stOvernightView = stOvernightView;
    this.tvDuration = tvDuration;
    this.tvTimeCheckIn = tvTimeCheckIn;
    this.tvTimeCheckOut = tvTimeCheckOut;
    this.tvTitleDuration = tvTitleDuration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetDateTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent and stays detached, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetDateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater apply its layout params, while attachToRoot false defers
    // attachment. A true attachToParent requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_bottom_sheet_date_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetDateTimeBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which names the error.
    int id;
    // The ten lookups run in field order. For example, if stHourlyView and tvDuration are both
    // absent, the error names stHourlyView, and tvDuration is never searched.
    missingId: {
      id = R.id.calendarVertical;
      CalendarVertical calendarVertical = ViewBindings.findChildViewById(rootView, id);
      if (calendarVertical == null) {
        break missingId;
      }

      id = R.id.cvApply;
      CardView cvApply = ViewBindings.findChildViewById(rootView, id);
      if (cvApply == null) {
        break missingId;
      }

      id = R.id.hbtvBookingType;
      HeaderBookingTypeView hbtvBookingType = ViewBindings.findChildViewById(rootView, id);
      if (hbtvBookingType == null) {
        break missingId;
      }

      // The search covers only the root's descendants, so lnTime must be a nested view, not the
      // root.
      id = R.id.lnTime;
      LinearLayout lnTime = ViewBindings.findChildViewById(rootView, id);
      if (lnTime == null) {
        break missingId;
      }

      id = R.id.stHourlyView;
      SelectTimeHourlyView stHourlyView = ViewBindings.findChildViewById(rootView, id);
      if (stHourlyView == null) {
        break missingId;
      }

      id = R.id.stOvernightView;
      SelectTimeOvernightView stOvernightView = ViewBindings.findChildViewById(rootView, id);
      if (stOvernightView == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextViewCustom tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvTimeCheckIn;
      TextViewCustom tvTimeCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeCheckIn == null) {
        break missingId;
      }

      id = R.id.tvTimeCheckOut;
      TextViewCustom tvTimeCheckOut = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeCheckOut == null) {
        break missingId;
      }

      id = R.id.tvTitleDuration;
      TextViewCustom tvTitleDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDuration == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has passed. A root that is not a
      // LinearLayout therefore throws ClassCastException at this point, not the missing-view
      // error.
      return new LayoutBottomSheetDateTimeBinding((LinearLayout) rootView, calendarVertical, cvApply,
          hbtvBookingType, lnTime, stHourlyView, stOvernightView, tvDuration, tvTimeCheckIn,
          tvTimeCheckOut, tvTitleDuration);
    }
    // id holds the last assigned resource, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
