/*
 * Binds the article detail layout to typed view references. Each inflate overload loads the layout
 * resource and then calls bind. bind looks up five required child views by ID beneath the
 * ConstraintLayout root and passes them to the private constructor, which stores them in final
 * fields. Because every instance comes from bind, an instance exists only when all five views were
 * found. Otherwise bind throws a NullPointerException that names the first absent ID.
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
import com.selvatix.hotel.utils.views.textview.TextViewSemiBold;

public final class ActivityAcrticleDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvBack;

  @NonNull
  public final TextViewSemiBold tvTitle;

  @NonNull
  public final TextViewSemiBold tvTitleActicle;

  @NonNull
  public final View view5;

  @NonNull
  public final WebView wvContent;

  private ActivityAcrticleDetailBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvBack,
      @NonNull TextViewSemiBold tvTitle, @NonNull TextViewSemiBold tvTitleActicle,
      @NonNull View view5, @NonNull WebView wvContent) {
    this.rootView = rootView;
    this.cvBack = cvBack;
    this.tvTitle = tvTitle;
    this.tvTitleActicle = tvTitleActicle;
    this.view5 = view5;
    this.wvContent = wvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAcrticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root gets no layout params from a parent and
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcrticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, because LayoutInflater returns the parent rather than the layout
    // root when it attaches. Passing parent still lets the root's layout params be built for that
    // parent.
    View root = inflater.inflate(R.layout.activity_acrticle_detail, parent, false);
    if (attachToParent) {
      // Attaching is done by hand here, so parent must be non-null whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAcrticleDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      id = R.id.cvBack;
      CardView cvBack = ViewBindings.findChildViewById(rootView, id);
      if (cvBack == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewSemiBold tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleActicle;
      TextViewSemiBold tvTitleActicle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleActicle == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.wvContent;
      WebView wvContent = ViewBindings.findChildViewById(rootView, id);
      if (wvContent == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast throws ClassCastException if bind
      // was given a root that is not a ConstraintLayout.
      return new ActivityAcrticleDetailBinding((ConstraintLayout) rootView, cvBack, tvTitle,
          tvTitleActicle, view5, wvContent);
    }
    // Reached only through break, so id still holds the lookup that failed. For example, if cvBack
    // is present but tvTitle is absent, the message ends with a name such as
    // com.selvatix.hotel:id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
