/*
 * Binds the hotel suggestion layout: a LinearLayout root holding a RecyclerView and a title text
 * view. inflate creates the tree and hands it to bind, which finds both children by id and builds
 * the holder. If an id is not found, bind throws a NullPointerException naming the first missing
 * one.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.textview.TextViewCustom;

public final class ElementHotelDetailHotelSuggestionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The list is only held here. No adapter is set, so it shows nothing until a caller attaches
     * one.
     */
    @NonNull
    public final RecyclerView rcvMoreHotelChoice;

    @NonNull
    public final TextViewCustom tvTitle;

    private ElementHotelDetailHotelSuggestionBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rcvMoreHotelChoice, @NonNull TextViewCustom tvTitle) {
        this.rootView = rootView;
        this.rcvMoreHotelChoice = rcvMoreHotelChoice;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ElementHotelDetailHotelSuggestionBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent. The root is added by hand rather than by
     * LayoutInflater, so inflate returns the new root and bind searches it, not the parent.
     */
    @NonNull
    public static ElementHotelDetailHotelSuggestionBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.element_hotel_detail_hotel_suggestion, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rcvMoreHotelChoice is checked first, so if both are missing the message names it rather than
     * tvTitle. The cast to LinearLayout runs only after both are found.
     */
    @NonNull
    public static ElementHotelDetailHotelSuggestionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.rcvMoreHotelChoice;
            RecyclerView rcvMoreHotelChoice = ViewBindings.findChildViewById(rootView, id);
            if (rcvMoreHotelChoice == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextViewCustom tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ElementHotelDetailHotelSuggestionBinding((LinearLayout) rootView,
                    rcvMoreHotelChoice, tvTitle);
        }
        // Only a break reaches here. id then holds the missing view's id, e.g.
        // "com.selvatix.hotel:id/tvTitle".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
