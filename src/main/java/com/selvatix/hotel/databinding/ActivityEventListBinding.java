/*
 * Binds R.layout.activity_event_list to six typed fields under a ConstraintLayout root: a back
 * card, a NoDataView, a RecyclerView, a SwipeRefreshLayout, a title and a plain View. inflate
 * builds the tree and bind looks the children up in order. The private constructor is called only
 * when every lookup has succeeded. Otherwise bind throws, naming the first id it could not find.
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
import com.selvatix.hotel.utils.views.NoDataView;
import com.selvatix.hotel.utils.views.textview.TextViewSemiBold;

public final class ActivityEventListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvBack;

  /**
   * Both ndvEventList and rcvEventList are required. bind fails if either id is absent, whatever
   * visibility the layout gives them.
   */
  @NonNull
  public final NoDataView ndvEventList;

  @NonNull
  public final RecyclerView rcvEventList;

  /**
   * Found by id like the other children. The root is the ConstraintLayout, so getRoot never
   * returns this view.
   */
  @NonNull
  public final SwipeRefreshLayout srlEventList;

  @NonNull
  public final TextViewSemiBold tvTitleEventList;

  @NonNull
  public final View view5;

  private ActivityEventListBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvBack,
      @NonNull NoDataView ndvEventList, @NonNull RecyclerView rcvEventList,
      @NonNull SwipeRefreshLayout srlEventList, @NonNull TextViewSemiBold tvTitleEventList,
      @NonNull View view5) {
    this.rootView = rootView;
    this.cvBack = cvBack;
    this.ndvEventList = ndvEventList;
    this.rcvEventList = rcvEventList;
    this.srlEventList = srlEventList;
    this.tvTitleEventList = tvTitleEventList;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, and the root is added below only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_event_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The check order sets which id is reported. For example, with cvBack and view5 both absent,
      // the break happens here and the message names cvBack.
      id = R.id.cvBack;
      CardView cvBack = ViewBindings.findChildViewById(rootView, id);
      if (cvBack == null) {
        break missingId;
      }

      id = R.id.ndvEventList;
      NoDataView ndvEventList = ViewBindings.findChildViewById(rootView, id);
      if (ndvEventList == null) {
        break missingId;
      }

      id = R.id.rcvEventList;
      RecyclerView rcvEventList = ViewBindings.findChildViewById(rootView, id);
      if (rcvEventList == null) {
        break missingId;
      }

      id = R.id.srlEventList;
      SwipeRefreshLayout srlEventList = ViewBindings.findChildViewById(rootView, id);
      if (srlEventList == null) {
        break missingId;
      }

      id = R.id.tvTitleEventList;
      TextViewSemiBold tvTitleEventList = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEventList == null) {
        break missingId;
      }

      // view5 is only a plain View, so any view type with this id passes; only its absence fails.
      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // The root cast happens last, so a root of another type ends bind with ClassCastException,
      // not the missing-view message.
      return new ActivityEventListBinding((ConstraintLayout) rootView, cvBack, ndvEventList,
          rcvEventList, srlEventList, tvTitleEventList, view5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a returned binding always has all six fields set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
