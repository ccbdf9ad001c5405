/*
 * Gives typed access to the home_element_promotion layout: a title, a view-all card and a list.
 * Both inflate overloads end in bind, which looks up the three children in a fixed order and
 * throws naming the first that is absent. The private constructor is reached only after all three
 * are found. The root must be a LinearLayout.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.textview.TextViewBold;

public final class HomeElementPromotionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvViewAll;

  @NonNull
  public final RecyclerView rcvPromotion;

  @NonNull
  public final TextViewBold tvTitle;

  /**
   * Private, so every instance has passed the checks in bind and holds non-null views.
   */
  private HomeElementPromotionBinding(@NonNull LinearLayout rootView, @NonNull CardView cvViewAll,
      @NonNull RecyclerView rcvPromotion, @NonNull TextViewBold tvTitle) {
    this.rootView = rootView;
    this.cvViewAll = cvViewAll;
    this.rcvPromotion = rcvPromotion;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeElementPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attaching off, the root's layout attributes produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeElementPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns this layout's root for bind. The
    // manual addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_element_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeElementPromotionBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.cvViewAll;
      // The search runs below rootView in the order cvViewAll, rcvPromotion, tvTitle. The earliest
      // absent child in this order is the one reported.
      CardView cvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (cvViewAll == null) {
        break missingId;
      }

      id = R.id.rcvPromotion;
      RecyclerView rcvPromotion = ViewBindings.findChildViewById(rootView, id);
      if (rcvPromotion == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewBold tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws a ClassCastException unless the root is a LinearLayout, even after all
      // children were found.
      return new HomeElementPromotionBinding((LinearLayout) rootView, cvViewAll, rcvPromotion,
          tvTitle);
    }
    // If only tvTitle is absent, the first two lookups pass, id holds R.id.tvTitle, and its
    // resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
