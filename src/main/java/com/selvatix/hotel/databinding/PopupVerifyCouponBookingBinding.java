/*
 * Binds the popup_verify_coupon_booking layout: a MaterialCardView root with a primary booking
 * button, a secondary change-coupon button, a close image, and a text view for the coupon name.
 * inflate produces the tree and delegates to bind, which looks up the four children in the order
 * btnBooking, btnChangeCoupon, imgClose, tvNameCoupon. All four must be present for the holder to
 * be built. The first one missing ends the search with a NullPointerException naming its resource
 * id.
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
import com.selvatix.hotel.utils.views.ButtonCustom;
import com.selvatix.hotel.utils.views.SecondButton;
import com.selvatix.hotel.utils.views.textview.TextViewCustom;
import com.google.android.material.card.MaterialCardView;

public final class PopupVerifyCouponBookingBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ButtonCustom btnBooking;

  @NonNull
  public final SecondButton btnChangeCoupon;

  /**
   * The view with this id must be an AppCompatImageView or a subclass; otherwise the typed
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final TextViewCustom tvNameCoupon;

  private PopupVerifyCouponBookingBinding(@NonNull MaterialCardView rootView,
      @NonNull ButtonCustom btnBooking, @NonNull SecondButton btnChangeCoupon,
      @NonNull AppCompatImageView imgClose, @NonNull TextViewCustom tvNameCoupon) {
    this.rootView = rootView;
    this.btnBooking = btnBooking;
    this.btnChangeCoupon = btnChangeCoupon;
    this.imgClose = imgClose;
    this.tvNameCoupon = tvNameCoupon;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupVerifyCouponBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupVerifyCouponBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value as the layout root rather than parent,
    // which bind requires.
    View root = inflater.inflate(R.layout.popup_verify_coupon_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupVerifyCouponBookingBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnBooking;
      ButtonCustom btnBooking = ViewBindings.findChildViewById(rootView, id);
      if (btnBooking == null) {
        break missingId;
      }

      id = R.id.btnChangeCoupon;
      SecondButton btnChangeCoupon = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeCoupon == null) {
        break missingId;
      }

      id = R.id.imgClose;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tvNameCoupon;
      TextViewCustom tvNameCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCoupon == null) {
        break missingId;
      }

      return new PopupVerifyCouponBookingBinding((MaterialCardView) rootView, btnBooking,
          btnChangeCoupon, imgClose, tvNameCoupon);
    }
    // The lookup order fixes which id is reported: with imgClose and tvNameCoupon both missing,
    // only imgClose is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
