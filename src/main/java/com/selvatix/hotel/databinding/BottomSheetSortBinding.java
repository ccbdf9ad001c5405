/*
 * Binds the sort bottom sheet layout to a back card, a BottomSheetSelectView and a title text,
 * reached through the same inflate and bind steps as the other bindings: inflate creates the tree,
 * and bind resolves three ids and builds the holder or throws on the first absent one.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.BottomSheetSelectView;
import com.selvatix.hotel.utils.views.textview.TextViewCustom;

public final class BottomSheetSortBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CardView cvBack;

    @NonNull
    public final BottomSheetSelectView sfNearYou;

    @NonNull
    public final TextViewCustom tvTitle;

    private BottomSheetSortBinding(@NonNull LinearLayout rootView, @NonNull CardView cvBack,
            @NonNull BottomSheetSelectView sfNearYou, @NonNull TextViewCustom tvTitle) {
        this.rootView = rootView;
        this.cvBack = cvBack;
        this.sfNearYou = sfNearYou;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetSortBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetSortBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the new root, which bind needs; the parent,
        // if any, only supplies layout params until the explicit addView.
        View root = inflater.inflate(R.layout.bottom_sheet_sort, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetSortBinding bind(@NonNull View rootView) {
        // Looks up each required child; leaves the block with the id of the first missing one.
        int id;
        missingId: {
            id = R.id.cvBack;
            CardView cvBack = ViewBindings.findChildViewById(rootView, id);
            if (cvBack == null) {
                break missingId;
            }

            id = R.id.sfNearYou;
            // The lookup is typed as BottomSheetSelectView, so a view with this id of any other
            // class fails with ClassCastException at this assignment, not with the missing-view
            // exception.
            BottomSheetSelectView sfNearYou = ViewBindings.findChildViewById(rootView, id);
            if (sfNearYou == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextViewCustom tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new BottomSheetSortBinding((LinearLayout) rootView, cvBack, sfNearYou, tvTitle);
        }
        // id holds the last id tried, so the message names exactly the child whose lookup came
        // back null, e.g. id/sfNearYou when only that one is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
