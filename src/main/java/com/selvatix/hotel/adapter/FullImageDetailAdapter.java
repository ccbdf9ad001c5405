/*
 * Pages through a list of hotel images, building one ImageView per page and loading it by URL with
 * Glide. The image views are themselves the page keys, so adding, matching and removing a page all
 * act on the same view.
 */
package com.selvatix.hotel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.selvatix.hotel.R;
import com.selvatix.hotel.model.view.RoomTypeForm;
import com.selvatix.hotel.models.form.HotelImageForm;
import com.selvatix.hotel.utils.extensions.StringExtensionsKt;

import java.util.List;

/**
 * The hotel's photos, one full-width page each.
 */
public class FullImageDetailAdapter extends PagerAdapter {
    private final Context context;
    private final List<HotelImageForm> images;

    public FullImageDetailAdapter(Context context, List<HotelImageForm> images, List<RoomTypeForm> roomTypes) {
        this.context = context;
        this.images = images;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, giving zero pages.
        return images == null ? 0 : images.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        // FIT_CENTER scales the whole image into the page without cropping.
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // The stored path goes through toUrl before loading, and the placeholder shows until Glide
        // finishes.
        Glide.with(context).load(StringExtensionsKt.toUrl(images.get(position).getImagePath()))
                .placeholder(R.drawable.loading_big).into(imageView);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the view that instantiateItem returned, since that view is the key passed back
        // here.
        container.removeView((View) object);
    }
}
