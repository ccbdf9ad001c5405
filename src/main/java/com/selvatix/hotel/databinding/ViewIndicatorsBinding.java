/*
 * Wraps a layout whose root is itself a RecyclerView, so binding needs no child lookup: bind casts
 * the root and exposes it under two fields that refer to the same object.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selvatix.hotel.R;

public final class ViewIndicatorsBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rcvIndicator;

  private ViewIndicatorsBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rcvIndicator) {
    this.rootView = rootView;
    this.rcvIndicator = rcvIndicator;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIndicatorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIndicatorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_indicators, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIndicatorsBinding bind(@NonNull View rootView) {
    // A cast of null would not fail, so without this check a null root would produce a holder with
    // two null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root is the indicator list itself, so rcvIndicator and getRoot() return the same
    // instance. A root of another type throws ClassCastException here.
    RecyclerView rcvIndicator = (RecyclerView) rootView;

    return new ViewIndicatorsBinding((RecyclerView) rootView, rcvIndicator);
  }
}
