/*
 * Gives typed access to the booking_detail_element_booking_policy layout, a LinearLayout root
 * holding eight required children: a nested LinearLayout, a custom policy view, five
 * TextViewCustom and a plain View. Callers get an instance from an inflate overload or from bind
 * on an existing tree; bind checks the children in declaration order and throws on the first one
 * it cannot find.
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
import com.selvatix.hotel.utils.views.PolicyAgodaView;
import com.selvatix.hotel.utils.views.textview.TextViewCustom;

public final class BookingDetailElementBookingPolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lnNormal;

  @NonNull
  public final PolicyAgodaView policyAgoda;

  @NonNull
  public final TextViewCustom tvContactSupport;

  @NonNull
  public final TextViewCustom tvContentCancel;

  @NonNull
  public final TextViewCustom tvPolicy;

  @NonNull
  public final TextViewCustom tvPolicyCancel;

  @NonNull
  public final TextViewCustom tvTitleBookingInfo;

  @NonNull
  public final View vLine;

  /**
   * Private, reached only through bind once all eight views are found.
   */
  private BookingDetailElementBookingPolicyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lnNormal, @NonNull PolicyAgodaView policyAgoda,
      @NonNull TextViewCustom tvContactSupport, @NonNull TextViewCustom tvContentCancel,
      @NonNull TextViewCustom tvPolicy, @NonNull TextViewCustom tvPolicyCancel,
      @NonNull TextViewCustom tvTitleBookingInfo, @NonNull View vLine) {
    this.rootView = rootView;
    this.lnNormal = lnNormal;
    this.policyAgoda = policyAgoda;
    this.tvContactSupport = tvContactSupport;
    this.tvContentCancel = tvContentCancel;
    this.tvPolicy = tvPolicy;
    this.tvPolicyCancel = tvPolicyCancel;
    this.tvTitleBookingInfo = tvTitleBookingInfo;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookingDetailElementBookingPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: null parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookingDetailElementBookingPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root; the optional attach is done
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.booking_detail_element_booking_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookingDetailElementBookingPolicyBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup so that a break reports the first missing view.
    int id;
    missingId: {
      id = R.id.lnNormal;
      LinearLayout lnNormal = ViewBindings.findChildViewById(rootView, id);
      if (lnNormal == null) {
        break missingId;
      }

      // Example: with lnNormal present and this view absent, the break leaves id on
      // R.id.policyAgoda and the six remaining lookups are skipped.
      id = R.id.policyAgoda;
      PolicyAgodaView policyAgoda = ViewBindings.findChildViewById(rootView, id);
      if (policyAgoda == null) {
        break missingId;
      }

      id = R.id.tvContactSupport;
      TextViewCustom tvContactSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvContactSupport == null) {
        break missingId;
      }

      id = R.id.tvContentCancel;
      TextViewCustom tvContentCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvContentCancel == null) {
        break missingId;
      }

      id = R.id.tvPolicy;
      TextViewCustom tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tvPolicyCancel;
      TextViewCustom tvPolicyCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyCancel == null) {
        break missingId;
      }

      id = R.id.tvTitleBookingInfo;
      TextViewCustom tvTitleBookingInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBookingInfo == null) {
        break missingId;
      }

      // Only presence is checked for this plain View; its concrete type is not constrained.
      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Casting the root last means a non-LinearLayout root passes every lookup and then fails
      // with ClassCastException.
      return new BookingDetailElementBookingPolicyBinding((LinearLayout) rootView, lnNormal,
          policyAgoda, tvContactSupport, tvContentCancel, tvPolicy, tvPolicyCancel,
          tvTitleBookingInfo, vLine);
    }
    // Reached only through a break; the id is rendered as its package:id/name resource name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
