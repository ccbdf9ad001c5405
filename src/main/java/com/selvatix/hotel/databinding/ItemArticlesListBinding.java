/*
 * Binds the item_articles_list layout, laid out like the home article item: a CardView root with a
 * nested card, an image and a title. Callers inflate through inflate or pass an existing view to
 * bind. bind resolves the three children by ID and throws on the first one it cannot find.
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

public final class ItemArticlesListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvArticle;

  @NonNull
  public final AppCompatImageView imgArticle;

  @NonNull
  public final TextViewRegular tvTitle;

  private ItemArticlesListBinding(@NonNull CardView rootView, @NonNull CardView cvArticle,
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

  /**
   * Overload with no parent: the root gets no layout parameters from a container and is not
   * attached.
   */
  @NonNull
  public static ItemArticlesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticlesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_articles_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticlesListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding that view's ID, which the
    // throw below reports.
    missingId: {
      id = R.id.cvArticle;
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

      // The cast requires the inflated root to be a CardView; all three children were found before
      // it runs.
      return new ItemArticlesListBinding((CardView) rootView, cvArticle, imgArticle, tvTitle);
    }
    // Turns the failing numeric ID into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
