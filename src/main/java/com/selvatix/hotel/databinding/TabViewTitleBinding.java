/*
 * Wraps the tab title layout, a RelativeLayout root with a TextViewRegular title and an underline
 * View. bind resolves the two children by id and throws, naming the id, if either is missing;
 * inflate only builds the tree first. rlContainer is not a separate child but the root itself, so
 * rootView and rlContainer always refer to the same object.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.textview.TextViewRegular;

public final class TabViewTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextViewRegular tvTitle;

  @NonNull
  public final View vUnderline;

  private TabViewTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlContainer, @NonNull TextViewRegular tvTitle,
      @NonNull View vUnderline) {
    this.rootView = rootView;
    this.rlContainer = rlContainer;
    this.tvTitle = tvTitle;
    this.vUnderline = vUnderline;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabViewTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabViewTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_view_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabViewTitleBinding bind(@NonNull View rootView) {
    // The cast sits outside the labelled block, so a root that is not a RelativeLayout throws a
    // ClassCastException before any id is checked.
    RelativeLayout rlContainer = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.tvTitle;
      TextViewRegular tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // vUnderline is bound as a plain View, so a view of any type with this id is accepted.
      id = R.id.vUnderline;
      View vUnderline = ViewBindings.findChildViewById(rootView, id);
      if (vUnderline == null) {
        break missingId;
      }

      return new TabViewTitleBinding((RelativeLayout) rootView, rlContainer, tvTitle, vUnderline);
    }
    // Reached only through a break; id then holds the first missing child, with tvTitle checked
    // before vUnderline.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
