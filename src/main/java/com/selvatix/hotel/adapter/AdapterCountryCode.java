/*
 * Shows a searchable RecyclerView list of countries, each row with a flag, a name and a dialing
 * code, and passes a tapped country to the ChooseCountry callback. The constructor points both the
 * full list and the displayed list at the same list. The Filter from getFilter matches the query
 * against each name and ISO code and swaps in the displayed list. Binding and item count then read
 * only from that displayed list.
 */
package com.selvatix.hotel.adapter;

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
import com.selvatix.hotel.model.view.CountryCode;

import java.util.ArrayList;
import java.util.List;

public class AdapterCountryCode extends RecyclerView.Adapter<AdapterCountryCode.ViewHolder> implements Filterable {
    private ChooseCountry chooseCountry ;
    private final List<CountryCode> countryCodes ;
    /**
     * Rows currently shown. It starts as the full list and is replaced by each filter result, so
     * adapter positions index into this list, not into countryCodes.
     */
    private List<CountryCode> countryCodesFiltered ;

    public AdapterCountryCode(List<CountryCode> countryCodes, ChooseCountry chooseCountry) {
        this.countryCodes = countryCodes;
        this.chooseCountry = chooseCountry;
        this.countryCodesFiltered = countryCodes;
    }

    @NonNull
    @Override
    public AdapterCountryCode.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View viewItem = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.legacy_item_country, viewGroup, false);
        AdapterCountryCode.ViewHolder viewHolder = new AdapterCountryCode.ViewHolder(viewItem);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterCountryCode.ViewHolder viewHolder, final int i) {
        final CountryCode countryCode = countryCodesFiltered.get(i);
        if(countryCode != null){
            viewHolder.tvNameCountry.setText(countryCode.getNameCountry());
            // The code is wrapped in parentheses with a plus sign, e.g. code 1 shows as "(+1)".
            viewHolder.tvCodeCountry.setText("(+"+countryCode.getCodeCountry()+")");
            viewHolder.imgFlagCountry.setBackgroundResource(countryCode.getFlagCountry());
        }
        // A listener is set on every bind, replacing the one a recycled row carried, so a tap
        // reports the country last bound to this row.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(countryCode != null) {
                    chooseCountry.chooseCountry(countryCode);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null displayed list counts as zero rows instead of failing.
        return countryCodesFiltered==null? 0 : countryCodesFiltered.size();
    }

    @Override
    public Filter getFilter() {
        // A fresh Filter is built on each call. Android runs performFiltering on a worker thread
        // and publishResults on the main thread, so the displayed list only changes on the main
        // thread.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString() ;
                List<CountryCode> filteredList = new ArrayList<>() ;
                // An empty query restores the full list itself, so clearing the search shows every
                // country again.
                if(charString.isEmpty()){
                    filteredList = countryCodes ;
                } else {
                    for(CountryCode countryCode : countryCodes){
                        // The match is a case-insensitive substring test on name or ISO code, e.g.
                        // query "de" matches an entry whose ISO code is "DE" even if its name
                        // lacks "de".
                        if(countryCode.getNameCountry().toLowerCase().contains(charString.toLowerCase())
                                || countryCode.getIsoCountry().toLowerCase().contains(charString.toLowerCase())){
                            filteredList.add(countryCode) ;
                        }
                    }
                }
                FilterResults filterResults = new FilterResults();
                filterResults.count = filteredList.size() ;
                filterResults.values = filteredList ;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Rows can move to any position after filtering, so the whole list is redrawn.
                countryCodesFiltered = (List<CountryCode>) filterResults.values ;
                notifyDataSetChanged();
            }
        };
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgFlagCountry ;
        TextView tvNameCountry ;
        TextView tvCodeCountry ;

        public ViewHolder(@NonNull View viewItem) {
            super(viewItem);
            imgFlagCountry = viewItem.findViewById(R.id.imgFlagCountry);
            tvNameCountry = viewItem.findViewById(R.id.tvNameCountry);
            tvCodeCountry = viewItem.findViewById(R.id.tvCodeCountry);
        }
    }

    /**
     * Implemented by the host screen to receive the country the user tapped.
     */
    public interface ChooseCountry {
        public void chooseCountry(CountryCode countryCode) ;
    }
}
