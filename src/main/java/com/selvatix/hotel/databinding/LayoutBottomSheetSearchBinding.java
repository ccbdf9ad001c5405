/*
 * Gives typed access to the views of the search bottom-sheet layout through one object with a
 * final field per view. Both inflate overloads end in bind, and a caller that already has an
 * inflated root can call bind directly. bind looks up each required id under the root in a fixed
 * order and, if every lookup succeeds, passes all views to the private constructor. The first id
 * that yields null stops the lookups and ends in a NullPointerException that names that id.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.edittext.EditTextRegular;
import com.selvatix.hotel.utils.views.textview.TextViewCustom;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class LayoutBottomSheetSearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CardView cvCloseBottom;

    @NonNull
    public final LinearLayout cvContainerBottomSheetSearch;

    @NonNull
    public final EditTextRegular edtSearch;

    @NonNull
    public final LinearLayout lnHistorySearch;

    @NonNull
    public final LinearLayout lnNearYou;

    @NonNull
    public final LinearProgressIndicator lnProcessBar;

    @NonNull
    public final LinearLayout lnSearch;

    @NonNull
    public final LinearLayout lnSearchResult;

    @NonNull
    public final RecyclerView rcvHistorySearch;

    @NonNull
    public final RecyclerView rcvResultSearch;

    @NonNull
    public final TextViewCustom tvNearYou;

    /**
     * Private, so every instance comes from bind, which has already checked that none of these
     * views is null.
     */
    private LayoutBottomSheetSearchBinding(@NonNull LinearLayout rootView, @NonNull CardView cvCloseBottom,
            @NonNull LinearLayout cvContainerBottomSheetSearch, @NonNull EditTextRegular edtSearch,
            @NonNull LinearLayout lnHistorySearch, @NonNull LinearLayout lnNearYou,
            @NonNull LinearProgressIndicator lnProcessBar, @NonNull LinearLayout lnSearch,
            @NonNull LinearLayout lnSearchResult, @NonNull RecyclerView rcvHistorySearch,
            @NonNull RecyclerView rcvResultSearch, @NonNull TextViewCustom tvNearYou) {
        this.rootView = rootView;
        this.cvCloseBottom = cvCloseBottom;
        this.cvContainerBottomSheetSearch = cvContainerBottomSheetSearch;
        this.edtSearch = edtSearch;
        this.lnHistorySearch = lnHistorySearch;
        this.lnNearYou = lnNearYou;
        this.lnProcessBar = lnProcessBar;
        this.lnSearch = lnSearch;
        this.lnSearchResult = lnSearchResult;
        this.rcvHistorySearch = rcvHistorySearch;
        this.rcvResultSearch = rcvResultSearch;
        this.tvNearYou = tvNearYou;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBottomSheetSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is
        // attached nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBottomSheetSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never forwarded to the inflater. With true, inflate would return
        // parent instead of the inflated layout, so false is passed here and the view is added by
        // hand below; bind then receives the layout's own root.
        View root = inflater.inflate(R.layout.layout_bottom_sheet_search, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBottomSheetSearchBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so when a lookup returns null the break leaves id
        // holding exactly the missing one. If several views are missing, only the first in this
        // order is reported.
        missingId: {
            id = R.id.cvCloseBottom;
            CardView cvCloseBottom = ViewBindings.findChildViewById(rootView, id);
            if (cvCloseBottom == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a LinearLayout.
            LinearLayout cvContainerBottomSheetSearch = (LinearLayout) rootView;

            id = R.id.edtSearch;
            EditTextRegular edtSearch = ViewBindings.findChildViewById(rootView, id);
            if (edtSearch == null) {
                break missingId;
            }

            id = R.id.lnHistorySearch;
            LinearLayout lnHistorySearch = ViewBindings.findChildViewById(rootView, id);
            if (lnHistorySearch == null) {
                break missingId;
            }

            id = R.id.lnNearYou;
            LinearLayout lnNearYou = ViewBindings.findChildViewById(rootView, id);
            if (lnNearYou == null) {
                break missingId;
            }

            id = R.id.lnProcessBar;
            LinearProgressIndicator lnProcessBar = ViewBindings.findChildViewById(rootView, id);
            if (lnProcessBar == null) {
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

            id = R.id.rcvHistorySearch;
            RecyclerView rcvHistorySearch = ViewBindings.findChildViewById(rootView, id);
            if (rcvHistorySearch == null) {
                break missingId;
            }

            id = R.id.rcvResultSearch;
            RecyclerView rcvResultSearch = ViewBindings.findChildViewById(rootView, id);
            if (rcvResultSearch == null) {
                break missingId;
            }

            id = R.id.tvNearYou;
            TextViewCustom tvNearYou = ViewBindings.findChildViewById(rootView, id);
            if (tvNearYou == null) {
                break missingId;
            }

            // Reached only after all ten id lookups returned non-null views.
            return new LayoutBottomSheetSearchBinding((LinearLayout) rootView, cvCloseBottom,
                    cvContainerBottomSheetSearch, edtSearch, lnHistorySearch, lnNearYou, lnProcessBar, lnSearch,
                    lnSearchResult, rcvHistorySearch, rcvResultSearch, tvNearYou);
        }
        // Turns the numeric id into its full resource name for the message, so a missing edtSearch
        // is reported by name rather than as an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
