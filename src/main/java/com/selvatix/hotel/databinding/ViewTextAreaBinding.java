/*
 * Binds the view_text_area layout, whose top view is a MaterialCardView, to typed references for
 * an edit text, two images and a character-count text. inflate builds the tree and calls bind;
 * bind casts the root, looks up the four children by id in a fixed order and returns a binding, or
 * throws naming the first id it cannot find. cvInput is not looked up separately: it is the root
 * card itself, so cvInput and getRoot return the same object.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.google.android.material.card.MaterialCardView;

public final class ViewTextAreaBinding implements ViewBinding {
    /**
     * Same object as cvInput; both come from the single cast of rootView in bind.
     */
    @NonNull
    private final MaterialCardView rootView;

    /**
     * Never searched for by id, so it can never be the cause of a missing-view error.
     */
    @NonNull
    public final MaterialCardView cvInput;

    @NonNull
    public final AppCompatEditText edittext;

    @NonNull
    public final AppCompatImageView imgClose;

    @NonNull
    public final AppCompatImageView imgSrc;

    @NonNull
    public final AppCompatTextView tvCountCharacter;

    /**
     * Private; only bind calls it, after all four lookups have succeeded.
     */
    private ViewTextAreaBinding(@NonNull MaterialCardView rootView,
            @NonNull MaterialCardView cvInput, @NonNull AppCompatEditText edittext,
            @NonNull AppCompatImageView imgClose, @NonNull AppCompatImageView imgSrc,
            @NonNull AppCompatTextView tvCountCharacter) {
        this.rootView = rootView;
        this.cvInput = cvInput;
        this.edittext = edittext;
        this.imgClose = imgClose;
        this.imgSrc = imgSrc;
        this.tvCountCharacter = tvCountCharacter;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewTextAreaBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the card comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewTextAreaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left off here so the returned view is the card itself, which bind casts to
        // MaterialCardView.
        View root = inflater.inflate(R.layout.view_text_area, parent, false);
        if (attachToParent) {
            // Only with attachToParent true, which requires parent to be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A root that is not a MaterialCardView fails with ClassCastException at the cvInput cast,
     * before any lookup runs.
     */
    @NonNull
    public static ViewTextAreaBinding bind(@NonNull View rootView) {
        // The root card doubles as the input card.
        MaterialCardView cvInput = (MaterialCardView) rootView;

        // Tracks the id being looked up so the message after the block can name it.
        int id;
        missingId: {
            // Lookup order is edittext, imgClose, imgSrc, tvCountCharacter; if imgClose and imgSrc
            // are both absent, only imgClose is reported.
            id = R.id.edittext;
            AppCompatEditText edittext = ViewBindings.findChildViewById(rootView, id);
            if (edittext == null) {
                break missingId;
            }

            id = R.id.imgClose;
            AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.imgSrc;
            AppCompatImageView imgSrc = ViewBindings.findChildViewById(rootView, id);
            if (imgSrc == null) {
                break missingId;
            }

            id = R.id.tvCountCharacter;
            AppCompatTextView tvCountCharacter = ViewBindings.findChildViewById(rootView, id);
            if (tvCountCharacter == null) {
                break missingId;
            }

            // rootView is cast again here, so the rootView and cvInput fields refer to the same
            // card.
            return new ViewTextAreaBinding((MaterialCardView) rootView, cvInput, edittext, imgClose,
                    imgSrc, tvCountCharacter);
        }
        // Reached only through a break, with id still set to the child that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
