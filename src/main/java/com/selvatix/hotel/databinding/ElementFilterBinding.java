/*
 * Binds the element_filter layout, rooted in a LinearLayout, to a RecyclerView and a title text
 * view. inflate produces the view tree and passes it to bind. bind requires both children to be
 * present before creating the binding, and otherwise throws with the missing id's resource name.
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

public final class ElementFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvitem;

  @NonNull
  public final TextViewCustom tvTitle;

  private ElementFilterBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rcvitem,
      @NonNull TextViewCustom tvTitle) {
    this.rootView = rootView;
    this.rcvitem = rcvitem;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false so the inflater returns the layout root; attaching happens afterwards,
   * and parent must then be non-null.
   */
  @NonNull
  public static ElementFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.element_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // rcvitem is checked before tvTitle, so when both are absent the message names rcvitem.
    missingId: {
      id = R.id.rcvitem;
      RecyclerView rcvitem = ViewBindings.findChildViewById(rootView, id);
      if (rcvitem == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewCustom tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-view exception.
      return new ElementFilterBinding((LinearLayout) rootView, rcvitem, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
