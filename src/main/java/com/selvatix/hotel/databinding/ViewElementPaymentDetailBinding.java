/*
 * Wraps one inflated layout, made of an icon and two custom text views, in a holder with typed,
 * non-null references to each child. Both inflate overloads turn the layout resource into a view
 * tree and hand it to bind. bind looks up every child by id and builds the holder only when all
 * three are found; otherwise it throws, naming the first id that was not found. The holder keeps
 * nothing but these final references, which are set once in the private constructor.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.textview.TextViewCustom;

public final class ViewElementPaymentDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final TextViewCustom tvContent;

  @NonNull
  public final TextViewCustom tvTitle;

  private ViewElementPaymentDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgIcon, @NonNull TextViewCustom tvContent,
      @NonNull TextViewCustom tvTitle) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewElementPaymentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewElementPaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false, so the parent only supplies layout
    // parameters and attaching happens separately below. A true flag with a null parent therefore
    // fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.view_element_payment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewElementPaymentDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id holds the one that was missing.
    int id;
    missingId: {
      id = R.id.imgIcon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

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

      // Reached only when all three lookups succeeded. The cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ViewElementPaymentDetailBinding((LinearLayout) rootView, imgIcon, tvContent,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
