/*
 * Wraps the quick sign-in layout so callers reach its card and its two text views through typed
 * fields instead of repeated ID lookups. Both inflate overloads end in bind, which resolves each
 * child once, checks that it is present and builds the immutable holder. getRoot then returns the
 * top-level LinearLayout, which the caller attaches or shows.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.textview.TextViewRegular;
import com.selvatix.hotel.utils.views.textview.TextViewSemiBold;

public final class LayoutQuicklySignInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvSignIn;

  @NonNull
  public final TextViewRegular tvDescribe;

  @NonNull
  public final TextViewSemiBold tvSignIn;

  private LayoutQuicklySignInBinding(@NonNull LinearLayout rootView, @NonNull CardView cvSignIn,
      @NonNull TextViewRegular tvDescribe, @NonNull TextViewSemiBold tvSignIn) {
    this.rootView = rootView;
    this.cvSignIn = cvSignIn;
    this.tvDescribe = tvDescribe;
    this.tvSignIn = tvSignIn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuicklySignInBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout params from, so the root's
    // own width and height attributes take effect only once it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuicklySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so that inflate returns the inflated root rather than
    // the parent and that root can be bound. The parent still supplies layout params, and the
    // attach happens by hand below.
    View root = inflater.inflate(R.layout.layout_quickly_sign_in, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuicklySignInBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Children are looked up in a fixed order, and id always holds the ID being tried, so a break
    // leaves it on the first missing view. For example, if cvSignIn is found but tvDescribe is
    // not, the message names tvDescribe and tvSignIn is never searched.
    missingId: {
      id = R.id.cvSignIn;
      CardView cvSignIn = ViewBindings.findChildViewById(rootView, id);
      if (cvSignIn == null) {
        break missingId;
      }

      id = R.id.tvDescribe;
      TextViewRegular tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tvSignIn;
      TextViewSemiBold tvSignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvSignIn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a LinearLayout.
      return new LayoutQuicklySignInBinding((LinearLayout) rootView, cvSignIn, tvDescribe,
          tvSignIn);
    }
    // getResourceName turns the numeric ID into its "package:id/name" form so that the error
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
