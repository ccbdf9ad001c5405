/*
 * Binds the invite-sharing bottom sheet layout to an object with final fields for its two
 * LinearLayout rows and the member id text, following the same inflate-then-bind path: inflate
 * builds the tree, bind finds each child and either constructs the binding or throws.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.textview.TextViewBold;

public final class BottomSheetShareInviteFriendBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout lnShareSMS;

    @NonNull
    public final LinearLayout lnShareViaApp;

    @NonNull
    public final TextViewBold tvMemberId;

    private BottomSheetShareInviteFriendBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout lnShareSMS, @NonNull LinearLayout lnShareViaApp,
            @NonNull TextViewBold tvMemberId) {
        this.rootView = rootView;
        this.lnShareSMS = lnShareSMS;
        this.lnShareViaApp = lnShareViaApp;
        this.tvMemberId = tvMemberId;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetShareInviteFriendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetShareInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes the parent only for layout params and attaches by hand afterwards, so bind gets
        // the inflated LinearLayout rather than the parent; parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.bottom_sheet_share_invite_friend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetShareInviteFriendBinding bind(@NonNull View rootView) {
        // Looks up each required child; leaves the block with the id of the first missing one.
        int id;
        // Checks run in the order lnShareSMS, lnShareViaApp, tvMemberId; if more than one is
        // missing, only the first is named in the exception.
        missingId: {
            id = R.id.lnShareSMS;
            LinearLayout lnShareSMS = ViewBindings.findChildViewById(rootView, id);
            if (lnShareSMS == null) {
                break missingId;
            }

            id = R.id.lnShareViaApp;
            LinearLayout lnShareViaApp = ViewBindings.findChildViewById(rootView, id);
            if (lnShareViaApp == null) {
                break missingId;
            }

            id = R.id.tvMemberId;
            TextViewBold tvMemberId = ViewBindings.findChildViewById(rootView, id);
            if (tvMemberId == null) {
                break missingId;
            }

            // The root must be a LinearLayout or this cast throws ClassCastException even though
            // all three children were found.
            return new BottomSheetShareInviteFriendBinding((LinearLayout) rootView, lnShareSMS,
                    lnShareViaApp, tvMemberId);
        }
        // For example, a missing tvMemberId yields a message ending in id/tvMemberId, built from
        // the id saved before the break.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
