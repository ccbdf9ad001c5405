/*
 * Holds the views of the popup_more_notification layout: a CardView root with cvDelete and cvRead
 * cards and two TextViewRegular labels. inflate builds the tree and calls bind. bind looks up the
 * four children by id in order, then either returns the filled holder or throws
 * NullPointerException naming the first id it could not find.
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

public final class PopupMoreNotificationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvDelete;

  @NonNull
  public final CardView cvRead;

  @NonNull
  public final TextViewRegular textView;

  @NonNull
  public final TextViewRegular textView59;

  private PopupMoreNotificationBinding(@NonNull CardView rootView, @NonNull CardView cvDelete,
      @NonNull CardView cvRead, @NonNull TextViewRegular textView,
      @NonNull TextViewRegular textView59) {
    this.rootView = rootView;
    this.cvDelete = cvDelete;
    this.cvRead = cvRead;
    this.textView = textView;
    this.textView59 = textView59;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the same root instance that bind received.
    return rootView;
  }

  @NonNull
  public static PopupMoreNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMoreNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is null, the inflater has no container to build layout params from, so the
    // root's layout_ attributes are dropped until the view is added somewhere.
    View root = inflater.inflate(R.layout.popup_more_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMoreNotificationBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cvDelete;
      CardView cvDelete = ViewBindings.findChildViewById(rootView, id);
      if (cvDelete == null) {
        break missingId;
      }

      id = R.id.cvRead;
      CardView cvRead = ViewBindings.findChildViewById(rootView, id);
      if (cvRead == null) {
        break missingId;
      }

      id = R.id.textView;
      TextViewRegular textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView59;
      TextViewRegular textView59 = ViewBindings.findChildViewById(rootView, id);
      if (textView59 == null) {
        break missingId;
      }

      // The cast to CardView fails with ClassCastException if the layout's root is not a CardView.
      return new PopupMoreNotificationBinding((CardView) rootView, cvDelete, cvRead, textView,
          textView59);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
