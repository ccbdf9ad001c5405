/*
 * Holds typed references to the views of the item_for_you_title layout, whose root is a
 * LinearLayout. Each inflate overload creates the layout and hands its root to bind, which finds
 * the two text views by ID and builds an immutable holder. Code that already has an inflated view
 * can call bind on it directly. A missing child stops construction with an exception that names
 * the missing ID.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.textview.TextViewBold;
import com.selvatix.hotel.utils.views.textview.TextViewRegular;

public final class ItemForYouTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cstContainerElementForYou;

  @NonNull
  public final TextViewRegular tvDescribe;

  @NonNull
  public final TextViewBold tvTitle;

  private ItemForYouTitleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cstContainerElementForYou, @NonNull TextViewRegular tvDescribe,
      @NonNull TextViewBold tvTitle) {
    this.rootView = rootView;
    // The container field and the root are the same LinearLayout object, because bind passes the
    // cast root for both arguments.
    this.cstContainerElementForYou = cstContainerElementForYou;
    this.tvDescribe = tvDescribe;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemForYouTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemForYouTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, so parent only supplies layout parameters.
    // Attaching happens separately below, so bind receives the layout's own root rather than
    // parent.
    View root = inflater.inflate(R.layout.item_for_you_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemForYouTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      LinearLayout cstContainerElementForYou = (LinearLayout) rootView;

      // id is set before each lookup so that, after a break, it holds the ID of the first view not
      // found. For example, with tvDescribe present and tvTitle absent, the message names tvTitle.
      id = R.id.tvDescribe;
      TextViewRegular tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewBold tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemForYouTitleBinding((LinearLayout) rootView, cstContainerElementForYou,
          tvDescribe, tvTitle);
    }
    // getResourceName turns the numeric ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
