/*
 * Binds view_calendar_horizontal, a LinearLayout holding two clickable-looking cards with arrow
 * images, two RecyclerViews and a bold month-year label, to typed fields. The binding only exposes
 * these references and sets no adapters, layout managers or listeners. inflate builds the
 * hierarchy and delegates to bind. bind checks all seven children in a fixed order and throws with
 * the first missing id's resource name, so a returned instance always has every field non-null.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.textview.TextViewBold;

public final class ViewCalendarHorizontalBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is cast only after every child lookup has passed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvLast;

  @NonNull
  public final CardView cvNext;

  @NonNull
  public final AppCompatImageView imgLast;

  @NonNull
  public final AppCompatImageView imgNext;

  /**
   * The binding sets no adapter here, so whoever uses this field must supply one.
   */
  @NonNull
  public final RecyclerView rcvCalendar;

  @NonNull
  public final RecyclerView rcvHeaderMonth;

  @NonNull
  public final TextViewBold tvMonthYear;

  /**
   * Private, so instances exist only through bind with all seven children resolved.
   */
  private ViewCalendarHorizontalBinding(@NonNull LinearLayout rootView, @NonNull CardView cvLast,
      @NonNull CardView cvNext, @NonNull AppCompatImageView imgLast,
      @NonNull AppCompatImageView imgNext, @NonNull RecyclerView rcvCalendar,
      @NonNull RecyclerView rcvHeaderMonth, @NonNull TextViewBold tvMonthYear) {
    this.rootView = rootView;
    this.cvLast = cvLast;
    this.cvNext = cvNext;
    this.imgLast = imgLast;
    this.imgNext = imgNext;
    this.rcvCalendar = rcvCalendar;
    this.rcvHeaderMonth = rcvHeaderMonth;
    this.tvMonthYear = tvMonthYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCalendarHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no LayoutParams are produced from the root's layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCalendarHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for LayoutParams only. attachToRoot false keeps the LinearLayout as the
    // return value, and addView below attaches it when requested.
    View root = inflater.inflate(R.layout.view_calendar_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCalendarHorizontalBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the last id tried names the missing view.
    int id;
    missingId: {
      // The cards are checked first, then the images, then the lists, then the label. The first
      // missing one stops the search.
      id = R.id.cvLast;
      CardView cvLast = ViewBindings.findChildViewById(rootView, id);
      if (cvLast == null) {
        break missingId;
      }

      id = R.id.cvNext;
      CardView cvNext = ViewBindings.findChildViewById(rootView, id);
      if (cvNext == null) {
        break missingId;
      }

      id = R.id.imgLast;
      AppCompatImageView imgLast = ViewBindings.findChildViewById(rootView, id);
      if (imgLast == null) {
        break missingId;
      }

      id = R.id.imgNext;
      AppCompatImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      // Example: if the cards and images exist but rcvCalendar does not, id holds R.id.rcvCalendar
      // at the break. rcvHeaderMonth and tvMonthYear are then never checked.
      id = R.id.rcvCalendar;
      RecyclerView rcvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (rcvCalendar == null) {
        break missingId;
      }

      id = R.id.rcvHeaderMonth;
      RecyclerView rcvHeaderMonth = ViewBindings.findChildViewById(rootView, id);
      if (rcvHeaderMonth == null) {
        break missingId;
      }

      id = R.id.tvMonthYear;
      TextViewBold tvMonthYear = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthYear == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups have succeeded, so a wrong
      // root type surfaces as a ClassCastException.
      return new ViewCalendarHorizontalBinding((LinearLayout) rootView, cvLast, cvNext, imgLast,
          imgNext, rcvCalendar, rcvHeaderMonth, tvMonthYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
