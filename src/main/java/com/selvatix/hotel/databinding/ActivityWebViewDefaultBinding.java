/*
 * Binds the activity_web_view_default layout: a ConstraintLayout root with one CardView and one
 * WebView. inflate creates the tree, and bind checks that both children exist before returning a
 * binding that holds them.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;

public final class ActivityWebViewDefaultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvBack;

  @NonNull
  public final WebView wvContent;

  private ActivityWebViewDefaultBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvBack, @NonNull WebView wvContent) {
    this.rootView = rootView;
    this.cvBack = cvBack;
    this.wvContent = wvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand only when asked, so the return value is always this layout's
    // root. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_web_view_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewDefaultBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.cvBack;
      CardView cvBack = ViewBindings.findChildViewById(rootView, id);
      if (cvBack == null) {
        break missingId;
      }

      id = R.id.wvContent;
      // Finding the WebView only checks that it exists; nothing here configures it.
      WebView wvContent = ViewBindings.findChildViewById(rootView, id);
      if (wvContent == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. A root that is not a ConstraintLayout throws
      // ClassCastException.
      return new ActivityWebViewDefaultBinding((ConstraintLayout) rootView, cvBack, wvContent);
    }
    // If only wvContent is missing, id equals R.id.wvContent and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
