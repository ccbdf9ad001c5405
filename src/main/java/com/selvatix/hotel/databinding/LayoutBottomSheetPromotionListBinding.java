/*
 * Binds the promotion-list bottom sheet, whose root ConstraintLayout holds a card and an
 * ObservableWebView for the content. inflate creates the layout and passes the root to bind, which
 * looks up the two children by id and throws, naming the id, if one is missing.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.ObservableWebView;

public final class LayoutBottomSheetPromotionListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cvContainerBottomSheet;

  @NonNull
  public final CardView cvView;

  @NonNull
  public final ObservableWebView wvContent;

  private LayoutBottomSheetPromotionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cvContainerBottomSheet, @NonNull CardView cvView,
      @NonNull ObservableWebView wvContent) {
    this.rootView = rootView;
    this.cvContainerBottomSheet = cvContainerBottomSheet;
    this.cvView = cvView;
    this.wvContent = wvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetPromotionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetPromotionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_bottom_sheet_promotion_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetPromotionListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The container is the root itself, so it needs no lookup, but this cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout cvContainerBottomSheet = (ConstraintLayout) rootView;

      id = R.id.cvView;
      // Searches below rootView only; the id is already in id, so a break reports R.id.cvView.
      CardView cvView = ViewBindings.findChildViewById(rootView, id);
      if (cvView == null) {
        break missingId;
      }

      id = R.id.wvContent;
      ObservableWebView wvContent = ViewBindings.findChildViewById(rootView, id);
      if (wvContent == null) {
        break missingId;
      }

      // Reached only when both the card and the web view were found.
      return new LayoutBottomSheetPromotionListBinding((ConstraintLayout) rootView,
          cvContainerBottomSheet, cvView, wvContent);
    }
    // Example: if cvView is found but wvContent is not, the message ends with a name in the form
    // package:id/wvContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
