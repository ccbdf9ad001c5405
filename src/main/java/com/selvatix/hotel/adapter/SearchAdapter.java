/*
 * Feeds a RecyclerView with a mixed list of section headings (String), past searches
 * (SearchHistoryForm) and hotel results (HotelForm), all drawn from one row layout whose parts are
 * shown or hidden per type. getItemViewType picks the type from the runtime class of each entry,
 * and onBindViewHolder fills the row and attaches a click that opens HotelDetailActivity for the
 * hotel's sn. A row is marked on sale when checkFlashSale finds its sn in the list given to the
 * constructor or to updateDataFS. Clicking a hotel result also sends a search-history update
 * carrying the value given to setSearchSn, so that setter is expected to run before clicks.
 */
package com.selvatix.hotel.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selvatix.hotel.HotelScreen.detail.HotelDetailActivity;
import com.selvatix.hotel.R;
import com.selvatix.hotel.api.controllerApi.ControllerApi;
import com.selvatix.hotel.model.request.SearchHistoryDto;
import com.selvatix.hotel.model.view.AppTextSize;
import com.selvatix.hotel.model.view.HotelForm;
import com.selvatix.hotel.model.view.SearchHistoryForm;

import java.util.List;

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.SectionViewHolder> {
    private static final int TYPE_STRING = 1;
    private static final int TYPE_SEARCHHISTORY = 2;
    private static final int TYPE_HOTELFORM = 3;
    /**
     * Held by reference, not copied; updateData swaps in a new list and redraws every row.
     */
    private List<Object> sectionList;
    /**
     * Hotel sns on flash sale; it may be null, in which case no row is marked.
     */
    private List<Integer> snFlashSale;
    private Context context;
    /**
     * Sent with the history update when a hotel result is clicked; it stays 0 until setSearchSn is
     * called.
     */
    private int searchSn;

    public void setSearchSn(int searchSn) {
        this.searchSn = searchSn;
    }

    public SearchAdapter(Context context, List<Object> sectionList, List<Integer> snFlashSale) {
        this.context = context;
        this.sectionList = sectionList;
        this.snFlashSale = snFlashSale;
    }

    public void updateData(List<Object> newList) {
        sectionList = newList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is classified by instanceof in this order. RecyclerView reuses a holder
        // only for positions of the same view type, which is why each branch below can make its
        // parts visible without hiding the other type's parts.
        if (sectionList.get(position) instanceof String) {
            return TYPE_STRING;
        } else if (sectionList.get(position) instanceof SearchHistoryForm) {
            return TYPE_SEARCHHISTORY;
        } else if (sectionList.get(position) instanceof HotelForm) {
            return TYPE_HOTELFORM;
        }
        // -1 matches no case in onBindViewHolder, so such a row keeps the defaults it was inflated
        // with.
        return -1;
    }


    @NonNull
    @Override
    public SectionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored here: every type shares item_recycler_search and differs only by
        // which parts binding makes visible.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recycler_search, parent, false);

        return new SectionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SectionViewHolder holder, int position) {
        int itemType = holder.getItemViewType();
        // Sizes are read from the AppTextSize singleton on each bind, so a change there shows once
        // rows are rebound.
        holder.address.setTextSize(AppTextSize.getInstance().getSizeSmall());
        holder.name.setTextSize(AppTextSize.getInstance().getSizeDefault());

        switch (itemType) {
            case TYPE_STRING: {
                String str = (String) sectionList.get(position);
                holder.sectionLabel.setText(str);
                holder.sectionLabel.setVisibility(View.VISIBLE);
                holder.sectionLabel.setTextSize(AppTextSize.getInstance().getSizeDefault());
                holder.view1.setVisibility(View.GONE);
            }
            break;
            case TYPE_SEARCHHISTORY: {
                SearchHistoryForm sf = (SearchHistoryForm) sectionList.get(position);
                // Icon choice, e.g. sn 12 with flash list [5, 12]: a keyword gives the red history
                // icon, no keyword gives the red promotion icon; sn 12 with list [5] gives the
                // grey history icon.
                if (checkFlashSale(sf.getSelectedHotelSn())) {
                    if (sf.getKeyword() != null) {
                        holder.img.setImageResource(R.drawable.ic_history_red);
                    } else {
                        holder.img.setImageResource(R.drawable.ic_promotion_red);
                    }
                } else {
                    holder.img.setImageResource(R.drawable.ic_history_grey);
                }
                holder.boxHistorySearch.setVisibility(View.VISIBLE);
                holder.name.setText(sf.getHotelName());
                holder.address.setText(sf.getHotelAddress());

                // The listener captures sf and each bind replaces it, so a recycled row opens the
                // entry it now shows.
                holder.boxHistorySearch.setOnClickListener(v -> {
                    try {
                        Intent intent = new Intent(context, HotelDetailActivity.class);
                        intent.putExtra("sn", sf.getSelectedHotelSn());
                        // History rows pass RoomAvailable as 0; hotel results pass
                        // isRoomAvailable2() instead.
                        intent.putExtra("RoomAvailable", 0);
                        // context must be an Activity for the slide transition; otherwise the cast
                        // throws after the detail screen has already started, and the catch only
                        // prints it.
                        context.startActivity(intent);
                        ((Activity) context).overridePendingTransition(R.anim.right_to_left, R.anim.stable);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });

            }
            break;
            case TYPE_HOTELFORM: {
                HotelForm hotel = (HotelForm) sectionList.get(position);
                holder.boxHistorySearch.setVisibility(View.VISIBLE);
                holder.name.setText(hotel.getName());
                holder.address.setText(hotel.getAddress());
                if (checkFlashSale(hotel.getSn())) {
                    holder.img.setImageResource(R.drawable.ic_promotion_red);
                } else {
                    holder.img.setImageResource(R.drawable.ic_history_grey);
                }

                holder.boxHistorySearch.setOnClickListener(v -> {
                    try {
                        // save search history
                        SearchHistoryDto dto = new SearchHistoryDto(hotel.getSn(), (long) searchSn);
                        // The history update runs before the detail screen starts and shares its
                        // try, so an exception here skips the navigation.
                        ControllerApi.getmInstance().updateSearchHistory(dto);

                        Intent intent = new Intent(context, HotelDetailActivity.class);
                        intent.putExtra("sn", hotel.getSn());
                        intent.putExtra("RoomAvailable", hotel.isRoomAvailable2());
                        context.startActivity(intent);
                        ((Activity) context).overridePendingTransition(R.anim.right_to_left, R.anim.stable);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                });
            }

        }
    }

    /**
     * Linear scan of the flash list for every bound row; each Integer entry is unboxed for ==, so
     * a null entry throws.
     */
    private boolean checkFlashSale(int sn) {
        if (snFlashSale != null) {
            for (Integer snFS : snFlashSale) {
                if (snFS == sn) {
                    return true;
                }
            }
        }
        return false;
    }


    @Override
    public int getItemCount() {
        // Every entry becomes a row; a null list would throw here.
        return sectionList.size();
    }

    /**
     * Replaces the flash-sale sns and rebinds all rows so their icons are recomputed; passing null
     * clears every marking.
     */
    public void updateDataFS(List<Integer> list) {
        this.snFlashSale = list;
        notifyDataSetChanged();

    }

    /**
     * Looks up each part of the shared row layout once, at creation, so binding only sets values.
     */
    class SectionViewHolder extends RecyclerView.ViewHolder {

        private TextView sectionLabel;
        private RelativeLayout boxHistorySearch;
        private ImageView img;
        private TextView name, address;
        private View view1;

        SectionViewHolder(View itemView) {
            super(itemView);
            sectionLabel = itemView.findViewById(R.id.section_label);
            boxHistorySearch = itemView.findViewById(R.id.boxHistorySearch);
            img = itemView.findViewById(R.id.img);
            name = itemView.findViewById(R.id.name);
            address = itemView.findViewById(R.id.address);
            view1 = itemView.findViewById(R.id.view1);

        }
    }
}
