/*
 * Binds the view_room_type layout to typed fields. Its LinearLayout root holds three parallel
 * groups, All, FlashSale and Normal, each made of a LinearLayout, a TextViewCustom and a plain
 * View. inflate builds the layout and passes it to bind, which looks up all nine children by id.
 * The first one not found stops the search and is named in the thrown exception, so a returned
 * binding holds nine non-null views.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.textview.TextViewCustom;

public final class ViewRoomTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lnAll;

  @NonNull
  public final LinearLayout lnFlashSale;

  @NonNull
  public final LinearLayout lnNormal;

  @NonNull
  public final TextViewCustom tvAll;

  @NonNull
  public final TextViewCustom tvFlashSale;

  @NonNull
  public final TextViewCustom tvNormal;

  /**
   * Typed as plain View, so any view class under this id is accepted, unlike the typed fields,
   * whose lookups fail with ClassCastException on a mismatch.
   */
  @NonNull
  public final View vAll;

  @NonNull
  public final View vFlashSale;

  @NonNull
  public final View vNormal;

  /**
   * Private, so instances come only from bind with every view already found.
   */
  private ViewRoomTypeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lnAll,
      @NonNull LinearLayout lnFlashSale, @NonNull LinearLayout lnNormal,
      @NonNull TextViewCustom tvAll, @NonNull TextViewCustom tvFlashSale,
      @NonNull TextViewCustom tvNormal, @NonNull View vAll, @NonNull View vFlashSale,
      @NonNull View vNormal) {
    this.rootView = rootView;
    this.lnAll = lnAll;
    this.lnFlashSale = lnFlashSale;
    this.lnNormal = lnNormal;
    this.tvAll = tvAll;
    this.tvFlashSale = tvFlashSale;
    this.tvNormal = tvNormal;
    this.vAll = vAll;
    this.vFlashSale = vFlashSale;
    this.vNormal = vNormal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_ attributes stay unused until the caller adds it to a
   * container.
   */
  @NonNull
  public static ViewRoomTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always asked not to attach; addView is called here only for attachToParent
   * true, which needs a non-null parent.
   */
  @NonNull
  public static ViewRoomTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_room_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomTypeBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it still names the view that was not
    // found.
    missingId: {
      id = R.id.lnAll;
      // The generic result is cast to LinearLayout on assignment, so a view of another class under
      // this id throws ClassCastException.
      LinearLayout lnAll = ViewBindings.findChildViewById(rootView, id);
      if (lnAll == null) {
        break missingId;
      }
      id = R.id.lnFlashSale;
      LinearLayout lnFlashSale = ViewBindings.findChildViewById(rootView, id);
      if (lnFlashSale == null) {
        break missingId;
      }
      id = R.id.lnNormal;
      LinearLayout lnNormal = ViewBindings.findChildViewById(rootView, id);
      if (lnNormal == null) {
        break missingId;
      }
      id = R.id.tvAll;
      TextViewCustom tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }
      id = R.id.tvFlashSale;
      TextViewCustom tvFlashSale = ViewBindings.findChildViewById(rootView, id);
      if (tvFlashSale == null) {
        break missingId;
      }
      id = R.id.tvNormal;
      TextViewCustom tvNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvNormal == null) {
        break missingId;
      }
      id = R.id.vAll;
      View vAll = ViewBindings.findChildViewById(rootView, id);
      if (vAll == null) {
        break missingId;
      }
      id = R.id.vFlashSale;
      View vFlashSale = ViewBindings.findChildViewById(rootView, id);
      if (vFlashSale == null) {
        break missingId;
      }
      id = R.id.vNormal;
      View vNormal = ViewBindings.findChildViewById(rootView, id);
      if (vNormal == null) {
        break missingId;
      }
      // The cast requires a LinearLayout root; the root's id is not looked up, since only its
      // children are searched.
      return new ViewRoomTypeBinding((LinearLayout) rootView, lnAll, lnFlashSale, lnNormal, tvAll,
          tvFlashSale, tvNormal, vAll, vFlashSale, vNormal);
    }
    // For example, if the three containers and tvAll are found but tvFlashSale is not, the message
    // ends with package:id/tvFlashSale.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
