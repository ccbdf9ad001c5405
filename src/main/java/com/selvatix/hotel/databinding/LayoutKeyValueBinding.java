/*
 * Binds a key/value layout whose LinearLayout root holds two TextViewCustom views at R.id.tvKey
 * and R.id.tvValue. Both inflate overloads delegate to bind, which requires both children and
 * throws a NullPointerException with the missing id's name otherwise. The root is exposed twice,
 * through getRoot and as lnContainer.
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

public final class LayoutKeyValueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same LinearLayout as rootView, taken from the root by cast in bind.
   */
  @NonNull
  public final LinearLayout lnContainer;

  @NonNull
  public final TextViewCustom tvKey;

  @NonNull
  public final TextViewCustom tvValue;

  private LayoutKeyValueBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lnContainer, @NonNull TextViewCustom tvKey,
      @NonNull TextViewCustom tvValue) {
    this.rootView = rootView;
    this.lnContainer = lnContainer;
    this.tvKey = tvKey;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKeyValueBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached tree with no parent layout params; the container it is later added to
    // supplies defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKeyValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the LinearLayout root; parent, if given, only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.layout_key_value, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKeyValueBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so id is not yet set, and a root of another class fails with
      // ClassCastException.
      LinearLayout lnContainer = (LinearLayout) rootView;

      id = R.id.tvKey;
      TextViewCustom tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextViewCustom tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new LayoutKeyValueBinding((LinearLayout) rootView, lnContainer, tvKey, tvValue);
    }
    // Only reached by a break, when id holds R.id.tvKey or R.id.tvValue, whichever lookup failed
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
