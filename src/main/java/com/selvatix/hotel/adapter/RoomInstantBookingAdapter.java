/*
 * Lists room types for instant booking. Each row shows an image, the name, an hourly price for the
 * first hours and an overnight price. The caller can highlight one row by position through
 * updatePosionSelected. A tap passes the room and its position to CallBackItemClickRecycler.
 * Highlighting is only visual; the selected index changes only when the caller sets it.
 */
package com.selvatix.hotel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selvatix.hotel.R;
import com.selvatix.hotel.api.UrlParams;
import com.selvatix.hotel.callback.CallBackItemClickRecycler;
import com.selvatix.hotel.model.view.RoomTypeForm;
import com.selvatix.hotel.picture.PictureGlide;
import com.selvatix.hotel.utils.Utils;

import java.util.List;

public class RoomInstantBookingAdapter extends RecyclerView.Adapter<RoomInstantBookingAdapter.ViewHolder> {

    private Context context;
    private List<RoomTypeForm> roomTypeFormList;
    private CallBackItemClickRecycler callBackItemClickRecycler;
    /**
     * This is the index of the highlighted row. The constructor sets it to -1, which matches no
     * row, so nothing is highlighted until updatePosionSelected is called.
     */
    private int potitionSelected;

    public RoomInstantBookingAdapter(Context context, List<RoomTypeForm> roomTypeFormList, CallBackItemClickRecycler callBackItemClickRecycler) {
        this.context = context;
        this.roomTypeFormList = roomTypeFormList;
        this.callBackItemClickRecycler = callBackItemClickRecycler;
        potitionSelected = -1;
    }

    /**
     * Replaces the list reference and rebinds all rows. The highlighted index is kept as a plain
     * number, so it then points at whatever room sits at that index in the new list.
     */
    public void updateData(List<RoomTypeForm> roomTypeFormList) {
        this.roomTypeFormList = roomTypeFormList;
        notifyDataSetChanged();
    }

    public void updatePosionSelected(int potitionSelected) {
        this.potitionSelected = potitionSelected;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.legacy_room_instant_booking_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final RoomTypeForm item = roomTypeFormList.get(position);
        // Null and flash-sale rooms are shown as an empty, non-clickable row in this adapter.
        if (item != null && !item.isFlashSale()) {
            String imageUrl = UrlParams.MAIN_URL + "/hotelapi/hotel/download/downloadHotelImageViaKey?imageKey=" + item.getImageKey();
            PictureGlide.getInstance().show(imageUrl, context.getResources().getDimensionPixelSize(R.dimen.roomtype_height_promotion), context.getResources().getDimensionPixelSize(R.dimen.roomtype_height_promotion), R.drawable.loading_small, 16, holder.imgRoom);
            holder.tvRoomName.setText(item.getName());
            // The name is drawn in the primary colour for the selected row and in the normal
            // colour for all others. Both cases set it explicitly, so a recycled row never keeps a
            // stale highlight.
            if (potitionSelected == position) {
                holder.tvRoomName.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            } else {
                holder.tvRoomName.setTextColor(context.getResources().getColor(R.color.bk));
            }
            // The hourly text is the price label filled with the first-hours count, followed by
            // the currency label and the formatted first-hours price. The overnight text is built
            // the same way, but without a count.
            String textHourly = context.getString(R.string.txt_2_flashsale_hourly_price, String.valueOf(item.getFirstHours())) + " " + context.getString(R.string.vnd) + " " + Utils.getInstance().formatCurrency(item.getFirstHoursOrigin());
            holder.tvPriceHourly.setText(textHourly);
            String textOverNight = context.getString(R.string.txt_2_flashsale_overnight_price) + " " + context.getString(R.string.vnd) + " " + Utils.getInstance().formatCurrency(item.getOvernightOrigin());
            holder.tvPriceOverNight.setText(textOverNight);
            // The click passes the bound item and its position to the callback, which decides what
            // selecting means.
            holder.itemView.setOnClickListener(v -> {
                callBackItemClickRecycler.callBackItemClick(item, position);
            });
        } else {
            // Each field set in the other branch is cleared here. RecyclerView reuses holders, so
            // without this a blank row could still show an earlier room and react to taps.
            holder.imgRoom.setImageDrawable(null);
            holder.tvRoomName.setText(null);
            holder.tvPriceHourly.setText(null);
            holder.tvPriceOverNight.setText(null);
            holder.itemView.setOnClickListener(null);
            holder.itemView.setClickable(false);
        }
    }

    @Override
    public int getItemCount() {
        return roomTypeFormList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvRoomName, tvPriceHourly, tvPriceOverNight;
        ImageView imgRoom;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imgRoom = itemView.findViewById(R.id.imgRoom);
            tvRoomName = itemView.findViewById(R.id.tvRoomName);
            tvPriceHourly = itemView.findViewById(R.id.tvPriceHourly);
            tvPriceOverNight = itemView.findViewById(R.id.tvPriceOverNight);
        }
    }
}
