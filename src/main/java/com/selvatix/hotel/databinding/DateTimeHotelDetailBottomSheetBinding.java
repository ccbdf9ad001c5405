/*
 * Holds typed references to the eight required child views of the
 * date_time_hotel_detail_bottom_sheet layout, and keeps its LinearLayout root private behind
 * getRoot. Callers can inflate the layout through either inflate overload, both of which end in
 * bind, or they can pass an already inflated view straight to bind. bind looks up each id in a
 * fixed order and then either builds the object with every field set or throws. A constructed
 * instance therefore never holds a null view.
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
import com.selvatix.hotel.utils.views.HeaderBookingTypeView;
import com.selvatix.hotel.utils.views.SelectTimeHourlyView;
import com.selvatix.hotel.utils.views.calendar.CalendarVertical;
import com.selvatix.hotel.utils.views.selecttime.SelectTimeOvernightView;
import com.selvatix.hotel.utils.views.textview.TextViewCustom;

public final class DateTimeHotelDetailBottomSheetBinding implements ViewBinding {
  /**
   * Only getRoot exposes this field, and it does so with the narrower LinearLayout return type
   * rather than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarVertical calendarVertical;

  @NonNull
  public final ButtonCustom cvApply;

  @NonNull
  public final HeaderBookingTypeView hbtvBookingType;

  @NonNull
  public final LinearLayout lnTime;

  @NonNull
  public final SelectTimeHourlyView stHourlyView;

  @NonNull
  public final SelectTimeOvernightView stOvernightView;

  @NonNull
  public final TextViewCustom tvTimeCheckIn;

  @NonNull
  public final TextViewCustom tvTimeCheckOut;

  /**
   * Private, so bind is the only way to get an instance, and it passes only views it has already
   * checked for null.
   */
  private DateTimeHotelDetailBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarVertical calendarVertical, @NonNull ButtonCustom cvApply,
      @NonNull HeaderBookingTypeView hbtvBookingType, @NonNull LinearLayout lnTime,
      @NonNull SelectTimeHourlyView stHourlyView, @NonNull SelectTimeOvernightView stOvernightView,
      @NonNull TextViewCustom tvTimeCheckIn, @NonNull TextViewCustom tvTimeCheckOut) {
    this.rootView = rootView;
    this.calendarVertical = calendarVertical;
    this.cvApply = cvApply;
    this.hbtvBookingType = hbtvBookingType;
    this.lnTime = lnTime;
    this.stHourlyView = stHourlyView;
    this.stOvernightView = stOvernightView;
    this.tvTimeCheckIn = tvTimeCheckIn;
    this.tvTimeCheckOut = tvTimeCheckOut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateTimeHotelDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateTimeHotelDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view itself below; a non-null parent
    // still lets the inflater build layout params for the root.
    View root = inflater.inflate(R.layout.date_time_hotel_detail_bottom_sheet, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is added before binding, so if bind throws, the root is already in the parent.
    return bind(root);
  }

  @NonNull
  public static DateTimeHotelDetailBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids are tried in this order, so the message names the first absent one in this sequence;
      // for example, if both cvApply and lnTime are absent, it names cvApply.
      id = R.id.calendarVertical;
      CalendarVertical calendarVertical = ViewBindings.findChildViewById(rootView, id);
      if (calendarVertical == null) {
        break missingId;
      }

      id = R.id.cvApply;
      ButtonCustom cvApply = ViewBindings.findChildViewById(rootView, id);
      if (cvApply == null) {
        break missingId;
      }

      id = R.id.hbtvBookingType;
      HeaderBookingTypeView hbtvBookingType = ViewBindings.findChildViewById(rootView, id);
      if (hbtvBookingType == null) {
        break missingId;
      }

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

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here, after every lookup has succeeded.
      return new DateTimeHotelDetailBottomSheetBinding((LinearLayout) rootView, calendarVertical,
          cvApply, hbtvBookingType, lnTime, stHourlyView, stOvernightView, tvTimeCheckIn,
          tvTimeCheckOut);
    }
    // Reached only through a break, with id holding the id that failed; getResourceName gives its
    // full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
