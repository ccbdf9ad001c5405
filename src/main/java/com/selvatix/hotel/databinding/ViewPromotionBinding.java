/*
 * Binds the view_promotion layout, a FrameLayout root holding a single TextViewSemiBold, to typed
 * fields. inflate builds the layout and calls bind, which either finds the text view or throws
 * with its resource name.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.textview.TextViewSemiBold;

public final class ViewPromotionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextViewSemiBold tvPromotionTextView;

  private ViewPromotionBinding(@NonNull FrameLayout rootView,
      @NonNull TextViewSemiBold tvPromotionTextView) {
    this.rootView = rootView;
    this.tvPromotionTextView = tvPromotionTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the root is added by hand only when attachToParent is true, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.view_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPromotionBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id being searched, so the message after the block can name it when the lookup
    // fails.
    missingId: {
      id = R.id.tvPromotionTextView;
      TextViewSemiBold tvPromotionTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionTextView == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new ViewPromotionBinding((FrameLayout) rootView, tvPromotionTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
