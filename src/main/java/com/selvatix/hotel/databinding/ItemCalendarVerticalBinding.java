/*
 * Wraps the item_calendar_vertical layout, a LinearLayout root that also serves as lnContainer,
 * holding the RecyclerView rcvDays and the TextViewSemiBold tvMonthYear. inflate builds the tree
 * and hands its root to bind. bind casts the root first, then looks up the two children by id,
 * throwing with the first missing id.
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
import com.selvatix.hotel.utils.views.textview.TextViewSemiBold;

public final class ItemCalendarVerticalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lnContainer;

  @NonNull
  public final RecyclerView rcvDays;

  @NonNull
  public final TextViewSemiBold tvMonthYear;

  private ItemCalendarVerticalBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lnContainer, @NonNull RecyclerView rcvDays,
      @NonNull TextViewSemiBold tvMonthYear) {
    this.rootView = rootView;
    this.lnContainer = lnContainer;
    this.rcvDays = rcvDays;
    this.tvMonthYear = tvMonthYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach set to false keeps the returned view the LinearLayout root for bind. The parent only
    // supplies layout params, and attaching below needs it to be non-null.
    View root = inflater.inflate(R.layout.item_calendar_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarVerticalBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id and reports it below.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any id is checked.
      LinearLayout lnContainer = (LinearLayout) rootView;

      id = R.id.rcvDays;
      RecyclerView rcvDays = ViewBindings.findChildViewById(rootView, id);
      if (rcvDays == null) {
        break missingId;
      }

      // tvMonthYear is reached only after rcvDays was found, so with both absent rcvDays is the id
      // named.
      id = R.id.tvMonthYear;
      TextViewSemiBold tvMonthYear = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthYear == null) {
        break missingId;
      }

      return new ItemCalendarVerticalBinding((LinearLayout) rootView, lnContainer, rcvDays,
          tvMonthYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
