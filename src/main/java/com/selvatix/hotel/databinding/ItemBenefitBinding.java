/*
 * Binds the item_benefit layout, which consists of a single TextViewCustom; that view is both the
 * root and tvBenefitName, so bind only checks for null and casts.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.textview.TextViewCustom;

public final class ItemBenefitBinding implements ViewBinding {
  @NonNull
  private final TextViewCustom rootView;

  @NonNull
  public final TextViewCustom tvBenefitName;

  private ItemBenefitBinding(@NonNull TextViewCustom rootView,
      @NonNull TextViewCustom tvBenefitName) {
    this.rootView = rootView;
    this.tvBenefitName = tvBenefitName;
  }

  @Override
  @NonNull
  public TextViewCustom getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so parent only shapes layout parameters; the explicit
    // addView then attaches when requested.
    View root = inflater.inflate(R.layout.item_benefit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBenefitBinding bind(@NonNull View rootView) {
    // The explicit null check throws NullPointerException with the message rootView before any
    // cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Casting to TextViewCustom throws ClassCastException if the given view is any other type.
    TextViewCustom tvBenefitName = (TextViewCustom) rootView;

    return new ItemBenefitBinding((TextViewCustom) rootView, tvBenefitName);
  }
}
