/*
 * Shows promotion events as banner images sized to the screen width, each with a join button, a
 * joined badge, or an overlay depending on the event's state. Join taps go to the caller's
 * EventListener, which can later call updateApplyNow to mark that row as joined. A tap elsewhere
 * on a row opens PromotionActivity for that event, and updateData swaps the whole list.
 */
package com.selvatix.hotel.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selvatix.hotel.HotelApplication;
import com.selvatix.hotel.R;
import com.selvatix.hotel.feature.promotion.PromotionActivity;
import com.selvatix.hotel.api.UrlParams;
import com.selvatix.hotel.model.view.PromotionForm;
import com.selvatix.hotel.picture.PictureGlide;
import com.selvatix.hotel.utils.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class EventAdapter extends RecyclerView.Adapter<EventAdapter.ViewHolder> {

    private List<PromotionForm> data;
    private Context context;
    private int widthImg;
    private EventListener eventListener;

    public EventAdapter(Context context, List<PromotionForm> data, int width, EventListener eventListener) {
        this.context = context;
        this.data = data;
        // The banner width is the given width minus 24dp. For example, 1080px at density 3 gives
        // 1008px. The constructor also clears the Glide cache through PictureGlide.
        widthImg = (int) (width - Utils.getInstance().convertDpToPixel(24, context));
        PictureGlide.getInstance().clearCache(context);
        this.eventListener = eventListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.legacy_promotion_item, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull EventAdapter.ViewHolder holder, final int position) {
        final PromotionForm promotionForm = data.get(position);

        // The whole bind sits inside a try, so any exception quietly leaves the row partly bound.
        try {
            String imagePath = "";
            try {
                if (promotionForm.getPromotionImageFormList() != null) {
                    // Keeps the key of the last image whose typeDisplay is 1. If none matches, the
                    // key stays empty and the URL ends with the download path.
                    for (int i = 0; i < promotionForm.getPromotionImageFormList().size(); i++) {
                        if (promotionForm.getPromotionImageFormList().get(i).getTypeDisplay() == 1) {
                            imagePath = promotionForm.getPromotionImageFormList().get(i).getImageKey();
                        }
                    }
                }
            } catch (Exception e) {
            }

            imagePath = UrlParams.MAIN_URL + "/hotelapi/promotion/download/promotionImage/" + imagePath;

            ViewGroup.LayoutParams layoutParams = holder.img.getLayoutParams();
            layoutParams.width = widthImg;
            // Keeps a 547:230 aspect ratio using integer division; a width of 1008 gives a height
            // of 423.
            layoutParams.height = widthImg * 230 / 547;
            holder.img.setLayoutParams(layoutParams);

            // Both the placeholder and the error image are the loading drawable.
            // DiskCacheStrategy.ALL caches both the source and the resized image.
            RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.loading_big).error(R.drawable.loading_big);
            Glide.with(context).load(imagePath).apply(requestOptions).transition(DrawableTransitionOptions.withCrossFade()).into(holder.img);

            if (HotelApplication.isEnglish) {
                holder.imgApplied.post(() -> holder.imgApplied.setImageResource(R.drawable.ic_event_joined_en));
            } else{
                holder.imgApplied.post(() -> holder.imgApplied.setImageResource(R.drawable.ic_event_joined_vn));
            }

            // Status 2 shows the overlay frame only. Otherwise, an event that can no longer be
            // applied shows the joined badge, and any other event shows the join button.
            if (promotionForm.getStatus() == 2) {
                holder.frame.setVisibility(View.VISIBLE);
                holder.btnApplyNow.setVisibility(View.GONE);
                holder.imgApplied.setVisibility(View.GONE);
            } else if (!promotionForm.isCanApply()) {
                holder.btnApplyNow.setVisibility(View.GONE);
                holder.imgApplied.setVisibility(View.VISIBLE);
                holder.frame.setVisibility(View.GONE);
            } else {
                holder.frame.setVisibility(View.GONE);
                holder.btnApplyNow.setVisibility(View.VISIBLE);
                holder.btnApplyNow.setText(context.getString(R.string.txt_2_join));
                holder.imgApplied.setVisibility(View.GONE);
            }

            // Runs after the state branch, so types above 2 never show the join button.
            if (promotionForm.getType() > 2) {
                holder.btnApplyNow.setVisibility(View.GONE);
            }

            // Hands back the bind-time position so the listener can pass it to updateApplyNow.
            holder.btnApplyNow.setOnClickListener((view) -> eventListener.applyEvent(promotionForm, position));

            // Logs action 7, then opens the event with VIEW_MENU 7 and request code 1120. The
            // context must be an Activity for the casts.
            holder.itemView.setOnClickListener(view -> {
                final Intent intent = new Intent(context, PromotionActivity.class);
                intent.putExtra("PROMOTION_SN", (long) promotionForm.getSn());
                intent.putExtra("VIEW_MENU", 7);
                Utils.getInstance().trackActionUser(context, 7, promotionForm.getSn());
                ((Activity) context).startActivityForResult(intent, 1120);
                ((Activity) context).overridePendingTransition(R.anim.right_to_left, R.anim.stable);
            });

        } catch (Exception ex) {
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows; updateData may therefore set null.
        return data != null ? data.size() : 0;
    }

    /**
     * itemCount is used as a list index. Values at or above the size are ignored, and a negative
     * value throws from get.
     */
    public void updateApplyNow(int itemCount) {
        if (itemCount < data.size()) {
            data.get(itemCount).setCanApply(false);
            notifyDataSetChanged();
        }
    }

    public void updateData(List<PromotionForm> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public interface EventListener {
        void applyEvent(PromotionForm promotionForm, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img, imgApplied;
        TextView btnApplyNow;
        View frame;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            frame = itemView.findViewById(R.id.frame_promotion);
            btnApplyNow = itemView.findViewById(R.id.btnApplyNow);
            imgApplied = itemView.findViewById(R.id.imgApplied);
        }
    }
}
