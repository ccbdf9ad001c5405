/*
 * Shows a searchable list of contacts in a RecyclerView, where tapping a row toggles its checked
 * flag and its tick image. The adapter keeps two lists: appContacts is the full set that filtering
 * searches and that is reported to the listener, and AppContactFiltered is what is displayed. Both
 * start as the same list, and setData resets both. getFilter narrows the displayed list by a
 * case-insensitive match on name or phone. Check state lives on the shared AppContact objects, so
 * a contact ticked while filtered stays ticked when the filter is cleared.
 */
package com.selvatix.hotel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selvatix.hotel.R;
import com.selvatix.hotel.model.view.AppContact;

import java.util.ArrayList;
import java.util.List;

public class AdapterAppContact extends RecyclerView.Adapter<AdapterAppContact.ViewHolder> implements Filterable {
    private List<AppContact> appContacts;
    /**
     * Rows currently displayed: either the same list object as appContacts or a new list of filter
     * matches.
     */
    private List<AppContact> AppContactFiltered;
    private Context context;
    private OnItemSelectedListener itemSelectedListener;

    public AdapterAppContact(Context context, List<AppContact> appContacts, OnItemSelectedListener itemSelectedListener) {
        this.context = context;
        this.appContacts = appContacts;
        this.AppContactFiltered = appContacts;
        this.itemSelectedListener = itemSelectedListener;
    }

    public void setData(List<AppContact> appContacts) {
        // Replacing both lists drops any active filter result; the next filter call searches the
        // new data.
        this.AppContactFiltered = appContacts;
        this.appContacts = appContacts;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.legacy_item_contact_recycler, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // Positions index the displayed list, not the full one.
        AppContact appContact = AppContactFiltered.get(i);
        if (appContact == null) {
            return;
        }
        viewHolder.tvNameContact.setText(appContact.getName());
        viewHolder.tvPhoneContact.setText(appContact.getPhone());
        if (appContact.isChecked()) {
            viewHolder.imgCheck.setVisibility(View.VISIBLE);
        } else {
            viewHolder.imgCheck.setVisibility(View.GONE);
        }
        // The click flips the flag on the model and updates the tick directly instead of rebinding
        // the row. The listener gets the full appContacts list, so it can collect checked contacts
        // even when the current filter hides them.
        viewHolder.itemView.setOnClickListener(view -> {
            appContact.setChecked(!appContact.isChecked());
            if (appContact.isChecked()) {
                viewHolder.imgCheck.setVisibility(View.VISIBLE);
            } else {
                viewHolder.imgCheck.setVisibility(View.GONE);
            }
            itemSelectedListener.onItemSelected(appContacts);
        });
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                String charString = constraint.toString();
                List<AppContact> filtered = new ArrayList<>();
                // An empty query shows everything by reusing the appContacts object itself.
                if (charString.isEmpty()) {
                    filtered = appContacts;
                } else {
                    for (AppContact appContact : appContacts) {
                        // Field and query are both lowercased, so query "AN" matches the name
                        // "Dana"; phone is matched as text, so "555" matches "+1 555 0100".
                        if (appContact.getName().toLowerCase().contains(charString.toLowerCase()) ||
                                appContact.getPhone().toLowerCase().contains(charString.toLowerCase())) {
                            filtered.add(appContact);
                        }
                    }
                }
                FilterResults filterResults = new FilterResults();
                filterResults.count = filtered.size();
                filterResults.values = filtered;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Filter runs this on the main thread after performFiltering; the cast matches the
                // List stored in values.
                AppContactFiltered = (List<AppContact>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        // Covers a null list passed to the constructor or to setData.
        if (AppContactFiltered == null) {
            return 0;
        }
        return AppContactFiltered.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvPhoneContact, tvNameContact;
        ImageView imgCheck;

        public ViewHolder(View view) {
            super(view);
            tvPhoneContact = view.findViewById(R.id.tvPhoneContact);
            tvNameContact = view.findViewById(R.id.tvNameContact);
            imgCheck = view.findViewById(R.id.imgCheck);
        }
    }

    public interface OnItemSelectedListener {
        void onItemSelected(List<AppContact> appContacts);
    }
}
