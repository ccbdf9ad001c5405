/*
 * Binds activity_my_favorite to five typed child views: a CardView, a NoDataView, a RecyclerView,
 * a TextViewSemiBold and a plain View. inflate builds the tree and calls bind, which resolves each
 * ID in order before the private constructor stores the references. A missing ID is reported by
 * its resource name in a NullPointerException.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.NoDataView;
import com.selvatix.hotel.utils.views.textview.TextViewSemiBold;

public final class ActivityMyFavoriteBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cvBack;

    /**
     * The lookup result is assigned to the NoDataView type, so a view of another class under this
     * ID makes bind throw ClassCastException rather than the missing-ID error.
     */
    @NonNull
    public final NoDataView ndvMyFavorite;

    @NonNull
    public final RecyclerView rcvFavorite;

    @NonNull
    public final TextViewSemiBold textView80;

    @NonNull
    public final View view5;

    private ActivityMyFavoriteBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView cvBack, @NonNull NoDataView ndvMyFavorite,
            @NonNull RecyclerView rcvFavorite, @NonNull TextViewSemiBold textView80,
            @NonNull View view5) {
        this.rootView = rootView;
        this.cvBack = cvBack;
        this.ndvMyFavorite = ndvMyFavorite;
        this.rcvFavorite = rcvFavorite;
        this.textView80 = textView80;
        this.view5 = view5;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to passing a null parent and false, which yields a detached tree.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyFavoriteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation itself never attaches; the addView below does that on request and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_my_favorite, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyFavoriteBinding bind(@NonNull View rootView) {
        int id;
        // The five lookups run in field order; the first null breaks out with id identifying the
        // absent view.
        missingId: {
            id = R.id.cvBack;
            CardView cvBack = ViewBindings.findChildViewById(rootView, id);
            if (cvBack == null) {
                break missingId;
            }

            id = R.id.ndvMyFavorite;
            NoDataView ndvMyFavorite = ViewBindings.findChildViewById(rootView, id);
            if (ndvMyFavorite == null) {
                break missingId;
            }

            id = R.id.rcvFavorite;
            RecyclerView rcvFavorite = ViewBindings.findChildViewById(rootView, id);
            if (rcvFavorite == null) {
                break missingId;
            }

            id = R.id.textView80;
            TextViewSemiBold textView80 = ViewBindings.findChildViewById(rootView, id);
            if (textView80 == null) {
                break missingId;
            }

            id = R.id.view5;
            View view5 = ViewBindings.findChildViewById(rootView, id);
            if (view5 == null) {
                break missingId;
            }

            // Reached only when every lookup returned a view. The root must be a ConstraintLayout
            // for this cast to succeed.
            return new ActivityMyFavoriteBinding((ConstraintLayout) rootView, cvBack, ndvMyFavorite,
                    rcvFavorite, textView80, view5);
        }
        // For example, a missing rcvFavorite leaves id equal to R.id.rcvFavorite, so the message
        // ends with id/rcvFavorite.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
