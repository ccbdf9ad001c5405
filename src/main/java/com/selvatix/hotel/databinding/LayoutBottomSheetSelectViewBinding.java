/*
 * Gives typed access to a bottom sheet made of a title, a memo line and a RecyclerView. Both
 * inflate overloads end in bind, which requires all three views under the root and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.textview.TextViewBold;
import com.selvatix.hotel.utils.views.textview.TextViewRegular;

public final class LayoutBottomSheetSelectViewBinding implements ViewBinding {
    /**
     * Root passed to bind, cast to LinearLayout and returned by getRoot().
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rcvSortFilter;

    @NonNull
    public final TextViewRegular tvMemo;

    @NonNull
    public final TextViewBold tvTitle;

    private LayoutBottomSheetSelectViewBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rcvSortFilter,
            @NonNull TextViewRegular tvMemo, @NonNull TextViewBold tvTitle) {
        this.rootView = rootView;
        this.rcvSortFilter = rcvSortFilter;
        this.tvMemo = tvMemo;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBottomSheetSelectViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBottomSheetSelectViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the inflated layout root is what reaches bind;
        // attachment, if asked for, happens below.
        View root = inflater.inflate(R.layout.layout_bottom_sheet_select_view, parent, false);
        // parent must be non-null when this is true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBottomSheetSelectViewBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves the missing view's id for the message;
        // lookups run rcvSortFilter, tvMemo, then tvTitle.
        missingId: {
            id = R.id.rcvSortFilter;
            RecyclerView rcvSortFilter = ViewBindings.findChildViewById(rootView, id);
            if (rcvSortFilter == null) {
                break missingId;
            }

            id = R.id.tvMemo;
            TextViewRegular tvMemo = ViewBindings.findChildViewById(rootView, id);
            if (tvMemo == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextViewBold tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all three views were found. The cast throws ClassCastException if
            // the root is not a LinearLayout.
            return new LayoutBottomSheetSelectViewBinding((LinearLayout) rootView, rcvSortFilter, tvMemo, tvTitle);
        }
        // Reports the missing view by its resource name rather than its integer id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
