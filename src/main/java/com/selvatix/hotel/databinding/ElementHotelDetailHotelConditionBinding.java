/*
 * Binds the room condition layout. Its root is itself a LinearLayout and is exposed twice, as
 * getRoot and as lnRoomCondition. inflate creates the tree and passes it to bind, which finds five
 * child views by id and throws a NullPointerException naming the first one missing.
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
import com.selvatix.hotel.utils.views.textview.TextViewRegular;

/**
 * Instances come only from bind. Once built, every view field is final and non-null.
 */
public final class ElementHotelDetailHotelConditionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout lnBed;

    /**
     * Same object as rootView and never looked up by id. It is present whenever bind succeeds, and
     * changing it changes the root.
     */
    @NonNull
    public final LinearLayout lnRoomCondition;

    @NonNull
    public final LinearLayout lnSquare;

    /**
     * Typed TextViewBold, while tvBed and tvSquare are TextViewRegular. Each field's type must
     * match the view in the layout, or the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final TextViewBold textView66;

    @NonNull
    public final TextViewRegular tvBed;

    @NonNull
    public final TextViewRegular tvSquare;

    private ElementHotelDetailHotelConditionBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout lnBed, @NonNull LinearLayout lnRoomCondition,
            @NonNull LinearLayout lnSquare, @NonNull TextViewBold textView66,
            @NonNull TextViewRegular tvBed, @NonNull TextViewRegular tvSquare) {
        this.rootView = rootView;
        this.lnBed = lnBed;
        this.lnRoomCondition = lnRoomCondition;
        this.lnSquare = lnSquare;
        this.textView66 = textView66;
        this.tvBed = tvBed;
        this.tvSquare = tvSquare;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ElementHotelDetailHotelConditionBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent. LayoutInflater itself never attaches, so it
     * returns the new root rather than the parent, and bind searches that root.
     */
    @NonNull
    public static ElementHotelDetailHotelConditionBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.element_hotel_detail_hotel_condition, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ElementHotelDetailHotelConditionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.lnBed;
            LinearLayout lnBed = ViewBindings.findChildViewById(rootView, id);
            if (lnBed == null) {
                break missingId;
            }

            // The root is taken directly rather than searched for. findChildViewById only searches
            // below rootView, so it would not match the root by its own id.
            LinearLayout lnRoomCondition = (LinearLayout) rootView;

            id = R.id.lnSquare;
            LinearLayout lnSquare = ViewBindings.findChildViewById(rootView, id);
            if (lnSquare == null) {
                break missingId;
            }

            id = R.id.textView66;
            TextViewBold textView66 = ViewBindings.findChildViewById(rootView, id);
            if (textView66 == null) {
                break missingId;
            }

            id = R.id.tvBed;
            TextViewRegular tvBed = ViewBindings.findChildViewById(rootView, id);
            if (tvBed == null) {
                break missingId;
            }

            id = R.id.tvSquare;
            TextViewRegular tvSquare = ViewBindings.findChildViewById(rootView, id);
            if (tvSquare == null) {
                break missingId;
            }

            return new ElementHotelDetailHotelConditionBinding((LinearLayout) rootView, lnBed,
                    lnRoomCondition, lnSquare, textView66, tvBed, tvSquare);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
