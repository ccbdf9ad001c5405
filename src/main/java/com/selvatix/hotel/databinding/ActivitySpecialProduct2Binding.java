/*
 * Binds the activity_special_product_2 layout, whose LinearLayout root holds one required
 * RecyclerView, rcvSpecialProduct. Either inflate overload creates the layout and passes its root
 * to bind. bind looks up that child, throws a NullPointerException naming its ID if the child is
 * absent, and otherwise wraps root and child in a new instance.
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

public final class ActivitySpecialProduct2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvSpecialProduct;

  private ActivitySpecialProduct2Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvSpecialProduct) {
    this.rootView = rootView;
    this.rcvSpecialProduct = rcvSpecialProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpecialProduct2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialProduct2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false lets the inflater use the parent for layout params without attaching. addView then
    // attaches exactly once and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_special_product_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialProduct2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rcvSpecialProduct;
      RecyclerView rcvSpecialProduct = ViewBindings.findChildViewById(rootView, id);
      if (rcvSpecialProduct == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivitySpecialProduct2Binding((LinearLayout) rootView, rcvSpecialProduct);
    }
    // Converts the missing ID into its resource name so that the error names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
