/*
 * Wraps the item_hash_tag layout, whose root is itself the only bound view, a TextViewSemiBold.
 * The inflate overloads create that view and pass it to bind, which checks it for null and casts
 * it; no child lookup takes place.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.textview.TextViewSemiBold;

public final class ItemHashTagBinding implements ViewBinding {
  @NonNull
  private final TextViewSemiBold rootView;

  @NonNull
  public final TextViewSemiBold tvHashTag;

  private ItemHashTagBinding(@NonNull TextViewSemiBold rootView,
      @NonNull TextViewSemiBold tvHashTag) {
    this.rootView = rootView;
    this.tvHashTag = tvHashTag;
  }

  @Override
  @NonNull
  public TextViewSemiBold getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHashTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHashTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_hash_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHashTagBinding bind(@NonNull View rootView) {
    // A null root is the only error this method raises itself. There is no ID to report, because
    // nothing is looked up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvHashTag and the root are the same object. A root of another type fails here with
    // ClassCastException.
    TextViewSemiBold tvHashTag = (TextViewSemiBold) rootView;

    return new ItemHashTagBinding((TextViewSemiBold) rootView, tvHashTag);
  }
}
