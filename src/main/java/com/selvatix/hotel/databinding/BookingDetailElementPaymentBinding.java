/*
 * Gives typed access to a layout whose LinearLayout root holds a ButtonCustom, a CardView and a
 * TextViewCustom. The inflate overloads build the tree from the layout resource and hand the root
 * to bind. Bind looks each child up in turn and returns a binding holding all three, or throws if
 * any of them is absent.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.ButtonCustom;
import com.selvatix.hotel.utils.views.textview.TextViewCustom;

public final class BookingDetailElementPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonCustom btnContinuePayment;

  @NonNull
  public final CardView cvTime;

  @NonNull
  public final TextViewCustom tvCountdown;

  private BookingDetailElementPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonCustom btnContinuePayment, @NonNull CardView cvTime,
      @NonNull TextViewCustom tvCountdown) {
    this.rootView = rootView;
    this.btnContinuePayment = btnContinuePayment;
    this.cvTime = cvTime;
    this.tvCountdown = tvCountdown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookingDetailElementPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to derive the root's layout params from, and the
    // root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookingDetailElementPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.booking_detail_element_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookingDetailElementPaymentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Lookups run in field order, and the first missing view breaks out with id still set to it.
    // For example, if the button is found but cvTime is not, the message names cvTime and
    // tvCountdown is never searched.
    missingId: {
      id = R.id.btnContinuePayment;
      // A view with this id but of another class throws ClassCastException at this assignment
      // instead of reaching the null check.
      ButtonCustom btnContinuePayment = ViewBindings.findChildViewById(rootView, id);
      if (btnContinuePayment == null) {
        break missingId;
      }

      id = R.id.cvTime;
      CardView cvTime = ViewBindings.findChildViewById(rootView, id);
      if (cvTime == null) {
        break missingId;
      }

      id = R.id.tvCountdown;
      TextViewCustom tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      return new BookingDetailElementPaymentBinding((LinearLayout) rootView, btnContinuePayment,
          cvTime, tvCountdown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
