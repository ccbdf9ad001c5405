/*
 * Binds a LinearLayout root and five named child views of the room benefit layout to final fields:
 * a nested LinearLayout, two RecyclerViews, a custom title text and a plain View. The inflate
 * overloads inflate that layout and hand its root to bind. bind checks each ID in turn, then
 * either builds the instance through the private constructor or throws naming the first absent
 * view.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.textview.TextViewCustom;

public final class ElementRoomDetailBenefitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lnBenefit;

  @NonNull
  public final RecyclerView rcvBenefit;

  @NonNull
  public final RecyclerView rcvRoomBenefit;

  @NonNull
  public final TextViewCustom tvTitle;

  @NonNull
  public final View vLine;

  private ElementRoomDetailBenefitBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lnBenefit, @NonNull RecyclerView rcvBenefit,
      @NonNull RecyclerView rcvRoomBenefit, @NonNull TextViewCustom tvTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.lnBenefit = lnBenefit;
    this.rcvBenefit = rcvBenefit;
    this.rcvRoomBenefit = rcvRoomBenefit;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementRoomDetailBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes no parent, so the inflated root gets no layout parameters from
    // a container and stays unattached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementRoomDetailBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.element_room_detail_benefit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementRoomDetailBenefitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.lnBenefit;
      // findChildViewById searches only below rootView and returns null when rootView is not a
      // ViewGroup. In that case every lookup here fails, and the exception names lnBenefit.
      LinearLayout lnBenefit = ViewBindings.findChildViewById(rootView, id);
      if (lnBenefit == null) {
        break missingId;
      }

      id = R.id.rcvBenefit;
      RecyclerView rcvBenefit = ViewBindings.findChildViewById(rootView, id);
      if (rcvBenefit == null) {
        break missingId;
      }

      id = R.id.rcvRoomBenefit;
      RecyclerView rcvRoomBenefit = ViewBindings.findChildViewById(rootView, id);
      if (rcvRoomBenefit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewCustom tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when all five
      // children were found.
      return new ElementRoomDetailBenefitBinding((LinearLayout) rootView, lnBenefit, rcvBenefit,
          rcvRoomBenefit, tvTitle, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
