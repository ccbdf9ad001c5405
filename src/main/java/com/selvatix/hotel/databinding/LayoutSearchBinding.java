/*
 * Binds the search layout, whose root card is itself the search card, and exposes it together with
 * the one text view inside. Callers inflate it, optionally attaching it to a parent, or bind an
 * existing view; bind checks that the text view exists before building the holder. getRoot and
 * cvSearch return the same object.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.textview.TextViewSemiBold;

public final class LayoutSearchBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvSearch;

  @NonNull
  public final TextViewSemiBold tvSearch;

  private LayoutSearchBinding(@NonNull CardView rootView, @NonNull CardView cvSearch,
      @NonNull TextViewSemiBold tvSearch) {
    this.rootView = rootView;
    this.cvSearch = cvSearch;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attaching is done separately, so the returned
    // view is always the inflated card itself.
    View root = inflater.inflate(R.layout.layout_search, parent, false);
    // Passing true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // No lookup is needed because the root is the cvSearch card. The cast throws
      // ClassCastException if the layout root is some other view type.
      CardView cvSearch = (CardView) rootView;

      // id is first set here, before the only break, so it is always assigned when the error path
      // below reads it.
      id = R.id.tvSearch;
      TextViewSemiBold tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The same root object is passed twice: once as the value getRoot returns and once as the
      // public cvSearch field.
      return new LayoutSearchBinding((CardView) rootView, cvSearch, tvSearch);
    }
    // This is reached only when tvSearch is absent, so the message always names that ID in
    // "package:id/name" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
