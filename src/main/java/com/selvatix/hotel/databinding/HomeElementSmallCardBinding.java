/*
 * Keeps typed references to the title, the view-all card and the list of the
 * home_element_small_card layout. The inflate overloads build the tree and pass its root to bind.
 * Bind checks the three required children in order and throws if any of them is absent.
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
import com.selvatix.hotel.utils.views.textview.TextViewCustom;

public final class HomeElementSmallCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvViewAll;

  @NonNull
  public final RecyclerView rcvDarkSquare;

  @NonNull
  public final TextViewCustom tvTitle;

  private HomeElementSmallCardBinding(@NonNull LinearLayout rootView, @NonNull CardView cvViewAll,
      @NonNull RecyclerView rcvDarkSquare, @NonNull TextViewCustom tvTitle) {
    this.rootView = rootView;
    this.cvViewAll = cvViewAll;
    this.rcvDarkSquare = rcvDarkSquare;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeElementSmallCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeElementSmallCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching is done below, so bind gets the layout
    // root. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.home_element_small_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeElementSmallCardBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the id that was not found,
    // which the throw below reports.
    missingId: {
      id = R.id.cvViewAll;
      CardView cvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (cvViewAll == null) {
        break missingId;
      }

      id = R.id.rcvDarkSquare;
      RecyclerView rcvDarkSquare = ViewBindings.findChildViewById(rootView, id);
      if (rcvDarkSquare == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewCustom tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a root that is not a
      // LinearLayout fails with ClassCastException at this point.
      return new HomeElementSmallCardBinding((LinearLayout) rootView, cvViewAll, rcvDarkSquare,
          tvTitle);
    }
    // Reports the resource name of the missing id, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
