package com.selvatix.hotel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selvatix.hotel.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class AdapterIconPayoo extends RecyclerView.Adapter<AdapterIconPayoo.ViewHolder> {
    private List<String> strings ;
    private Context context ;

    public AdapterIconPayoo(Context context, List<String> strings) {
        this.strings = strings;
        this.context = context ;
    }

    @NonNull
    @Override
    public AdapterIconPayoo.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View viewItem = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_icon_payoo, viewGroup, false);
        AdapterIconPayoo.ViewHolder viewHolder = new AdapterIconPayoo.ViewHolder(viewItem);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterIconPayoo.ViewHolder viewHolder, int i) {
        String url = strings.get(i);
        final RequestOptions requestOptions = new RequestOptions().override(50,50).centerCrop();
        // Glide loads the URL with the adapter's context and clears any earlier request on this
        // reused ImageView, so a recycled row does not show a stale logo.
        Glide.with(context).load(url).into(viewHolder.imgLogoPayoo) ;
    }

    @Override
    public int getItemCount() {
        return strings.size();
    }

   /**
    * Caches the logo ImageView lookup once per row, so binding does not repeat findViewById.
    */
   public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView imgLogoPayoo ;
       public ViewHolder(@NonNull View viewItem) {
           super(viewItem);
           imgLogoPayoo = viewItem.findViewById(R.id.imgLogoPayoo) ;
       }
   }
}
