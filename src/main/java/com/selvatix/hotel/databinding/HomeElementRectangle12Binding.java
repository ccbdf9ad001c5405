/*
 * Gives typed access to the home_element_rectangle_1_2 layout: a title, a view-all card and the
 * list rcvRectangle12. inflate builds the tree and passes its root to bind. bind resolves the
 * three children in a fixed order and throws on the first that is absent, so the private
 * constructor always gets a full set. The root must be a LinearLayout.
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

public final class HomeElementRectangle12Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvViewAll;

  @NonNull
  public final RecyclerView rcvRectangle12;

  @NonNull
  public final TextViewBold tvTitle;

  /**
   * Only bind calls this, after it has confirmed that each argument is non-null.
   */
  private HomeElementRectangle12Binding(@NonNull LinearLayout rootView,
      @NonNull CardView cvViewAll, @NonNull RecyclerView rcvRectangle12,
      @NonNull TextViewBold tvTitle) {
    this.rootView = rootView;
    this.cvViewAll = cvViewAll;
    this.rcvRectangle12 = rcvRectangle12;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeElementRectangle12Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no container layout params are built and the view is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeElementRectangle12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the result is the layout root that bind needs. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.home_element_rectangle_1_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeElementRectangle12Binding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.cvViewAll;
      // Lookups cover the descendants of rootView in the order cvViewAll, rcvRectangle12, tvTitle.
      // The block leaves on the first miss, so later children are not checked.
      CardView cvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (cvViewAll == null) {
        break missingId;
      }

      id = R.id.rcvRectangle12;
      RecyclerView rcvRectangle12 = ViewBindings.findChildViewById(rootView, id);
      if (rcvRectangle12 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewBold tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This cast requires a LinearLayout root and otherwise throws a ClassCastException after all
      // lookups have succeeded.
      return new HomeElementRectangle12Binding((LinearLayout) rootView, cvViewAll, rcvRectangle12,
          tvTitle);
    }
    // If rcvRectangle12 is absent, id holds R.id.rcvRectangle12 at the break, and its full
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
