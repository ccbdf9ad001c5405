/*
 * Wraps the second hotel tag layout, a LinearLayout root holding two CardView tags, as typed
 * fields. inflate creates the tree, and bind finds both cards by id, throwing a
 * NullPointerException that names the first card not found.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;

public final class TagHotelView2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvHot;

  @NonNull
  public final CardView cvNew;

  private TagHotelView2Binding(@NonNull LinearLayout rootView, @NonNull CardView cvHot,
      @NonNull CardView cvNew) {
    this.rootView = rootView;
    this.cvHot = cvHot;
    this.cvNew = cvNew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TagHotelView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagHotelView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the parent's layout params. Attachment, if asked for, is
    // done explicitly, so bind always receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.tag_hotel_view_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagHotelView2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cvHot;
      CardView cvHot = ViewBindings.findChildViewById(rootView, id);
      if (cvHot == null) {
        break missingId;
      }

      // Reached only when cvHot was found; if cvNew is missing, id is now R.id.cvNew and the
      // message names it.
      id = R.id.cvNew;
      CardView cvNew = ViewBindings.findChildViewById(rootView, id);
      if (cvNew == null) {
        break missingId;
      }

      // Both cards are non-null here; the cast requires a LinearLayout root.
      return new TagHotelView2Binding((LinearLayout) rootView, cvHot, cvNew);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
