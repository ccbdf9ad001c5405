/*
 * Holds typed references to the five children of the promotion banner row: an image card, its
 * image and three text labels. inflate creates the tree from R.layout.item_promotion_list_banner,
 * optionally adds it to a parent, and hands it to bind. bind finds each child by id in a fixed
 * order and builds the binding only when every one is present; otherwise it throws an exception
 * naming the first id that was not found. After construction the fields are final, so the binding
 * keeps pointing at the same views for its lifetime.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.textview.TextViewRegular;

public final class ItemPromotionListBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvImgBanner;

  @NonNull
  public final AppCompatImageView imgPromotionBanner;

  @NonNull
  public final TextViewRegular tvExpiredBanner;

  @NonNull
  public final TextViewRegular tvNameOfButtonBanner;

  @NonNull
  public final TextViewRegular tvSavedBanner;

  private ItemPromotionListBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvImgBanner, @NonNull AppCompatImageView imgPromotionBanner,
      @NonNull TextViewRegular tvExpiredBanner, @NonNull TextViewRegular tvNameOfButtonBanner,
      @NonNull TextViewRegular tvSavedBanner) {
    this.rootView = rootView;
    this.cvImgBanner = cvImgBanner;
    this.imgPromotionBanner = imgPromotionBanner;
    this.tvExpiredBanner = tvExpiredBanner;
    this.tvNameOfButtonBanner = tvNameOfButtonBanner;
    this.tvSavedBanner = tvSavedBanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromotionListBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromotionListBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added by hand below, which
    // requires a non-null parent whenever the flag is true.
    View root = inflater.inflate(R.layout.item_promotion_list_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromotionListBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in declaration order and stop at the first miss. Example: if cvImgBanner is
    // found but imgPromotionBanner is not, id is R.id.imgPromotionBanner at the break, the three
    // text views are never searched, and the exception names that id.
    missingId: {
      id = R.id.cvImgBanner;
      CardView cvImgBanner = ViewBindings.findChildViewById(rootView, id);
      if (cvImgBanner == null) {
        break missingId;
      }

      id = R.id.imgPromotionBanner;
      AppCompatImageView imgPromotionBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgPromotionBanner == null) {
        break missingId;
      }

      id = R.id.tvExpiredBanner;
      // findChildViewById is generic, so a view with this id that is not a TextViewRegular throws
      // ClassCastException here rather than returning null.
      TextViewRegular tvExpiredBanner = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiredBanner == null) {
        break missingId;
      }

      id = R.id.tvNameOfButtonBanner;
      TextViewRegular tvNameOfButtonBanner = ViewBindings.findChildViewById(rootView, id);
      if (tvNameOfButtonBanner == null) {
        break missingId;
      }

      id = R.id.tvSavedBanner;
      TextViewRegular tvSavedBanner = ViewBindings.findChildViewById(rootView, id);
      if (tvSavedBanner == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ItemPromotionListBannerBinding((RelativeLayout) rootView, cvImgBanner,
          imgPromotionBanner, tvExpiredBanner, tvNameOfButtonBanner, tvSavedBanner);
    }
    // id still holds the value assigned just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
