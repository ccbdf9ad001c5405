/*
 * Binds activity_my_booking to ten typed references. One of them, cvMore, is a view wrapped in its
 * own PopupMoreBookingHistoryBinding. inflate creates the tree; bind finds each child by ID and,
 * for cvMore, passes the found view to the nested binding's bind before continuing. The private
 * constructor then stores everything, so callers reach that nested layout through a binding object
 * rather than a raw View. Any missing top-level ID aborts binding with a NullPointerException
 * naming that ID.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.recyclerview.MyRecyclerview;
import com.selvatix.hotel.utils.views.textview.TextViewRegular;
import com.selvatix.hotel.utils.views.textview.TextViewSemiBold;

public final class ActivityMyBookingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cvBack;

    /**
     * A binding rather than a view: bind wraps the view found under R.id.cvMore, and the nested
     * layout's views are reached through this object.
     */
    @NonNull
    public final PopupMoreBookingHistoryBinding cvMore;

    @NonNull
    public final FrameLayout flNoData;

    @NonNull
    public final AppCompatImageView imageView32;

    @NonNull
    public final MyRecyclerview rcvBookingHistory;

    @NonNull
    public final TextViewSemiBold textView80;

    @NonNull
    public final TextViewRegular tvContentNoData;

    @NonNull
    public final TextViewSemiBold tvTitleNoData;

    @NonNull
    public final View vTemp;

    @NonNull
    public final View view5;

    private ActivityMyBookingBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvBack,
            @NonNull PopupMoreBookingHistoryBinding cvMore, @NonNull FrameLayout flNoData,
            @NonNull AppCompatImageView imageView32, @NonNull MyRecyclerview rcvBookingHistory,
            @NonNull TextViewSemiBold textView80, @NonNull TextViewRegular tvContentNoData,
            @NonNull TextViewSemiBold tvTitleNoData, @NonNull View vTemp, @NonNull View view5) {
        this.rootView = rootView;
        this.cvBack = cvBack;
        this.cvMore = cvMore;
        this.flNoData = flNoData;
        this.imageView32 = imageView32;
        this.rcvBookingHistory = rcvBookingHistory;
        this.textView80 = textView80;
        this.tvContentNoData = tvContentNoData;
        this.tvTitleNoData = tvTitleNoData;
        this.vTemp = vTemp;
        this.view5 = view5;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyBookingBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached tree with no parent supplied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyBookingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that root is this layout's root view; the conditional
        // addView attaches it afterwards. attachToParent set to true requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_my_booking, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyBookingBinding bind(@NonNull View rootView) {
        int id;
        // Each ID is written to id before its lookup. A break therefore reports the view that was
        // actually missing, and the lookup order decides which ID is reported when several are
        // absent.
        missingId: {
            id = R.id.cvBack;
            CardView cvBack = ViewBindings.findChildViewById(rootView, id);
            if (cvBack == null) {
                break missingId;
            }

            id = R.id.cvMore;
            // Fetched as a plain View; its concrete type matters only to the nested bind call
            // below.
            View cvMore = ViewBindings.findChildViewById(rootView, id);
            if (cvMore == null) {
                break missingId;
            }
            // Runs after the null check, so the nested bind never receives null. Any exception it
            // throws propagates out of this method unchanged, before flNoData and the later IDs
            // are checked.
            PopupMoreBookingHistoryBinding binding_cvMore = PopupMoreBookingHistoryBinding.bind(cvMore);

            id = R.id.flNoData;
            FrameLayout flNoData = ViewBindings.findChildViewById(rootView, id);
            if (flNoData == null) {
                break missingId;
            }

            id = R.id.imageView32;
            AppCompatImageView imageView32 = ViewBindings.findChildViewById(rootView, id);
            if (imageView32 == null) {
                break missingId;
            }

            id = R.id.rcvBookingHistory;
            MyRecyclerview rcvBookingHistory = ViewBindings.findChildViewById(rootView, id);
            if (rcvBookingHistory == null) {
                break missingId;
            }

            id = R.id.textView80;
            TextViewSemiBold textView80 = ViewBindings.findChildViewById(rootView, id);
            if (textView80 == null) {
                break missingId;
            }

            id = R.id.tvContentNoData;
            TextViewRegular tvContentNoData = ViewBindings.findChildViewById(rootView, id);
            if (tvContentNoData == null) {
                break missingId;
            }

            id = R.id.tvTitleNoData;
            TextViewSemiBold tvTitleNoData = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleNoData == null) {
                break missingId;
            }

            id = R.id.vTemp;
            View vTemp = ViewBindings.findChildViewById(rootView, id);
            if (vTemp == null) {
                break missingId;
            }

            id = R.id.view5;
            View view5 = ViewBindings.findChildViewById(rootView, id);
            if (view5 == null) {
                break missingId;
            }

            // binding_cvMore is passed in place of the raw cvMore view, so the cvMore field holds
            // the nested binding. The root cast requires a ConstraintLayout.
            return new ActivityMyBookingBinding((ConstraintLayout) rootView, cvBack,
                    binding_cvMore, flNoData, imageView32, rcvBookingHistory, textView80,
                    tvContentNoData, tvTitleNoData, vTemp, view5);
        }
        // For example, if vTemp is absent, the break leaves id equal to R.id.vTemp and the message
        // ends with id/vTemp. A failure inside the nested bind never reaches this line.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
