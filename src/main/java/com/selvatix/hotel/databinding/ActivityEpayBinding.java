/*
 * Binds R.layout.activity_epay, a ConstraintLayout root holding cvBack, tvTitle and the WebView
 * wvEPay, into final fields. inflate creates the tree. bind finds the three children in that order
 * and either builds the binding or throws naming the first missing id.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.textview.TextViewSemiBold;

public final class ActivityEpayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvBack;

  @NonNull
  public final TextViewSemiBold tvTitle;

  /**
   * The binding only stores this WebView reference; it sets no settings, client or content on it.
   */
  @NonNull
  public final WebView wvEPay;

  private ActivityEpayBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvBack,
      @NonNull TextViewSemiBold tvTitle, @NonNull WebView wvEPay) {
    this.rootView = rootView;
    this.cvBack = cvBack;
    this.tvTitle = tvTitle;
    this.wvEPay = wvEPay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEpayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching happens below and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_epay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEpayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cvBack;
      // If this lookup fails, id already holds R.id.cvBack, which the exception below reports even
      // when the later views are missing too.
      CardView cvBack = ViewBindings.findChildViewById(rootView, id);
      if (cvBack == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewSemiBold tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wvEPay;
      WebView wvEPay = ViewBindings.findChildViewById(rootView, id);
      if (wvEPay == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout; it runs
      // only after all three lookups succeed.
      return new ActivityEpayBinding((ConstraintLayout) rootView, cvBack, tvTitle, wvEPay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Always names exactly one id, the first in check order that was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
