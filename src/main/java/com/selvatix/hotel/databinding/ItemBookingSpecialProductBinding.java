/*
 * Wraps the item_booking_special_product layout, a LinearLayout root with two text views, tvNameSP
 * and tvNumSP. The inflate overloads build the tree and hand its root to bind. bind resolves both
 * children by id and either returns a binding with non-null fields or throws naming the missing
 * id.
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

public final class ItemBookingSpecialProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewRegular tvNameSP;

  @NonNull
  public final TextViewSemiBold tvNumSP;

  private ItemBookingSpecialProductBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewRegular tvNameSP, @NonNull TextViewSemiBold tvNumSP) {
    this.rootView = rootView;
    this.tvNameSP = tvNameSP;
    this.tvNumSP = tvNumSP;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookingSpecialProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookingSpecialProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach set to false keeps inflate returning the layout's own root for bind. The parent only
    // supplies layout params, and attaching happens below when requested, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_booking_special_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookingSpecialProductBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id and reports it below.
    int id;
    missingId: {
      // tvNameSP is checked first, so if both views are absent only its id appears in the message.
      id = R.id.tvNameSP;
      TextViewRegular tvNameSP = ViewBindings.findChildViewById(rootView, id);
      if (tvNameSP == null) {
        break missingId;
      }

      id = R.id.tvNumSP;
      TextViewSemiBold tvNumSP = ViewBindings.findChildViewById(rootView, id);
      if (tvNumSP == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemBookingSpecialProductBinding((LinearLayout) rootView, tvNameSP, tvNumSP);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
