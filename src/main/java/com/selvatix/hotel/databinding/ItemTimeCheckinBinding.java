/*
 * Wraps the inflated check-in time item so callers reach its card and time text through typed
 * fields instead of repeated lookups. Both inflate overloads lead into bind, which checks the
 * single child lookup and then builds the instance through the private constructor.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.textview.TextViewCustom;
import com.google.android.material.card.MaterialCardView;

public final class ItemTimeCheckinBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Holds the same object as the root, since bind casts the root itself rather than searching for
   * it.
   */
  @NonNull
  public final MaterialCardView cvTimeCheckIn;

  @NonNull
  public final TextViewCustom tvTime;

  private ItemTimeCheckinBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cvTimeCheckIn, @NonNull TextViewCustom tvTime) {
    this.rootView = rootView;
    this.cvTimeCheckIn = cvTimeCheckIn;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeCheckinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeCheckinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the next step, but passing parent here still lets the inflater build
    // layout params for the root from it.
    View root = inflater.inflate(R.layout.item_time_checkin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeCheckinBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root is itself the card, so it needs no lookup; a root of any other type fails here
      // with ClassCastException.
      MaterialCardView cvTimeCheckIn = (MaterialCardView) rootView;

      id = R.id.tvTime;
      TextViewCustom tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemTimeCheckinBinding((MaterialCardView) rootView, cvTimeCheckIn, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
