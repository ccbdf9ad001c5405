/*
 * Binds a province item that carries a tag: a MaterialCardView, a selection image, a nested tag
 * container and two text labels under a LinearLayout root. inflate builds the tree from
 * R.layout.item_province_area_with_tag and passes it to bind. bind finds the five children by id
 * in a fixed order and fails fast on the first missing one, reporting its resource name. Unlike
 * the root reuse seen in lnContainer elsewhere, lnTag here comes from a lookup, so it is a
 * separate view below the root.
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
import com.selvatix.hotel.utils.views.textview.TextViewCustom;
import com.google.android.material.card.MaterialCardView;

public final class ItemProvinceAreaWithTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cvProvince;

  @NonNull
  public final AppCompatImageView imgSelected;

  @NonNull
  public final LinearLayout lnTag;

  @NonNull
  public final TextViewCustom tvProvince;

  @NonNull
  public final TextViewCustom tvTag;

  private ItemProvinceAreaWithTagBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cvProvince, @NonNull AppCompatImageView imgSelected,
      @NonNull LinearLayout lnTag, @NonNull TextViewCustom tvProvince,
      @NonNull TextViewCustom tvTag) {
    this.rootView = rootView;
    this.cvProvince = cvProvince;
    this.imgSelected = imgSelected;
    this.lnTag = lnTag;
    this.tvProvince = tvProvince;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProvinceAreaWithTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is unattached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProvinceAreaWithTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; the code below does, so a null parent with attachToParent true
    // throws at addView.
    View root = inflater.inflate(R.layout.item_province_area_with_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProvinceAreaWithTagBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order matters only for error reporting. Example: if both imgSelected and tvTag are missing,
    // id is R.id.imgSelected at the break, so only imgSelected is named.
    missingId: {
      id = R.id.cvProvince;
      MaterialCardView cvProvince = ViewBindings.findChildViewById(rootView, id);
      if (cvProvince == null) {
        break missingId;
      }

      id = R.id.imgSelected;
      AppCompatImageView imgSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgSelected == null) {
        break missingId;
      }

      id = R.id.lnTag;
      // This searches the root's descendants by id, so lnTag must be a nested LinearLayout; a view
      // with this id of another class throws ClassCastException.
      LinearLayout lnTag = ViewBindings.findChildViewById(rootView, id);
      if (lnTag == null) {
        break missingId;
      }

      id = R.id.tvProvince;
      TextViewCustom tvProvince = ViewBindings.findChildViewById(rootView, id);
      if (tvProvince == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextViewCustom tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; cvProvince is a child card, not the root.
      return new ItemProvinceAreaWithTagBinding((LinearLayout) rootView, cvProvince, imgSelected,
          lnTag, tvProvince, tvTag);
    }
    // id is the last value assigned before the break, which is the first lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
