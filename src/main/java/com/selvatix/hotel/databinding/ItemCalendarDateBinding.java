/*
 * Wraps the item_calendar_date layout, a RelativeLayout root with an inner RelativeLayout,
 * rltBackgroundDays, and a text view, tvDays. The root doubles as rltContainer, so getRoot and
 * that field return the same object. inflate builds the tree and hands its root to bind, which
 * finds the two children by id or throws naming the first missing one.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.textview.TextViewCustom;

public final class ItemCalendarDateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rltBackgroundDays;

  @NonNull
  public final RelativeLayout rltContainer;

  @NonNull
  public final TextViewCustom tvDays;

  private ItemCalendarDateBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rltBackgroundDays, @NonNull RelativeLayout rltContainer,
      @NonNull TextViewCustom tvDays) {
    this.rootView = rootView;
    this.rltBackgroundDays = rltBackgroundDays;
    this.rltContainer = rltContainer;
    this.tvDays = tvDays;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so that inflate returns the RelativeLayout itself for bind;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_calendar_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarDateBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id and reports it below.
    int id;
    missingId: {
      id = R.id.rltBackgroundDays;
      RelativeLayout rltBackgroundDays = ViewBindings.findChildViewById(rootView, id);
      if (rltBackgroundDays == null) {
        break missingId;
      }

      // rltContainer is the root, not a child, so it needs no lookup. A root that is not a
      // RelativeLayout throws ClassCastException here, after rltBackgroundDays has already been
      // found.
      RelativeLayout rltContainer = (RelativeLayout) rootView;

      // tvDays is named only if rltBackgroundDays was found.
      id = R.id.tvDays;
      TextViewCustom tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      return new ItemCalendarDateBinding((RelativeLayout) rootView, rltBackgroundDays, rltContainer,
          tvDays);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
