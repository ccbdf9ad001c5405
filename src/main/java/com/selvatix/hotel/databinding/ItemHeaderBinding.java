/*
 * Binds the item_header layout: a CardView root holding an icon image and a title text view.
 * inflate creates the view tree without attaching it, attaches it to the parent when asked, and
 * hands the root to bind. bind finds both children by ID and constructs the holder, or throws with
 * the name of the first missing ID.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.textview.TextViewSemiBold;

public final class ItemHeaderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView imgIconHeader;

  @NonNull
  public final TextViewSemiBold tvTitleHeader;

  private ItemHeaderBinding(@NonNull CardView rootView, @NonNull AppCompatImageView imgIconHeader,
      @NonNull TextViewSemiBold tvTitleHeader) {
    this.rootView = rootView;
    this.imgIconHeader = imgIconHeader;
    this.tvTitleHeader = tvTitleHeader;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the CardView root instead of parent, which the
    // cast in bind needs; parent still provides layout parameters.
    View root = inflater.inflate(R.layout.item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The icon is checked first, so when both children are absent the message names
      // imgIconHeader.
      id = R.id.imgIconHeader;
      AppCompatImageView imgIconHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgIconHeader == null) {
        break missingId;
      }

      id = R.id.tvTitleHeader;
      TextViewSemiBold tvTitleHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHeader == null) {
        break missingId;
      }

      // After both lookups succeed, a root that is not a CardView fails here with
      // ClassCastException.
      return new ItemHeaderBinding((CardView) rootView, imgIconHeader, tvTitleHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
