/*
 * Binds a list of hotel collections into RecyclerView rows, each showing a rounded banner image
 * fetched from the hotel API by image key, with the collection title laid over it. The constructor
 * computes one banner size from the screen width, and every shown row reuses that size. A row is
 * shown only when its collection holds at least one hotel. Tapping a shown row passes its
 * collection to the ICollectionHomePage callback supplied by the caller.
 */
package com.selvatix.hotel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selvatix.hotel.HotelApplication;
import com.selvatix.hotel.R;
import com.selvatix.hotel.api.UrlParams;
import com.selvatix.hotel.model.view.AppTextSize;
import com.selvatix.hotel.model.view.HotelCollectionForm;
import com.selvatix.hotel.utils.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class CollectionHomePageAdapter extends RecyclerView.Adapter<CollectionHomePageAdapter.ViewHolder> {
    /**
     * Backing list read directly by onBindViewHolder and getItemCount, so the caller must notify
     * the adapter after changing it.
     */
    private List<HotelCollectionForm> hotelFormList;
    private Context context;
    /**
     * Banner width and height in pixels, computed once in the constructor and shared by every row.
     */
    private int width;
    private int height;
    private ICollectionHomePage iCollectionHomePage;

    /**
     * Receives the tapped collection; the host decides what opening it means.
     */
    public interface ICollectionHomePage {
        void onClick(HotelCollectionForm hotelCollectionForm);
    }

    public CollectionHomePageAdapter(Context context, List<HotelCollectionForm> hotelFormList, ICollectionHomePage iCollectionHomePage) {
        this.hotelFormList = hotelFormList;
        this.context = context;
        this.iCollectionHomePage = iCollectionHomePage;

        // Leaves a 40 dp margin across the screen width, converted to pixels for the current
        // display density.
        width = (int) (HotelApplication.width - Utils.getInstance().convertDpToPixel(40, context));
        // Keeps a 287:134 banner ratio using int arithmetic, so the result is truncated; for
        // example, a width of 970 px gives 970 * 134 / 287 = 452 px.
        height = (int) (width * 134 / 287);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View hotelSummary = LayoutInflater.from(context).inflate(R.layout.collection_adapter, parent, false);
        ViewHolder viewHolder = new ViewHolder(hotelSummary);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        HotelCollectionForm hotelForm = hotelFormList.get(position);
        if (hotelForm != null) {
            // Collections with no hotels are hidden rather than removed, so they still count in
            // getItemCount and take a position in the list.
            if (hotelForm.getNumOfHotel() > 0) {
                // The image and its overlay share one params object, so both get the same size and
                // stay centred over each other.
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
                params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                holder.imgCollection.setLayoutParams(params);
                holder.bgTranfer.setLayoutParams(params);
                holder.bgTranfer.setVisibility(View.VISIBLE);
                holder.imgCollection.setVisibility(View.VISIBLE);
                holder.tvContent.setVisibility(View.VISIBLE);
                if (hotelForm.getTitle() != null) {
                    holder.tvContent.setText(Utils.getInstance().parseStringMemo(hotelForm.getTitle()));
                }
                holder.tvContent.setTextSize(AppTextSize.getInstance().getSizeLarge());

                // Builds the download URL from the API base URL and the collection's image key.
                String imgUrl = UrlParams.MAIN_URL + "/hotelapi/home/download/downloadCollectionImageViaKey?imageKey=" + hotelForm.getImageKey();
                // The loading drawable serves as both placeholder and error image, so a failed
                // download looks the same as one still loading.
                RequestOptions options = new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.loading_big)
                        .error(R.drawable.loading_big);

                // Rounds the corners at 16 dp after converting to pixels, so the curve looks the
                // same on screens of any density.
                options = options.transforms(new RoundedCorners((int) Utils.getInstance().convertDpToPixel(16, context)));
                Glide.with(context).load(imgUrl).apply(options).transition(DrawableTransitionOptions.withCrossFade()).into(holder.imgCollection);
                // The lambda captures this row's form, so the callback receives the collection
                // bound at this position.
                holder.container.setOnClickListener(v -> iCollectionHomePage.onClick(hotelForm));
            } else {
                holder.bgTranfer.setVisibility(View.GONE);
                holder.imgCollection.setVisibility(View.GONE);
                holder.tvContent.setVisibility(View.GONE);
            }
        } else {
            holder.bgTranfer.setVisibility(View.GONE);
            holder.imgCollection.setVisibility(View.GONE);
            holder.tvContent.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return hotelFormList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout bgTranfer;
        RelativeLayout container;
        TextView tvContent;
        ImageView imgCollection;

        public ViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.container);
            tvContent = itemView.findViewById(R.id.tvContent);
            imgCollection = itemView.findViewById(R.id.imgSummary);
            bgTranfer = itemView.findViewById(R.id.bgTranfer);
        }
    }
}
