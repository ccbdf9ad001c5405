/*
 * Wraps a hotel tag layout under a LinearLayout root: three LinearLayout containers (lnHot,
 * lnLabelPromo, lnNew), three TextViewCustom views and an AppCompatImageView. inflate builds the
 * tree and passes it to bind, which resolves all seven children by id before constructing the
 * binding. A missing child stops bind at once with a NullPointerException naming that id, so the
 * public fields are never null once a binding exists.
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
import com.selvatix.hotel.utils.views.textview.TextViewCustom;

public final class TagHotelViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgGo2Choice;

  @NonNull
  public final LinearLayout lnHot;

  @NonNull
  public final LinearLayout lnLabelPromo;

  @NonNull
  public final LinearLayout lnNew;

  @NonNull
  public final TextViewCustom tvHot;

  @NonNull
  public final TextViewCustom tvLabelPromo;

  @NonNull
  public final TextViewCustom tvNew;

  private TagHotelViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgGo2Choice, @NonNull LinearLayout lnHot,
      @NonNull LinearLayout lnLabelPromo, @NonNull LinearLayout lnNew, @NonNull TextViewCustom tvHot,
      @NonNull TextViewCustom tvLabelPromo, @NonNull TextViewCustom tvNew) {
    this.rootView = rootView;
    this.imgGo2Choice = imgGo2Choice;
    this.lnHot = lnHot;
    this.lnLabelPromo = lnLabelPromo;
    this.lnNew = lnNew;
    this.tvHot = tvHot;
    this.tvLabelPromo = tvLabelPromo;
    this.tvNew = tvNew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TagHotelViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagHotelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout params at inflate time. addView below does the
    // attaching, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.tag_hotel_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagHotelViewBinding bind(@NonNull View rootView) {
    int id;
    // Children are searched in field order: imgGo2Choice, the three containers, then the three
    // text views. If lnLabelPromo is absent, id stays at R.id.lnLabelPromo and lnNew onward are
    // never looked up.
    missingId: {
      id = R.id.imgGo2Choice;
      AppCompatImageView imgGo2Choice = ViewBindings.findChildViewById(rootView, id);
      if (imgGo2Choice == null) {
        break missingId;
      }

      id = R.id.lnHot;
      LinearLayout lnHot = ViewBindings.findChildViewById(rootView, id);
      if (lnHot == null) {
        break missingId;
      }

      id = R.id.lnLabelPromo;
      LinearLayout lnLabelPromo = ViewBindings.findChildViewById(rootView, id);
      if (lnLabelPromo == null) {
        break missingId;
      }

      id = R.id.lnNew;
      LinearLayout lnNew = ViewBindings.findChildViewById(rootView, id);
      if (lnNew == null) {
        break missingId;
      }

      id = R.id.tvHot;
      TextViewCustom tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tvLabelPromo;
      TextViewCustom tvLabelPromo = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPromo == null) {
        break missingId;
      }

      id = R.id.tvNew;
      TextViewCustom tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      // All seven references are non-null here; the root must be a LinearLayout or the cast throws
      // a ClassCastException.
      return new TagHotelViewBinding((LinearLayout) rootView, imgGo2Choice, lnHot, lnLabelPromo,
          lnNew, tvHot, tvLabelPromo, tvNew);
    }
    // id holds the last id searched, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
