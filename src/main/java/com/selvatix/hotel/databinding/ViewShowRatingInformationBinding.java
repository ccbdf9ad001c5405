/*
 * Turns the view_show_rating_information layout into an object with typed references to its
 * imgStar, tvNumberReview and tvPointReview children and its LinearLayout root. Both inflate
 * overloads build the view tree and pass it to bind. bind looks up each child once by id and
 * either returns a binding holding all of them or throws, so a binding never holds a null view.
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
import com.selvatix.hotel.utils.views.textview.TextViewSemiBold;

public final class ViewShowRatingInformationBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the inflated root to LinearLayout, so a layout whose top
     * view has another type fails there with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView imgStar;

    @NonNull
    public final TextViewRegular tvNumberReview;

    @NonNull
    public final TextViewSemiBold tvPointReview;

    private ViewShowRatingInformationBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView imgStar, @NonNull TextViewRegular tvNumberReview,
            @NonNull TextViewSemiBold tvPointReview) {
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
    public static ViewShowRatingInformationBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attaching, the caller gets a detached root and must add it to
        // a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewShowRatingInformationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so it returns the layout's own root rather than
        // parent, which bind needs for its cast; attaching is done by hand below.
        View root = inflater.inflate(R.layout.view_show_rating_information, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, which needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewShowRatingInformationBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it still names the child that
        // was not found.
        int id;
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
            TextViewSemiBold tvPointReview = ViewBindings.findChildViewById(rootView, id);
            if (tvPointReview == null) {
                break missingId;
            }

            return new ViewShowRatingInformationBinding((LinearLayout) rootView, imgStar,
                    tvNumberReview, tvPointReview);
        }
        // Lookups run imgStar, tvNumberReview, tvPointReview, so only the first absent one is
        // reported; if imgStar is found but tvNumberReview is not, the message ends with
        // tvNumberReview's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
