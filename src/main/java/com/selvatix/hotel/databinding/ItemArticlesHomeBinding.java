/*
 * Binds the item_articles_home layout, a CardView root with a nested card, an image and a title
 * text view. inflate builds the tree and calls bind. bind finds the three children by ID, in
 * order, and either returns the binding or throws naming the first one missing.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.textview.TextViewRegular;

public final class ItemArticlesHomeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A CardView found among the root's children, not the root itself, even though both are
   * CardView.
   */
  @NonNull
  public final CardView cvArticle;

  @NonNull
  public final AppCompatImageView imgArticle;

  @NonNull
  public final TextViewRegular tvTitle;

  private ItemArticlesHomeBinding(@NonNull CardView rootView, @NonNull CardView cvArticle,
      @NonNull AppCompatImageView imgArticle, @NonNull TextViewRegular tvTitle) {
    this.rootView = rootView;
    this.cvArticle = cvArticle;
    this.imgArticle = imgArticle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticlesHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticlesHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater never attaches; parent only provides layout parameters, and
    // attachment happens below only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_articles_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticlesHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cvArticle;
      // findChildViewById only searches below the root, so a root carrying the cvArticle ID would
      // not satisfy this lookup.
      CardView cvArticle = ViewBindings.findChildViewById(rootView, id);
      if (cvArticle == null) {
        break missingId;
      }

      id = R.id.imgArticle;
      AppCompatImageView imgArticle = ViewBindings.findChildViewById(rootView, id);
      if (imgArticle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewRegular tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemArticlesHomeBinding((CardView) rootView, cvArticle, imgArticle, tvTitle);
    }
    // For example, if imgArticle is absent, id is R.id.imgArticle here and the message ends with
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
