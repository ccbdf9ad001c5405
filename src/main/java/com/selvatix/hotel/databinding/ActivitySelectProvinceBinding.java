/*
 * Binds the views of the activity_select_province layout to typed fields, so callers can use them
 * without repeated lookups. Either inflate overload creates the layout and hands its root to bind.
 * bind looks up each required child by ID, stops at the first one that is missing and throws, and
 * otherwise builds the instance through the private constructor. The root must be a
 * RelativeLayout, since bind casts it to that type.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.textview.TextViewSemiBold;

public final class ActivitySelectProvinceBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot; it is the same view that was passed to bind, cast
   * to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvClose;

  @NonNull
  public final AppCompatImageView imageView8;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RecyclerView rvProvince;

  @NonNull
  public final TextViewSemiBold textView6;

  private ActivitySelectProvinceBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvClose,
      @NonNull AppCompatImageView imageView8, @NonNull RelativeLayout rlHeader,
      @NonNull RecyclerView rvProvince, @NonNull TextViewSemiBold textView6) {
    this.rootView = rootView;
    this.cvClose = cvClose;
    this.imageView8 = imageView8;
    this.rlHeader = rlHeader;
    this.rvProvince = rvProvince;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectProvinceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root, so the caller must
    // supply them when it adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can derive the root's layout params from it
    // without attaching. Attaching is done by hand below, so the root is added once. If
    // attachToParent is true, parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_select_province, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectProvinceBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the missing view's
    // ID. The exception below therefore names the first absent view in this order: cvClose,
    // imageView8, rlHeader, rvProvince, textView6.
    missingId: {
      id = R.id.cvClose;
      CardView cvClose = ViewBindings.findChildViewById(rootView, id);
      if (cvClose == null) {
        break missingId;
      }

      id = R.id.imageView8;
      AppCompatImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.rvProvince;
      RecyclerView rvProvince = ViewBindings.findChildViewById(rootView, id);
      if (rvProvince == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextViewSemiBold textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new ActivitySelectProvinceBinding((RelativeLayout) rootView, cvClose, imageView8,
          rlHeader, rvProvince, textView6);
    }
    // Turns the numeric ID into its resource name so that the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
