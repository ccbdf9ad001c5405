/*
 * Wraps the item_calendar layout, whose only view is a RecyclerView root, so the binding holds
 * that one view twice: as the root and as rcvDays. inflate builds it, and bind just casts the root
 * with no lookups.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selvatix.hotel.R;

public final class ItemCalendarBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rcvDays;

  private ItemCalendarBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rcvDays) {
    this.rootView = rootView;
    this.rcvDays = rcvDays;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast and end up in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView rcvDays = (RecyclerView) rootView;

    // Same object for both arguments, so rcvDays and getRoot return one RecyclerView.
    return new ItemCalendarBinding(rcvDays, rcvDays);
  }
}
