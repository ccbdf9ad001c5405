/*
 * Provides typed access to the activity_recent_booking layout: a ConstraintLayout root with a back
 * card, a MyRecyclerview list and a title. inflate builds the tree and hands the root to bind.
 * bind finds the three children by id in order and returns a binding only when all are present;
 * otherwise it throws, naming the first missing id.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.recyclerview.MyRecyclerview;
import com.selvatix.hotel.utils.views.textview.TextViewSemiBold;

public final class ActivityRecentBookingBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; its type is fixed by the ConstraintLayout cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvBack;

  @NonNull
  public final MyRecyclerview rcvRecentBooking;

  @NonNull
  public final TextViewSemiBold tvTitle;

  private ActivityRecentBookingBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvBack,
      @NonNull MyRecyclerview rcvRecentBooking, @NonNull TextViewSemiBold tvTitle) {
    this.rootView = rootView;
    this.cvBack = cvBack;
    this.rcvRecentBooking = rcvRecentBooking;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecentBookingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root has no parent-derived layout parameters until
    // the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecentBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, and attaching happens only through addView below.
    // parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_recent_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecentBookingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The checks go cvBack, then rcvRecentBooking, then tvTitle. If both the list and the title
    // are absent, only the list's id is reported.
    missingId: {
      id = R.id.cvBack;
      CardView cvBack = ViewBindings.findChildViewById(rootView, id);
      if (cvBack == null) {
        break missingId;
      }

      id = R.id.rcvRecentBooking;
      MyRecyclerview rcvRecentBooking = ViewBindings.findChildViewById(rootView, id);
      if (rcvRecentBooking == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewSemiBold tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after all three lookups return non-null, so every field of the new binding is
      // set.
      return new ActivityRecentBookingBinding((ConstraintLayout) rootView, cvBack, rcvRecentBooking,
          tvTitle);
    }
    // For example, if cvBack is found but rcvRecentBooking is not, id remains
    // R.id.rcvRecentBooking, and its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
