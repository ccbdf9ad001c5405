/*
 * Binds the promotion_overview_view layout, a LinearLayout root holding a header, a stamp section
 * with a RecyclerView, several navigation icons and a view-all row, to typed fields. inflate
 * creates the tree and passes it to bind, which casts the root and then resolves twelve children
 * by id. It stops at the first one missing. Every field is assigned once in the private
 * constructor, so one instance always describes one inflated tree.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.SecondButton;
import com.selvatix.hotel.utils.views.textview.TextViewCustom;

public final class PromotionOverviewViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final SecondButton cvLoginStamp;

  @NonNull
  public final AppCompatImageView icTicketStar;

  @NonNull
  public final AppCompatImageView ivGoToCouponList;

  @NonNull
  public final AppCompatImageView ivGoToDetail;

  @NonNull
  public final AppCompatImageView ivGoToStamp;

  /**
   * Not read by anything in this class. It is checked only so that binding fails if the layout
   * lacks it.
   */
  @NonNull
  public final LinearLayout lnDesc2;

  @NonNull
  public final LinearLayout lnStamp;

  @NonNull
  public final LinearLayout lnViewAll;

  @NonNull
  public final RecyclerView rvPartStamp;

  @NonNull
  public final TextViewCustom tvDescStamp;

  @NonNull
  public final TextViewCustom tvHeader;

  @NonNull
  public final TextViewCustom tvViewAll;

  /**
   * Typed as a plain View, so only base View methods are reachable without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * Fifteen views go in here: the root, container, and the twelve looked-up children. All are
   * stored exactly as bind passes them.
   */
  private PromotionOverviewViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull SecondButton cvLoginStamp,
      @NonNull AppCompatImageView icTicketStar, @NonNull AppCompatImageView ivGoToCouponList,
      @NonNull AppCompatImageView ivGoToDetail, @NonNull AppCompatImageView ivGoToStamp,
      @NonNull LinearLayout lnDesc2, @NonNull LinearLayout lnStamp,
      @NonNull LinearLayout lnViewAll, @NonNull RecyclerView rvPartStamp,
      @NonNull TextViewCustom tvDescStamp, @NonNull TextViewCustom tvHeader,
      @NonNull TextViewCustom tvViewAll, @NonNull View viewLine) {
    this.rootView = rootView;
    this.container = container;
    this.cvLoginStamp = cvLoginStamp;
    this.icTicketStar = icTicketStar;
    this.ivGoToCouponList = ivGoToCouponList;
    this.ivGoToDetail = ivGoToDetail;
    this.ivGoToStamp = ivGoToStamp;
    this.lnDesc2 = lnDesc2;
    this.lnStamp = lnStamp;
    this.lnViewAll = lnViewAll;
    this.rvPartStamp = rvPartStamp;
    this.tvDescStamp = tvDescStamp;
    this.tvHeader = tvHeader;
    this.tvViewAll = tvViewAll;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionOverviewViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent, leaving it detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromotionOverviewViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, parent.addView below does it, so
    // parent must not be null in that case.
    View root = inflater.inflate(R.layout.promotion_overview_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromotionOverviewViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // container is the root itself, taken by cast rather than a child lookup, because
      // findChildViewById searches only below the root. A non-LinearLayout root throws
      // ClassCastException here, before any lookup runs.
      LinearLayout container = (LinearLayout) rootView;

      // id is assigned before each lookup, so a break leaves it on the first absent view in this
      // sequence, which starts with cvLoginStamp.
      id = R.id.cvLoginStamp;
      SecondButton cvLoginStamp = ViewBindings.findChildViewById(rootView, id);
      if (cvLoginStamp == null) {
        break missingId;
      }

      id = R.id.icTicketStar;
      AppCompatImageView icTicketStar = ViewBindings.findChildViewById(rootView, id);
      if (icTicketStar == null) {
        break missingId;
      }

      id = R.id.ivGoToCouponList;
      AppCompatImageView ivGoToCouponList = ViewBindings.findChildViewById(rootView, id);
      if (ivGoToCouponList == null) {
        break missingId;
      }

      id = R.id.ivGoToDetail;
      AppCompatImageView ivGoToDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivGoToDetail == null) {
        break missingId;
      }

      id = R.id.ivGoToStamp;
      AppCompatImageView ivGoToStamp = ViewBindings.findChildViewById(rootView, id);
      if (ivGoToStamp == null) {
        break missingId;
      }

      id = R.id.lnDesc2;
      LinearLayout lnDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (lnDesc2 == null) {
        break missingId;
      }

      // The resource id is ln_stamp, not lnStamp. If this view is missing, the error message shows
      // "ln_stamp".
      id = R.id.ln_stamp;
      LinearLayout lnStamp = ViewBindings.findChildViewById(rootView, id);
      if (lnStamp == null) {
        break missingId;
      }

      id = R.id.lnViewAll;
      LinearLayout lnViewAll = ViewBindings.findChildViewById(rootView, id);
      if (lnViewAll == null) {
        break missingId;
      }

      id = R.id.rvPartStamp;
      RecyclerView rvPartStamp = ViewBindings.findChildViewById(rootView, id);
      if (rvPartStamp == null) {
        break missingId;
      }

      id = R.id.tvDescStamp;
      TextViewCustom tvDescStamp = ViewBindings.findChildViewById(rootView, id);
      if (tvDescStamp == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextViewCustom tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvViewAll;
      TextViewCustom tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      id = R.id.viewLine;
      // Any view type is accepted here because only presence is checked, not class.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new PromotionOverviewViewBinding((LinearLayout) rootView, container, cvLoginStamp,
          icTicketStar, ivGoToCouponList, ivGoToDetail, ivGoToStamp, lnDesc2, lnStamp, lnViewAll,
          rvPartStamp, tvDescStamp, tvHeader, tvViewAll, viewLine);
    }
    // Resolves the stored id to its full resource name. A missing tvViewAll, for example, produces
    // a message ending in "id/tvViewAll".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
