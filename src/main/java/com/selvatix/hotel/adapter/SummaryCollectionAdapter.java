/*
 * Shows up to four hotel names from a HotelForm list, each row opening HotelDetailActivity for its
 * hotel when tapped. onBindViewHolder sets the name and text size and attaches the click, and
 * gotoHotelDetail turns that click into an Intent carrying the hotel's sn and room availability.
 */
package com.selvatix.hotel.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selvatix.hotel.HotelScreen.detail.HotelDetailActivity;
import com.selvatix.hotel.R;
import com.selvatix.hotel.model.view.AppTextSize;
import com.selvatix.hotel.model.view.HotelForm;

import java.util.List;

public class SummaryCollectionAdapter extends RecyclerView.Adapter<SummaryCollectionAdapter.ViewHolder> {
    private Context context;
    private List<HotelForm> hotelFormList;
    private int width;

    public SummaryCollectionAdapter(Context context, List<HotelForm> hotelFormList, int width) {
        this.hotelFormList = hotelFormList;
        this.context = context;
        this.width = width;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.summary_collection_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        HotelForm hotelForm = hotelFormList.get(position);
        // A null entry gets no text, size or listener.
        if (hotelForm != null) {
            holder.tvContent.setText(hotelForm.getName());
            // The size is read from AppTextSize on every bind, so a change there shows once rows
            // are rebound.
            holder.tvContent.setTextSize(AppTextSize.getInstance().getSizeDefault());
            holder.container.setOnClickListener(v -> gotoHotelDetail(hotelForm));
        }
    }

    private void gotoHotelDetail(HotelForm hotelForm) {
        if (hotelForm != null){
            Intent intent = new Intent(context, HotelDetailActivity.class);
            intent.putExtra("sn", hotelForm.getSn());
            intent.putExtra("RoomAvailable", hotelForm.isRoomAvailable2());
            // context must be an Activity: the cast for the slide transition runs after the detail
            // screen starts, with no catch around it.
            context.startActivity(intent);
            ((Activity) context).overridePendingTransition(R.anim.right_to_left, R.anim.stable);
        }
    }

    @Override
    public int getItemCount() {
        // Caps the row count at 4: a list of 7 hotels shows positions 0 to 3, a list of 3 shows
        // all 3. The list itself is left untrimmed.
        if (hotelFormList.size() > 4){
            return 4;
        }else {
            return hotelFormList.size();
        }

    }

    /**
     * Holds the name text and the tappable container, looked up once at creation.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvContent;
        LinearLayout container;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvContent = itemView.findViewById(R.id.tvContent);
            container = itemView.findViewById(R.id.container);

        }
    }
}
