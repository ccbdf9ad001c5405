/*
 * Binds the add-special-product layout, whose root is a LinearLayout, to three typed child views:
 * a ButtonCustom, a RecyclerView and a TextViewCustom. Both inflate overloads end in bind, which
 * finds each view by ID in field order and passes them, with the root, to the private constructor.
 * The result either holds all three views, or bind throws before any instance exists.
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
import com.selvatix.hotel.utils.views.ButtonCustom;
import com.selvatix.hotel.utils.views.textview.TextViewCustom;

public final class ActivityAddSpecialProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonCustom btnReservation;

  @NonNull
  public final RecyclerView rcvAddProducts;

  @NonNull
  public final TextViewCustom tvWarning;

  private ActivityAddSpecialProductBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonCustom btnReservation, @NonNull RecyclerView rcvAddProducts,
      @NonNull TextViewCustom tvWarning) {
    this.rootView = rootView;
    this.btnReservation = btnReservation;
    this.rcvAddProducts = rcvAddProducts;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddSpecialProductBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root has no parent-derived layout params and is not
    // added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddSpecialProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view the layout root rather than parent. The parent,
    // if given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_add_special_product, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddSpecialProductBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      id = R.id.btnReservation;
      ButtonCustom btnReservation = ViewBindings.findChildViewById(rootView, id);
      if (btnReservation == null) {
        break missingId;
      }

      id = R.id.rcvAddProducts;
      RecyclerView rcvAddProducts = ViewBindings.findChildViewById(rootView, id);
      if (rcvAddProducts == null) {
        break missingId;
      }

      id = R.id.tvWarning;
      TextViewCustom tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // Only reached once all three lookups return non-null. The cast fails with
      // ClassCastException if the root is not a LinearLayout.
      return new ActivityAddSpecialProductBinding((LinearLayout) rootView, btnReservation,
          rcvAddProducts, tvWarning);
    }
    // Example: a layout lacking rcvAddProducts passes the btnReservation check, then breaks with
    // id set to R.id.rcvAddProducts, so the exception names rcvAddProducts.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
