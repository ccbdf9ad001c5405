/*
 * Binds the item_notification_promotion layout to typed fields: a CardView root plus nine child
 * views located by ID. inflate creates the view hierarchy and hands it to bind, while bind alone
 * serves views that already exist. bind verifies each child in a fixed order and builds the
 * binding only when none is missing, so every public field is non-null after it returns. A missing
 * child stops binding with a NullPointerException that names its ID.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.textview.TextViewRegular;
import com.selvatix.hotel.utils.views.textview.TextViewSemiBold;

public final class ItemNotificationPromotionBinding implements ViewBinding {
  /**
   * Kept private; getRoot is the only way out and types it as a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout cardView2;

  @NonNull
  public final ConstraintLayout cstViewPromotion;

  @NonNull
  public final CardView cvButtonMore;

  @NonNull
  public final AppCompatImageView imageView15;

  @NonNull
  public final AppCompatImageView imgBadgePromotion;

  @NonNull
  public final LinearLayout lnContent;

  @NonNull
  public final TextViewRegular tvContentPromotion;

  @NonNull
  public final TextViewRegular tvDateTimePromotion;

  @NonNull
  public final TextViewSemiBold tvTitlePromotion;

  /**
   * Private constructor; bind is its only caller and passes views it has already null-checked.
   */
  private ItemNotificationPromotionBinding(@NonNull CardView rootView,
      @NonNull FrameLayout cardView2, @NonNull ConstraintLayout cstViewPromotion,
      @NonNull CardView cvButtonMore, @NonNull AppCompatImageView imageView15,
      @NonNull AppCompatImageView imgBadgePromotion, @NonNull LinearLayout lnContent,
      @NonNull TextViewRegular tvContentPromotion, @NonNull TextViewRegular tvDateTimePromotion,
      @NonNull TextViewSemiBold tvTitlePromotion) {
    this.rootView = rootView;
    this.cardView2 = cardView2;
    this.cstViewPromotion = cstViewPromotion;
    this.cvButtonMore = cvButtonMore;
    this.imageView15 = imageView15;
    this.imgBadgePromotion = imgBadgePromotion;
    this.lnContent = lnContent;
    this.tvContentPromotion = tvContentPromotion;
    this.tvDateTimePromotion = tvDateTimePromotion;
    this.tvTitlePromotion = tvTitlePromotion;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. A non-null parent here only supplies layout params for the root,
    // and the attach, if asked for, is the addView below.
    View root = inflater.inflate(R.layout.item_notification_promotion, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true stops here with a NullPointerException before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationPromotionBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by name.
    int id;
    // Labeled block used as an early exit: the first null lookup breaks to the throw, and the
    // final return means the throw is reached only on failure.
    missingId: {
      id = R.id.cardView2;
      FrameLayout cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      // The order of lookups sets which ID is reported when several views are missing; only the
      // first in this order is named.
      id = R.id.cstViewPromotion;
      ConstraintLayout cstViewPromotion = ViewBindings.findChildViewById(rootView, id);
      if (cstViewPromotion == null) {
        break missingId;
      }

      id = R.id.cvButtonMore;
      CardView cvButtonMore = ViewBindings.findChildViewById(rootView, id);
      if (cvButtonMore == null) {
        break missingId;
      }

      id = R.id.imageView15;
      AppCompatImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.imgBadgePromotion;
      AppCompatImageView imgBadgePromotion = ViewBindings.findChildViewById(rootView, id);
      if (imgBadgePromotion == null) {
        break missingId;
      }

      id = R.id.lnContent;
      LinearLayout lnContent = ViewBindings.findChildViewById(rootView, id);
      if (lnContent == null) {
        break missingId;
      }

      id = R.id.tvContentPromotion;
      TextViewRegular tvContentPromotion = ViewBindings.findChildViewById(rootView, id);
      if (tvContentPromotion == null) {
        break missingId;
      }

      id = R.id.tvDateTimePromotion;
      TextViewRegular tvDateTimePromotion = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTimePromotion == null) {
        break missingId;
      }

      id = R.id.tvTitlePromotion;
      TextViewSemiBold tvTitlePromotion = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePromotion == null) {
        break missingId;
      }

      // Casting to CardView requires the bound root to be a CardView; this is checked only after
      // all nine lookups succeed.
      return new ItemNotificationPromotionBinding((CardView) rootView, cardView2, cstViewPromotion,
          cvButtonMore, imageView15, imgBadgePromotion, lnContent, tvContentPromotion,
          tvDateTimePromotion, tvTitlePromotion);
    }
    // Example: with cstViewPromotion and tvTitlePromotion both absent, the block breaks at
    // cstViewPromotion, so only R.id.cstViewPromotion is resolved to a name and reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
