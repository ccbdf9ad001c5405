/*
 * Binds the three text views of item_special_product_reservation, a LinearLayout-rooted layout, to
 * the fields tvName, tvNum and tvPrice. bind finds them in that order and throws on the first
 * missing one, so a returned binding always has all three.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.textview.TextViewCustom;

public final class ItemSpecialProductReservationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewCustom tvName;

  @NonNull
  public final TextViewCustom tvNum;

  @NonNull
  public final TextViewCustom tvPrice;

  /**
   * Reachable only from bind, which checks every reference before passing it in.
   */
  private ItemSpecialProductReservationBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewCustom tvName, @NonNull TextViewCustom tvNum,
      @NonNull TextViewCustom tvPrice) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpecialProductReservationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecialProductReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root itself because attaching is left to the addView call, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_special_product_reservation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecialProductReservationBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return below, carrying the unmatched id out of the block.
    missingId: {
      id = R.id.tvName;
      TextViewCustom tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextViewCustom tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextViewCustom tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // All three children share TextViewCustom, so keeping tvName, tvNum and tvPrice in parameter
      // order is the only thing preventing a mix-up.
      return new ItemSpecialProductReservationBinding((LinearLayout) rootView, tvName, tvNum,
          tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
