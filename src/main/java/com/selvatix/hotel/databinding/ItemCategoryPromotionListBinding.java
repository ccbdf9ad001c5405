/*
 * Gives typed access to the category-promotion list layout: its card, its RecyclerView and its
 * bold title. inflate creates the tree from R.layout.item_category_promotion_list and passes the
 * root to bind, which resolves the three children in order and builds the binding only when all
 * exist. A missing child ends bind with a NullPointerException carrying that child's resource
 * name.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.textview.TextViewBold;

public final class ItemCategoryPromotionListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvViewAll;

  @NonNull
  public final RecyclerView rcvCategory;

  @NonNull
  public final TextViewBold tvTitlePromotion;

  private ItemCategoryPromotionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvViewAll, @NonNull RecyclerView rcvCategory,
      @NonNull TextViewBold tvTitlePromotion) {
    this.rootView = rootView;
    this.cvViewAll = cvViewAll;
    this.rcvCategory = rcvCategory;
    this.tvTitlePromotion = tvTitlePromotion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryPromotionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryPromotionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent supply layout params while addView below decides
    // whether the root joins it.
    View root = inflater.inflate(R.layout.item_category_promotion_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryPromotionListBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break leaves it pointing at the child that was not
    // found; for example a missing rcvCategory makes the message name R.id.rcvCategory.
    missingId: {
      id = R.id.cvViewAll;
      CardView cvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (cvViewAll == null) {
        break missingId;
      }

      id = R.id.rcvCategory;
      RecyclerView rcvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rcvCategory == null) {
        break missingId;
      }

      id = R.id.tvTitlePromotion;
      TextViewBold tvTitlePromotion = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePromotion == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views; the root must be a ConstraintLayout
      // for this cast to succeed.
      return new ItemCategoryPromotionListBinding((ConstraintLayout) rootView, cvViewAll,
          rcvCategory, tvTitlePromotion);
    }
    // getResourceName maps the failing ID back to its name so the message shows which child is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
