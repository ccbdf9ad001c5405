/*
 * Binds the element_date_time_booking layout, a ConstraintLayout, to seven typed child views: two
 * regular-weight texts, four bold texts for start and end date and time, and a plain View. inflate
 * creates the tree and delegates to bind, which finds every child by id in a fixed order. bind
 * constructs the binding only when all seven exist, so callers can use the public fields without
 * null checks. Any absent child turns into an exception carrying that child's resource name.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.textview.TextViewBold;
import com.selvatix.hotel.utils.views.textview.TextViewRegular;

public final class ElementDateTimeBookingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextViewRegular textView72;

  @NonNull
  public final TextViewRegular textView721;

  @NonNull
  public final TextViewBold tvEndDate;

  @NonNull
  public final TextViewBold tvEndTime;

  @NonNull
  public final TextViewBold tvStartDate;

  @NonNull
  public final TextViewBold tvStartTime;

  /**
   * Typed as plain View, so bind accepts any widget class that carries this id.
   */
  @NonNull
  public final View view14;

  private ElementDateTimeBookingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewRegular textView72, @NonNull TextViewRegular textView721,
      @NonNull TextViewBold tvEndDate, @NonNull TextViewBold tvEndTime,
      @NonNull TextViewBold tvStartDate, @NonNull TextViewBold tvStartTime, @NonNull View view14) {
    this.rootView = rootView;
    this.textView72 = textView72;
    this.textView721 = textView721;
    this.tvEndDate = tvEndDate;
    this.tvEndTime = tvEndTime;
    this.tvStartDate = tvStartDate;
    this.tvStartTime = tvStartTime;
    this.view14 = view14;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementDateTimeBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated with attachToRoot false so inflate returns the layout root itself, and
   * parent only provides layout params. When attachToParent is true the root is added explicitly,
   * which needs parent to be non-null.
   */
  @NonNull
  public static ElementDateTimeBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.element_date_time_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementDateTimeBookingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Checks stop at the first null, so when several ids are absent only the earliest in this
    // order, starting at textView72, is reported.
    missingId: {
      id = R.id.textView72;
      TextViewRegular textView72 = ViewBindings.findChildViewById(rootView, id);
      if (textView72 == null) {
        break missingId;
      }

      id = R.id.textView721;
      TextViewRegular textView721 = ViewBindings.findChildViewById(rootView, id);
      if (textView721 == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      TextViewBold tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextViewBold tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      TextViewBold tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextViewBold tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.view14;
      View view14 = ViewBindings.findChildViewById(rootView, id);
      if (view14 == null) {
        break missingId;
      }

      return new ElementDateTimeBookingBinding((ConstraintLayout) rootView, textView72, textView721,
          tvEndDate, tvEndTime, tvStartDate, tvStartTime, view14);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
