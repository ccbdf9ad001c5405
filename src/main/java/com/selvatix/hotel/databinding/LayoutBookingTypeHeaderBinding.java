/*
 * Binds a header form of the booking-type selector under a LinearLayout root, with daily, hourly
 * and overnight options each made of a ConstraintLayout, a semi-bold label and a plain View. bind
 * resolves the nine children in kind-then-option order and throws on the first absent id.
 * Otherwise it passes them to the private constructor. inflate wraps layout inflation around bind.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.textview.TextViewSemiBold;

public final class LayoutBookingTypeHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cslDaily;

  @NonNull
  public final ConstraintLayout cslHourly;

  @NonNull
  public final ConstraintLayout cslOvernight;

  /**
   * These ids share names with those in the booking-type selector binding, but each binding
   * searches only its own root, so the two never mix views.
   */
  @NonNull
  public final TextViewSemiBold tvDaily;

  @NonNull
  public final TextViewSemiBold tvHourly;

  @NonNull
  public final TextViewSemiBold tvOvernight;

  /**
   * Plain View type: any widget with this id passes the lookup.
   */
  @NonNull
  public final View vDaily;

  @NonNull
  public final View vHourly;

  @NonNull
  public final View vOvernight;

  /**
   * Parameters follow the same kind-then-option order as the lookups; swapping two same-typed
   * arguments would still compile but cross the options.
   */
  private LayoutBookingTypeHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cslDaily, @NonNull ConstraintLayout cslHourly,
      @NonNull ConstraintLayout cslOvernight, @NonNull TextViewSemiBold tvDaily,
      @NonNull TextViewSemiBold tvHourly, @NonNull TextViewSemiBold tvOvernight,
      @NonNull View vDaily, @NonNull View vHourly, @NonNull View vOvernight) {
    this.rootView = rootView;
    this.cslDaily = cslDaily;
    this.cslHourly = cslHourly;
    this.cslOvernight = cslOvernight;
    this.tvDaily = tvDaily;
    this.tvHourly = tvHourly;
    this.tvOvernight = tvOvernight;
    this.vDaily = vDaily;
    this.vHourly = vHourly;
    this.vOvernight = vOvernight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBookingTypeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached because no parent is given, so the caller must add the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBookingTypeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_booking_type_header, parent, false);
    if (attachToParent) {
      // A null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBookingTypeHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // All three containers are checked before any label, so if cslOvernight and tvDaily were
      // both absent the message would name cslOvernight.
      id = R.id.cslDaily;
      ConstraintLayout cslDaily = ViewBindings.findChildViewById(rootView, id);
      if (cslDaily == null) {
        break missingId;
      }

      id = R.id.cslHourly;
      ConstraintLayout cslHourly = ViewBindings.findChildViewById(rootView, id);
      if (cslHourly == null) {
        break missingId;
      }

      id = R.id.cslOvernight;
      ConstraintLayout cslOvernight = ViewBindings.findChildViewById(rootView, id);
      if (cslOvernight == null) {
        break missingId;
      }

      id = R.id.tvDaily;
      TextViewSemiBold tvDaily = ViewBindings.findChildViewById(rootView, id);
      if (tvDaily == null) {
        break missingId;
      }

      id = R.id.tvHourly;
      TextViewSemiBold tvHourly = ViewBindings.findChildViewById(rootView, id);
      if (tvHourly == null) {
        break missingId;
      }

      id = R.id.tvOvernight;
      TextViewSemiBold tvOvernight = ViewBindings.findChildViewById(rootView, id);
      if (tvOvernight == null) {
        break missingId;
      }

      // The plain views come last; success on vOvernight means all nine were found.
      id = R.id.vDaily;
      View vDaily = ViewBindings.findChildViewById(rootView, id);
      if (vDaily == null) {
        break missingId;
      }

      id = R.id.vHourly;
      View vHourly = ViewBindings.findChildViewById(rootView, id);
      if (vHourly == null) {
        break missingId;
      }

      id = R.id.vOvernight;
      View vOvernight = ViewBindings.findChildViewById(rootView, id);
      if (vOvernight == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all lookups pass, so a wrongly typed root throws
      // ClassCastException instead.
      return new LayoutBookingTypeHeaderBinding((LinearLayout) rootView, cslDaily, cslHourly,
          cslOvernight, tvDaily, tvHourly, tvOvernight, vDaily, vHourly, vOvernight);
    }
    // getResourceName maps the last attempted id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
