/*
 * Binds a LinearLayout holding an image, a semi-bold title text view and a regular message text
 * view to a holder with typed fields. inflate builds the view tree and delegates to bind. bind
 * resolves the three children by id in order and throws NullPointerException naming the first
 * missing one, so the holder is returned only when all three exist.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.textview.TextViewRegular;
import com.selvatix.hotel.utils.views.textview.TextViewSemiBold;

public final class ViewNoDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgNoData;

  @NonNull
  public final TextViewRegular tvMessageNoData;

  @NonNull
  public final TextViewSemiBold tvTitleNoData;

  private ViewNoDataBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView imgNoData,
      @NonNull TextViewRegular tvMessageNoData, @NonNull TextViewSemiBold tvTitleNoData) {
    this.rootView = rootView;
    this.imgNoData = imgNoData;
    this.tvMessageNoData = tvMessageNoData;
    this.tvTitleNoData = tvTitleNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is null, as in the one-argument overload, the inflater has no parent to build
    // LayoutParams from. The root's layout_ attributes are then not applied until some container
    // adds the view.
    View root = inflater.inflate(R.layout.view_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoDataBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id holds the one that was missing.
    int id;
    missingId: {
      id = R.id.imgNoData;
      AppCompatImageView imgNoData = ViewBindings.findChildViewById(rootView, id);
      if (imgNoData == null) {
        break missingId;
      }

      id = R.id.tvMessageNoData;
      TextViewRegular tvMessageNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageNoData == null) {
        break missingId;
      }

      id = R.id.tvTitleNoData;
      // The two text fields use different classes, TextViewRegular for the message and
      // TextViewSemiBold for the title. A view under this id of another class fails with
      // ClassCastException, not with the missing-view error.
      TextViewSemiBold tvTitleNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNoData == null) {
        break missingId;
      }

      return new ViewNoDataBinding((LinearLayout) rootView, imgNoData, tvMessageNoData,
          tvTitleNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
