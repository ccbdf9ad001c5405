/*
 * Binds the item_header_month layout, whose RelativeLayout root also serves as the rltContainer
 * field and contains one TextViewCustom child. inflate feeds the new root to bind, which needs
 * only the tvDays lookup to succeed before building the holder.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.textview.TextViewCustom;

public final class ItemHeaderMonthBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rltContainer;

  @NonNull
  public final TextViewCustom tvDays;

  private ItemHeaderMonthBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rltContainer, @NonNull TextViewCustom tvDays) {
    this.rootView = rootView;
    this.rltContainer = rltContainer;
    this.tvDays = tvDays;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that root is the RelativeLayout itself; attaching to
    // parent, when requested, is a separate step.
    View root = inflater.inflate(R.layout.item_header_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderMonthBinding bind(@NonNull View rootView) {
    // This cast happens before any lookup, so a root of the wrong type throws ClassCastException
    // before a missing tvDays could be reported. rltContainer and the root are the same object.
    RelativeLayout rltContainer = (RelativeLayout) rootView;

    int id;
    missingId: {
      // With a single lookup, the exception path can only ever name tvDays.
      id = R.id.tvDays;
      TextViewCustom tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      return new ItemHeaderMonthBinding((RelativeLayout) rootView, rltContainer, tvDays);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
