/*
 * Inflates or wraps the item_facility layout and holds its LinearLayout root, an image view and a
 * custom text view. bind takes cslContainer from the root view itself rather than looking it up.
 * It then finds the two real children by id, throwing with the first missing id.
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

public final class ItemFacilityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, since bind casts the root into both.
   */
  @NonNull
  public final LinearLayout cslContainer;

  @NonNull
  public final AppCompatImageView imgFacilities;

  @NonNull
  public final TextViewCustom tvNameFacility;

  private ItemFacilityBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cslContainer,
      @NonNull AppCompatImageView imgFacilities, @NonNull TextViewCustom tvNameFacility) {
    this.rootView = rootView;
    this.cslContainer = cslContainer;
    this.imgFacilities = imgFacilities;
    this.tvNameFacility = tvNameFacility;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFacilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFacilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done in the next step rather than by the inflater; a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_facility, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFacilityBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // No lookup is needed because this view is the layout root; the cast throws
      // ClassCastException if that root is not a LinearLayout, before any child is searched.
      LinearLayout cslContainer = (LinearLayout) rootView;

      // When both children are absent, only imgFacilities is named, as it is checked first.
      id = R.id.imgFacilities;
      AppCompatImageView imgFacilities = ViewBindings.findChildViewById(rootView, id);
      if (imgFacilities == null) {
        break missingId;
      }

      id = R.id.tvNameFacility;
      TextViewCustom tvNameFacility = ViewBindings.findChildViewById(rootView, id);
      if (tvNameFacility == null) {
        break missingId;
      }

      return new ItemFacilityBinding((LinearLayout) rootView, cslContainer, imgFacilities,
          tvNameFacility);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
