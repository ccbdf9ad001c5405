/*
 * Binds a question-and-answer list card with an unread badge container, four labels in two custom
 * text styles, and a plain View. inflate builds the tree from R.layout.item_q_a and passes it to
 * bind. bind looks up the six children in order and constructs the binding only when all are
 * present; otherwise it throws a NullPointerException naming the first id it could not find.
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

public final class ItemQABinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout lnUnRead;

  @NonNull
  public final TextViewRegular tvContent;

  @NonNull
  public final TextViewRegular tvDateTime;

  @NonNull
  public final TextViewSemiBold tvTitle;

  @NonNull
  public final TextViewRegular tvUnReadMessage;

  @NonNull
  public final View view20;

  private ItemQABinding(@NonNull CardView rootView, @NonNull LinearLayout lnUnRead,
      @NonNull TextViewRegular tvContent, @NonNull TextViewRegular tvDateTime,
      @NonNull TextViewSemiBold tvTitle, @NonNull TextViewRegular tvUnReadMessage,
      @NonNull View view20) {
    this.rootView = rootView;
    this.lnUnRead = lnUnRead;
    this.tvContent = tvContent;
    this.tvDateTime = tvDateTime;
    this.tvTitle = tvTitle;
    this.tvUnReadMessage = tvUnReadMessage;
    this.view20 = view20;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQABinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQABinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is handled below instead of by the inflater, so a true flag requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_q_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQABinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup overwrites id first. Example: with tvTitle absent, lnUnRead, tvContent and
    // tvDateTime are found, id becomes R.id.tvTitle, and the three later lookups are skipped.
    missingId: {
      id = R.id.lnUnRead;
      LinearLayout lnUnRead = ViewBindings.findChildViewById(rootView, id);
      if (lnUnRead == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextViewRegular tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      TextViewRegular tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      // The title is declared as TextViewSemiBold while the other labels are TextViewRegular; the
      // layout must use the matching class, or the typed lookup throws ClassCastException.
      TextViewSemiBold tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUnReadMessage;
      TextViewRegular tvUnReadMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvUnReadMessage == null) {
        break missingId;
      }

      id = R.id.view20;
      // Declared as a plain View, so any class is accepted and only absence fails.
      View view20 = ViewBindings.findChildViewById(rootView, id);
      if (view20 == null) {
        break missingId;
      }

      // The root must be a CardView for the cast to succeed.
      return new ItemQABinding((CardView) rootView, lnUnRead, tvContent, tvDateTime, tvTitle,
          tvUnReadMessage, view20);
    }
    // Reached only when a lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
