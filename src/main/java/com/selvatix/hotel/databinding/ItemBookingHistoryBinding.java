/*
 * Wraps the item_booking_history layout, a CardView root, and exposes its children as final typed
 * fields: a BookingStatusView, three SecondButtons, a card, two images, a LinearLayout and seven
 * text views. inflate builds the tree from the layout and hands its root to bind. bind resolves
 * the fifteen children by id in one pass. It either returns a binding with every field filled or
 * throws naming the first id it could not find. Callers keep the binding and read its fields
 * instead of searching the tree again.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.BookingStatusView;
import com.selvatix.hotel.utils.views.SecondButton;
import com.selvatix.hotel.utils.views.textview.TextViewCustom;
import com.selvatix.hotel.utils.views.textview.TextViewSemiBold;

public final class ItemBookingHistoryBinding implements ViewBinding {
  /**
   * No public field refers to the root here, so it is reached only through getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final BookingStatusView bsvBookingHistory;

  @NonNull
  public final SecondButton btnChecked;

  @NonNull
  public final SecondButton btnContinuePayment;

  @NonNull
  public final SecondButton btnRatingReview;

  @NonNull
  public final CardView cvMoreBookingHistory;

  @NonNull
  public final AppCompatImageView imageView34;

  @NonNull
  public final AppCompatImageView imgPaymentMethod;

  @NonNull
  public final LinearLayout lnButton;

  @NonNull
  public final TextViewCustom tvBookingNo;

  @NonNull
  public final TextViewCustom tvBookingType;

  @NonNull
  public final TextViewCustom tvDate;

  @NonNull
  public final TextViewCustom tvHotelName;

  /**
   * tvPrice and tvTime are TextViewSemiBold while the other text fields are TextViewCustom; the
   * assignment in bind checks that type, so a layout that uses another class for either throws
   * ClassCastException there.
   */
  @NonNull
  public final TextViewSemiBold tvPrice;

  @NonNull
  public final TextViewCustom tvRoomName;

  @NonNull
  public final TextViewSemiBold tvTime;

  /**
   * Private, so bind is the only way in, and all fifteen views are present whenever an instance
   * exists.
   */
  private ItemBookingHistoryBinding(@NonNull CardView rootView,
      @NonNull BookingStatusView bsvBookingHistory, @NonNull SecondButton btnChecked,
      @NonNull SecondButton btnContinuePayment, @NonNull SecondButton btnRatingReview,
      @NonNull CardView cvMoreBookingHistory, @NonNull AppCompatImageView imageView34,
      @NonNull AppCompatImageView imgPaymentMethod, @NonNull LinearLayout lnButton,
      @NonNull TextViewCustom tvBookingNo, @NonNull TextViewCustom tvBookingType,
      @NonNull TextViewCustom tvDate, @NonNull TextViewCustom tvHotelName,
      @NonNull TextViewSemiBold tvPrice, @NonNull TextViewCustom tvRoomName,
      @NonNull TextViewSemiBold tvTime) {
    this.rootView = rootView;
    this.bsvBookingHistory = bsvBookingHistory;
    this.btnChecked = btnChecked;
    this.btnContinuePayment = btnContinuePayment;
    this.btnRatingReview = btnRatingReview;
    this.cvMoreBookingHistory = cvMoreBookingHistory;
    this.imageView34 = imageView34;
    this.imgPaymentMethod = imgPaymentMethod;
    this.lnButton = lnButton;
    this.tvBookingNo = tvBookingNo;
    this.tvBookingType = tvBookingType;
    this.tvDate = tvDate;
    this.tvHotelName = tvHotelName;
    this.tvPrice = tvPrice;
    this.tvRoomName = tvRoomName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-specific layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching waits for the next step, since inflate with
    // attach set to true returns the parent instead of the card that bind must cast.
    View root = inflater.inflate(R.layout.item_booking_history, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which therefore needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookingHistoryBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id and reports it below.
    int id;
    // Each lookup stores its id first, so a break leaves id on the view that was missing. Lookups
    // run in field order, which fixes which id is named when several are absent.
    missingId: {
      id = R.id.bsvBookingHistory;
      BookingStatusView bsvBookingHistory = ViewBindings.findChildViewById(rootView, id);
      if (bsvBookingHistory == null) {
        break missingId;
      }

      id = R.id.btnChecked;
      SecondButton btnChecked = ViewBindings.findChildViewById(rootView, id);
      if (btnChecked == null) {
        break missingId;
      }

      id = R.id.btnContinuePayment;
      SecondButton btnContinuePayment = ViewBindings.findChildViewById(rootView, id);
      if (btnContinuePayment == null) {
        break missingId;
      }

      id = R.id.btnRatingReview;
      SecondButton btnRatingReview = ViewBindings.findChildViewById(rootView, id);
      if (btnRatingReview == null) {
        break missingId;
      }

      id = R.id.cvMoreBookingHistory;
      CardView cvMoreBookingHistory = ViewBindings.findChildViewById(rootView, id);
      if (cvMoreBookingHistory == null) {
        break missingId;
      }

      id = R.id.imageView34;
      AppCompatImageView imageView34 = ViewBindings.findChildViewById(rootView, id);
      if (imageView34 == null) {
        break missingId;
      }

      id = R.id.imgPaymentMethod;
      AppCompatImageView imgPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (imgPaymentMethod == null) {
        break missingId;
      }

      id = R.id.lnButton;
      LinearLayout lnButton = ViewBindings.findChildViewById(rootView, id);
      if (lnButton == null) {
        break missingId;
      }

      id = R.id.tvBookingNo;
      TextViewCustom tvBookingNo = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingNo == null) {
        break missingId;
      }

      id = R.id.tvBookingType;
      TextViewCustom tvBookingType = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingType == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextViewCustom tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvHotelName;
      TextViewCustom tvHotelName = ViewBindings.findChildViewById(rootView, id);
      if (tvHotelName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextViewSemiBold tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvRoomName;
      TextViewCustom tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextViewSemiBold tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast here rather than looked up, so a layout whose root is not a CardView
      // throws ClassCastException only after all fifteen children were found.
      return new ItemBookingHistoryBinding((CardView) rootView, bsvBookingHistory, btnChecked,
          btnContinuePayment, btnRatingReview, cvMoreBookingHistory, imageView34, imgPaymentMethod,
          lnButton, tvBookingNo, tvBookingType, tvDate, tvHotelName, tvPrice, tvRoomName, tvTime);
    }
    // getResourceName gives the id in the form package:id/entry, for example ending in id/tvTime
    // when that last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
