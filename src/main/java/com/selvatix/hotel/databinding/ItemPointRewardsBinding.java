/*
 * Binds the item_point_rewards layout, whose root is a CardView, with no child views to look up.
 * inflate creates the root and passes it to bind, which only wraps it.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.selvatix.hotel.R;

public final class ItemPointRewardsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private ItemPointRewardsBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPointRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_point_rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointRewardsBinding bind(@NonNull View rootView) {
    // Explicit check despite @NonNull, so a null view fails with a NullPointerException whose
    // message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookups are needed; the cast requires the root to be a CardView.
    return new ItemPointRewardsBinding((CardView) rootView);
  }
}
