/*
 * Gives typed access to the six children of the promotion detail row: an image card, its image and
 * four text labels. inflate builds the tree from R.layout.item_promotion_list_detail and passes
 * the root to bind, which looks up each child by id in order. The binding is created only when all
 * six are found; the first missing one ends the search and is reported by resource name in a
 * NullPointerException. The two inflate overloads differ only in whether a parent is supplied for
 * layout params and attachment.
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

public final class ItemPromotionListDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvImgDetail;

  @NonNull
  public final AppCompatImageView imgPromotionDetail;

  @NonNull
  public final TextViewRegular tvExpiredDetail;

  @NonNull
  public final TextViewRegular tvNameOfButton;

  @NonNull
  public final TextViewRegular tvSavedDetail;

  @NonNull
  public final TextViewRegular tvSubContent;

  private ItemPromotionListDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvImgDetail, @NonNull AppCompatImageView imgPromotionDetail,
      @NonNull TextViewRegular tvExpiredDetail, @NonNull TextViewRegular tvNameOfButton,
      @NonNull TextViewRegular tvSavedDetail, @NonNull TextViewRegular tvSubContent) {
    this.rootView = rootView;
    this.cvImgDetail = cvImgDetail;
    this.imgPromotionDetail = imgPromotionDetail;
    this.tvExpiredDetail = tvExpiredDetail;
    this.tvNameOfButton = tvNameOfButton;
    this.tvSavedDetail = tvSavedDetail;
    this.tvSubContent = tvSubContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromotionListDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromotionListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachment is done separately, so a null parent combined with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_promotion_list_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromotionListDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the view that failed. Example:
    // if only tvSubContent is absent, the five earlier lookups succeed, id becomes
    // R.id.tvSubContent, and the exception names it.
    missingId: {
      id = R.id.cvImgDetail;
      CardView cvImgDetail = ViewBindings.findChildViewById(rootView, id);
      if (cvImgDetail == null) {
        break missingId;
      }

      id = R.id.imgPromotionDetail;
      AppCompatImageView imgPromotionDetail = ViewBindings.findChildViewById(rootView, id);
      if (imgPromotionDetail == null) {
        break missingId;
      }

      id = R.id.tvExpiredDetail;
      TextViewRegular tvExpiredDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiredDetail == null) {
        break missingId;
      }

      id = R.id.tvNameOfButton;
      // The lookup is typed by assignment; a view with this id of a different class throws
      // ClassCastException instead of breaking.
      TextViewRegular tvNameOfButton = ViewBindings.findChildViewById(rootView, id);
      if (tvNameOfButton == null) {
        break missingId;
      }

      id = R.id.tvSavedDetail;
      TextViewRegular tvSavedDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvSavedDetail == null) {
        break missingId;
      }

      id = R.id.tvSubContent;
      TextViewRegular tvSubContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSubContent == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root in the layout.
      return new ItemPromotionListDetailBinding((RelativeLayout) rootView, cvImgDetail,
          imgPromotionDetail, tvExpiredDetail, tvNameOfButton, tvSavedDetail, tvSubContent);
    }
    // Only a missing child gets here; a successful bind returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
