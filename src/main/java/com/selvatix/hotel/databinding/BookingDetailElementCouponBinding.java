/*
 * Gives typed access to the booking_detail_element_coupon layout, a LinearLayout root with eight
 * required children: a CardView, two nested LinearLayouts, two TextViewCustom, one
 * TextViewSemiBold and two TextViewBold. The inflate overloads build the tree and delegate to
 * bind, which looks each child up in field order and throws on the first one missing, so a
 * returned binding never holds a null view.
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
import com.selvatix.hotel.utils.views.textview.TextViewBold;
import com.selvatix.hotel.utils.views.textview.TextViewCustom;
import com.selvatix.hotel.utils.views.textview.TextViewSemiBold;

public final class BookingDetailElementCouponBinding implements ViewBinding {
  /**
   * The LinearLayout passed to bind, returned as is by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvDiscountTemp;

  @NonNull
  public final LinearLayout lnPromotion;

  @NonNull
  public final LinearLayout lnStampRedeem;

  @NonNull
  public final TextViewCustom tvBookingDetail;

  @NonNull
  public final TextViewCustom tvNotFound;

  @NonNull
  public final TextViewSemiBold tvStampDiscount;

  @NonNull
  public final TextViewBold tvTitleBookingInfo;

  @NonNull
  public final TextViewBold tvTitleTem;

  /**
   * Private; reached only from bind once all eight lookups have succeeded.
   */
  private BookingDetailElementCouponBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvDiscountTemp, @NonNull LinearLayout lnPromotion,
      @NonNull LinearLayout lnStampRedeem, @NonNull TextViewCustom tvBookingDetail,
      @NonNull TextViewCustom tvNotFound, @NonNull TextViewSemiBold tvStampDiscount,
      @NonNull TextViewBold tvTitleBookingInfo, @NonNull TextViewBold tvTitleTem) {
    this.rootView = rootView;
    this.cvDiscountTemp = cvDiscountTemp;
    this.lnPromotion = lnPromotion;
    this.lnStampRedeem = lnStampRedeem;
    this.tvBookingDetail = tvBookingDetail;
    this.tvNotFound = tvNotFound;
    this.tvStampDiscount = tvStampDiscount;
    this.tvTitleBookingInfo = tvTitleBookingInfo;
    this.tvTitleTem = tvTitleTem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookingDetailElementCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached, without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookingDetailElementCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, so it returns the layout root; the parent only
    // shapes layout params unless attachToParent adds the root below, which fails on a null
    // parent.
    View root = inflater.inflate(R.layout.booking_detail_element_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookingDetailElementCouponBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; a break leaves it on the first child not found.
    int id;
    missingId: {
      id = R.id.cvDiscountTemp;
      CardView cvDiscountTemp = ViewBindings.findChildViewById(rootView, id);
      if (cvDiscountTemp == null) {
        break missingId;
      }

      id = R.id.lnPromotion;
      LinearLayout lnPromotion = ViewBindings.findChildViewById(rootView, id);
      if (lnPromotion == null) {
        break missingId;
      }

      id = R.id.lnStampRedeem;
      LinearLayout lnStampRedeem = ViewBindings.findChildViewById(rootView, id);
      if (lnStampRedeem == null) {
        break missingId;
      }

      id = R.id.tvBookingDetail;
      TextViewCustom tvBookingDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingDetail == null) {
        break missingId;
      }

      // Example: if both tvNotFound and tvTitleTem are missing, the four lookups before this one
      // succeed, id stops at R.id.tvNotFound, and the error names only tvNotFound.
      id = R.id.tvNotFound;
      TextViewCustom tvNotFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNotFound == null) {
        break missingId;
      }

      id = R.id.tvStampDiscount;
      TextViewSemiBold tvStampDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvStampDiscount == null) {
        break missingId;
      }

      id = R.id.tvTitleBookingInfo;
      TextViewBold tvTitleBookingInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBookingInfo == null) {
        break missingId;
      }

      id = R.id.tvTitleTem;
      TextViewBold tvTitleTem = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTem == null) {
        break missingId;
      }

      // The root cast follows all eight lookups, so a non-LinearLayout root fails with
      // ClassCastException rather than the missing-view message.
      return new BookingDetailElementCouponBinding((LinearLayout) rootView, cvDiscountTemp,
          lnPromotion, lnStampRedeem, tvBookingDetail, tvNotFound, tvStampDiscount,
          tvTitleBookingInfo, tvTitleTem);
    }
    // getResourceName gives the package:id/name form of the failing id, which is appended to the
    // fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
