/*
 * Binds a LinearLayout-rooted layout to three typed text views, two TextViewCustom and one
 * TextViewBold, so callers reach them as fields instead of searching by id. Inflate creates the
 * tree from the layout resource and hands the root to bind. Bind can also be called on a root
 * inflated elsewhere, and it either returns a complete binding or throws.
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
import com.selvatix.hotel.utils.views.textview.TextViewBold;
import com.selvatix.hotel.utils.views.textview.TextViewCustom;

public final class BookingDetailElementPointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewCustom tvNotFound;

  @NonNull
  public final TextViewCustom tvPoint;

  @NonNull
  public final TextViewBold tvTitleBookingInfo;

  private BookingDetailElementPointBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewCustom tvNotFound, @NonNull TextViewCustom tvPoint,
      @NonNull TextViewBold tvTitleBookingInfo) {
    this.rootView = rootView;
    this.tvNotFound = tvNotFound;
    this.tvPoint = tvPoint;
    this.tvTitleBookingInfo = tvTitleBookingInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookingDetailElementPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookingDetailElementPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.booking_detail_element_point, parent, false);
    // The root was inflated with attachToParent false, so adding it here attaches it at most once.
    // A true flag with a null parent throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookingDetailElementPointBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // If tvNotFound and tvPoint are found but tvTitleBookingInfo is not, the break leaves id at
    // R.id.tvTitleBookingInfo and the exception names that entry.
    missingId: {
      id = R.id.tvNotFound;
      TextViewCustom tvNotFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNotFound == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      TextViewCustom tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tvTitleBookingInfo;
      TextViewBold tvTitleBookingInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBookingInfo == null) {
        break missingId;
      }

      return new BookingDetailElementPointBinding((LinearLayout) rootView, tvNotFound, tvPoint,
          tvTitleBookingInfo);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message reads
    // as the layout id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
