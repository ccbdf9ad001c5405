/*
 * Binds the articles list layout to four typed views under its ConstraintLayout root: a CardView,
 * a RecyclerView, a TextViewSemiBold and a plain View. inflate loads the layout and passes its
 * root to bind. bind resolves each ID in field order and only then calls the private constructor.
 * If any view is absent, bind throws a NullPointerException naming the first missing ID, and no
 * binding is created.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.textview.TextViewSemiBold;

public final class ActivityArticlesListBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvBack;

  @NonNull
  public final RecyclerView rcvArticlesList;

  @NonNull
  public final TextViewSemiBold tvTitleActicle;

  @NonNull
  public final View view5;

  private ActivityArticlesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvBack, @NonNull RecyclerView rcvArticlesList,
      @NonNull TextViewSemiBold tvTitleActicle, @NonNull View view5) {
    this.rootView = rootView;
    this.cvBack = cvBack;
    this.rcvArticlesList = rcvArticlesList;
    this.tvTitleActicle = tvTitleActicle;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticlesListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticlesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so that inflate returns the layout root instead of parent. Any attaching
    // follows below.
    View root = inflater.inflate(R.layout.activity_articles_list, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticlesListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      id = R.id.cvBack;
      CardView cvBack = ViewBindings.findChildViewById(rootView, id);
      if (cvBack == null) {
        break missingId;
      }

      id = R.id.rcvArticlesList;
      RecyclerView rcvArticlesList = ViewBindings.findChildViewById(rootView, id);
      if (rcvArticlesList == null) {
        break missingId;
      }

      id = R.id.tvTitleActicle;
      TextViewSemiBold tvTitleActicle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleActicle == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // All four views were found. The cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new ActivityArticlesListBinding((ConstraintLayout) rootView, cvBack, rcvArticlesList,
          tvTitleActicle, view5);
    }
    // Only break leads here, with id set to the failed lookup. For example, a layout missing
    // rcvArticlesList, with cvBack present, reports rcvArticlesList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
