/*
 * Binds activity_main to typed references: a BottomNavigationView, a ViewPager2, a GuideView, a
 * LinearLayoutCompat and an AppCompatImageView. The root ConstraintLayout is exposed twice, as
 * getRoot() and as containerMain. inflate produces the tree and bind resolves each child by ID in
 * order, then constructs the binding. Any absent child ID stops binding with a
 * NullPointerException that names it.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.GuideView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BottomNavigationView bnvMain;

    /**
     * Not found by a child lookup: bind assigns the root view itself to this field, so
     * containerMain and getRoot() return the same ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout containerMain;

    @NonNull
    public final GuideView guideViewMain;

    @NonNull
    public final LinearLayoutCompat viewToastFirstRegisterSuccess;

    @NonNull
    public final AppCompatImageView viewTriangle;

    @NonNull
    public final ViewPager2 vpMain;

    private ActivityMainBinding(@NonNull ConstraintLayout rootView,
            @NonNull BottomNavigationView bnvMain,
            @NonNull ConstraintLayout containerMain, @NonNull GuideView guideViewMain,
            @NonNull LinearLayoutCompat viewToastFirstRegisterSuccess,
            @NonNull AppCompatImageView viewTriangle, @NonNull ViewPager2 vpMain) {
        this.rootView = rootView;
        this.bnvMain = bnvMain;
        this.containerMain = containerMain;
        this.guideViewMain = guideViewMain;
        this.viewToastFirstRegisterSuccess = viewToastFirstRegisterSuccess;
        this.viewTriangle = viewTriangle;
        this.vpMain = vpMain;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload; the tree is returned unattached and without parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, so root is the layout's top view even when a parent is given;
        // the optional addView below performs the attach. A true flag with a null parent fails on
        // that call.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup so that the code after the block knows which ID was
        // missing when it is reached by a break.
        missingId: {
            id = R.id.bnvMain;
            BottomNavigationView bnvMain = ViewBindings.findChildViewById(rootView, id);
            if (bnvMain == null) {
                break missingId;
            }

            // containerMain is the root itself rather than a descendant, so it is cast directly
            // instead of searched for. This cast runs before the remaining lookups, so a root that
            // is not a ConstraintLayout throws ClassCastException even when a later child is also
            // missing.
            ConstraintLayout containerMain = (ConstraintLayout) rootView;

            id = R.id.guideViewMain;
            GuideView guideViewMain = ViewBindings.findChildViewById(rootView, id);
            if (guideViewMain == null) {
                break missingId;
            }

            id = R.id.viewToastFirstRegisterSuccess;
            LinearLayoutCompat viewToastFirstRegisterSuccess = ViewBindings.findChildViewById(rootView, id);
            if (viewToastFirstRegisterSuccess == null) {
                break missingId;
            }

            id = R.id.viewTriangle;
            AppCompatImageView viewTriangle = ViewBindings.findChildViewById(rootView, id);
            if (viewTriangle == null) {
                break missingId;
            }

            id = R.id.vpMain;
            ViewPager2 vpMain = ViewBindings.findChildViewById(rootView, id);
            if (vpMain == null) {
                break missingId;
            }

            // rootView is cast again for the private root field; both casts see the same object.
            return new ActivityMainBinding((ConstraintLayout) rootView, bnvMain, containerMain,
                    guideViewMain, viewToastFirstRegisterSuccess, viewTriangle, vpMain);
        }
        // For example, with vpMain absent, id is R.id.vpMain and the message ends with a resource
        // name of the form package:id/vpMain.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
