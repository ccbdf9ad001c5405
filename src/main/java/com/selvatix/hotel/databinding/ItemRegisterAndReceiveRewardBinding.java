/*
 * Wraps a layout whose root is a LinearLayout holding one ButtonCustom, and gives callers typed
 * access to that button and the root. Callers either inflate the layout through inflate, which
 * ends in bind, or pass an already inflated view to bind directly. bind finds the button by id and
 * throws if it is absent.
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
import com.selvatix.hotel.utils.views.ButtonCustom;

public final class ItemRegisterAndReceiveRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonCustom viewPositiveButton;

  private ItemRegisterAndReceiveRewardBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonCustom viewPositiveButton) {
    this.rootView = rootView;
    this.viewPositiveButton = viewPositiveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegisterAndReceiveRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegisterAndReceiveRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; parent only supplies layout parameters, and
    // attaching happens below so that bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.item_register_and_receive_reward, parent, false);
    // Passing true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegisterAndReceiveRewardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.viewPositiveButton;
      ButtonCustom viewPositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (viewPositiveButton == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; any other root fails with a
      // ClassCastException.
      return new ItemRegisterAndReceiveRewardBinding((LinearLayout) rootView, viewPositiveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
