/*
 * Wraps the item_stamp_expire layout in a holder with its root ConstraintLayout, a stamp image and
 * two semi-bold texts. Both inflate overloads inflate the layout detached, add it to the parent
 * only on request, and pass the root to bind. bind fills the fields only when every child id
 * resolves; otherwise it throws a NullPointerException with the missing id's resource name.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.textview.TextViewSemiBold;

public final class ItemStampExpireBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts the received view to ConstraintLayout, so any other root
   * type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgStamp;

  /**
   * Bound under its layout id as it stands.
   */
  @NonNull
  public final TextViewSemiBold textView54;

  @NonNull
  public final TextViewSemiBold tvDateExpire;

  private ItemStampExpireBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgStamp, @NonNull TextViewSemiBold textView54,
      @NonNull TextViewSemiBold tvDateExpire) {
    this.rootView = rootView;
    this.imgStamp = imgStamp;
    this.textView54 = textView54;
    this.tvDateExpire = tvDateExpire;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStampExpireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStampExpireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the item root. With attachToParent set to true, a null
    // parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.item_stamp_expire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStampExpireBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // If imgStamp is found but textView54 is not, id is R.id.textView54 at the break, and that
      // name goes into the message.
      id = R.id.imgStamp;
      AppCompatImageView imgStamp = ViewBindings.findChildViewById(rootView, id);
      if (imgStamp == null) {
        break missingId;
      }

      id = R.id.textView54;
      TextViewSemiBold textView54 = ViewBindings.findChildViewById(rootView, id);
      if (textView54 == null) {
        break missingId;
      }

      id = R.id.tvDateExpire;
      TextViewSemiBold tvDateExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvDateExpire == null) {
        break missingId;
      }

      // Reached only when imgStamp, textView54 and tvDateExpire are all non-null.
      return new ItemStampExpireBinding((ConstraintLayout) rootView, imgStamp, textView54,
          tvDateExpire);
    }
    // Turns the failed id into its package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
