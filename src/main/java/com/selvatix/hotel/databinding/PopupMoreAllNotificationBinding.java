/*
 * Gives typed access to the popup_more_all_notification layout: a CardView root with two CardView
 * entries, cvDeleteAll and cvReadAll, and two TextViewRegular labels. Both inflate overloads end
 * in bind, so every entry point shares the same lookup and failure path. bind checks the four
 * child ids in declaration order and returns a holder only if all exist. Otherwise it throws
 * NullPointerException naming the first id not found.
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
import com.selvatix.hotel.utils.views.textview.TextViewRegular;

public final class PopupMoreAllNotificationBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as CardView to match the cast in bind.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvDeleteAll;

  @NonNull
  public final CardView cvReadAll;

  @NonNull
  public final TextViewRegular textView;

  @NonNull
  public final TextViewRegular textView59;

  private PopupMoreAllNotificationBinding(@NonNull CardView rootView,
      @NonNull CardView cvDeleteAll, @NonNull CardView cvReadAll, @NonNull TextViewRegular textView,
      @NonNull TextViewRegular textView59) {
    this.rootView = rootView;
    this.cvDeleteAll = cvDeleteAll;
    this.cvReadAll = cvReadAll;
    this.textView = textView;
    this.textView59 = textView59;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMoreAllNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMoreAllNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_more_all_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMoreAllNotificationBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cvDeleteAll;
      CardView cvDeleteAll = ViewBindings.findChildViewById(rootView, id);
      if (cvDeleteAll == null) {
        break missingId;
      }

      id = R.id.cvReadAll;
      CardView cvReadAll = ViewBindings.findChildViewById(rootView, id);
      if (cvReadAll == null) {
        break missingId;
      }

      id = R.id.textView;
      // findChildViewById searches the subtrees of the root's children, so a label nested inside
      // one of the cards is still found.
      TextViewRegular textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView59;
      TextViewRegular textView59 = ViewBindings.findChildViewById(rootView, id);
      if (textView59 == null) {
        break missingId;
      }

      return new PopupMoreAllNotificationBinding((CardView) rootView, cvDeleteAll, cvReadAll,
          textView, textView59);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
