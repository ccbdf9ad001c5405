/*
 * Binds the language-spoken layout to four typed views found beneath its ConstraintLayout root: a
 * CardView, a RecyclerView, a TextViewSemiBold and a plain View. The inflate overloads load the
 * layout and hand its root to bind. bind checks the IDs in field order and constructs the binding
 * only when every lookup succeeds. A missing view stops bind with a NullPointerException naming
 * that view's ID.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.textview.TextViewSemiBold;

public final class ActivityAgodaLanguageSpokenBinding implements ViewBinding {
  /**
   * The root passed to bind, kept private and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvBack;

  @NonNull
  public final RecyclerView rcvWhatNearby;

  @NonNull
  public final TextViewSemiBold tvQA;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View view5;

  private ActivityAgodaLanguageSpokenBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvBack, @NonNull RecyclerView rcvWhatNearby,
      @NonNull TextViewSemiBold tvQA, @NonNull View view5) {
    this.rootView = rootView;
    this.cvBack = cvBack;
    this.rcvWhatNearby = rcvWhatNearby;
    this.tvQA = tvQA;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgodaLanguageSpokenBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent; the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgodaLanguageSpokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so that inflate returns the layout root itself.
    // Attaching, if requested, happens on the next line.
    View root = inflater.inflate(R.layout.activity_agoda_language_spoken, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgodaLanguageSpokenBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      id = R.id.cvBack;
      CardView cvBack = ViewBindings.findChildViewById(rootView, id);
      if (cvBack == null) {
        break missingId;
      }

      id = R.id.rcvWhatNearby;
      RecyclerView rcvWhatNearby = ViewBindings.findChildViewById(rootView, id);
      if (rcvWhatNearby == null) {
        break missingId;
      }

      id = R.id.tvQA;
      TextViewSemiBold tvQA = ViewBindings.findChildViewById(rootView, id);
      if (tvQA == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // All four lookups passed. The root must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new ActivityAgodaLanguageSpokenBinding((ConstraintLayout) rootView, cvBack,
          rcvWhatNearby, tvQA, view5);
    }
    // id holds the ID of the first failed lookup. For example, a missing tvQA, with cvBack and
    // rcvWhatNearby present, produces a message naming tvQA.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
