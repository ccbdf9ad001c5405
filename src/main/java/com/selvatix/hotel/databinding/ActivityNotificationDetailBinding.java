/*
 * Binds the activity_notification_detail layout: a LinearLayout root whose five required children,
 * including a WebView and a TextViewRegular, are resolved by bind and kept in public final fields.
 * Because inflate always routes through bind, a layout missing any of these views fails when it is
 * inflated rather than on first use.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.textview.TextViewRegular;

public final class ActivityNotificationDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cstNotice;

  @NonNull
  public final AppCompatImageView imageView17;

  @NonNull
  public final TextViewRegular tvMessage;

  @NonNull
  public final View view5;

  @NonNull
  public final WebView wvContent;

  private ActivityNotificationDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cstNotice, @NonNull AppCompatImageView imageView17,
      @NonNull TextViewRegular tvMessage, @NonNull View view5, @NonNull WebView wvContent) {
    this.rootView = rootView;
    this.cstNotice = cstNotice;
    this.imageView17 = imageView17;
    this.tvMessage = tvMessage;
    this.view5 = view5;
    this.wvContent = wvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout's LinearLayout root, which bind
    // then casts.
    View root = inflater.inflate(R.layout.activity_notification_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cstNotice;
      ConstraintLayout cstNotice = ViewBindings.findChildViewById(rootView, id);
      if (cstNotice == null) {
        break missingId;
      }

      id = R.id.imageView17;
      AppCompatImageView imageView17 = ViewBindings.findChildViewById(rootView, id);
      if (imageView17 == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextViewRegular tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // view5 is typed as bare View, so a view of any class with this ID satisfies the lookup.
      // Only its presence is checked.
      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // Checked last. A layout lacking only the WebView still fails here and names wvContent.
      id = R.id.wvContent;
      WebView wvContent = ViewBindings.findChildViewById(rootView, id);
      if (wvContent == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, otherwise ClassCastException is thrown.
      return new ActivityNotificationDetailBinding((LinearLayout) rootView, cstNotice, imageView17,
          tvMessage, view5, wvContent);
    }
    // Converts the remembered ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
