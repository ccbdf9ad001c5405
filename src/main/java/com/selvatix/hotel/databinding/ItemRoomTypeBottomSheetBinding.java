/*
 * Gives typed access to the three child views of the item_room_type_bottom_sheet layout, under a
 * LinearLayout root. Callers inflate through either inflate method or bind an existing root; every
 * path ends in bind, which looks up imgSelected, tvRoomName and vLine in that order and throws on
 * the first one missing, so a returned binding never holds a null field.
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

public final class ItemRoomTypeBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgSelected;

  @NonNull
  public final TextViewCustom tvRoomName;

  /**
   * Typed as plain View, so any view under this ID satisfies bind; callers needing a subclass must
   * cast it.
   */
  @NonNull
  public final View vLine;

  private ItemRoomTypeBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgSelected, @NonNull TextViewCustom tvRoomName,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.imgSelected = imgSelected;
    this.tvRoomName = tvRoomName;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomTypeBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomTypeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so inflate returns the layout root itself; attaching, when requested, happens
    // below and requires a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_room_type_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomTypeBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.imgSelected;
      AppCompatImageView imgSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgSelected == null) {
        break missingId;
      }

      id = R.id.tvRoomName;
      TextViewCustom tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new ItemRoomTypeBottomSheetBinding((LinearLayout) rootView, imgSelected, tvRoomName,
          vLine);
    }
    // id still holds the value written just before the failed lookup, and getResourceName turns it
    // into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
