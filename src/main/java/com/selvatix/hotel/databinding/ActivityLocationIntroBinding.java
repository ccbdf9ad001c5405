/*
 * Binds the activity_location_intro layout, whose root is a RelativeLayout, to five typed child
 * views: three custom text and button classes, one more button and an AppCompatImageView. inflate
 * creates the tree and passes its root to bind, which resolves every child by ID before the
 * private constructor stores them. The only state kept is these final references, so each binding
 * belongs to exactly one inflated tree.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.ButtonCustom;
import com.selvatix.hotel.utils.views.SecondButton;
import com.selvatix.hotel.utils.views.textview.TextViewBold;
import com.selvatix.hotel.utils.views.textview.TextViewRegular;

public final class ActivityLocationIntroBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextViewRegular viewDescription;

    @NonNull
    public final AppCompatImageView viewImageCenter;

    @NonNull
    public final SecondButton viewNegativeButton;

    @NonNull
    public final ButtonCustom viewPositiveButton;

    @NonNull
    public final TextViewBold viewTitle;

    private ActivityLocationIntroBinding(@NonNull RelativeLayout rootView,
            @NonNull TextViewRegular viewDescription, @NonNull AppCompatImageView viewImageCenter,
            @NonNull SecondButton viewNegativeButton, @NonNull ButtonCustom viewPositiveButton,
            @NonNull TextViewBold viewTitle) {
        this.rootView = rootView;
        this.viewDescription = viewDescription;
        this.viewImageCenter = viewImageCenter;
        this.viewNegativeButton = viewNegativeButton;
        this.viewPositiveButton = viewPositiveButton;
        this.viewTitle = viewTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLocationIntroBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the tree comes back detached from any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLocationIntroBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used here only for layout params. Attaching is done by addView after
        // inflation, so root is always the inflated layout itself. Passing true with a null parent
        // fails on addView.
        View root = inflater.inflate(R.layout.activity_location_intro, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLocationIntroBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in field order, from viewDescription to viewTitle. The first null breaks
        // out with id still holding that view's ID, and no binding is constructed.
        missingId: {
            id = R.id.viewDescription;
            TextViewRegular viewDescription = ViewBindings.findChildViewById(rootView, id);
            if (viewDescription == null) {
                break missingId;
            }

            id = R.id.viewImageCenter;
            AppCompatImageView viewImageCenter = ViewBindings.findChildViewById(rootView, id);
            if (viewImageCenter == null) {
                break missingId;
            }

            id = R.id.viewNegativeButton;
            SecondButton viewNegativeButton = ViewBindings.findChildViewById(rootView, id);
            if (viewNegativeButton == null) {
                break missingId;
            }

            id = R.id.viewPositiveButton;
            ButtonCustom viewPositiveButton = ViewBindings.findChildViewById(rootView, id);
            if (viewPositiveButton == null) {
                break missingId;
            }

            id = R.id.viewTitle;
            TextViewBold viewTitle = ViewBindings.findChildViewById(rootView, id);
            if (viewTitle == null) {
                break missingId;
            }

            // The RelativeLayout cast requires the bound view to be this layout's root. A root of
            // another type raises ClassCastException here, but only after every child check has
            // passed.
            return new ActivityLocationIntroBinding((RelativeLayout) rootView, viewDescription,
                    viewImageCenter, viewNegativeButton, viewPositiveButton, viewTitle);
        }
        // Converts the numeric ID into its resource name for the message. For example, a missing
        // viewTitle produces a name ending in id/viewTitle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
