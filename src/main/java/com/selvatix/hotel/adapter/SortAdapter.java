/*
 * Shows a list of strings, one per row in the sort_adapter layout, with no click handling of its
 * own.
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

import java.util.List;

public class SortAdapter extends RecyclerView.Adapter<SortAdapter.ViewHolder> {
    private Context context;
    /**
     * Kept by reference; updateItemSort replaces it and redraws every row.
     */
    private List<String> strings;

    public SortAdapter(Context context, List<String> strings) {
        this.context = context;
        this.strings = strings;
    }

    public void updateItemSort(List<String> newStr){
        this.strings = newStr;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SortAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the context given to the constructor rather than the parent's.
        View view = LayoutInflater.from(context).inflate(R.layout.sort_adapter, parent, false);
        return new SortAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SortAdapter.ViewHolder holder, int position) {
        String item = strings.get(position);
        holder.tvItem.setText(item);
    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows; a null list would throw here.
        return strings.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvItem;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvItem = itemView.findViewById(R.id.tvItem);
        }
    }
}
