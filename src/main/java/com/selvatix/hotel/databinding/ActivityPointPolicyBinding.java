/*
 * Binds the activity_point_policy layout, rooted in a ConstraintLayout, to a close card, a title
 * text, a plain View named view5 and a WebView. The inflate overloads create the layout and pass
 * its root to bind. bind resolves the four IDs in order and builds the binding through the private
 * constructor, after which getRoot returns that root. A missing ID ends in an exception that names
 * it.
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
import com.selvatix.hotel.utils.views.textview.TextViewCustom;

public final class ActivityPointPolicyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvClose;

  @NonNull
  public final TextViewCustom tvTitlePolicy;

  /**
   * Typed as plain View, so callers get only the base View methods on it unless they cast.
   */
  @NonNull
  public final View view5;

  @NonNull
  public final WebView wvPointPolicy;

  private ActivityPointPolicyBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvClose,
      @NonNull TextViewCustom tvTitlePolicy, @NonNull View view5, @NonNull WebView wvPointPolicy) {
    this.rootView = rootView;
    this.cvClose = cvClose;
    this.tvTitlePolicy = tvTitlePolicy;
    this.view5 = view5;
    this.wvPointPolicy = wvPointPolicy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false, so the inflater returns the layout root instead of the parent. The
   * parent, if given, still supplies layout params, and addView attaches the root only when
   * attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ActivityPointPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_point_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run cvClose, tvTitlePolicy, view5, then wvPointPolicy. If only wvPointPolicy is
   * missing, the first three are found and dropped, and the exception names wvPointPolicy. The
   * root must also be a ConstraintLayout for the final cast to succeed.
   */
  @NonNull
  public static ActivityPointPolicyBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with id holding that view's ID.
    int id;
    missingId: {
      id = R.id.cvClose;
      CardView cvClose = ViewBindings.findChildViewById(rootView, id);
      if (cvClose == null) {
        break missingId;
      }

      id = R.id.tvTitlePolicy;
      TextViewCustom tvTitlePolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePolicy == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.wvPointPolicy;
      WebView wvPointPolicy = ViewBindings.findChildViewById(rootView, id);
      if (wvPointPolicy == null) {
        break missingId;
      }

      return new ActivityPointPolicyBinding((ConstraintLayout) rootView, cvClose, tvTitlePolicy,
          view5, wvPointPolicy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
