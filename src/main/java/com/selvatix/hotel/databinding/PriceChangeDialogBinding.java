/*
 * Binds the price_change_dialog layout to typed fields for a title, a description and one positive
 * button under a LinearLayoutCompat root. inflate builds the tree and hands it to bind, which
 * resolves the three children in order and fails on the first one it cannot find.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.ButtonCustom;
import com.selvatix.hotel.utils.views.textview.TextViewCustom;

public final class PriceChangeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ButtonCustom btPositive;

  @NonNull
  public final TextViewCustom tvDescription;

  @NonNull
  public final TextViewCustom tvTitle;

  private PriceChangeDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ButtonCustom btPositive, @NonNull TextViewCustom tvDescription,
      @NonNull TextViewCustom tvTitle) {
    this.rootView = rootView;
    this.btPositive = btPositive;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceChangeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root keeps no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriceChangeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching happens only through addView below. A null
    // parent with attachToParent true therefore fails at that call.
    View root = inflater.inflate(R.layout.price_change_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriceChangeDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run btPositive, tvDescription, tvTitle. Because id is updated before each one, a
      // break leaves it naming the view that was not found.
      id = R.id.btPositive;
      ButtonCustom btPositive = ViewBindings.findChildViewById(rootView, id);
      if (btPositive == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextViewCustom tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewCustom tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayoutCompat root. A root of another type throws
      // ClassCastException instead of the missing-view error.
      return new PriceChangeDialogBinding((LinearLayoutCompat) rootView, btPositive, tvDescription,
          tvTitle);
    }
    // The numeric id is turned into a readable resource name for the message, for example one
    // ending in "id/tvDescription".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
