/*
 * Holds typed references to the views of the activity_my_instant_booking layout, so callers read
 * fields instead of calling findViewById. Both inflate overloads end in bind, and bind can also be
 * called directly on a root that is already inflated. bind resolves five child views by ID in a
 * fixed order and builds the object only when every one is present. The object keeps those views
 * plus the root and never changes them.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.textview.TextViewRegular;
import com.selvatix.hotel.utils.views.textview.TextViewSemiBold;

public final class ActivityMyInstantBookingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvBack;

  @NonNull
  public final RecyclerView rcvInstantBooking;

  @NonNull
  public final TextViewSemiBold textView80;

  @NonNull
  public final TextViewRegular textViewRegular;

  @NonNull
  public final View view5;

  private ActivityMyInstantBookingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvBack, @NonNull RecyclerView rcvInstantBooking,
      @NonNull TextViewSemiBold textView80, @NonNull TextViewRegular textViewRegular,
      @NonNull View view5) {
    this.rootView = rootView;
    this.cvBack = cvBack;
    this.rcvInstantBooking = rcvInstantBooking;
    this.textView80 = textView80;
    this.textViewRegular = textViewRegular;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyInstantBookingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the inflated layout detached with no parent layout params. The
    // caller must add getRoot() to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyInstantBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the parent only supplies layout params. If it
    // attached, inflate would return the parent instead of the layout's own root, and bind would
    // search the wrong view. Attaching happens afterwards through addView, so attachToParent true
    // with a null parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_my_instant_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyInstantBookingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step stores the ID in id before the lookup. When a lookup returns null and control
      // leaves the block, id still names the view that was missing.
      id = R.id.cvBack;
      CardView cvBack = ViewBindings.findChildViewById(rootView, id);
      if (cvBack == null) {
        break missingId;
      }

      id = R.id.rcvInstantBooking;
      RecyclerView rcvInstantBooking = ViewBindings.findChildViewById(rootView, id);
      if (rcvInstantBooking == null) {
        break missingId;
      }

      id = R.id.textView80;
      TextViewSemiBold textView80 = ViewBindings.findChildViewById(rootView, id);
      if (textView80 == null) {
        break missingId;
      }

      id = R.id.textViewRegular;
      TextViewRegular textViewRegular = ViewBindings.findChildViewById(rootView, id);
      if (textViewRegular == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root class throws
      // ClassCastException here, even when every child was found.
      return new ActivityMyInstantBookingBinding((ConstraintLayout) rootView, cvBack,
          rcvInstantBooking, textView80, textViewRegular, view5);
    }
    // getResourceName turns the failed ID into its package:type/entry name, such as ...:id/cvBack.
    // Only the first missing view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
