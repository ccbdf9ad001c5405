/*
 * Binds the dialog_with_button_primary layout to typed final fields. inflate builds the view tree
 * and hands it to bind. bind looks up the card, the content text, the title text and the button
 * text beneath the root, and constructs the binding only once all four are found. A missing view
 * aborts with an exception naming the first absent id, so every public field of a constructed
 * binding is non-null.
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

public final class DialogWithButtonPrimaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvDialogPrimary;

  @NonNull
  public final TextViewRegular tvContent;

  @NonNull
  public final TextViewSemiBold tvDialogTitle;

  @NonNull
  public final TextViewSemiBold tvNameButton;

  private DialogWithButtonPrimaryBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvDialogPrimary, @NonNull TextViewRegular tvContent,
      @NonNull TextViewSemiBold tvDialogTitle, @NonNull TextViewSemiBold tvNameButton) {
    this.rootView = rootView;
    this.cvDialogPrimary = cvDialogPrimary;
    this.tvContent = tvContent;
    this.tvDialogTitle = tvDialogTitle;
    this.tvNameButton = tvNameButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithButtonPrimaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false makes the inflater return the layout's own root rather than
   * parent, while parent still supplies layout params. The root is then added by hand, so parent
   * must be non-null whenever attachToParent is true, or addView throws.
   */
  @NonNull
  public static DialogWithButtonPrimaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_with_button_primary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithButtonPrimaryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The labelled block lets any failed lookup break straight to the error path with id still
    // holding the failing id. Lookups run in field order, so if tvContent and tvNameButton were
    // both absent the message would name tvContent.
    missingId: {
      id = R.id.cvDialogPrimary;
      CardView cvDialogPrimary = ViewBindings.findChildViewById(rootView, id);
      if (cvDialogPrimary == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextViewRegular tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      TextViewSemiBold tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tvNameButton;
      TextViewSemiBold tvNameButton = ViewBindings.findChildViewById(rootView, id);
      if (tvNameButton == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast requires the inflated root to be a
      // LinearLayout, matching the type getRoot returns.
      return new DialogWithButtonPrimaryBinding((LinearLayout) rootView, cvDialogPrimary, tvContent,
          tvDialogTitle, tvNameButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
