/*
 * Wraps the item_booking_special_product_2 layout, a LinearLayout root holding the TextViewRegular
 * tvName and two TextViewSemiBold views, tvPrice and tvQuantity. inflate creates the tree and
 * passes its root to bind. bind finds the three children by id, in that order, and returns a
 * binding only when all are present; otherwise it throws naming the first missing id.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.textview.TextViewRegular;
import com.selvatix.hotel.utils.views.textview.TextViewSemiBold;

public final class ItemBookingSpecialProduct2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewRegular tvName;

  @NonNull
  public final TextViewSemiBold tvPrice;

  @NonNull
  public final TextViewSemiBold tvQuantity;

  private ItemBookingSpecialProduct2Binding(@NonNull LinearLayout rootView,
      @NonNull TextViewRegular tvName, @NonNull TextViewSemiBold tvPrice,
      @NonNull TextViewSemiBold tvQuantity) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvQuantity = tvQuantity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookingSpecialProduct2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookingSpecialProduct2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the next step so that inflate returns the LinearLayout itself,
    // which bind casts; the parent here only shapes layout params.
    View root = inflater.inflate(R.layout.item_booking_special_product_2, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookingSpecialProduct2Binding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id and reports it below.
    int id;
    missingId: {
      id = R.id.tvName;
      TextViewRegular tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextViewSemiBold tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // tvQuantity is checked last, so it is reported only when tvName and tvPrice were both
      // found.
      id = R.id.tvQuantity;
      TextViewSemiBold tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ItemBookingSpecialProduct2Binding((LinearLayout) rootView, tvName, tvPrice,
          tvQuantity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
