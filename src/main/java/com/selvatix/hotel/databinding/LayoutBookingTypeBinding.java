/*
 * Binds a three-option booking-type selector for daily, hourly and overnight under a LinearLayout
 * root, each option made of a container, an icon, a bold label and a plain View. bind looks up all
 * twelve children by id, grouped by kind rather than by option, and throws on the first that is
 * absent. The private constructor then stores them, so every field is set. Both inflate overloads
 * produce the view and delegate to bind.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.textview.TextViewBold;

public final class LayoutBookingTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgDaily;

  @NonNull
  public final AppCompatImageView imgHourly;

  @NonNull
  public final AppCompatImageView imgOvernight;

  @NonNull
  public final LinearLayout lnDaily;

  @NonNull
  public final LinearLayout lnHourly;

  @NonNull
  public final LinearLayout lnOvernight;

  @NonNull
  public final TextViewBold tvDaily;

  @NonNull
  public final TextViewBold tvHourly;

  @NonNull
  public final TextViewBold tvOvernight;

  /**
   * Typed as plain View, so any widget carrying this id satisfies the lookup.
   */
  @NonNull
  public final View vDaily;

  @NonNull
  public final View vHourly;

  @NonNull
  public final View vOvernight;

  /**
   * Argument order follows kind then option, mirroring the lookup order in bind; swapping two
   * same-typed arguments would compile but wire the wrong views.
   */
  private LayoutBookingTypeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgDaily, @NonNull AppCompatImageView imgHourly,
      @NonNull AppCompatImageView imgOvernight, @NonNull LinearLayout lnDaily,
      @NonNull LinearLayout lnHourly, @NonNull LinearLayout lnOvernight,
      @NonNull TextViewBold tvDaily, @NonNull TextViewBold tvHourly,
      @NonNull TextViewBold tvOvernight, @NonNull View vDaily, @NonNull View vHourly,
      @NonNull View vOvernight) {
    this.rootView = rootView;
    this.imgDaily = imgDaily;
    this.imgHourly = imgHourly;
    this.imgOvernight = imgOvernight;
    this.lnDaily = lnDaily;
    this.lnHourly = lnHourly;
    this.lnOvernight = lnOvernight;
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
  public static LayoutBookingTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBookingTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_booking_type, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBookingTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Icons are checked first for all three options, then containers, labels and the plain
      // views, so an error names the first missing view in that order, not per option.
      id = R.id.imgDaily;
      AppCompatImageView imgDaily = ViewBindings.findChildViewById(rootView, id);
      if (imgDaily == null) {
        break missingId;
      }

      id = R.id.imgHourly;
      AppCompatImageView imgHourly = ViewBindings.findChildViewById(rootView, id);
      if (imgHourly == null) {
        break missingId;
      }

      id = R.id.imgOvernight;
      AppCompatImageView imgOvernight = ViewBindings.findChildViewById(rootView, id);
      if (imgOvernight == null) {
        break missingId;
      }

      // A view of another type carrying this id fails with ClassCastException at this assignment
      // rather than with the missing-view error.
      id = R.id.lnDaily;
      LinearLayout lnDaily = ViewBindings.findChildViewById(rootView, id);
      if (lnDaily == null) {
        break missingId;
      }

      id = R.id.lnHourly;
      LinearLayout lnHourly = ViewBindings.findChildViewById(rootView, id);
      if (lnHourly == null) {
        break missingId;
      }

      id = R.id.lnOvernight;
      LinearLayout lnOvernight = ViewBindings.findChildViewById(rootView, id);
      if (lnOvernight == null) {
        break missingId;
      }

      id = R.id.tvDaily;
      TextViewBold tvDaily = ViewBindings.findChildViewById(rootView, id);
      if (tvDaily == null) {
        break missingId;
      }

      id = R.id.tvHourly;
      TextViewBold tvHourly = ViewBindings.findChildViewById(rootView, id);
      if (tvHourly == null) {
        break missingId;
      }

      id = R.id.tvOvernight;
      TextViewBold tvOvernight = ViewBindings.findChildViewById(rootView, id);
      if (tvOvernight == null) {
        break missingId;
      }

      // The plain views close the sequence; getting past vOvernight means all twelve exist.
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

      // The root cast comes only after every lookup, so a root that is not a LinearLayout is
      // reported as ClassCastException.
      return new LayoutBookingTypeBinding((LinearLayout) rootView, imgDaily, imgHourly, imgOvernight,
          lnDaily, lnHourly, lnOvernight, tvDaily, tvHourly, tvOvernight, vDaily, vHourly,
          vOvernight);
    }
    // Example: if only lnHourly were absent, id was last set to R.id.lnHourly and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
