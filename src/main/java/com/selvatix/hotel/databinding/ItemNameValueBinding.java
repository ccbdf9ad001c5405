/*
 * Binds a name/value row, rooted in a ConstraintLayout, and exposes its tvName and tvValue text
 * views as public final fields. The inflate overloads delegate to bind, which finds tvName and
 * then tvValue and throws a NullPointerException naming the first one that is missing.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.textview.TextViewCustom;

public final class ItemNameValueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextViewCustom tvName;

  @NonNull
  public final TextViewCustom tvValue;

  private ItemNameValueBinding(@NonNull ConstraintLayout rootView, @NonNull TextViewCustom tvName,
      @NonNull TextViewCustom tvValue) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNameValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNameValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the row itself; the optional attachment
    // below then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_name_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNameValueBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvName;
      TextViewCustom tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only once tvName was found, so if this lookup fails, id at the throw below
      // identifies tvValue.
      id = R.id.tvValue;
      TextViewCustom tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Requires the row root to be a ConstraintLayout; otherwise the cast throws a
      // ClassCastException.
      return new ItemNameValueBinding((ConstraintLayout) rootView, tvName, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
