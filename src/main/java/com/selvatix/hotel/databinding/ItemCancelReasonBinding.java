/*
 * Builds the cancel-reason row layout, or takes one already built, and keeps one final reference
 * to each named child view so callers read fields instead of searching the tree again. Both
 * inflate overloads end in bind, which looks up every child in a fixed order and stops with a
 * NullPointerException naming the first ID it cannot find. Instances are made only inside bind, so
 * a returned binding always has every field set.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.edittext.EdittextCustom;
import com.selvatix.hotel.utils.views.textview.TextViewCustom;

public final class ItemCancelReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvUse;

  @NonNull
  public final EdittextCustom edtReason;

  @NonNull
  public final AppCompatImageView imgUse;

  @NonNull
  public final LinearLayout lnReason;

  @NonNull
  public final TextViewCustom tvReasonTitle;

  @NonNull
  public final View vLine;

  /**
   * Private and only called from bind after every lookup has succeeded, which is why each field
   * can keep its non-null annotation.
   */
  private ItemCancelReasonBinding(@NonNull LinearLayout rootView, @NonNull CardView cvUse,
      @NonNull EdittextCustom edtReason, @NonNull AppCompatImageView imgUse,
      @NonNull LinearLayout lnReason, @NonNull TextViewCustom tvReasonTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.cvUse = cvUse;
    this.edtReason = edtReason;
    this.imgUse = imgUse;
    this.lnReason = lnReason;
    this.tvReasonTitle = tvReasonTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCancelReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false gives a detached root with no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCancelReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater can still use the parent's layout params
    // while the attach step stays under attachToParent; passing true for attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_cancel_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCancelReasonBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the null check, so the first missing child breaks out
    // with id still naming it and later lookups are skipped. Example: if imgUse is absent, cvUse
    // and edtReason resolve, id ends as R.id.imgUse and the message names that resource.
    missingId: {
      id = R.id.cvUse;
      CardView cvUse = ViewBindings.findChildViewById(rootView, id);
      if (cvUse == null) {
        break missingId;
      }

      id = R.id.edtReason;
      EdittextCustom edtReason = ViewBindings.findChildViewById(rootView, id);
      if (edtReason == null) {
        break missingId;
      }

      id = R.id.imgUse;
      AppCompatImageView imgUse = ViewBindings.findChildViewById(rootView, id);
      if (imgUse == null) {
        break missingId;
      }

      id = R.id.lnReason;
      LinearLayout lnReason = ViewBindings.findChildViewById(rootView, id);
      if (lnReason == null) {
        break missingId;
      }

      id = R.id.tvReasonTitle;
      TextViewCustom tvReasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonTitle == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The layout's top view must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemCancelReasonBinding((LinearLayout) rootView, cvUse, edtReason, imgUse,
          lnReason, tvReasonTitle, vLine);
    }
    // Turns the numeric ID left by the failed step into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
