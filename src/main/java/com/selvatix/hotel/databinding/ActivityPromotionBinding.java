/*
 * Binds the promotion layout, whose ConstraintLayout root holds seven required children, among
 * them a GuideView, a NoDataView, a RecyclerView and a SwipeRefreshLayout. Either inflate overload
 * inflates the layout and passes the root to bind. bind resolves each child by id in turn and
 * constructs the binding only if none is absent. The first absent id ends the lookups and is
 * reported by resource name in a thrown error.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.GuideView;
import com.selvatix.hotel.utils.views.NoDataView;
import com.selvatix.hotel.utils.views.textview.TextViewSemiBold;

public final class ActivityPromotionBinding implements ViewBinding {
  /**
   * Kept private and handed out by getRoot; typed ConstraintLayout because bind casts the supplied
   * root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All public fields are set once by the constructor and are non-null on every instance, since
   * construction follows seven successful lookups.
   */
  @NonNull
  public final CardView cvBack;

  @NonNull
  public final GuideView guideViewPromtion;

  @NonNull
  public final NoDataView ndvPromotionGroup;

  @NonNull
  public final RecyclerView rcvPromotionParent;

  @NonNull
  public final SwipeRefreshLayout srlPromotion;

  @NonNull
  public final TextViewSemiBold tvTitlePromotionEvent;

  @NonNull
  public final View view5;

  /**
   * Private, so callers obtain instances only through inflate or bind.
   */
  private ActivityPromotionBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvBack,
      @NonNull GuideView guideViewPromtion, @NonNull NoDataView ndvPromotionGroup,
      @NonNull RecyclerView rcvPromotionParent, @NonNull SwipeRefreshLayout srlPromotion,
      @NonNull TextViewSemiBold tvTitlePromotionEvent, @NonNull View view5) {
    this.rootView = rootView;
    this.cvBack = cvBack;
    this.guideViewPromtion = guideViewPromtion;
    this.ndvPromotionGroup = ndvPromotionGroup;
    this.rcvPromotionParent = rcvPromotionParent;
    this.srlPromotion = srlPromotion;
    this.tvTitlePromotionEvent = tvTitlePromotionEvent;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving placement of getRoot() to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than parent, which bind needs;
    // attaching is done by hand below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPromotionBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named in the error.
    int id;
    // Any null lookup breaks out of this block to the throw, with id naming the view that failed.
    missingId: {
      id = R.id.cvBack;
      CardView cvBack = ViewBindings.findChildViewById(rootView, id);
      if (cvBack == null) {
        break missingId;
      }

      id = R.id.guideViewPromtion;
      GuideView guideViewPromtion = ViewBindings.findChildViewById(rootView, id);
      if (guideViewPromtion == null) {
        break missingId;
      }

      id = R.id.ndvPromotionGroup;
      NoDataView ndvPromotionGroup = ViewBindings.findChildViewById(rootView, id);
      if (ndvPromotionGroup == null) {
        break missingId;
      }

      id = R.id.rcvPromotionParent;
      RecyclerView rcvPromotionParent = ViewBindings.findChildViewById(rootView, id);
      if (rcvPromotionParent == null) {
        break missingId;
      }

      id = R.id.srlPromotion;
      SwipeRefreshLayout srlPromotion = ViewBindings.findChildViewById(rootView, id);
      if (srlPromotion == null) {
        // If srlPromotion is missing, the four earlier finds are discarded, tvTitlePromotionEvent
        // and view5 are never checked, and the error names srlPromotion.
        break missingId;
      }

      id = R.id.tvTitlePromotionEvent;
      TextViewSemiBold tvTitlePromotionEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePromotionEvent == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // Reached only when all seven views exist; rootView must be a ConstraintLayout or the cast
      // throws.
      return new ActivityPromotionBinding((ConstraintLayout) rootView, cvBack, guideViewPromtion,
          ndvPromotionGroup, rcvPromotionParent, srlPromotion, tvTitlePromotionEvent, view5);
    }
    // The resource name, not the raw integer, goes into the message so the absent view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
