/*
 * Binds the item_image_list layout, a LinearLayout root holding a RecyclerView and a text view.
 * Callers get the list and the label as typed fields. bind checks rcvImageList before tvName, and
 * whichever lookup fails first decides the resource name in the thrown exception. lnImageSections
 * is not looked up; it is the cast root.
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
import com.selvatix.hotel.utils.views.textview.TextViewCustom;

public final class ItemImageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lnImageSections;

  @NonNull
  public final RecyclerView rcvImageList;

  @NonNull
  public final TextViewCustom tvName;

  private ItemImageListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lnImageSections, @NonNull RecyclerView rcvImageList,
      @NonNull TextViewCustom tvName) {
    this.rootView = rootView;
    this.lnImageSections = lnImageSections;
    this.rcvImageList = rcvImageList;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Used when there is no container; the inflated view stays detached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_image_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageListBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its ID for the error message.
    int id;
    missingId: {
      // Throws ClassCastException here if the layout's root is not a LinearLayout.
      LinearLayout lnImageSections = (LinearLayout) rootView;

      id = R.id.rcvImageList;
      RecyclerView rcvImageList = ViewBindings.findChildViewById(rootView, id);
      if (rcvImageList == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextViewCustom tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemImageListBinding((LinearLayout) rootView, lnImageSections, rcvImageList,
          tvName);
    }
    // If rcvImageList is present and tvName is absent, id last held R.id.tvName, so the message
    // reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
