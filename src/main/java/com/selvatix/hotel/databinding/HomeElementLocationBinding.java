/*
 * Gives typed access to the home_element_location layout: a card and two bold text views,
 * cvMyLocation, textView5 and tvMyLocation. inflate builds the tree and forwards its root to bind.
 * bind resolves the three views in a fixed order and throws on the first that is absent, so the
 * private constructor always receives all of them. The root must be a LinearLayout.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.textview.TextViewBold;

public final class HomeElementLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvMyLocation;

  @NonNull
  public final TextViewBold textView5;

  @NonNull
  public final TextViewBold tvMyLocation;

  /**
   * Reachable only from bind, after every child has been checked for null.
   */
  private HomeElementLocationBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvMyLocation, @NonNull TextViewBold textView5,
      @NonNull TextViewBold tvMyLocation) {
    this.rootView = rootView;
    this.cvMyLocation = cvMyLocation;
    this.textView5 = textView5;
    this.tvMyLocation = tvMyLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeElementLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeElementLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the return value as the layout root that bind expects. A
    // true attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.home_element_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeElementLocationBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.cvMyLocation;
      // The order cvMyLocation, textView5, tvMyLocation decides which id is named when several
      // children are absent. Each lookup searches below rootView.
      CardView cvMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (cvMyLocation == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextViewBold textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.tvMyLocation;
      TextViewBold tvMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvMyLocation == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException even though the
      // lookups succeeded.
      return new HomeElementLocationBinding((LinearLayout) rootView, cvMyLocation, textView5,
          tvMyLocation);
    }
    // If textView5 is absent, id holds R.id.textView5 at the break, and tvMyLocation is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
