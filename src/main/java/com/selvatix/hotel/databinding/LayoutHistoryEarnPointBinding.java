/*
 * Binds the earn-point history layout: a LinearLayout root with two TextViewSemiBold children at
 * R.id.tvEarnPoint and R.id.tvName. The inflate overloads build the tree and call bind. bind finds
 * both children or throws a NullPointerException naming the first missing id.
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
import com.selvatix.hotel.utils.views.textview.TextViewSemiBold;

public final class LayoutHistoryEarnPointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewSemiBold tvEarnPoint;

  @NonNull
  public final TextViewSemiBold tvName;

  private LayoutHistoryEarnPointBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewSemiBold tvEarnPoint, @NonNull TextViewSemiBold tvName) {
    this.rootView = rootView;
    this.tvEarnPoint = tvEarnPoint;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHistoryEarnPointBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing is attached and no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHistoryEarnPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps the returned view as the layout root. The addView below attaches
    // only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_history_earn_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHistoryEarnPointBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tvEarnPoint is checked first, so if both ids are absent the error names tvEarnPoint.
      id = R.id.tvEarnPoint;
      TextViewSemiBold tvEarnPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvEarnPoint == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextViewSemiBold tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LayoutHistoryEarnPointBinding((LinearLayout) rootView, tvEarnPoint, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
