package com.selvatix.hotel.picture;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * The old screens' image loader over Glide: a url drawn at the given size with a placeholder,
 * optionally with rounded corners.
 */
public class PictureGlide {
    private static PictureGlide instance;

    public static PictureGlide getInstance() {
        if (instance == null) {
            instance = new PictureGlide();
        }
        return instance;
    }

    public void show(String url, int width, int height, int placeholder, ImageView imageView) {
        Glide.with(imageView.getContext()).load(url)
                .apply(new RequestOptions().override(width, height).placeholder(placeholder).centerCrop()).into(imageView);
    }

    public void show(String url, int width, int height, int placeholder, int radius, ImageView imageView) {
        Glide.with(imageView.getContext()).load(url)
                .apply(new RequestOptions().override(width, height).placeholder(placeholder)
                        .transform(new RoundedCorners(radius))).into(imageView);
    }

    /** Clears Glide's memory cache (on the main thread, as Glide requires). */
    public void clearCache(Context context) {
        Glide.get(context).clearMemory();
    }
}
