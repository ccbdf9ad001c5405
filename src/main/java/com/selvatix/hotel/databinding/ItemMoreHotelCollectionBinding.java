/*
 * Binds item_more_hotel_collection. Its root CardView also serves as the cvPromotion field, and an
 * image and a semi-bold text view are found beneath it. bind takes cvPromotion straight from the
 * root, then looks up imgItemIcon and tvItemName, throwing a NullPointerException with the
 * resource name of the first one missing. The private root field and cvPromotion therefore point
 * to the same card.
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

public final class ItemMoreHotelCollectionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvPromotion;

  @NonNull
  public final AppCompatImageView imgItemIcon;

  @NonNull
  public final TextViewSemiBold tvItemName;

  private ItemMoreHotelCollectionBinding(@NonNull CardView rootView, @NonNull CardView cvPromotion,
      @NonNull AppCompatImageView imgItemIcon, @NonNull TextViewSemiBold tvItemName) {
    this.rootView = rootView;
    this.cvPromotion = cvPromotion;
    this.imgItemIcon = imgItemIcon;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreHotelCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreHotelCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_more_hotel_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreHotelCollectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This field needs no id lookup. The cast runs before id is first assigned, and that causes
      // no problem, because a ClassCastException here never reaches the code that reads id.
      CardView cvPromotion = (CardView) rootView;

      id = R.id.imgItemIcon;
      AppCompatImageView imgItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgItemIcon == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextViewSemiBold tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      // rootView is cast again for the private root field, which is the same object as
      // cvPromotion.
      return new ItemMoreHotelCollectionBinding((CardView) rootView, cvPromotion, imgItemIcon,
          tvItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only imgItemIcon or tvItemName can be named here, since cvPromotion is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
