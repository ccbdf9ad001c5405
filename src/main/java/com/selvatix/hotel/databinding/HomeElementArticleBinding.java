/*
 * Gives typed access to the views of the home_element_article layout, a title, a view-all card, a
 * loading view and a list with its container. Both inflate overloads build the tree and hand its
 * root to bind. bind finds each child by id and throws if one is absent, so the private
 * constructor only ever receives a complete set of views. The root must be a LinearLayout, and
 * every field is assigned once and never changes.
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
import com.selvatix.hotel.fragments.home.LightSquareLoading;
import com.selvatix.hotel.utils.views.textview.TextViewBold;

public final class HomeElementArticleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvViewAll;

  @NonNull
  public final LightSquareLoading itemLoading;

  @NonNull
  public final LinearLayout lnArticles;

  @NonNull
  public final RecyclerView rcvArticles;

  @NonNull
  public final TextViewBold tvTitle;

  /**
   * Private, so every instance comes from bind and has had all five children found and checked for
   * null.
   */
  private HomeElementArticleBinding(@NonNull LinearLayout rootView, @NonNull CardView cvViewAll,
      @NonNull LightSquareLoading itemLoading, @NonNull LinearLayout lnArticles,
      @NonNull RecyclerView rcvArticles, @NonNull TextViewBold tvTitle) {
    this.rootView = rootView;
    this.cvViewAll = cvViewAll;
    this.itemLoading = itemLoading;
    this.lnArticles = lnArticles;
    this.rcvArticles = rcvArticles;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeElementArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout attributes are not applied and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeElementArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attach on it would return parent rather than
    // the layout root, and bind needs the layout root. Passing parent still lets the inflater
    // build layout params that suit it.
    View root = inflater.inflate(R.layout.home_element_article, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeElementArticleBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.cvViewAll;
      // Each lookup covers the views below rootView, not rootView itself, and they run in a fixed
      // order. If several children are absent, the first one in this order is the one reported.
      CardView cvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (cvViewAll == null) {
        break missingId;
      }

      id = R.id.itemLoading;
      LightSquareLoading itemLoading = ViewBindings.findChildViewById(rootView, id);
      if (itemLoading == null) {
        break missingId;
      }

      id = R.id.lnArticles;
      LinearLayout lnArticles = ViewBindings.findChildViewById(rootView, id);
      if (lnArticles == null) {
        break missingId;
      }

      id = R.id.rcvArticles;
      RecyclerView rcvArticles = ViewBindings.findChildViewById(rootView, id);
      if (rcvArticles == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewBold tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This cast requires the layout root to be a LinearLayout. Any other root type throws a
      // ClassCastException here, even after every child was found.
      return new HomeElementArticleBinding((LinearLayout) rootView, cvViewAll, itemLoading,
          lnArticles, rcvArticles, tvTitle);
    }
    // Only a break reaches this line, and id still holds the lookup that failed. If tvTitle alone
    // is absent, the four earlier lookups pass and the message ends with tvTitle's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
