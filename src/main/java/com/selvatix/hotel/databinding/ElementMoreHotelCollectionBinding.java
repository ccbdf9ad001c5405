/*
 * Binds the views of one inflated layout, a LinearLayout holding a RecyclerView and a bold title
 * text, to typed final fields. Callers either inflate the layout through one of the inflate
 * overloads or pass an already inflated root to bind. Both paths end in bind, which looks up each
 * child by ID and builds the only instance through the private constructor.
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

public final class ElementMoreHotelCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvItemMore;

  @NonNull
  public final TextViewBold tvTitleName;

  private ElementMoreHotelCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvItemMore, @NonNull TextViewBold tvTitleName) {
    this.rootView = rootView;
    this.rcvItemMore = rcvItemMore;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementMoreHotelCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementMoreHotelCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use the parent's layout parameters without
    // attaching the view; the attach, if asked for, is done below.
    View root = inflater.inflate(R.layout.element_more_hotel_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementMoreHotelCollectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its ID in id, so a break out of this block leaves id naming the
    // first missing view. The lookups run in field order, so rcvItemMore is reported before
    // tvTitleName when both are absent.
    missingId: {
      id = R.id.rcvItemMore;
      RecyclerView rcvItemMore = ViewBindings.findChildViewById(rootView, id);
      if (rcvItemMore == null) {
        break missingId;
      }

      id = R.id.tvTitleName;
      TextViewBold tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      return new ElementMoreHotelCollectionBinding((LinearLayout) rootView, rcvItemMore,
          tvTitleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
