/*
 * Binds the LinearLayout root of the element_hotel_detail_policy_refund layout to a TextViewCustom
 * title and a WebView found beneath it. The inflate overloads build the tree and call bind. bind
 * checks tvTitle and then wvPolicy, throwing NullPointerException with the first missing id, so a
 * returned binding has both views.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.textview.TextViewCustom;

public final class ElementHotelDetailPolicyRefundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewCustom tvTitle;

  /**
   * Returned as found; this class loads no content and changes no WebView settings.
   */
  @NonNull
  public final WebView wvPolicy;

  private ElementHotelDetailPolicyRefundBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewCustom tvTitle, @NonNull WebView wvPolicy) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.wvPolicy = wvPolicy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementHotelDetailPolicyRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementHotelDetailPolicyRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the root it returns is the inflated layout; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.element_hotel_detail_policy_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementHotelDetailPolicyRefundBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tvTitle;
      TextViewCustom tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wvPolicy;
      WebView wvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (wvPolicy == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new ElementHotelDetailPolicyRefundBinding((LinearLayout) rootView, tvTitle, wvPolicy);
    }
    // If tvTitle and wvPolicy are both absent, id still holds R.id.tvTitle, so only that id is
    // named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
