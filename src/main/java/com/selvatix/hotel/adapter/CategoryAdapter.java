/*
 * Shows hotel collection entries as a horizontal row of circular image tiles, four to a screen
 * width, and reports taps through CallbackCategory. The constructor derives each tile's width once
 * from the screen width given by the caller; onBindViewHolder reuses it for every position. Each
 * entry is shown in one of three ways: a bundled area image, a bundled image with a district
 * label, or a collection image downloaded by its key from the API host. Text size comes from
 * AppTextSize on every bind.
 */
package com.selvatix.hotel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selvatix.hotel.R;
import com.selvatix.hotel.api.UrlParams;
import com.selvatix.hotel.model.view.AppTextSize;
import com.selvatix.hotel.model.view.HotelCollectionForm;
import com.selvatix.hotel.utils.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> {
    /**
     * Held by reference, so changes to the caller's list appear only after the adapter is
     * notified.
     */
    private List<HotelCollectionForm> circleCollectionList;
    private Context context;
    private int width;
    private int widthScreen;
    private CallbackCategory callbackCategory;

    public interface CallbackCategory {
        void onItemClick(HotelCollectionForm form);
    }

    public CategoryAdapter(Context mContext, List<HotelCollectionForm> mNumberList, CallbackCategory callbackCategory, int widthScreen) {
        this.context = mContext;
        this.callbackCategory = callbackCategory;
        this.circleCollectionList = mNumberList;
        // Leaves 40 dp of screen width for spacing and splits the rest into four tiles; for
        // example, if convertDpToPixel returns 120 and widthScreen is 1080, width is (1080 - 120)
        // / 4 = 240.
        this.width = (int) ((widthScreen - Utils.getInstance().convertDpToPixel(40, mContext)) / 4);
        this.widthScreen = widthScreen;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View contactView = inflater.inflate(R.layout.category_adapter, parent, false);
        return new ViewHolder(contactView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // A null entry keeps the row's slot but skips binding, so the holder keeps whatever it
        // showed before.
        final HotelCollectionForm form = circleCollectionList.get(position);
        if (form != null) {
            // Only the first tile gets a 20 dp left margin; other positions get fresh params with
            // no margins, which also clears the margin on a recycled view.
            if (position == 0) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT); // WIDTH, HEIGHT
                params.setMargins((int) Utils.getInstance().convertDpToPixel(20, context), 0, 0, 0);
                holder.container.setLayoutParams(params);
            } else {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT); // WIDTH, HEIGHT
                holder.container.setLayoutParams(params);
            }
            // Every image is cropped to a circle, with the loading drawable shown while loading
            // and on failure, and cached on disk.
            RequestOptions requestOptions = RequestOptions.circleCropTransform().placeholder(R.drawable.loading_big).error(R.drawable.loading_big).diskCacheStrategy(DiskCacheStrategy.ALL);
            if (form.getTitle() != null) {
                holder.tvTitleCategory.setText(form.getTitle());
            }
            // isArea is checked before isLastArea, so an entry with both flags takes the area
            // branch.
            if (form.isArea()) {
                Glide.with(context).load(R.drawable.bonitagrand).apply(requestOptions).into(holder.imgCategory);
                holder.layoutBkTranfer.setVisibility(View.GONE);
                holder.tvLastArea.setVisibility(View.GONE);
            } else if (form.isLastArea()) {
                holder.tvLastArea.setVisibility(View.VISIBLE);
                holder.tvLastArea.setText(form.getDistricName());
                Glide.with(context).load(R.drawable.hotelbanana).apply(requestOptions).into(holder.imgCategory);
            } else {
                holder.layoutBkTranfer.setVisibility(View.GONE);
                holder.tvLastArea.setVisibility(View.GONE);
                // Replaces the raw title set just above with its parseStringMemo form.
                holder.tvTitleCategory.setText(Utils.getInstance().parseStringMemo(form.getTitle()));
                // The image key is appended to the query as given.
                String urlImage = UrlParams.MAIN_URL + "/hotelapi/home/download/downloadCollectionImageViaKey?imageKey=" + form.getImageKey();
                Glide.with(context).load(urlImage).apply(requestOptions).into(holder.imgCategory);
            }

            // The listener captures this bind's form, so rebinding the holder replaces it with the
            // new entry.
            holder.container.setOnClickListener(view -> callbackCategory.onItemClick(form));
            int sizeAreaDefault = AppTextSize.getInstance().getSizeDefault();
            holder.tvLastArea.setTextSize(sizeAreaDefault);
            holder.tvTitleCategory.setTextSize(sizeAreaDefault);
        }
    }

    @Override
    public int getItemCount() {
        return circleCollectionList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView imgCategory;
        private TextView tvTitleCategory;
        private TextView tvLastArea;
        private ImageView layoutBkTranfer;
        private LinearLayout container;

        public ViewHolder(View itemView) {
            super(itemView);
            imgCategory = itemView.findViewById(R.id.imgCategory);
            tvTitleCategory = itemView.findViewById(R.id.tvTitleCategory);
            tvLastArea = itemView.findViewById(R.id.tvLastArea);
            layoutBkTranfer = itemView.findViewById(R.id.layoutBkTranfer);
            container = itemView.findViewById(R.id.container);
        }
    }
}
