/*
 * Gives typed access to the home_element_light_square layout: a title, a view-all card and a list.
 * The inflate overloads create the tree and pass its root to bind. bind resolves the three
 * children in a fixed order, throws with the name of the first one that is absent, and only then
 * calls the private constructor. The root must be a LinearLayout.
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

public final class HomeElementLightSquareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvViewAll;

  @NonNull
  public final RecyclerView rcvLightSquare;

  @NonNull
  public final TextViewBold tvTitle;

  /**
   * Private, so instances exist only after bind has confirmed each child is non-null.
   */
  private HomeElementLightSquareBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvViewAll, @NonNull RecyclerView rcvLightSquare,
      @NonNull TextViewBold tvTitle) {
    this.rootView = rootView;
    this.cvViewAll = cvViewAll;
    this.rcvLightSquare = rcvLightSquare;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeElementLightSquareBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and attaching is off, so the root's layout attributes yield no layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeElementLightSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call so that bind receives the layout root. The later
    // addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.home_element_light_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeElementLightSquareBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.cvViewAll;
      // The search runs below rootView in the order cvViewAll, rcvLightSquare, tvTitle. When more
      // than one child is absent, the earliest in this order is reported.
      CardView cvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (cvViewAll == null) {
        break missingId;
      }

      id = R.id.rcvLightSquare;
      RecyclerView rcvLightSquare = ViewBindings.findChildViewById(rootView, id);
      if (rcvLightSquare == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewBold tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws a ClassCastException unless the root is a LinearLayout, even after every
      // child was found.
      return new HomeElementLightSquareBinding((LinearLayout) rootView, cvViewAll, rcvLightSquare,
          tvTitle);
    }
    // If cvViewAll alone is absent, the first check breaks at once, id holds R.id.cvViewAll, and
    // its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
