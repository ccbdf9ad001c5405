/*
 * Wraps the hotel tag layout, a LinearLayout root holding an icon, three MaterialCardView tags and
 * two TextViewCustom labels, and exposes them as typed fields. inflate builds the tree and
 * delegates to bind, which finds all six children by id in field order. It returns a binding only
 * when every one exists. The first absent child ends the search and is named in a
 * NullPointerException, so a caller never gets a partly filled binding.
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

public final class TagHotelNewViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final MaterialCardView tagHot;

  @NonNull
  public final MaterialCardView tagNew;

  @NonNull
  public final MaterialCardView tagPromoLabel;

  @NonNull
  public final TextViewCustom tvPromoLabel;

  @NonNull
  public final TextViewCustom tvTitleHeader;

  private TagHotelNewViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgIcon, @NonNull MaterialCardView tagHot,
      @NonNull MaterialCardView tagNew, @NonNull MaterialCardView tagPromoLabel,
      @NonNull TextViewCustom tvPromoLabel, @NonNull TextViewCustom tvTitleHeader) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.tagHot = tagHot;
    this.tagNew = tagNew;
    this.tagPromoLabel = tagPromoLabel;
    this.tvPromoLabel = tvPromoLabel;
    this.tvTitleHeader = tvTitleHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TagHotelNewViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagHotelNewViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the root is attached at most once, by the addView
    // call below when attachToParent is true; a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.tag_hotel_new_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagHotelNewViewBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup overwrites id before searching. So when, say, tagNew is absent, the break
    // leaves id at R.id.tagNew and the later children are never searched.
    missingId: {
      id = R.id.imgIcon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.tagHot;
      MaterialCardView tagHot = ViewBindings.findChildViewById(rootView, id);
      if (tagHot == null) {
        break missingId;
      }

      id = R.id.tagNew;
      MaterialCardView tagNew = ViewBindings.findChildViewById(rootView, id);
      if (tagNew == null) {
        break missingId;
      }

      id = R.id.tagPromoLabel;
      MaterialCardView tagPromoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tagPromoLabel == null) {
        break missingId;
      }

      id = R.id.tvPromoLabel;
      TextViewCustom tvPromoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoLabel == null) {
        break missingId;
      }

      id = R.id.tvTitleHeader;
      TextViewCustom tvTitleHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHeader == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout whose root is another type fails with a
      // ClassCastException instead of the missing-view error.
      return new TagHotelNewViewBinding((LinearLayout) rootView, imgIcon, tagHot, tagNew,
          tagPromoLabel, tvPromoLabel, tvTitleHeader);
    }
    // The resource name, not the raw integer, goes into the message so the missing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
