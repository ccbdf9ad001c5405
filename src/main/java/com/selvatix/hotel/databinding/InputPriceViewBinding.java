/*
 * Binds the input_price_view layout, a MaterialCardView root holding a price edit text, a clear
 * icon, a linear container and two text views. Construction goes inflate, then bind, then the
 * private constructor. bind checks each required child in a fixed order and throws on the first
 * one it cannot find, so a binding object only exists when all its fields are non-null.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.edittext.EdittextDefault;
import com.selvatix.hotel.utils.views.textview.TextViewCustom;
import com.google.android.material.card.MaterialCardView;

public final class InputPriceViewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final EdittextDefault edtPrice;

  @NonNull
  public final AppCompatImageView imgClear;

  @NonNull
  public final LinearLayout lnInputPrice;

  @NonNull
  public final MaterialCardView mcvInputPrice;

  @NonNull
  public final TextViewCustom tvPrice;

  @NonNull
  public final TextViewCustom tvTitle;

  private InputPriceViewBinding(@NonNull MaterialCardView rootView,
      @NonNull EdittextDefault edtPrice, @NonNull AppCompatImageView imgClear,
      @NonNull LinearLayout lnInputPrice, @NonNull MaterialCardView mcvInputPrice,
      @NonNull TextViewCustom tvPrice, @NonNull TextViewCustom tvTitle) {
    this.rootView = rootView;
    this.edtPrice = edtPrice;
    this.imgClear = imgClear;
    this.lnInputPrice = lnInputPrice;
    this.mcvInputPrice = mcvInputPrice;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static InputPriceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputPriceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only shapes the root's layout parameters;
    // addView below attaches it when attachToParent is true.
    View root = inflater.inflate(R.layout.input_price_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputPriceViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching; a null result breaks out of this block carrying
    // that id. For example, if imgClear is absent the exception names imgClear and tvPrice and
    // tvTitle are never searched.
    missingId: {
      id = R.id.edtPrice;
      EdittextDefault edtPrice = ViewBindings.findChildViewById(rootView, id);
      if (edtPrice == null) {
        break missingId;
      }

      id = R.id.imgClear;
      AppCompatImageView imgClear = ViewBindings.findChildViewById(rootView, id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.lnInputPrice;
      LinearLayout lnInputPrice = ViewBindings.findChildViewById(rootView, id);
      if (lnInputPrice == null) {
        break missingId;
      }

      // mcvInputPrice is not looked up: it is the root itself, so it and rootView are the same
      // card, and the cast throws ClassCastException if the layout root is some other type.
      MaterialCardView mcvInputPrice = (MaterialCardView) rootView;

      id = R.id.tvPrice;
      TextViewCustom tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewCustom tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new InputPriceViewBinding((MaterialCardView) rootView, edtPrice, imgClear, lnInputPrice,
          mcvInputPrice, tvPrice, tvTitle);
    }
    // Reached only via a break; the message ends with the resource name of the first missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
