/*
 * Shows a hotel's images in a RecyclerView, one item per HotelImageForm. Each image is loaded with
 * Glide from a download URL built from the server base address and the image's key. Tapping any
 * item hands the whole image list to the listener, not the tapped position, so the listener cannot
 * tell which image was chosen. The adapter keeps the caller's list object itself, so later changes
 * to that list show only after the adapter is notified.
 */
package com.selvatix.hotel.HotelScreen.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.selvatix.hotel.R;
import com.selvatix.hotel.api.UrlParams;
import com.selvatix.hotel.models.form.HotelImageForm;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class RoomImageDetailAdapter extends RecyclerView.Adapter<RoomImageDetailAdapter.ViewHolder> {
    private Context context;
    private List<HotelImageForm> hotelImageForms;
    private RoomImageDetailListener roomImageDetailListener;


    RoomImageDetailAdapter(Context context, List<HotelImageForm> hotelImageForms, RoomImageDetailListener roomImageDetailListener) {
        this.context = context;
        this.hotelImageForms = hotelImageForms;
        this.roomImageDetailListener = roomImageDetailListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent,  int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.hotel_image_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // For example, an image path of abc gives MAIN_URL followed by
        // /hotelapi/hotel/download/downloadHotelImageViaKey?imageKey=abc.
        String url = UrlParams.MAIN_URL + "/hotelapi/hotel/download/downloadHotelImageViaKey?imageKey=" + hotelImageForms.get(position).getImagePath();
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.loading_big)
                .error(R.drawable.loading_big);
        // The diskCacheStrategy(NONE) and skipMemoryCache(true) calls come after apply(options),
        // so they override its ALL disk setting. As a result, each bind fetches the image again,
        // while the placeholder and error drawables from options still apply.
        Glide.with(context)
                .load(url)
                .apply(options)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(holder.imgViewNormal);
        holder.itemView.setOnClickListener(v -> roomImageDetailListener.onclick(hotelImageForms));
    }

    @Override
    public int getItemCount() {
        // A null list gives zero items, so onBindViewHolder never indexes into it.
        return hotelImageForms != null ? hotelImageForms.size() : 0;
    }

    public interface RoomImageDetailListener {
        void onclick(List<HotelImageForm> hotelImageForms);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgViewNormal;

        public ViewHolder(View itemView) {
            super(itemView);
            imgViewNormal = itemView.findViewById(R.id.imgItem);
        }
    }
}
