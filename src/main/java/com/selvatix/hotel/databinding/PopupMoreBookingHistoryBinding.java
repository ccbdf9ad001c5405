/*
 * Wraps the popup_more_booking_history layout, whose CardView root holds the cvDelete and
 * cvReportIssue cards and their tvDelete and tvReportIssue labels. The constructor is private, so
 * callers get an instance only through inflate or bind; inflate creates the tree and delegates to
 * bind. bind resolves each child by id in a fixed order and returns the holder once all four are
 * present. Otherwise it throws NullPointerException with the first missing id's resource name.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.textview.TextViewRegular;

public final class PopupMoreBookingHistoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvDelete;

  @NonNull
  public final CardView cvReportIssue;

  @NonNull
  public final TextViewRegular tvDelete;

  @NonNull
  public final TextViewRegular tvReportIssue;

  private PopupMoreBookingHistoryBinding(@NonNull CardView rootView, @NonNull CardView cvDelete,
      @NonNull CardView cvReportIssue, @NonNull TextViewRegular tvDelete,
      @NonNull TextViewRegular tvReportIssue) {
    this.rootView = rootView;
    this.cvDelete = cvDelete;
    this.cvReportIssue = cvReportIssue;
    this.tvDelete = tvDelete;
    this.tvReportIssue = tvReportIssue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMoreBookingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMoreBookingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Each call reads the layout resource again, so each inflate returns a fresh view tree and a
    // fresh holder.
    View root = inflater.inflate(R.layout.popup_more_booking_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMoreBookingHistoryBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // A view with this id that lies outside rootView's subtree counts as missing, even if it
      // exists elsewhere in the window.
      id = R.id.cvDelete;
      CardView cvDelete = ViewBindings.findChildViewById(rootView, id);
      if (cvDelete == null) {
        break missingId;
      }

      id = R.id.cvReportIssue;
      CardView cvReportIssue = ViewBindings.findChildViewById(rootView, id);
      if (cvReportIssue == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextViewRegular tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvReportIssue;
      TextViewRegular tvReportIssue = ViewBindings.findChildViewById(rootView, id);
      if (tvReportIssue == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, so each @NonNull field is
      // satisfied.
      return new PopupMoreBookingHistoryBinding((CardView) rootView, cvDelete, cvReportIssue,
          tvDelete, tvReportIssue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
