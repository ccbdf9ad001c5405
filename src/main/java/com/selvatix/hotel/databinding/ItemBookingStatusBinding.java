/*
 * Wraps the item_booking_status layout, a FrameLayout root with a single TextViewRegular,
 * tvBookingStatus. inflate creates the tree and passes the root to bind, which finds that one
 * child by id or throws naming it.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.textview.TextViewRegular;

public final class ItemBookingStatusBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextViewRegular tvBookingStatus;

  private ItemBookingStatusBinding(@NonNull FrameLayout rootView,
      @NonNull TextViewRegular tvBookingStatus) {
    this.rootView = rootView;
    this.tvBookingStatus = tvBookingStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookingStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookingStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step so that inflate returns the FrameLayout for bind; with
    // attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.item_booking_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookingStatusBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id and reports it below.
    int id;
    // With one lookup, the only id this block can break out with is tvBookingStatus.
    missingId: {
      id = R.id.tvBookingStatus;
      TextViewRegular tvBookingStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingStatus == null) {
        break missingId;
      }

      // A root of any type other than FrameLayout throws ClassCastException at this cast.
      return new ItemBookingStatusBinding((FrameLayout) rootView, tvBookingStatus);
    }
    // The message uses the resource name, in the form package:id/tvBookingStatus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
