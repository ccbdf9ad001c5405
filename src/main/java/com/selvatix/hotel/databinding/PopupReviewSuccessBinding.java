/*
 * Binds the review-success popup layout, a MaterialCardView root with a LottieAnimationView, a
 * second MaterialCardView and two text views. Both inflate methods end in bind, which resolves the
 * four children by id in order and throws an error naming the first one it cannot find.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.textview.TextViewCustom;
import com.google.android.material.card.MaterialCardView;

public final class PopupReviewSuccessBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LottieAnimationView lavOrangeGift;

  /**
   * Found by id under the root, so this is a separate card from rootView.
   */
  @NonNull
  public final MaterialCardView mcvClose;

  @NonNull
  public final TextViewCustom tvContent;

  @NonNull
  public final TextViewCustom tvTitle;

  private PopupReviewSuccessBinding(@NonNull MaterialCardView rootView,
      @NonNull LottieAnimationView lavOrangeGift, @NonNull MaterialCardView mcvClose,
      @NonNull TextViewCustom tvContent, @NonNull TextViewCustom tvTitle) {
    this.rootView = rootView;
    this.lavOrangeGift = lavOrangeGift;
    this.mcvClose = mcvClose;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupReviewSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupReviewSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attaching below requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_review_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupReviewSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.lavOrangeGift;
      // The lookup order decides which id the error names: lavOrangeGift is checked first and
      // tvTitle last.
      LottieAnimationView lavOrangeGift = ViewBindings.findChildViewById(rootView, id);
      if (lavOrangeGift == null) {
        break missingId;
      }

      id = R.id.mcvClose;
      MaterialCardView mcvClose = ViewBindings.findChildViewById(rootView, id);
      if (mcvClose == null) {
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

      // The root is cast only after all four lookups succeed, so a root that is not a
      // MaterialCardView fails here with ClassCastException.
      return new PopupReviewSuccessBinding((MaterialCardView) rootView, lavOrangeGift, mcvClose,
          tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
