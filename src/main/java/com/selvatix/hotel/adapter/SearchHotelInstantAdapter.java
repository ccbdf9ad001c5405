/*
 * Feeds an instant-search RecyclerView with a mixed list of section labels (String), bookings
 * (BookingInstantForm) and hotels (HotelForm), all in the legacy_search_instant_item layout.
 * getItemViewType classifies each entry by class, and onBindViewHolder shows either the label or
 * the hotel box. A click hands the bound object itself to the CallBackItemClickRecycler, so the
 * receiver must tell bookings from hotels. Binding a hotel row also sends a search-history update
 * carrying the value from setSearchSn.
 */
package com.selvatix.hotel.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selvatix.hotel.R;
import com.selvatix.hotel.api.controllerApi.ControllerApi;
import com.selvatix.hotel.callback.CallBackItemClickRecycler;
import com.selvatix.hotel.model.request.BookingInstantForm;
import com.selvatix.hotel.model.request.SearchHistoryDto;
import com.selvatix.hotel.model.view.HotelForm;

import java.util.List;

public class SearchHotelInstantAdapter extends RecyclerView.Adapter<SearchHotelInstantAdapter.ViewHolder>{
    private static final int TYPE_STRING = 1;
    private static final int TYPE_BOOKINGINSTANTFORM = 2;
    private static final int TYPE_HOTELFORM = 3;

    private List<Object> itemSearchHotel;
    private CallBackItemClickRecycler itemClickRecycler;
    /**
     * Passed with each history update; it is 0 until setSearchSn is called, and a change only
     * reaches rows bound afterwards.
     */
    private int searchSn;

    public void setSearchSn(int searchSn) {
        this.searchSn = searchSn;
    }


    public SearchHotelInstantAdapter(List<Object> itemSearchHotel, CallBackItemClickRecycler callBackItemClickRecycler) {
        this.itemSearchHotel = itemSearchHotel;
        this.itemClickRecycler = callBackItemClickRecycler;
    }

    /**
     * Swaps the list reference and rebinds every row, which also repeats the history update for
     * each hotel row bound again.
     */
    public void updateData(List<Object> list) {
        this.itemSearchHotel = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        if (itemSearchHotel.get(position) instanceof String) {
            return TYPE_STRING;
        } else if (itemSearchHotel.get(position) instanceof BookingInstantForm) {
            return TYPE_BOOKINGINSTANTFORM;
        } else if (itemSearchHotel.get(position) instanceof HotelForm) {
            return TYPE_HOTELFORM;
        }
        // Other classes get -1, which no case in onBindViewHolder handles, leaving the row as
        // inflated.
        return -1;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // One layout serves every type; viewType only keeps recycled holders within the same type.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.legacy_search_instant_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        int itemType = holder.getItemViewType();
        switch (itemType) {
            case TYPE_STRING:
                String str = (String) itemSearchHotel.get(position);
                // A null or empty label sets nothing, so the row keeps its inflated state.
                if (str != null && !str.isEmpty()) {
                    holder.tvSectionLabel.setText(str);
                    holder.boxHotelInfo.setVisibility(View.GONE);
                    holder.divider.setVisibility(View.GONE);
                }
                break;
            case TYPE_BOOKINGINSTANTFORM:
                BookingInstantForm book = (BookingInstantForm) itemSearchHotel.get(position);
                holder.divider.setVisibility(View.VISIBLE);
                holder.tvSectionLabel.setVisibility(View.GONE);
                holder.boxHotelInfo.setVisibility(View.VISIBLE);
                holder.tvTitle.setText(book.getHotelName());
                holder.tvSubTitle.setText(book.getAddress());
                holder.tvDate.setText(book.getCheckInDatePlan());
                // Only booking rows fill tvDate, here with the planned check-in date.
                holder.itemView.setOnClickListener(v -> itemClickRecycler.callBackItemClick(book));
                break;
            case TYPE_HOTELFORM:
                HotelForm hotelForm = (HotelForm) itemSearchHotel.get(position);
                // Names containing "icool", in any case, hide the row's views, clear its click
                // listener and stop there. No text and no history update are set for them. A null
                // name would throw here.
                if (hotelForm.getName().toLowerCase().contains("icool")){
                    holder.divider.setVisibility(View.GONE);
                    holder.tvSectionLabel.setVisibility(View.GONE);
                    holder.boxHotelInfo.setVisibility(View.GONE);
                    holder.itemView.setOnClickListener(null);
                    break;
                }
                // These lines also restore a holder whose earlier hidden hotel row left all three
                // views gone.
                holder.divider.setVisibility(View.VISIBLE);
                holder.tvSectionLabel.setVisibility(View.GONE);
                holder.boxHotelInfo.setVisibility(View.VISIBLE);
                holder.tvTitle.setText(hotelForm.getName());
                holder.tvSubTitle.setText(hotelForm.getAddress());
                // save search history
                SearchHistoryDto dto = new SearchHistoryDto(hotelForm.getSn(), searchSn);
                ControllerApi.getmInstance().updateSearchHistory(dto);
                // Each bind replaces the listener, so a recycled row reports the HotelForm it now
                // shows.
                holder.itemView.setOnClickListener(v -> itemClickRecycler.callBackItemClick(hotelForm));
                break;
        }
    }


    @Override
    public int getItemCount() {
        return itemSearchHotel.size();
    }

    /**
     * Holds the row's views, looked up once at creation.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvSectionLabel, tvTitle, tvSubTitle, tvDate;
        private RelativeLayout boxHotelInfo;
        private View divider;
        public ViewHolder(View itemView) {
            super(itemView);
            tvSectionLabel = itemView.findViewById(R.id.tvSectionLabel);
            boxHotelInfo = itemView.findViewById(R.id.boxHotelInfo);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvSubTitle = itemView.findViewById(R.id.tvSubTitle);
            tvDate = itemView.findViewById(R.id.tvDate);
            divider = itemView.findViewById(R.id.divider);
        }
    }
}
