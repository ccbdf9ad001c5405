/*
 * Binds the popup_more_booking_information layout: a CardView root with three option cards
 * (cvCancellationPolicy, cvDeleteBooking, cvReportIssue) and two TextViewRegular labels. Both
 * inflate overloads produce the view tree and funnel it into bind. bind performs five id lookups
 * in sequence and constructs the holder only if none returns null. At the first absent child the
 * lookup stops and a NullPointerException reports that child's resource name; later children are
 * left unchecked.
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

public final class PopupMoreBookingInformationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvCancellationPolicy;

  @NonNull
  public final CardView cvDeleteBooking;

  @NonNull
  public final CardView cvReportIssue;

  @NonNull
  public final TextViewRegular textView;

  @NonNull
  public final TextViewRegular textView59;

  /**
   * Private, so instances come only from bind after every view has been checked.
   */
  private PopupMoreBookingInformationBinding(@NonNull CardView rootView,
      @NonNull CardView cvCancellationPolicy, @NonNull CardView cvDeleteBooking,
      @NonNull CardView cvReportIssue, @NonNull TextViewRegular textView,
      @NonNull TextViewRegular textView59) {
    this.rootView = rootView;
    this.cvCancellationPolicy = cvCancellationPolicy;
    this.cvDeleteBooking = cvDeleteBooking;
    this.cvReportIssue = cvReportIssue;
    this.textView = textView;
    this.textView59 = textView59;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMoreBookingInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMoreBookingInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is only added to parent when attachToParent is true; otherwise parent serves only
    // to build the root's layout params.
    View root = inflater.inflate(R.layout.popup_more_booking_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMoreBookingInformationBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cvCancellationPolicy;
      CardView cvCancellationPolicy = ViewBindings.findChildViewById(rootView, id);
      if (cvCancellationPolicy == null) {
        break missingId;
      }

      id = R.id.cvDeleteBooking;
      CardView cvDeleteBooking = ViewBindings.findChildViewById(rootView, id);
      if (cvDeleteBooking == null) {
        break missingId;
      }

      id = R.id.cvReportIssue;
      CardView cvReportIssue = ViewBindings.findChildViewById(rootView, id);
      if (cvReportIssue == null) {
        break missingId;
      }

      id = R.id.textView;
      TextViewRegular textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // This is the last of five checks; reaching it means the three cards and textView were all
      // found.
      id = R.id.textView59;
      TextViewRegular textView59 = ViewBindings.findChildViewById(rootView, id);
      if (textView59 == null) {
        break missingId;
      }

      return new PopupMoreBookingInformationBinding((CardView) rootView, cvCancellationPolicy,
          cvDeleteBooking, cvReportIssue, textView, textView59);
    }
    // Example: if cvDeleteBooking is absent, id holds R.id.cvDeleteBooking when the block exits,
    // and the message ends with that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
