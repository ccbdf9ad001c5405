/*
 * Turns the bottom_sheet_select_instant_booking layout into an object whose public final fields
 * point at its named child views, so callers reach each view without their own findViewById calls.
 * Control runs one way: either inflate overload builds the view tree and hands it to bind, and
 * bind resolves every id in a fixed order before calling the private constructor, which only
 * stores the references. Callers that already hold an inflated tree can call bind directly. A
 * binding is either built with all views present or not built at all, because bind throws on the
 * first missing id. No state is shared between instances.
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
import androidx.core.widget.NestedScrollView;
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

public final class BottomSheetSelectInstantBookingBinding implements ViewBinding {
    /**
     * The top-level view of the layout; kept private and reached only through getRoot, and always
     * the same object that was passed to bind, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field below is final and non-null once the constructor finishes, since bind
     * refuses to build a binding with any view missing; the declared classes are the ones the
     * matching lookups in bind cast to, so changing a field's type means changing that lookup too.
     */
    @NonNull
    public final NestedScrollView cstHotelSuggest;

    @NonNull
    public final CardView cvCancel;

    @NonNull
    public final CardView cvChooseHotel;

    @NonNull
    public final CardView cvChooseRoom;

    @NonNull
    public final CardView cvLoading;

    @NonNull
    public final CardView cvLoadingRoom;

    @NonNull
    public final CardView cvOk;

    @NonNull
    public final CardView cvSearch;

    @NonNull
    public final EditTextRegular edtInputSearch;

    @NonNull
    public final FrameLayout flBottomSheet;

    @NonNull
    public final AppCompatImageView imageView37;

    @NonNull
    public final AppCompatImageView ivIconMessage;

    @NonNull
    public final AppCompatImageView ivIconNoRoom;

    @NonNull
    public final LinearLayout lnChooseHotel;

    /**
     * Declared as a FrameLayout, not a LinearLayout, matching its lookup type in bind; if the
     * layout used another container class for this id, that lookup would throw ClassCastException.
     */
    @NonNull
    public final FrameLayout lnChooseRoom;

    @NonNull
    public final LinearLayout lnFav;

    @NonNull
    public final LinearLayout lnHis;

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
    public final RecyclerView rcvHisBooking;

    @NonNull
    public final RecyclerView rcvHotelSuggest;

    @NonNull
    public final RecyclerView rcvMyFav;

    /**
     * Typed as MyRecyclerview, unlike the other lists, which are plain RecyclerView; callers get
     * that type without casting.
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
     * Private, so instances come only from bind; it stores each reference as given and does no
     * checks of its own, relying on bind having already rejected nulls.
     */
    private BottomSheetSelectInstantBookingBinding(@NonNull LinearLayout rootView,
            @NonNull NestedScrollView cstHotelSuggest, @NonNull CardView cvCancel,
            @NonNull CardView cvChooseHotel, @NonNull CardView cvChooseRoom,
            @NonNull CardView cvLoading, @NonNull CardView cvLoadingRoom, @NonNull CardView cvOk,
            @NonNull CardView cvSearch, @NonNull EditTextRegular edtInputSearch,
            @NonNull FrameLayout flBottomSheet, @NonNull AppCompatImageView imageView37,
            @NonNull AppCompatImageView ivIconMessage, @NonNull AppCompatImageView ivIconNoRoom,
            @NonNull LinearLayout lnChooseHotel, @NonNull FrameLayout lnChooseRoom,
            @NonNull LinearLayout lnFav, @NonNull LinearLayout lnHis,
            @NonNull LinearLayout lnLayoutMessage, @NonNull LinearLayout lnNoRoom,
            @NonNull LinearLayout lnSearch, @NonNull LinearLayout lnSearchResult,
            @NonNull RecyclerView rcvChooseRoom, @NonNull RecyclerView rcvHisBooking,
            @NonNull RecyclerView rcvHotelSuggest, @NonNull RecyclerView rcvMyFav,
            @NonNull MyRecyclerview rcvSearchResult, @NonNull TextViewCustom tvChooseHotel,
            @NonNull TextViewCustom tvChooseRoom, @NonNull TextViewRegular tvContentMessage,
            @NonNull TextViewRegular tvContentNoRoom, @NonNull TextViewSemiBold tvOk,
            @NonNull TextViewBold tvTitleMessage, @NonNull TextViewBold tvTitleNoRoom) {
        this.rootView = rootView;
        this.cstHotelSuggest = cstHotelSuggest;
        this.cvCancel = cvCancel;
        this.cvChooseHotel = cvChooseHotel;
        this.cvChooseRoom = cvChooseRoom;
        this.cvLoading = cvLoading;
        this.cvLoadingRoom = cvLoadingRoom;
        this.cvOk = cvOk;
        this.cvSearch = cvSearch;
        this.edtInputSearch = edtInputSearch;
        this.flBottomSheet = flBottomSheet;
        this.imageView37 = imageView37;
        this.ivIconMessage = ivIconMessage;
        this.ivIconNoRoom = ivIconNoRoom;
        this.lnChooseHotel = lnChooseHotel;
        this.lnChooseRoom = lnChooseRoom;
        this.lnFav = lnFav;
        this.lnHis = lnHis;
        this.lnLayoutMessage = lnLayoutMessage;
        this.lnNoRoom = lnNoRoom;
        this.lnSearch = lnSearch;
        this.lnSearchResult = lnSearchResult;
        this.rcvChooseRoom = rcvChooseRoom;
        this.rcvHisBooking = rcvHisBooking;
        this.rcvHotelSuggest = rcvHotelSuggest;
        this.rcvMyFav = rcvMyFav;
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
     * Narrows the ViewBinding return type to LinearLayout, so callers can use LinearLayout methods
     * on the root without a cast; repeated calls return the same view.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent, LayoutInflater has no container to build layout params from, so the
     * root's own layout_ attributes are dropped; use the three-argument form when those matter.
     */
    @NonNull
    public static BottomSheetSelectInstantBookingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetSelectInstantBookingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false even when attaching is requested: the parent is
        // still passed so the root gets layout params generated by that parent, and the add
        // happens separately so that bind receives the inflated root itself rather than the parent
        // that inflate would return when attaching.
        View root = inflater.inflate(R.layout.bottom_sheet_select_instant_booking, parent, false);
        // When attachToParent is true the parent must be non-null, since addView is called on it
        // directly; when false, parent may be null.
        if (attachToParent) {
            parent.addView(root);
        }
        // Hands the fresh tree to bind, so an inflated layout lacking any required id fails here
        // with the same exception bind throws.
        return bind(root);
    }

    /**
     * Works on any view, not only one built by inflate, but it must be a LinearLayout, or the cast
     * at construction throws ClassCastException after every lookup has already succeeded.
     */
    @NonNull
    public static BottomSheetSelectInstantBookingBinding bind(@NonNull View rootView) {
        // Looks up each required child; leaves the block with the id of the first missing one.
        int id;
        // The labeled block lets each failed check jump straight past the constructor call to the
        // throw below, with id still holding the resource id that was being looked up when the
        // jump happened.
        missingId: {
            id = R.id.cstHotelSuggest;
            // ViewBindings.findChildViewById searches the descendants of rootView, skipping
            // rootView itself, and returns null when none has the id; the result is cast to the
            // declared type, so a view with the right id but a different class throws
            // ClassCastException instead of reaching the null check.
            NestedScrollView cstHotelSuggest = ViewBindings.findChildViewById(rootView, id);
            if (cstHotelSuggest == null) {
                break missingId;
            }

            // Lookups run in the same order as the fields, so if several ids are missing, only the
            // first in that order is reported and the later ones are never searched.
            id = R.id.cvCancel;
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

            id = R.id.cvLoading;
            CardView cvLoading = ViewBindings.findChildViewById(rootView, id);
            if (cvLoading == null) {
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
            EditTextRegular edtInputSearch = ViewBindings.findChildViewById(rootView, id);
            if (edtInputSearch == null) {
                break missingId;
            }

            id = R.id.flBottomSheet;
            FrameLayout flBottomSheet = ViewBindings.findChildViewById(rootView, id);
            if (flBottomSheet == null) {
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

            id = R.id.lnFav;
            LinearLayout lnFav = ViewBindings.findChildViewById(rootView, id);
            if (lnFav == null) {
                break missingId;
            }

            id = R.id.lnHis;
            LinearLayout lnHis = ViewBindings.findChildViewById(rootView, id);
            if (lnHis == null) {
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

            id = R.id.rcvHisBooking;
            RecyclerView rcvHisBooking = ViewBindings.findChildViewById(rootView, id);
            if (rcvHisBooking == null) {
                break missingId;
            }

            id = R.id.rcvHotelSuggest;
            RecyclerView rcvHotelSuggest = ViewBindings.findChildViewById(rootView, id);
            if (rcvHotelSuggest == null) {
                break missingId;
            }

            id = R.id.rcvMyFav;
            RecyclerView rcvMyFav = ViewBindings.findChildViewById(rootView, id);
            if (rcvMyFav == null) {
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

            // Reached only when every lookup found its view; the argument order must match the
            // constructor parameter list exactly, and because many parameters share a type, such
            // as the runs of CardView and LinearLayout, a swap would still compile but bind the
            // wrong views.
            return new BottomSheetSelectInstantBookingBinding((LinearLayout) rootView, cstHotelSuggest,
                    cvCancel, cvChooseHotel, cvChooseRoom, cvLoading, cvLoadingRoom, cvOk,
                    cvSearch, edtInputSearch, flBottomSheet, imageView37, ivIconMessage,
                    ivIconNoRoom, lnChooseHotel, lnChooseRoom, lnFav, lnHis, lnLayoutMessage,
                    lnNoRoom, lnSearch, lnSearchResult, rcvChooseRoom, rcvHisBooking,
                    rcvHotelSuggest, rcvMyFav, rcvSearchResult, tvChooseHotel, tvChooseRoom,
                    tvContentMessage, tvContentNoRoom, tvOk, tvTitleMessage, tvTitleNoRoom);
        }
        // Runs only after a break; getResourceName turns the saved id into its full name, so for
        // example a missing cvOk gives "Missing required view with ID: " followed by a name of the
        // form package:id/cvOk.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
