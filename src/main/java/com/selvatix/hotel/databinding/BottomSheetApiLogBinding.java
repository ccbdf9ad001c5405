/*
 * Binds the bottom_sheet_api_log layout, a LinearLayout root holding twelve required child views,
 * to final public fields so callers reach them without repeated lookups. Callers either inflate
 * through one of the two inflate overloads or hand an existing view to bind. Both paths end in
 * bind, which looks up each child by id in a fixed order. It calls the private constructor only
 * when every lookup succeeds. A missing child stops binding with a NullPointerException naming its
 * id, so a layout that lacks one of these ids fails at bind time rather than at first use.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.textview.TextViewCustom;

public final class BottomSheetApiLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvBack;

  @NonNull
  public final CardView cvClearAll;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final NestedScrollView nstInformation;

  @NonNull
  public final RecyclerView rcvApiFlow;

  @NonNull
  public final TextViewCustom tvCopy;

  @NonNull
  public final TextViewCustom tvCopyResponse;

  @NonNull
  public final TextViewCustom tvCurl;

  @NonNull
  public final TextViewCustom tvResponse;

  @NonNull
  public final TextViewCustom tvShare;

  @NonNull
  public final TextViewCustom tvShareResponse;

  @NonNull
  public final TextViewCustom tvTitle;

  /**
   * Reached only from bind, after every lookup has returned a view, so no argument is null.
   */
  private BottomSheetApiLogBinding(@NonNull LinearLayout rootView, @NonNull CardView cvBack,
      @NonNull CardView cvClearAll, @NonNull AppCompatImageView imgClose,
      @NonNull NestedScrollView nstInformation, @NonNull RecyclerView rcvApiFlow,
      @NonNull TextViewCustom tvCopy, @NonNull TextViewCustom tvCopyResponse,
      @NonNull TextViewCustom tvCurl, @NonNull TextViewCustom tvResponse,
      @NonNull TextViewCustom tvShare, @NonNull TextViewCustom tvShareResponse,
      @NonNull TextViewCustom tvTitle) {
    this.rootView = rootView;
    this.cvBack = cvBack;
    this.cvClearAll = cvClearAll;
    this.imgClose = imgClose;
    this.nstInformation = nstInformation;
    this.rcvApiFlow = rcvApiFlow;
    this.tvCopy = tvCopy;
    this.tvCopyResponse = tvCopyResponse;
    this.tvCurl = tvCurl;
    this.tvResponse = tvResponse;
    this.tvShare = tvShare;
    this.tvShareResponse = tvShareResponse;
    this.tvTitle = tvTitle;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetApiLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetApiLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only resolves layout params and attaching happens
    // below. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_api_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetApiLogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup, so when a lookup returns null and the block is left, id
      // still holds the id that failed.
      id = R.id.cvBack;
      // findChildViewById searches the views below rootView, so a match on rootView's own id does
      // not count.
      CardView cvBack = ViewBindings.findChildViewById(rootView, id);
      if (cvBack == null) {
        break missingId;
      }

      id = R.id.cvClearAll;
      CardView cvClearAll = ViewBindings.findChildViewById(rootView, id);
      if (cvClearAll == null) {
        break missingId;
      }

      id = R.id.imgClose;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.nstInformation;
      NestedScrollView nstInformation = ViewBindings.findChildViewById(rootView, id);
      if (nstInformation == null) {
        break missingId;
      }

      id = R.id.rcvApiFlow;
      RecyclerView rcvApiFlow = ViewBindings.findChildViewById(rootView, id);
      if (rcvApiFlow == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextViewCustom tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvCopyResponse;
      TextViewCustom tvCopyResponse = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyResponse == null) {
        break missingId;
      }

      id = R.id.tvCurl;
      TextViewCustom tvCurl = ViewBindings.findChildViewById(rootView, id);
      if (tvCurl == null) {
        break missingId;
      }

      id = R.id.tvResponse;
      TextViewCustom tvResponse = ViewBindings.findChildViewById(rootView, id);
      if (tvResponse == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextViewCustom tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvShareResponse;
      TextViewCustom tvShareResponse = ViewBindings.findChildViewById(rootView, id);
      if (tvShareResponse == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewCustom tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all twelve lookups
      // have passed.
      return new BottomSheetApiLogBinding((LinearLayout) rootView, cvBack, cvClearAll, imgClose,
          nstInformation, rcvApiFlow, tvCopy, tvCopyResponse, tvCurl, tvResponse, tvShare,
          tvShareResponse, tvTitle);
    }
    // Example: if cvBack and cvClearAll resolve but imgClose is null, id is R.id.imgClose here.
    // getResourceName then gives the full name in package:type/entry form, ending in id/imgClose.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
