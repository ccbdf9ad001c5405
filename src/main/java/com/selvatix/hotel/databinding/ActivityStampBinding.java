/*
 * Holds typed references to the stamp-list layout: a ConstraintLayout root and six children,
 * including two cards, a NoDataView, a RecyclerView and a text view. The inflate overloads create
 * the view tree and hand it to bind. bind looks up each child id in turn and throws a
 * NullPointerException for the first one missing. Only a fully resolved tree produces an instance.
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
import com.selvatix.hotel.utils.views.NoDataView;
import com.selvatix.hotel.utils.views.textview.TextViewSemiBold;

/**
 * A view binding class for the layout `R.layout.activity_stamp`.
 * <p>
 * This class holds references to views in the layout.
 */
public final class ActivityStampBinding implements ViewBinding {
  /**
   * Root of the layout, handed out by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvBack;

  @NonNull
  public final CardView cvPolicy;

  /**
   * Typed as the app's NoDataView, so the view at ndvStampList must be that class for bind to
   * succeed.
   */
  @NonNull
  public final NoDataView ndvStampList;

  @NonNull
  public final RecyclerView rcvStamp;

  @NonNull
  public final TextViewSemiBold tvQA;

  @NonNull
  public final View view5;

  /**
   * Called solely from bind once all six children are found, so no field is ever null.
   */
  private ActivityStampBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvBack,
      @NonNull CardView cvPolicy, @NonNull NoDataView ndvStampList, @NonNull RecyclerView rcvStamp,
      @NonNull TextViewSemiBold tvQA, @NonNull View view5) {
    this.rootView = rootView;
    this.cvBack = cvBack;
    this.cvPolicy = cvPolicy;
    this.ndvStampList = ndvStampList;
    this.rcvStamp = rcvStamp;
    this.tvQA = tvQA;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStampBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The parent only supplies layout params,
    // and attachment is handled by the branch below.
    View root = inflater.inflate(R.layout.activity_stamp, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStampBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Breaking out of this block skips construction and jumps to the error reporting.
    missingId: {
      // Storing the id before the lookup lets the error path name exactly the id that failed.
      id = R.id.cvBack;
      CardView cvBack = ViewBindings.findChildViewById(rootView, id);
      if (cvBack == null) {
        break missingId;
      }

      id = R.id.cvPolicy;
      CardView cvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (cvPolicy == null) {
        break missingId;
      }

      id = R.id.ndvStampList;
      NoDataView ndvStampList = ViewBindings.findChildViewById(rootView, id);
      if (ndvStampList == null) {
        break missingId;
      }

      id = R.id.rcvStamp;
      RecyclerView rcvStamp = ViewBindings.findChildViewById(rootView, id);
      if (rcvStamp == null) {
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

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityStampBinding((ConstraintLayout) rootView, cvBack, cvPolicy,
          ndvStampList, rcvStamp, tvQA, view5);
    }
    // For example, if cvBack, cvPolicy and ndvStampList resolve but rcvStamp does not, id still
    // holds R.id.rcvStamp, and its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
