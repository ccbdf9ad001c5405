/*
 * Binds the views of the max-hour booking dialog, whose root is a MaterialCardView holding a
 * booking button, a cancel button, a BookingTimeView2 named btv2 and a content text view.
 * Instances come only from bind, reached directly or through either inflate overload. bind checks
 * the four views in the order btnBooking, btnCancel, btv2, tvContentMaxHour before it builds the
 * binding.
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
import com.selvatix.hotel.utils.views.BookingTimeView2;
import com.selvatix.hotel.utils.views.ButtonCustom;
import com.selvatix.hotel.utils.views.SecondButton;
import com.selvatix.hotel.utils.views.textview.TextViewCustom;
import com.google.android.material.card.MaterialCardView;

public final class DialogMaxHourForBookingBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ButtonCustom btnBooking;

  @NonNull
  public final SecondButton btnCancel;

  @NonNull
  public final BookingTimeView2 btv2;

  @NonNull
  public final TextViewCustom tvContentMaxHour;

  /**
   * Private, so a binding exists only after bind has found all four views. The fields are final
   * and are never reassigned.
   */
  private DialogMaxHourForBookingBinding(@NonNull MaterialCardView rootView,
      @NonNull ButtonCustom btnBooking, @NonNull SecondButton btnCancel,
      @NonNull BookingTimeView2 btv2, @NonNull TextViewCustom tvContentMaxHour) {
    this.rootView = rootView;
    this.btnBooking = btnBooking;
    this.btnCancel = btnCancel;
    this.btv2 = btv2;
    this.tvContentMaxHour = tvContentMaxHour;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMaxHourForBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMaxHourForBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false whatever the argument, so root is this layout's
    // MaterialCardView rather than parent. The addView below then attaches it, and that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_max_hour_for_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMaxHourForBookingBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its id is reported.
    int id;
    // Lookups stop at the first null. For example, if btv2 is missing, id is R.id.btv2 and
    // tvContentMaxHour is never looked up, so only the first absent view is reported.
    missingId: {
      id = R.id.btnBooking;
      ButtonCustom btnBooking = ViewBindings.findChildViewById(rootView, id);
      if (btnBooking == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      SecondButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btv2;
      BookingTimeView2 btv2 = ViewBindings.findChildViewById(rootView, id);
      if (btv2 == null) {
        break missingId;
      }

      id = R.id.tvContentMaxHour;
      TextViewCustom tvContentMaxHour = ViewBindings.findChildViewById(rootView, id);
      if (tvContentMaxHour == null) {
        break missingId;
      }

      // The cast requires rootView to be a MaterialCardView; a root of any other class throws
      // ClassCastException here.
      return new DialogMaxHourForBookingBinding((MaterialCardView) rootView, btnBooking, btnCancel,
          btv2, tvContentMaxHour);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
