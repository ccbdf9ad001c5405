/*
 * Binds the R.layout.dialog_payment_processing tree to typed fields: the root ConstraintLayout, a
 * CardView, two images and a text view. bind takes cstContainer straight from the root, then
 * searches four ids in order and builds the instance only if every search succeeds. inflate
 * inflates the layout and calls bind.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.textview.TextViewRegular;

public final class DialogPaymentProcessingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the very same object as rootView, not a separate child, because bind assigns it by
   * casting the root.
   */
  @NonNull
  public final ConstraintLayout cstContainer;

  @NonNull
  public final CardView cvClose;

  @NonNull
  public final AppCompatImageView imgDelete;

  @NonNull
  public final AppCompatImageView imgLogoPayment;

  @NonNull
  public final TextViewRegular tvTitle;

  private DialogPaymentProcessingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cstContainer, @NonNull CardView cvClose,
      @NonNull AppCompatImageView imgDelete, @NonNull AppCompatImageView imgLogoPayment,
      @NonNull TextViewRegular tvTitle) {
    this.rootView = rootView;
    this.cstContainer = cstContainer;
    this.cvClose = cvClose;
    this.imgDelete = imgDelete;
    this.imgLogoPayment = imgLogoPayment;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaymentProcessingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentProcessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the inflated root. Attaching, if requested,
    // happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_payment_processing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymentProcessingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root itself is the container, so no id is set or searched for here. A root that is not
      // a ConstraintLayout throws ClassCastException at this cast, before any lookup runs.
      ConstraintLayout cstContainer = (ConstraintLayout) rootView;

      id = R.id.cvClose;
      CardView cvClose = ViewBindings.findChildViewById(rootView, id);
      if (cvClose == null) {
        break missingId;
      }

      id = R.id.imgDelete;
      AppCompatImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.imgLogoPayment;
      AppCompatImageView imgLogoPayment = ViewBindings.findChildViewById(rootView, id);
      if (imgLogoPayment == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewRegular tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; rootView and cstContainer are passed
      // as the same object.
      return new DialogPaymentProcessingBinding((ConstraintLayout) rootView, cstContainer, cvClose,
          imgDelete, imgLogoPayment, tvTitle);
    }
    // id was assigned at the failing lookup. For example, it is cvClose if that is the first view
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
