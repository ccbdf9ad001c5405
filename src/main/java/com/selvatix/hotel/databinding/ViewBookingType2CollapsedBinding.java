/*
 * Binds the view_booking_type_2_collapsed layout, a card with one image and three text views, to
 * typed final fields. inflate creates the hierarchy and delegates to bind, which checks each
 * required child in a fixed order. bind either returns a complete binding or throws a
 * NullPointerException naming the first missing id. The root card is exposed twice, through
 * getRoot and through cvContainerCollapsed.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.textview.TextViewCustom;
import com.google.android.material.card.MaterialCardView;

public final class ViewBookingType2CollapsedBinding implements ViewBinding {
  /**
   * Same object as cvContainerCollapsed. Both come from the single cast of the root in bind.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The root card itself, not a child; bind assigns it by casting rootView.
   */
  @NonNull
  public final MaterialCardView cvContainerCollapsed;

  @NonNull
  public final AppCompatImageView imgBookingTypeCollapsed;

  @NonNull
  public final TextViewCustom tvBookingTypeCollapsed;

  @NonNull
  public final TextViewCustom tvCheckInTimeCollapsed;

  @NonNull
  public final TextViewCustom tvCheckOutTimeCollapsed;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private ViewBookingType2CollapsedBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cvContainerCollapsed,
      @NonNull AppCompatImageView imgBookingTypeCollapsed,
      @NonNull TextViewCustom tvBookingTypeCollapsed,
      @NonNull TextViewCustom tvCheckInTimeCollapsed,
      @NonNull TextViewCustom tvCheckOutTimeCollapsed) {
    this.rootView = rootView;
    this.cvContainerCollapsed = cvContainerCollapsed;
    this.imgBookingTypeCollapsed = imgBookingTypeCollapsed;
    this.tvBookingTypeCollapsed = tvBookingTypeCollapsed;
    this.tvCheckInTimeCollapsed = tvCheckInTimeCollapsed;
    this.tvCheckOutTimeCollapsed = tvCheckOutTimeCollapsed;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBookingType2CollapsedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_ attributes on the root card get no LayoutParams from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBookingType2CollapsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater create LayoutParams while
    // returning the card itself. The optional addView then attaches it.
    View root = inflater.inflate(R.layout.view_booking_type_2_collapsed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBookingType2CollapsedBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the last id tried names the missing view.
    int id;
    missingId: {
      // This cast comes before any id is assigned, so a root of the wrong type throws a
      // ClassCastException here, not the missing-view error.
      MaterialCardView cvContainerCollapsed = (MaterialCardView) rootView;

      // Lookups run in declaration order, and the first null ends the search.
      id = R.id.imgBookingTypeCollapsed;
      AppCompatImageView imgBookingTypeCollapsed = ViewBindings.findChildViewById(rootView, id);
      if (imgBookingTypeCollapsed == null) {
        break missingId;
      }

      id = R.id.tvBookingTypeCollapsed;
      TextViewCustom tvBookingTypeCollapsed = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingTypeCollapsed == null) {
        break missingId;
      }

      id = R.id.tvCheckInTimeCollapsed;
      TextViewCustom tvCheckInTimeCollapsed = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckInTimeCollapsed == null) {
        break missingId;
      }

      id = R.id.tvCheckOutTimeCollapsed;
      TextViewCustom tvCheckOutTimeCollapsed = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckOutTimeCollapsed == null) {
        break missingId;
      }

      return new ViewBookingType2CollapsedBinding((MaterialCardView) rootView,
          cvContainerCollapsed, imgBookingTypeCollapsed, tvBookingTypeCollapsed,
          tvCheckInTimeCollapsed, tvCheckOutTimeCollapsed);
    }
    // Example: if imgBookingTypeCollapsed is found but tvBookingTypeCollapsed is not, id holds
    // R.id.tvBookingTypeCollapsed. The message then ends with its resource name in
    // package:id/tvBookingTypeCollapsed form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
