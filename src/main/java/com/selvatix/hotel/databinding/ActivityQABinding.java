/*
 * Wraps the activity_q_a layout in a typed holder, so callers reach its views through fields
 * instead of repeated id lookups. inflate builds the view tree from the layout and hands its root
 * to bind. bind finds seven required child views by id in a fixed order and passes them, with the
 * root, to the private constructor. Every lookup must succeed before construction, so a returned
 * binding never has a null field, and a layout missing any of the ids makes bind throw instead.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.textview.TextViewSemiBold;

public final class ActivityQABinding implements ViewBinding {
  /**
   * Private and returned by getRoot. bind casts the inflated root to ConstraintLayout, so a layout
   * whose top element is another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvBack;

  @NonNull
  public final CardView cvQuestion;

  @NonNull
  public final LinearLayout lnNoData;

  @NonNull
  public final RecyclerView rcvQA;

  @NonNull
  public final TextViewSemiBold textView36;

  @NonNull
  public final TextViewSemiBold tvQA;

  @NonNull
  public final View view5;

  /**
   * Private, so instances come only from bind, which has already null-checked every view argument.
   */
  private ActivityQABinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvBack,
      @NonNull CardView cvQuestion, @NonNull LinearLayout lnNoData, @NonNull RecyclerView rcvQA,
      @NonNull TextViewSemiBold textView36, @NonNull TextViewSemiBold tvQA, @NonNull View view5) {
    this.rootView = rootView;
    this.cvBack = cvBack;
    this.cvQuestion = cvQuestion;
    this.lnNoData = lnNoData;
    this.rcvQA = rcvQA;
    this.textView36 = textView36;
    this.tvQA = tvQA;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQABinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no parent layout parameters and
    // the caller decides where to place getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. parent is still passed so the root's layout
    // parameters are built from it, and addView attaches the root afterwards; when attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_q_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQABinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.cvBack;
      CardView cvBack = ViewBindings.findChildViewById(rootView, id);
      if (cvBack == null) {
        break missingId;
      }

      id = R.id.cvQuestion;
      CardView cvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (cvQuestion == null) {
        break missingId;
      }

      id = R.id.lnNoData;
      LinearLayout lnNoData = ViewBindings.findChildViewById(rootView, id);
      if (lnNoData == null) {
        break missingId;
      }

      id = R.id.rcvQA;
      RecyclerView rcvQA = ViewBindings.findChildViewById(rootView, id);
      if (rcvQA == null) {
        break missingId;
      }

      id = R.id.textView36;
      TextViewSemiBold textView36 = ViewBindings.findChildViewById(rootView, id);
      if (textView36 == null) {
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

      return new ActivityQABinding((ConstraintLayout) rootView, cvBack, cvQuestion, lnNoData,
          rcvQA, textView36, tvQA, view5);
    }
    // For example, if every view before rcvQA is found but rcvQA is not, id still holds
    // R.id.rcvQA, and getResourceName yields a name of the form package:id/rcvQA for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
