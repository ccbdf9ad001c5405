/*
 * Binds a step item whose layout has no ID-bound children, so the holder only carries the
 * RelativeLayout root. Both inflate overloads end in bind, which checks the root and wraps it.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvatix.hotel.R;

public final class PartStepItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private PartStepItemBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartStepItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartStepItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the returned view is always the inflated
    // RelativeLayout, which bind then wraps.
    View root = inflater.inflate(R.layout.part_step_item, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartStepItemBinding bind(@NonNull View rootView) {
    // With no child lookups to dereference rootView, a null would otherwise pass the cast and be
    // stored, so this check is the only guard against a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a RelativeLayout.
    return new PartStepItemBinding((RelativeLayout) rootView);
  }
}
