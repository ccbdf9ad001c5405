/*
 * Binds the guide layout: a FrameLayout root containing a SpotLightView, cards for content, next
 * and skip, an arrow image and three TextViewSemiBold views. Inflation goes through bind, which
 * checks eight child ids in order and throws a NullPointerException naming the first one missing.
 * cslUserManual is the root itself, so it needs no lookup. The resulting instance exposes every
 * view as a final non-null field, and getRoot and cslUserManual return the same FrameLayout.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.SpotLightView;
import com.selvatix.hotel.utils.views.textview.TextViewSemiBold;

public final class LayoutGuideViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView; bind assigns both from the one root view.
   */
  @NonNull
  public final FrameLayout cslUserManual;

  @NonNull
  public final CardView cvContent;

  @NonNull
  public final CardView cvNext;

  @NonNull
  public final CardView cvSkip;

  /**
   * Typed TextViewSemiBold, so text calls apply to it. A view of an incompatible class at
   * R.id.imageView8 throws ClassCastException in bind.
   */
  @NonNull
  public final TextViewSemiBold imageView8;

  @NonNull
  public final AppCompatImageView imgArrow;

  /**
   * Typed as the custom SpotLightView, so callers reach its own methods without casting.
   */
  @NonNull
  public final SpotLightView spotLightView;

  @NonNull
  public final TextViewSemiBold tvContent;

  @NonNull
  public final TextViewSemiBold tvNext;

  private LayoutGuideViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout cslUserManual, @NonNull CardView cvContent, @NonNull CardView cvNext,
      @NonNull CardView cvSkip, @NonNull TextViewSemiBold imageView8,
      @NonNull AppCompatImageView imgArrow, @NonNull SpotLightView spotLightView,
      @NonNull TextViewSemiBold tvContent, @NonNull TextViewSemiBold tvNext) {
    this.rootView = rootView;
    this.cslUserManual = cslUserManual;
    this.cvContent = cvContent;
    this.cvNext = cvNext;
    this.cvSkip = cvSkip;
    this.imageView8 = imageView8;
    this.imgArrow = imgArrow;
    this.spotLightView = spotLightView;
    this.tvContent = tvContent;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attachment, so the root has no
   * parent-derived layout params.
   */
  @NonNull
  public static LayoutGuideViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuideViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so bind receives the FrameLayout root rather than parent.
    View root = inflater.inflate(R.layout.layout_guide_view, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuideViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Done first, before id is ever set. It is a cast, so a root of another class throws
      // ClassCastException and never reaches the missing-view message, which needs id assigned.
      FrameLayout cslUserManual = (FrameLayout) rootView;

      // Every lookup below records its id first, and the first null breaks out with id still
      // naming it. For example, a missing cvSkip leaves id equal to R.id.cvSkip.
      id = R.id.cvContent;
      CardView cvContent = ViewBindings.findChildViewById(rootView, id);
      if (cvContent == null) {
        break missingId;
      }

      id = R.id.cvNext;
      CardView cvNext = ViewBindings.findChildViewById(rootView, id);
      if (cvNext == null) {
        break missingId;
      }

      id = R.id.cvSkip;
      CardView cvSkip = ViewBindings.findChildViewById(rootView, id);
      if (cvSkip == null) {
        break missingId;
      }

      id = R.id.imageView8;
      TextViewSemiBold imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.imgArrow;
      AppCompatImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.spotLightView;
      SpotLightView spotLightView = ViewBindings.findChildViewById(rootView, id);
      if (spotLightView == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextViewSemiBold tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextViewSemiBold tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      return new LayoutGuideViewBinding((FrameLayout) rootView, cslUserManual, cvContent, cvNext,
          cvSkip, imageView8, imgArrow, spotLightView, tvContent, tvNext);
    }
    // Resolves the recorded id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
