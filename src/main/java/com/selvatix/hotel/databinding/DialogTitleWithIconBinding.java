/*
 * Binds the dialog_title_with_icon layout, whose root is a LinearLayout, to typed fields for its
 * seven child views. These are two CardViews with a text view for each, an image view, a content
 * text view and a title text view. Both inflate overloads end in bind, which resolves each id in
 * order. bind constructs the binding only when every view exists and otherwise throws with the
 * name of the first missing id. Fields are final, so one instance always points at the same views.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.textview.TextViewRegular;
import com.selvatix.hotel.utils.views.textview.TextViewSemiBold;

public final class DialogTitleWithIconBinding implements ViewBinding {
  /**
   * Returned by getRoot. Its type is LinearLayout because bind casts the supplied view to that
   * class, so any other root type fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * cvButton1 and tvButton1, like cvButton2 and tvButton2, are separate fields found by separate
   * ids. This class sets no click handling on any of them.
   */
  @NonNull
  public final CardView cvButton1;

  @NonNull
  public final CardView cvButton2;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final TextViewSemiBold tvButton1;

  @NonNull
  public final TextViewSemiBold tvButton2;

  @NonNull
  public final TextViewRegular tvDialogContent;

  @NonNull
  public final TextViewSemiBold tvTitleWithIcon;

  /**
   * Private, so bind is the only path to an instance, and bind has checked each argument for null
   * first.
   */
  private DialogTitleWithIconBinding(@NonNull LinearLayout rootView, @NonNull CardView cvButton1,
      @NonNull CardView cvButton2, @NonNull AppCompatImageView imgIcon,
      @NonNull TextViewSemiBold tvButton1, @NonNull TextViewSemiBold tvButton2,
      @NonNull TextViewRegular tvDialogContent, @NonNull TextViewSemiBold tvTitleWithIcon) {
    this.rootView = rootView;
    this.cvButton1 = cvButton1;
    this.cvButton2 = cvButton2;
    this.imgIcon = imgIcon;
    this.tvButton1 = tvButton1;
    this.tvButton2 = tvButton2;
    this.tvDialogContent = tvDialogContent;
    this.tvTitleWithIcon = tvTitleWithIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTitleWithIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTitleWithIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is the layout's own top view and
    // not the parent. When attachToParent is true, the code below requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_title_with_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTitleWithIconBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Example: if cvButton1 and cvButton2 resolve but imgIcon does not, id holds R.id.imgIcon when
    // control leaves the block. The four later lookups are skipped, and that name goes into the
    // exception.
    missingId: {
      id = R.id.cvButton1;
      CardView cvButton1 = ViewBindings.findChildViewById(rootView, id);
      if (cvButton1 == null) {
        break missingId;
      }

      id = R.id.cvButton2;
      CardView cvButton2 = ViewBindings.findChildViewById(rootView, id);
      if (cvButton2 == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.tvButton1;
      TextViewSemiBold tvButton1 = ViewBindings.findChildViewById(rootView, id);
      if (tvButton1 == null) {
        break missingId;
      }

      id = R.id.tvButton2;
      TextViewSemiBold tvButton2 = ViewBindings.findChildViewById(rootView, id);
      if (tvButton2 == null) {
        break missingId;
      }

      id = R.id.tvDialogContent;
      TextViewRegular tvDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogContent == null) {
        break missingId;
      }

      id = R.id.tvTitleWithIcon;
      TextViewSemiBold tvTitleWithIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleWithIcon == null) {
        break missingId;
      }

      // Reached only after all seven lookups have succeeded.
      return new DialogTitleWithIconBinding((LinearLayout) rootView, cvButton1, cvButton2, imgIcon,
          tvButton1, tvButton2, tvDialogContent, tvTitleWithIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName converts the failing id to its package:type/name form for the exception
    // text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
