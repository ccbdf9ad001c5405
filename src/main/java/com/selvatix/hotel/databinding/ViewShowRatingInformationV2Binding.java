/*
 * Binds the view_show_rating_information_v2 layout: inflate builds its tree and bind resolves the
 * imgStar image and the tvNumberReview and tvPointReview text views, both TextViewRegular, beneath
 * a LinearLayout root. bind either returns a binding with all three views found or throws naming
 * the first id that is absent, so callers can use every field without null checks.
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
import com.selvatix.hotel.utils.views.textview.TextViewRegular;

public final class ViewShowRatingInformationV2Binding implements ViewBinding {
    /**
     * bind casts whatever root it is given to LinearLayout, so getRoot always returns that exact
     * view.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView imgStar;

    @NonNull
    public final TextViewRegular tvNumberReview;

    @NonNull
    public final TextViewRegular tvPointReview;

    /**
     * Private, so every instance comes from bind and has passed all three lookups.
     */
    private ViewShowRatingInformationV2Binding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView imgStar, @NonNull TextViewRegular tvNumberReview,
            @NonNull TextViewRegular tvPointReview) {
        this.rootView = rootView;
        this.imgStar = imgStar;
        this.tvNumberReview = tvNumberReview;
        this.tvPointReview = tvPointReview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewShowRatingInformationV2Binding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and attachToParent false, leaving the returned root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewShowRatingInformationV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the call returns the layout root itself; with attachToRoot
        // true the inflater would return parent instead and the LinearLayout cast in bind would
        // not apply.
        View root = inflater.inflate(R.layout.view_show_rating_information_v2, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewShowRatingInformationV2Binding bind(@NonNull View rootView) {
        // Set before each lookup so the error path knows which id failed.
        int id;
        // Any failed lookup breaks out of this block to the error path; only a full set of views
        // reaches the return inside it.
        missingId: {
            id = R.id.imgStar;
            AppCompatImageView imgStar = ViewBindings.findChildViewById(rootView, id);
            if (imgStar == null) {
                break missingId;
            }

            id = R.id.tvNumberReview;
            TextViewRegular tvNumberReview = ViewBindings.findChildViewById(rootView, id);
            if (tvNumberReview == null) {
                break missingId;
            }

            id = R.id.tvPointReview;
            TextViewRegular tvPointReview = ViewBindings.findChildViewById(rootView, id);
            if (tvPointReview == null) {
                break missingId;
            }

            return new ViewShowRatingInformationV2Binding((LinearLayout) rootView, imgStar,
                    tvNumberReview, tvPointReview);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
