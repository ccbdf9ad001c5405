/*
 * Binds the item_comment_suggestion layout, a MaterialCardView with one text child, so the card
 * and its name text can be reached as fields. inflate creates the view and calls bind. bind either
 * returns a complete binding or throws, naming the absent view.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.textview.TextViewCustom;
import com.google.android.material.card.MaterialCardView;

public final class ItemCommentSuggestionBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same object as rootView, because bind casts the root rather than searching for it.
   */
  @NonNull
  public final MaterialCardView mcvContainer;

  @NonNull
  public final TextViewCustom tvName;

  private ItemCommentSuggestionBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView mcvContainer, @NonNull TextViewCustom tvName) {
    this.rootView = rootView;
    this.mcvContainer = mcvContainer;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching happens below when the flag is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_comment_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentSuggestionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast comes before id is first assigned. That is fine, because only the tvName lookup
      // can break out and it sets id first.
      MaterialCardView mcvContainer = (MaterialCardView) rootView;

      id = R.id.tvName;
      TextViewCustom tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemCommentSuggestionBinding((MaterialCardView) rootView, mcvContainer, tvName);
    }
    // Only tvName can be missing here, so the message always names that id's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
