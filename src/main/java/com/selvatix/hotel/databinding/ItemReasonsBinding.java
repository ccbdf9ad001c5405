/*
 * Wraps the item_reasons layout, whose root is itself a TextViewRegular, so the binding holds only
 * that root and looks up no children.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.textview.TextViewRegular;

public final class ItemReasonsBinding implements ViewBinding {
  @NonNull
  private final TextViewRegular rootView;

  private ItemReasonsBinding(@NonNull TextViewRegular rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextViewRegular getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReasonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReasonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_reasons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReasonsBinding bind(@NonNull View rootView) {
    // This is a runtime check despite @NonNull: casting null raises no error, so without it a null
    // root would be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any view class other than TextViewRegular.
    return new ItemReasonsBinding((TextViewRegular) rootView);
  }
}
