/*
 * Holds typed references to the views of the bottom_sheet_review_regulations layout. Either
 * inflate overload builds the layout and hands it to bind. bind looks up each required child by ID
 * and fails with a NullPointerException naming the first one absent. getRoot returns the top
 * LinearLayout, which is also exposed as lnContainerBottomSheet.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.textview.TextViewCustom;

public final class BottomSheetReviewRegulationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvBack;

  @NonNull
  public final LinearLayout lnContainerBottomSheet;

  @NonNull
  public final TextViewCustom tvTitle;

  @NonNull
  public final WebView wvRegulations;

  private BottomSheetReviewRegulationsBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvBack, @NonNull LinearLayout lnContainerBottomSheet,
      @NonNull TextViewCustom tvTitle, @NonNull WebView wvRegulations) {
    this.rootView = rootView;
    this.cvBack = cvBack;
    this.lnContainerBottomSheet = lnContainerBottomSheet;
    this.tvTitle = tvTitle;
    this.wvRegulations = wvRegulations;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetReviewRegulationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetReviewRegulationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false, so parent only supplies layout
    // parameters. Attaching is done by hand below, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_review_regulations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetReviewRegulationsBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this labelled block
    // leaves id pointing at the missing view. For example, if tvTitle is absent, the thrown
    // message ends with id/tvTitle.
    missingId: {
      id = R.id.cvBack;
      CardView cvBack = ViewBindings.findChildViewById(rootView, id);
      if (cvBack == null) {
        break missingId;
      }

      // lnContainerBottomSheet is the root view itself rather than a child, so it needs no lookup,
      // but the root must be a LinearLayout or this cast throws ClassCastException.
      LinearLayout lnContainerBottomSheet = (LinearLayout) rootView;

      id = R.id.tvTitle;
      TextViewCustom tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wvRegulations;
      WebView wvRegulations = ViewBindings.findChildViewById(rootView, id);
      if (wvRegulations == null) {
        break missingId;
      }

      return new BottomSheetReviewRegulationsBinding((LinearLayout) rootView, cvBack,
          lnContainerBottomSheet, tvTitle, wvRegulations);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
