/*
 * Inflates or wraps the item_custom_icon_marker layout and holds its FrameLayout root and three
 * child views as final fields. Both inflate overloads end in bind, which finds each child by id in
 * a fixed order. It then either builds the instance through the private constructor or throws,
 * naming the first id it could not find.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.textview.TextViewSemiBold;

public final class ItemCustomIconMarkerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imgIconMarker;

  @NonNull
  public final LinearLayout lnContainer;

  @NonNull
  public final TextViewSemiBold tvPrice;

  private ItemCustomIconMarkerBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView imgIconMarker, @NonNull LinearLayout lnContainer,
      @NonNull TextViewSemiBold tvPrice) {
    this.rootView = rootView;
    this.imgIconMarker = imgIconMarker;
    this.lnContainer = lnContainer;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomIconMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomIconMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater: the parent only supplies layout params, and the
    // next step adds the root itself, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_custom_icon_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomIconMarkerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // Lookups run in field order, so when several children are absent only the first is named.
      id = R.id.imgIconMarker;
      AppCompatImageView imgIconMarker = ViewBindings.findChildViewById(rootView, id);
      if (imgIconMarker == null) {
        break missingId;
      }

      id = R.id.lnContainer;
      LinearLayout lnContainer = ViewBindings.findChildViewById(rootView, id);
      if (lnContainer == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextViewSemiBold tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a FrameLayout; otherwise a ClassCastException
      // follows even after every child was found.
      return new ItemCustomIconMarkerBinding((FrameLayout) rootView, imgIconMarker, lnContainer,
          tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
