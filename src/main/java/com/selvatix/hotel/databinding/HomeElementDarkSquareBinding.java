/*
 * Gives typed access to the home_element_dark_square layout: a title, a view-all card and a list.
 * inflate builds the tree and forwards its root to bind. bind finds the three children in a fixed
 * order and throws on the first that is absent, so the private constructor always receives all of
 * them. The root must be a LinearLayout.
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

public final class HomeElementDarkSquareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvViewAll;

  @NonNull
  public final RecyclerView rcvDarkSquare;

  @NonNull
  public final TextViewBold tvTitle;

  /**
   * Reachable only through bind, which has already rejected null children.
   */
  private HomeElementDarkSquareBinding(@NonNull LinearLayout rootView, @NonNull CardView cvViewAll,
      @NonNull RecyclerView rcvDarkSquare, @NonNull TextViewBold tvTitle) {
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
  public static HomeElementDarkSquareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into layout params, and the view
    // is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeElementDarkSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually after inflation so that bind always gets the layout root. A true
    // attachToParent with a null parent throws in addView.
    View root = inflater.inflate(R.layout.home_element_dark_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeElementDarkSquareBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.cvViewAll;
      // Lookups cover the descendants of rootView, and the order is cvViewAll, then rcvDarkSquare,
      // then tvTitle. That order decides which id is reported when more than one is absent.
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
      TextViewBold tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root and throws a ClassCastException otherwise, even though
      // all children were found.
      return new HomeElementDarkSquareBinding((LinearLayout) rootView, cvViewAll, rcvDarkSquare,
          tvTitle);
    }
    // If rcvDarkSquare is absent, the loop stops at the second lookup, id holds
    // R.id.rcvDarkSquare, and tvTitle is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
