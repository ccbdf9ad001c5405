/*
 * Binds the promotion list layout, whose root is a CoordinatorLayout. bind resolves seven children
 * by id. One of them, cvContainerBottomSheet, is not kept as a raw view: it is passed to
 * LayoutBottomSheetPromotionListBinding.bind, and the nested binding that returns is stored. An
 * absent id stops the lookups and is reported by resource name in a thrown error. Otherwise every
 * reference stays fixed for the life of the instance.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.NoDataView;
import com.selvatix.hotel.utils.views.textview.TextViewSemiBold;

public final class ActivityPromotionListBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is a CoordinatorLayout, unlike the ConstraintLayout roots of the other
   * bindings here.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CardView cvBack;

  /**
   * Typed as another binding rather than a View, so the included section's children are reached
   * through this object's own fields.
   */
  @NonNull
  public final LayoutBottomSheetPromotionListBinding cvContainerBottomSheet;

  @NonNull
  public final NoDataView ndvPromotionList;

  @NonNull
  public final RecyclerView rcvPromotionList;

  @NonNull
  public final SwipeRefreshLayout srlPromotionList;

  @NonNull
  public final TextViewSemiBold tvTitlePromotionList;

  @NonNull
  public final View view5;

  /**
   * Private, so instances exist only after bind has found every child and built the nested
   * binding.
   */
  private ActivityPromotionListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CardView cvBack,
      @NonNull LayoutBottomSheetPromotionListBinding cvContainerBottomSheet,
      @NonNull NoDataView ndvPromotionList, @NonNull RecyclerView rcvPromotionList,
      @NonNull SwipeRefreshLayout srlPromotionList, @NonNull TextViewSemiBold tvTitlePromotionList,
      @NonNull View view5) {
    this.rootView = rootView;
    this.cvBack = cvBack;
    this.cvContainerBottomSheet = cvContainerBottomSheet;
    this.ndvPromotionList = ndvPromotionList;
    this.rcvPromotionList = rcvPromotionList;
    this.srlPromotionList = srlPromotionList;
    this.tvTitlePromotionList = tvTitlePromotionList;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPromotionListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is left unattached; the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromotionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so it returns the layout root itself; attaching happens by
    // hand below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_promotion_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPromotionListBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named in the error.
    int id;
    // A null lookup breaks out of this block to the throw, with id still naming the view that was
    // not found.
    missingId: {
      id = R.id.cvBack;
      CardView cvBack = ViewBindings.findChildViewById(rootView, id);
      if (cvBack == null) {
        break missingId;
      }

      id = R.id.cvContainerBottomSheet;
      // Looked up as a plain View because it is only handed on to the nested bind and never stored
      // itself.
      View cvContainerBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (cvContainerBottomSheet == null) {
        break missingId;
      }
      // Whatever the nested bind does with the found view happens before ndvPromotionList and the
      // later ids are looked up; only the binding it returns is kept.
      LayoutBottomSheetPromotionListBinding binding_cvContainerBottomSheet = LayoutBottomSheetPromotionListBinding.bind(cvContainerBottomSheet);

      id = R.id.ndvPromotionList;
      NoDataView ndvPromotionList = ViewBindings.findChildViewById(rootView, id);
      if (ndvPromotionList == null) {
        break missingId;
      }

      id = R.id.rcvPromotionList;
      RecyclerView rcvPromotionList = ViewBindings.findChildViewById(rootView, id);
      if (rcvPromotionList == null) {
        break missingId;
      }

      id = R.id.srlPromotionList;
      SwipeRefreshLayout srlPromotionList = ViewBindings.findChildViewById(rootView, id);
      if (srlPromotionList == null) {
        break missingId;
      }

      id = R.id.tvTitlePromotionList;
      TextViewSemiBold tvTitlePromotionList = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePromotionList == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // Reached only when all seven ids were found; the cast requires rootView to be a
      // CoordinatorLayout.
      return new ActivityPromotionListBinding((CoordinatorLayout) rootView, cvBack,
          binding_cvContainerBottomSheet, ndvPromotionList, rcvPromotionList, srlPromotionList,
          tvTitlePromotionList, view5);
    }
    // Turns the failed id into its full resource name so the error states which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
