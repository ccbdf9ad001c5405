/*
 * Gives typed access to the recent-search layout: a LinearLayout root holding a MyRecyclerview and
 * a TextViewBold. Both inflate overloads build the tree and pass it to bind. bind looks up each
 * child by id once and throws if one is absent, so a returned binding never holds a null field.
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
import com.selvatix.hotel.utils.views.recyclerview.MyRecyclerview;
import com.selvatix.hotel.utils.views.textview.TextViewBold;

public final class SearchElementRecentSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyRecyclerview rcvRecentSearch;

  @NonNull
  public final TextViewBold textView6;

  private SearchElementRecentSearchBinding(@NonNull LinearLayout rootView,
      @NonNull MyRecyclerview rcvRecentSearch, @NonNull TextViewBold textView6) {
    this.rootView = rootView;
    this.rcvRecentSearch = rcvRecentSearch;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchElementRecentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchElementRecentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params, and attaching happens below, so
    // attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.search_element_recent_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchElementRecentSearchBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the first missing view; for example,
    // it holds R.id.textView6 when only the list was found.
    missingId: {
      id = R.id.rcvRecentSearch;
      MyRecyclerview rcvRecentSearch = ViewBindings.findChildViewById(rootView, id);
      if (rcvRecentSearch == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextViewBold textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      return new SearchElementRecentSearchBinding((LinearLayout) rootView, rcvRecentSearch,
          textView6);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
