/*
 * Gives typed access to the top-hotels-of-the-month layout: a LinearLayout root containing a plain
 * RecyclerView and a TextViewBold heading. Inflation and binding are split so bind can also wrap a
 * view inflated elsewhere, and both inflate overloads end in bind.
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
import com.selvatix.hotel.utils.views.textview.TextViewBold;

public final class SearchElementTopHotelInMonthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvTopHotelInMonth;

  @NonNull
  public final TextViewBold textView6;

  private SearchElementTopHotelInMonthBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvTopHotelInMonth, @NonNull TextViewBold textView6) {
    this.rootView = rootView;
    this.rcvTopHotelInMonth = rcvTopHotelInMonth;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchElementTopHotelInMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchElementTopHotelInMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root the parent's layout params but leaves it
    // detached until addView below; the one-argument overload passes a null parent and never
    // attaches.
    View root = inflater.inflate(R.layout.search_element_top_hotel_in_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchElementTopHotelInMonthBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null. The labelled break skips the
    // constructor and falls through to the error, so every missing view goes through one throw
    // site.
    missingId: {
      id = R.id.rcvTopHotelInMonth;
      RecyclerView rcvTopHotelInMonth = ViewBindings.findChildViewById(rootView, id);
      if (rcvTopHotelInMonth == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextViewBold textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws a
      // ClassCastException here.
      return new SearchElementTopHotelInMonthBinding((LinearLayout) rootView, rcvTopHotelInMonth,
          textView6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
