/*
 * Binds the barcode scan screen's layout, rooted at a FrameLayout, to typed references for eleven
 * required child views, including a CameraX PreviewView. inflate builds the tree and hands its
 * root to bind. bind finds each view by id in field order and constructs the binding only when all
 * are present. The first absent id ends the search and is reported by name in a
 * NullPointerException.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;

public final class ActivityScanBarcodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cvBack;

  @NonNull
  public final AppCompatImageView imgScan;

  @NonNull
  public final PreviewView prvCamera;

  /**
   * The eight view fields are plain View references, so bind's lookups for them can fail only
   * through an absent id, never through a class mismatch.
   */
  @NonNull
  public final View view16;

  @NonNull
  public final View view162;

  @NonNull
  public final View view17;

  @NonNull
  public final View view172;

  @NonNull
  public final View view18;

  @NonNull
  public final View view182;

  @NonNull
  public final View view19;

  @NonNull
  public final View view192;

  /**
   * Reached only from bind after every lookup returned a view. It stores the references without
   * checking them.
   */
  private ActivityScanBarcodeBinding(@NonNull FrameLayout rootView, @NonNull CardView cvBack,
      @NonNull AppCompatImageView imgScan, @NonNull PreviewView prvCamera, @NonNull View view16,
      @NonNull View view162, @NonNull View view17, @NonNull View view172, @NonNull View view18,
      @NonNull View view182, @NonNull View view19, @NonNull View view192) {
    this.rootView = rootView;
    this.cvBack = cvBack;
    this.imgScan = imgScan;
    this.prvCamera = prvCamera;
    this.view16 = view16;
    this.view162 = view162;
    this.view17 = view17;
    this.view172 = view172;
    this.view18 = view18;
    this.view182 = view182;
    this.view19 = view19;
    this.view192 = view192;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the FrameLayout root itself, which bind needs. With
    // attachToParent true, a null parent throws at addView, and a view attached here stays
    // attached if bind then fails.
    View root = inflater.inflate(R.layout.activity_scan_barcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanBarcodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if prvCamera is absent, the search finds cvBack and imgScan, then breaks with id
    // left at R.id.prvCamera, and the eight view lookups after it are skipped.
    missingId: {
      id = R.id.cvBack;
      CardView cvBack = ViewBindings.findChildViewById(rootView, id);
      if (cvBack == null) {
        break missingId;
      }

      id = R.id.imgScan;
      AppCompatImageView imgScan = ViewBindings.findChildViewById(rootView, id);
      if (imgScan == null) {
        break missingId;
      }

      id = R.id.prvCamera;
      PreviewView prvCamera = ViewBindings.findChildViewById(rootView, id);
      if (prvCamera == null) {
        break missingId;
      }

      id = R.id.view16;
      View view16 = ViewBindings.findChildViewById(rootView, id);
      if (view16 == null) {
        break missingId;
      }

      id = R.id.view162;
      View view162 = ViewBindings.findChildViewById(rootView, id);
      if (view162 == null) {
        break missingId;
      }

      id = R.id.view17;
      View view17 = ViewBindings.findChildViewById(rootView, id);
      if (view17 == null) {
        break missingId;
      }

      id = R.id.view172;
      View view172 = ViewBindings.findChildViewById(rootView, id);
      if (view172 == null) {
        break missingId;
      }

      id = R.id.view18;
      View view18 = ViewBindings.findChildViewById(rootView, id);
      if (view18 == null) {
        break missingId;
      }

      id = R.id.view182;
      View view182 = ViewBindings.findChildViewById(rootView, id);
      if (view182 == null) {
        break missingId;
      }

      id = R.id.view19;
      View view19 = ViewBindings.findChildViewById(rootView, id);
      if (view19 == null) {
        break missingId;
      }

      id = R.id.view192;
      View view192 = ViewBindings.findChildViewById(rootView, id);
      if (view192 == null) {
        break missingId;
      }

      // The FrameLayout cast happens last, so a missing view is reported before a root of the
      // wrong type.
      return new ActivityScanBarcodeBinding((FrameLayout) rootView, cvBack, imgScan, prvCamera,
          view16, view162, view17, view172, view18, view182, view19, view192);
    }
    // Reached only by a break. getResourceName gives the readable resource name of the absent id
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
