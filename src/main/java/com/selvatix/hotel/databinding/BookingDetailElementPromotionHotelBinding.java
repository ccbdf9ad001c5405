/*
 * Binds a layout whose LinearLayout root is itself lnBenefit and which contains a RecyclerView, so
 * callers get both as typed fields. Inflate creates the tree from the layout resource and passes
 * it to bind, which searches only for the RecyclerView.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;

public final class BookingDetailElementPromotionHotelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, so changes made through either field affect the one
   * view.
   */
  @NonNull
  public final LinearLayout lnBenefit;

  @NonNull
  public final RecyclerView rcvBenefit;

  private BookingDetailElementPromotionHotelBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lnBenefit, @NonNull RecyclerView rcvBenefit) {
    this.rootView = rootView;
    this.lnBenefit = lnBenefit;
    this.rcvBenefit = rcvBenefit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookingDetailElementPromotionHotelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookingDetailElementPromotionHotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.booking_detail_element_promotion_hotel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookingDetailElementPromotionHotelBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      // The root itself is lnBenefit, so it is taken by a cast rather than a lookup and can never
      // be reported missing. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout lnBenefit = (LinearLayout) rootView;

      // This is the only lookup, so a missing rcvBenefit is the only way to reach the exception
      // below.
      id = R.id.rcvBenefit;
      RecyclerView rcvBenefit = ViewBindings.findChildViewById(rootView, id);
      if (rcvBenefit == null) {
        break missingId;
      }

      return new BookingDetailElementPromotionHotelBinding((LinearLayout) rootView, lnBenefit,
          rcvBenefit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
