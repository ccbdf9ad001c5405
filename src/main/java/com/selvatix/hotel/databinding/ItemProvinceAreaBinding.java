/*
 * Binds a province or area list item that has a text label and a plain View inside a CardView
 * root. inflate builds the tree from R.layout.item_province_area and calls bind. bind checks the
 * label first and then the view, throwing with the first missing id by name.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.textview.TextViewRegular;

public final class ItemProvinceAreaBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextViewRegular tvProvinceArea;

  @NonNull
  public final View vProvince;

  private ItemProvinceAreaBinding(@NonNull CardView rootView,
      @NonNull TextViewRegular tvProvinceArea, @NonNull View vProvince) {
    this.rootView = rootView;
    this.tvProvinceArea = tvProvinceArea;
    this.vProvince = vProvince;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProvinceAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProvinceAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params; the add step below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_province_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProvinceAreaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tvProvinceArea;
      TextViewRegular tvProvinceArea = ViewBindings.findChildViewById(rootView, id);
      if (tvProvinceArea == null) {
        break missingId;
      }

      id = R.id.vProvince;
      // Typed as plain View, so any view class with this id is accepted; only its absence breaks
      // out.
      View vProvince = ViewBindings.findChildViewById(rootView, id);
      if (vProvince == null) {
        break missingId;
      }

      // Requires a CardView root, otherwise ClassCastException.
      return new ItemProvinceAreaBinding((CardView) rootView, tvProvinceArea, vProvince);
    }
    // If the label is missing, id is still R.id.tvProvinceArea, and vProvince is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
