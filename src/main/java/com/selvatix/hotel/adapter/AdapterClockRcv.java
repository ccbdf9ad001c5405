/*
 * Lists clock numbers as tappable text in a RecyclerView, disabling and recoloring entries whose
 * NumberClock is not enabled. Each tap reports the adapter's type value together with the row
 * position to OnItemClickListener, so one listener can serve several of these adapters and tell
 * them apart by type. updateNumberClock replaces the list and redraws every row.
 */
package com.selvatix.hotel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selvatix.hotel.R;
import com.selvatix.hotel.clock.NumberClock;

import java.util.List;

public class AdapterClockRcv extends RecyclerView.Adapter<AdapterClockRcv.ViewHolder> {

    private Context context;
    private List<NumberClock> numberClockList;
    OnItemClickListener onItemClickListener;
    /**
     * Fixed at construction and passed back unchanged on every click.
     */
    private int type;

    public AdapterClockRcv(Context context, List<NumberClock> numberClockList, int type, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.numberClockList = numberClockList;
        this.type = type;
        this.onItemClickListener = onItemClickListener;
    }

    public void updateNumberClock(List<NumberClock> numberClocks) {
        this.numberClockList = numberClocks;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemListener(int type, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvNumber;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvNumber = itemView.findViewById(R.id.tvNumber);
        }
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_clock_from, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        NumberClock number = numberClockList.get(position);
        // Enabled state and color are reset on every bind because holders are recycled. A disabled
        // TextView does not fire its click listener on touch, so disabled numbers do not reach the
        // listener.
        if (number.isEnable()) {
            holder.tvNumber.setEnabled(true);
            holder.tvNumber.setTextColor(context.getResources().getColor(R.color.bk));
        } else {
            holder.tvNumber.setEnabled(false);
            holder.tvNumber.setTextColor(context.getResources().getColor(R.color.g));
        }
        holder.tvNumber.setText(number.getNumber());
        holder.tvNumber.setOnClickListener(v -> {
            // Reports the position captured when this row was bound.
            onItemClickListener.onItemListener(type, position);
        });
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

    }

    @Override
    public int getItemCount() {
        // numberClockList must be non-null; its size is the row count.
        return numberClockList.size();
    }
}
