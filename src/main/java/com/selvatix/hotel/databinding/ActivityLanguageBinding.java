/*
 * Wraps the activity_language layout in typed references to six of its child views. inflate builds
 * the view tree and hands its root to bind, which looks up each required child by ID and then
 * calls the private constructor to store the results in final fields. After that the binding holds
 * no logic: callers read the public fields and pass getRoot() to the host. A layout missing any of
 * the six IDs fails at once in bind with a NullPointerException naming the first absent ID.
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
import com.selvatix.hotel.utils.views.textview.TextViewSemiBold;

public final class ActivityLanguageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cvBack;

    @NonNull
    public final CardView cvUpdate;

    @NonNull
    public final RecyclerView rcvLanguage;

    @NonNull
    public final TextViewSemiBold textView80;

    @NonNull
    public final TextViewSemiBold tvUpdate;

    @NonNull
    public final View view5;

    private ActivityLanguageBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvBack,
            @NonNull CardView cvUpdate, @NonNull RecyclerView rcvLanguage,
            @NonNull TextViewSemiBold textView80, @NonNull TextViewSemiBold tvUpdate,
            @NonNull View view5) {
        this.rootView = rootView;
        this.cvBack = cvBack;
        this.cvUpdate = cvUpdate;
        this.rcvLanguage = rcvLanguage;
        this.textView80 = textView80;
        this.tvUpdate = tvUpdate;
        this.view5 = view5;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attach, the returned tree gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; a manual addView follows instead, so the returned view is
        // the layout's own root rather than the parent. Passing parent still lets the inflater
        // build matching layout params. If attachToParent is true, parent must be non-null because
        // addView is called on it.
        View root = inflater.inflate(R.layout.activity_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLanguageBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id first, so a break leaves id naming exactly the absent
        // view. The order of the lookups therefore decides which ID is reported when several views
        // are missing.
        missingId: {
            id = R.id.cvBack;
            CardView cvBack = ViewBindings.findChildViewById(rootView, id);
            if (cvBack == null) {
                break missingId;
            }

            id = R.id.cvUpdate;
            CardView cvUpdate = ViewBindings.findChildViewById(rootView, id);
            if (cvUpdate == null) {
                break missingId;
            }

            id = R.id.rcvLanguage;
            RecyclerView rcvLanguage = ViewBindings.findChildViewById(rootView, id);
            if (rcvLanguage == null) {
                break missingId;
            }

            id = R.id.textView80;
            TextViewSemiBold textView80 = ViewBindings.findChildViewById(rootView, id);
            if (textView80 == null) {
                break missingId;
            }

            id = R.id.tvUpdate;
            TextViewSemiBold tvUpdate = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdate == null) {
                break missingId;
            }

            id = R.id.view5;
            View view5 = ViewBindings.findChildViewById(rootView, id);
            if (view5 == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; it runs only after all six
            // lookups succeed.
            return new ActivityLanguageBinding((ConstraintLayout) rootView, cvBack, cvUpdate,
                    rcvLanguage, textView80, tvUpdate, view5);
        }
        // Reached only through a break. For example, if tvUpdate is absent, id holds
        // R.id.tvUpdate, getResourceName returns a name ending in id/tvUpdate, and the exception
        // message ends with that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
