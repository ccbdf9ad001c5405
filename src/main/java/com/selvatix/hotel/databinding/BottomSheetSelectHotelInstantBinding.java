/*
 * Binds the views of the bottom_sheet_select_hotel_instant layout to typed final fields, so
 * callers reach each child without looking it up again. Either inflate overload builds the view
 * tree from that layout and passes its root to bind. bind looks up twenty-six children by resource
 * ID, casts the root to LinearLayout and hands everything to the private constructor. The fields
 * are final and filled once, so the binding never queries the tree again. A layout lacking any
 * required ID makes bind throw instead of returning a partial binding.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.edittext.EditTextRegular;
import com.selvatix.hotel.utils.views.recyclerview.MyRecyclerview;
import com.selvatix.hotel.utils.views.textview.TextViewBold;
import com.selvatix.hotel.utils.views.textview.TextViewCustom;
import com.selvatix.hotel.utils.views.textview.TextViewRegular;
import com.selvatix.hotel.utils.views.textview.TextViewSemiBold;

/**
 * Implements ViewBinding so generic code can call getRoot. Instances come only from bind or the
 * inflate overloads, because the constructor is private.
 */
public final class BottomSheetSelectHotelInstantBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvCancel;

  @NonNull
  public final CardView cvChooseHotel;

  @NonNull
  public final CardView cvChooseRoom;

  @NonNull
  public final CardView cvLoadingRoom;

  @NonNull
  public final CardView cvOk;

  @NonNull
  public final CardView cvSearch;

  @NonNull
  public final EditTextRegular edtInputSearch;

  @NonNull
  public final AppCompatImageView imageView37;

  @NonNull
  public final AppCompatImageView ivIconMessage;

  @NonNull
  public final AppCompatImageView ivIconNoRoom;

  @NonNull
  public final LinearLayout lnChooseHotel;

  /**
   * Declared as FrameLayout although it shares the ln prefix of the LinearLayout fields. bind
   * assigns the found view to this type, so the layout must use a FrameLayout or a subclass under
   * this ID.
   */
  @NonNull
  public final FrameLayout lnChooseRoom;

  @NonNull
  public final LinearLayout lnLayoutMessage;

  @NonNull
  public final LinearLayout lnNoRoom;

  @NonNull
  public final LinearLayout lnSearch;

  @NonNull
  public final LinearLayout lnSearchResult;

  @NonNull
  public final RecyclerView rcvChooseRoom;

  @NonNull
  public final RecyclerView rcvHotelSuggest;

  /**
   * Typed as the project's MyRecyclerview rather than RecyclerView, unlike rcvChooseRoom and
   * rcvHotelSuggest, so its own members are reachable without a cast.
   */
  @NonNull
  public final MyRecyclerview rcvSearchResult;

  @NonNull
  public final TextViewCustom tvChooseHotel;

  @NonNull
  public final TextViewCustom tvChooseRoom;

  @NonNull
  public final TextViewRegular tvContentMessage;

  @NonNull
  public final TextViewRegular tvContentNoRoom;

  @NonNull
  public final TextViewSemiBold tvOk;

  @NonNull
  public final TextViewBold tvTitleMessage;

  @NonNull
  public final TextViewBold tvTitleNoRoom;

  /**
   * Stores its arguments and nothing more. bind has already checked that each one is non-null
   * before calling it.
   */
  private BottomSheetSelectHotelInstantBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvCancel, @NonNull CardView cvChooseHotel, @NonNull CardView cvChooseRoom,
      @NonNull CardView cvLoadingRoom, @NonNull CardView cvOk, @NonNull CardView cvSearch,
      @NonNull EditTextRegular edtInputSearch, @NonNull AppCompatImageView imageView37,
      @NonNull AppCompatImageView ivIconMessage, @NonNull AppCompatImageView ivIconNoRoom,
      @NonNull LinearLayout lnChooseHotel, @NonNull FrameLayout lnChooseRoom,
      @NonNull LinearLayout lnLayoutMessage, @NonNull LinearLayout lnNoRoom,
      @NonNull LinearLayout lnSearch, @NonNull LinearLayout lnSearchResult,
      @NonNull RecyclerView rcvChooseRoom, @NonNull RecyclerView rcvHotelSuggest,
      @NonNull MyRecyclerview rcvSearchResult, @NonNull TextViewCustom tvChooseHotel,
      @NonNull TextViewCustom tvChooseRoom, @NonNull TextViewRegular tvContentMessage,
      @NonNull TextViewRegular tvContentNoRoom, @NonNull TextViewSemiBold tvOk,
      @NonNull TextViewBold tvTitleMessage, @NonNull TextViewBold tvTitleNoRoom) {
    this.rootView = rootView;
    this.cvCancel = cvCancel;
    this.cvChooseHotel = cvChooseHotel;
    this.cvChooseRoom = cvChooseRoom;
    this.cvLoadingRoom = cvLoadingRoom;
    this.cvOk = cvOk;
    this.cvSearch = cvSearch;
    this.edtInputSearch = edtInputSearch;
    this.imageView37 = imageView37;
    this.ivIconMessage = ivIconMessage;
    this.ivIconNoRoom = ivIconNoRoom;
    this.lnChooseHotel = lnChooseHotel;
    this.lnChooseRoom = lnChooseRoom;
    this.lnLayoutMessage = lnLayoutMessage;
    this.lnNoRoom = lnNoRoom;
    this.lnSearch = lnSearch;
    this.lnSearchResult = lnSearchResult;
    this.rcvChooseRoom = rcvChooseRoom;
    this.rcvHotelSuggest = rcvHotelSuggest;
    this.rcvSearchResult = rcvSearchResult;
    this.tvChooseHotel = tvChooseHotel;
    this.tvChooseRoom = tvChooseRoom;
    this.tvContentMessage = tvContentMessage;
    this.tvContentNoRoom = tvContentNoRoom;
    this.tvOk = tvOk;
    this.tvTitleMessage = tvTitleMessage;
    this.tvTitleNoRoom = tvTitleNoRoom;
  }

  /**
   * Returns the same LinearLayout instance that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout params are not resolved against any
   * container. The caller must add getRoot to a view hierarchy itself.
   */
  @NonNull
  public static BottomSheetSelectHotelInstantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSelectHotelInstantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot. Passing parent still lets the inflater build layout
    // params for the root. Attaching is done separately below, so root stays the inflated view
    // rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.bottom_sheet_select_hotel_instant, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // findChildViewById searches the root's own subtree, so the lookups give the same result
    // whether or not the root was just added to parent.
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout, not only one produced by the inflate
   * overloads here.
   */
  @NonNull
  public static BottomSheetSelectHotelInstantBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // of the block and its ID is reported.
    int id;
    // id is declared outside the labeled block so that after a break it still holds the ID whose
    // lookup returned null. A successful run returns from inside the block and never reaches the
    // code after it.
    missingId: {
      id = R.id.cvCancel;
      // findChildViewById searches only the descendants of rootView, never rootView itself. If
      // rootView is not a ViewGroup, this first lookup returns null and cvCancel is the ID
      // reported.
      CardView cvCancel = ViewBindings.findChildViewById(rootView, id);
      if (cvCancel == null) {
        break missingId;
      }

      id = R.id.cvChooseHotel;
      CardView cvChooseHotel = ViewBindings.findChildViewById(rootView, id);
      if (cvChooseHotel == null) {
        break missingId;
      }

      id = R.id.cvChooseRoom;
      CardView cvChooseRoom = ViewBindings.findChildViewById(rootView, id);
      if (cvChooseRoom == null) {
        break missingId;
      }

      id = R.id.cvLoadingRoom;
      CardView cvLoadingRoom = ViewBindings.findChildViewById(rootView, id);
      if (cvLoadingRoom == null) {
        break missingId;
      }

      id = R.id.cvOk;
      CardView cvOk = ViewBindings.findChildViewById(rootView, id);
      if (cvOk == null) {
        break missingId;
      }

      id = R.id.cvSearch;
      CardView cvSearch = ViewBindings.findChildViewById(rootView, id);
      if (cvSearch == null) {
        break missingId;
      }

      id = R.id.edtInputSearch;
      // The generic return type of findChildViewById is inferred from the variable. A view of
      // another class under this ID therefore throws ClassCastException here instead of taking the
      // missing-ID path.
      EditTextRegular edtInputSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtInputSearch == null) {
        break missingId;
      }

      id = R.id.imageView37;
      AppCompatImageView imageView37 = ViewBindings.findChildViewById(rootView, id);
      if (imageView37 == null) {
        break missingId;
      }

      id = R.id.ivIconMessage;
      AppCompatImageView ivIconMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivIconMessage == null) {
        break missingId;
      }

      id = R.id.ivIconNoRoom;
      AppCompatImageView ivIconNoRoom = ViewBindings.findChildViewById(rootView, id);
      if (ivIconNoRoom == null) {
        break missingId;
      }

      id = R.id.lnChooseHotel;
      LinearLayout lnChooseHotel = ViewBindings.findChildViewById(rootView, id);
      if (lnChooseHotel == null) {
        break missingId;
      }

      id = R.id.lnChooseRoom;
      FrameLayout lnChooseRoom = ViewBindings.findChildViewById(rootView, id);
      if (lnChooseRoom == null) {
        break missingId;
      }

      id = R.id.lnLayoutMessage;
      LinearLayout lnLayoutMessage = ViewBindings.findChildViewById(rootView, id);
      if (lnLayoutMessage == null) {
        break missingId;
      }

      id = R.id.lnNoRoom;
      LinearLayout lnNoRoom = ViewBindings.findChildViewById(rootView, id);
      if (lnNoRoom == null) {
        break missingId;
      }

      id = R.id.lnSearch;
      LinearLayout lnSearch = ViewBindings.findChildViewById(rootView, id);
      if (lnSearch == null) {
        break missingId;
      }

      id = R.id.lnSearchResult;
      LinearLayout lnSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (lnSearchResult == null) {
        break missingId;
      }

      id = R.id.rcvChooseRoom;
      RecyclerView rcvChooseRoom = ViewBindings.findChildViewById(rootView, id);
      if (rcvChooseRoom == null) {
        break missingId;
      }

      id = R.id.rcvHotelSuggest;
      RecyclerView rcvHotelSuggest = ViewBindings.findChildViewById(rootView, id);
      if (rcvHotelSuggest == null) {
        break missingId;
      }

      id = R.id.rcvSearchResult;
      MyRecyclerview rcvSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (rcvSearchResult == null) {
        break missingId;
      }

      id = R.id.tvChooseHotel;
      TextViewCustom tvChooseHotel = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseHotel == null) {
        break missingId;
      }

      id = R.id.tvChooseRoom;
      TextViewCustom tvChooseRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseRoom == null) {
        break missingId;
      }

      id = R.id.tvContentMessage;
      TextViewRegular tvContentMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvContentMessage == null) {
        break missingId;
      }

      id = R.id.tvContentNoRoom;
      TextViewRegular tvContentNoRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvContentNoRoom == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextViewSemiBold tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvTitleMessage;
      TextViewBold tvTitleMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMessage == null) {
        break missingId;
      }

      id = R.id.tvTitleNoRoom;
      TextViewBold tvTitleNoRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNoRoom == null) {
        break missingId;
      }

      // Reached only after all twenty-six lookups succeed. The cast of rootView comes last, so a
      // root that is not a LinearLayout is detected only once every child has been found.
      return new BottomSheetSelectHotelInstantBinding((LinearLayout) rootView, cvCancel,
          cvChooseHotel, cvChooseRoom, cvLoadingRoom, cvOk, cvSearch, edtInputSearch,
          imageView37, ivIconMessage, ivIconNoRoom, lnChooseHotel, lnChooseRoom, lnLayoutMessage,
          lnNoRoom, lnSearch, lnSearchResult, rcvChooseRoom, rcvHotelSuggest, rcvSearchResult,
          tvChooseHotel, tvChooseRoom, tvContentMessage, tvContentNoRoom, tvOk, tvTitleMessage,
          tvTitleNoRoom);
    }
    // Reports the full resource name, in the form package:type/entry. For example, a missing cvOk
    // is reported as com.selvatix.hotel:id/cvOk.
    String missingId = rootView.getResources().getResourceName(id);
    // Names only the first missing ID in lookup order. For example, if both cvSearch and tvOk are
    // absent, only cvSearch is reported, because its check comes earlier.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
