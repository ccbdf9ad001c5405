/*
 * Binds the radius drop-down item, a LinearLayout root with one semi-bold label. inflate builds
 * the tree from R.layout.item_radius_drop_down_view and calls bind, which finds the label or
 * throws with its resource name.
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

public final class ItemRadiusDropDownViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewSemiBold tvRadius;

  private ItemRadiusDropDownViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewSemiBold tvRadius) {
    this.rootView = rootView;
    this.tvRadius = tvRadius;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRadiusDropDownViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRadiusDropDownViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachment below needs it non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_radius_drop_down_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRadiusDropDownViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tvRadius;
      // A view with this id that is not a TextViewSemiBold throws ClassCastException instead of
      // breaking out.
      TextViewSemiBold tvRadius = ViewBindings.findChildViewById(rootView, id);
      if (tvRadius == null) {
        break missingId;
      }

      // Requires a LinearLayout root; another root type fails the cast.
      return new ItemRadiusDropDownViewBinding((LinearLayout) rootView, tvRadius);
    }
    // id can only be R.id.tvRadius here, the one child this binding checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
