/*
 * Binds item_more, a LinearLayout root with four required children: a CardView, an image and two
 * text views of different custom text classes. bind looks them up in the order cvPromotion,
 * imgItemIcon, tvItemName, tvSubName and stops at the first missing one, throwing a
 * NullPointerException with that id's resource name. The private constructor stores the views only
 * after all four are found, so every public field of a returned binding is non-null.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.textview.TextViewRegular;
import com.selvatix.hotel.utils.views.textview.TextViewSemiBold;

public final class ItemMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found here as a child by id, unlike the field of the same name in the hotel-collection
   * binding, where the root card itself fills it.
   */
  @NonNull
  public final CardView cvPromotion;

  @NonNull
  public final AppCompatImageView imgItemIcon;

  /**
   * tvItemName and tvSubName are different text classes. bind's lookups are typed by their
   * variables, so changing either widget's class in the layout would raise ClassCastException
   * during binding.
   */
  @NonNull
  public final TextViewRegular tvItemName;

  @NonNull
  public final TextViewSemiBold tvSubName;

  private ItemMoreBinding(@NonNull LinearLayout rootView, @NonNull CardView cvPromotion,
      @NonNull AppCompatImageView imgItemIcon, @NonNull TextViewRegular tvItemName,
      @NonNull TextViewSemiBold tvSubName) {
    this.rootView = rootView;
    this.cvPromotion = cvPromotion;
    this.imgItemIcon = imgItemIcon;
    this.tvItemName = tvItemName;
    this.tvSubName = tvSubName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If both cvPromotion and tvSubName were absent, only cvPromotion would be reported, because
      // the block breaks at the first null.
      id = R.id.cvPromotion;
      CardView cvPromotion = ViewBindings.findChildViewById(rootView, id);
      if (cvPromotion == null) {
        break missingId;
      }

      id = R.id.imgItemIcon;
      AppCompatImageView imgItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgItemIcon == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextViewRegular tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tvSubName;
      TextViewSemiBold tvSubName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubName == null) {
        break missingId;
      }

      // The LinearLayout cast is the only check on the root's type.
      return new ItemMoreBinding((LinearLayout) rootView, cvPromotion, imgItemIcon, tvItemName,
          tvSubName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
