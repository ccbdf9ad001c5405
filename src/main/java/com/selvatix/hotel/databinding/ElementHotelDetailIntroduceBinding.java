/*
 * Holds the LinearLayout root of the element_hotel_detail_introduce layout and its two
 * TextViewCustom children, tvContent and tvTitle. The inflate overloads build the tree and pass it
 * to bind. bind looks up tvContent, then tvTitle, and throws NullPointerException naming the first
 * one missing, so a returned binding always has both views set.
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

public final class ElementHotelDetailIntroduceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewCustom tvContent;

  @NonNull
  public final TextViewCustom tvTitle;

  private ElementHotelDetailIntroduceBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewCustom tvContent, @NonNull TextViewCustom tvTitle) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementHotelDetailIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementHotelDetailIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.element_hotel_detail_introduce, parent, false);
    // With attachToParent true, parent must be non-null; the root is added before bind runs, so a
    // failing bind leaves it already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementHotelDetailIntroduceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tvContent;
      TextViewCustom tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewCustom tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after both lookups return non-null; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ElementHotelDetailIntroduceBinding((LinearLayout) rootView, tvContent, tvTitle);
    }
    // If both children are absent, id still holds R.id.tvContent, the first one checked, so the
    // message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
