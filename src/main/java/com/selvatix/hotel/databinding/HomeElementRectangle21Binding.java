/*
 * Gives typed access to the home_element_rectangle_2_1 layout: a title, a view-all card and the
 * list rcvRectangle21. inflate creates the tree and forwards its root to bind. bind looks up the
 * three children in a fixed order and throws naming the first that is absent, so the private
 * constructor only ever gets non-null views. The root must be a LinearLayout.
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

public final class HomeElementRectangle21Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvViewAll;

  @NonNull
  public final RecyclerView rcvRectangle21;

  @NonNull
  public final TextViewBold tvTitle;

  /**
   * Private, so instances come only from bind and never hold a null child.
   */
  private HomeElementRectangle21Binding(@NonNull LinearLayout rootView,
      @NonNull CardView cvViewAll, @NonNull RecyclerView rcvRectangle21,
      @NonNull TextViewBold tvTitle) {
    this.rootView = rootView;
    this.cvViewAll = cvViewAll;
    this.rcvRectangle21 = rcvRectangle21;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeElementRectangle21Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes give no layout params, and the view stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeElementRectangle21Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation so that bind receives the layout root rather than parent.
    // A true attachToParent with a null parent throws in addView.
    View root = inflater.inflate(R.layout.home_element_rectangle_2_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeElementRectangle21Binding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.cvViewAll;
      // The search runs below rootView in the order cvViewAll, rcvRectangle21, tvTitle. That order
      // decides which id is named when several children are absent.
      CardView cvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (cvViewAll == null) {
        break missingId;
      }

      id = R.id.rcvRectangle21;
      RecyclerView rcvRectangle21 = ViewBindings.findChildViewById(rootView, id);
      if (rcvRectangle21 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewBold tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws a ClassCastException unless the root is a LinearLayout, even when every
      // child was found.
      return new HomeElementRectangle21Binding((LinearLayout) rootView, cvViewAll, rcvRectangle21,
          tvTitle);
    }
    // If cvViewAll and tvTitle are both absent, only cvViewAll is reported, because the first
    // check breaks before the others run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
