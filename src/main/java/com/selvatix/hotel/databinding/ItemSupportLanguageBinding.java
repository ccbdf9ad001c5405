/*
 * Wraps the item_support_language layout in a holder with a flag image, a language-name text and
 * the root LinearLayout. The root LinearLayout is stored twice: as the private root and as
 * cvSupportLanguage. bind looks up the two children by id, and a missing one ends in a
 * NullPointerException naming it. The inflate overloads inflate the layout, optionally add it to a
 * parent, and then call bind.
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

public final class ItemSupportLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root. bind assigns it by casting rootView, not by an id lookup, so
   * cvSupportLanguage == getRoot() always holds.
   */
  @NonNull
  public final LinearLayout cvSupportLanguage;

  @NonNull
  public final AppCompatImageView imgFlag;

  @NonNull
  public final TextViewCustom tvLanguageName;

  private ItemSupportLanguageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cvSupportLanguage, @NonNull AppCompatImageView imgFlag,
      @NonNull TextViewCustom tvLanguageName) {
    this.rootView = rootView;
    this.cvSupportLanguage = cvSupportLanguage;
    this.imgFlag = imgFlag;
    this.tvLanguageName = tvLanguageName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSupportLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSupportLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that bind receives the LinearLayout root, not the
    // parent. With attachToParent set to true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_support_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSupportLanguageBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // No lookup here, so this step cannot break. A root that is not a LinearLayout fails with a
      // ClassCastException before either child is searched.
      LinearLayout cvSupportLanguage = (LinearLayout) rootView;

      // id is assigned before every break, so the read after the block always sees the id that
      // failed.
      id = R.id.imgFlag;
      AppCompatImageView imgFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgFlag == null) {
        break missingId;
      }

      id = R.id.tvLanguageName;
      TextViewCustom tvLanguageName = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageName == null) {
        break missingId;
      }

      // Passes rootView both as the root and as cvSupportLanguage, giving two references to one
      // view.
      return new ItemSupportLanguageBinding((LinearLayout) rootView, cvSupportLanguage, imgFlag,
          tvLanguageName);
    }
    // When imgFlag or tvLanguageName is missing, its resource name is put into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
