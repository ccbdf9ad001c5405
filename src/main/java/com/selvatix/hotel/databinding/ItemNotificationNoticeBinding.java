/*
 * Binds the item_notification_notice layout to typed fields, with a CardView root and nine
 * children found by ID. Callers inflate through either inflate overload, both of which end in
 * bind, or pass an existing view straight to bind. Construction happens only after every child
 * lookup succeeds. The first missing child ends binding with a NullPointerException that carries
 * its resource name.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.textview.TextViewRegular;
import com.selvatix.hotel.utils.views.textview.TextViewSemiBold;

public final class ItemNotificationNoticeBinding implements ViewBinding {
  /**
   * Private root, handed out only through getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout cardView2;

  @NonNull
  public final ConstraintLayout cstViewNotice;

  @NonNull
  public final CardView cvButtonMore;

  @NonNull
  public final AppCompatImageView imageView15;

  @NonNull
  public final AppCompatImageView imgBadge;

  @NonNull
  public final LinearLayout lnContent;

  @NonNull
  public final TextViewRegular tvContent;

  @NonNull
  public final TextViewRegular tvDateTime;

  @NonNull
  public final TextViewSemiBold tvTitle;

  /**
   * Only bind calls this, after it has found every view, so no argument here is null.
   */
  private ItemNotificationNoticeBinding(@NonNull CardView rootView,
      @NonNull FrameLayout cardView2, @NonNull ConstraintLayout cstViewNotice,
      @NonNull CardView cvButtonMore, @NonNull AppCompatImageView imageView15,
      @NonNull AppCompatImageView imgBadge, @NonNull LinearLayout lnContent,
      @NonNull TextViewRegular tvContent, @NonNull TextViewRegular tvDateTime,
      @NonNull TextViewSemiBold tvTitle) {
    this.rootView = rootView;
    this.cardView2 = cardView2;
    this.cstViewNotice = cstViewNotice;
    this.cvButtonMore = cvButtonMore;
    this.imageView15 = imageView15;
    this.imgBadge = imgBadge;
    this.lnContent = lnContent;
    this.tvContent = tvContent;
    this.tvDateTime = tvDateTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the root without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at this point. The parent, if given, only shapes the root's layout
    // params, and any attach is the explicit addView that follows.
    View root = inflater.inflate(R.layout.item_notification_notice, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationNoticeBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by name.
    int id;
    // Each null result breaks out of this labeled block. The return at its end means the lines
    // after it run only when a view is missing.
    missingId: {
      id = R.id.cardView2;
      FrameLayout cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.cstViewNotice;
      ConstraintLayout cstViewNotice = ViewBindings.findChildViewById(rootView, id);
      if (cstViewNotice == null) {
        break missingId;
      }

      id = R.id.cvButtonMore;
      CardView cvButtonMore = ViewBindings.findChildViewById(rootView, id);
      if (cvButtonMore == null) {
        break missingId;
      }

      id = R.id.imageView15;
      AppCompatImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.imgBadge;
      AppCompatImageView imgBadge = ViewBindings.findChildViewById(rootView, id);
      if (imgBadge == null) {
        break missingId;
      }

      id = R.id.lnContent;
      LinearLayout lnContent = ViewBindings.findChildViewById(rootView, id);
      if (lnContent == null) {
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
      TextViewSemiBold tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to CardView, so binding a view whose root has another type fails here
      // after all lookups pass.
      return new ItemNotificationNoticeBinding((CardView) rootView, cardView2, cstViewNotice,
          cvButtonMore, imageView15, imgBadge, lnContent, tvContent, tvDateTime, tvTitle);
    }
    // Example: if imgBadge is missing, the break leaves id at R.id.imgBadge, and the message reads
    // the prefix followed by that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
