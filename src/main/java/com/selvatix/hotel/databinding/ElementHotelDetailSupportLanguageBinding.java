/*
 * Binds the element_hotel_detail_support_language layout, keeping its ConstraintLayout root plus a
 * RecyclerView and a TextViewCustom found inside it. Inflating goes through bind, which checks
 * rcvLanguageSpoken first and textView66 second, throwing on the first one missing. Otherwise the
 * three views are stored once in the private constructor and never reassigned.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.textview.TextViewCustom;

public final class ElementHotelDetailSupportLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcvLanguageSpoken;

  @NonNull
  public final TextViewCustom textView66;

  private ElementHotelDetailSupportLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcvLanguageSpoken, @NonNull TextViewCustom textView66) {
    this.rootView = rootView;
    this.rcvLanguageSpoken = rcvLanguageSpoken;
    this.textView66 = textView66;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementHotelDetailSupportLanguageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementHotelDetailSupportLanguageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout attributes be resolved against it, while the false
    // flag leaves adding the root to the explicit addView below.
    View root = inflater.inflate(R.layout.element_hotel_detail_support_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementHotelDetailSupportLanguageBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.rcvLanguageSpoken;
      // Matches only views below rootView, not rootView itself; if several descendants share the
      // id, whichever the search reaches first is returned.
      RecyclerView rcvLanguageSpoken = ViewBindings.findChildViewById(rootView, id);
      if (rcvLanguageSpoken == null) {
        break missingId;
      }

      id = R.id.textView66;
      TextViewCustom textView66 = ViewBindings.findChildViewById(rootView, id);
      if (textView66 == null) {
        break missingId;
      }

      return new ElementHotelDetailSupportLanguageBinding((ConstraintLayout) rootView,
          rcvLanguageSpoken, textView66);
    }
    // Reached only through a break, with id naming the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
