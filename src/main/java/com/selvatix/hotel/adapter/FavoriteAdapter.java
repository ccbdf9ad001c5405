/*
 * Lists the user's favorite areas as "district, province" rows. Tapping a row returns that
 * district and province to whoever started the hosting activity and then closes it; the context
 * must be that Activity.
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

import com.selvatix.hotel.R;
import com.selvatix.hotel.model.view.AppTextSize;
import com.selvatix.hotel.model.view.UserAreaFavoriteForm;

import java.util.List;

public class FavoriteAdapter extends RecyclerView.Adapter<FavoriteAdapter.ViewHolder> {

    private List<UserAreaFavoriteForm> userAreaFavoriteForms;
    private Context context;

    public FavoriteAdapter(Context context, List<UserAreaFavoriteForm> userAreaFavoriteForms) {
        this.context = context;
        this.userAreaFavoriteForms = userAreaFavoriteForms;
    }

    /**
     * Null is ignored and the current list is kept.
     */
    public void updateDataFavorite(List<UserAreaFavoriteForm> favoriteForms) {
        if (favoriteForms != null) {
            this.userAreaFavoriteForms = favoriteForms;
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public FavoriteAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_favorite, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull FavoriteAdapter.ViewHolder holder, final int position) {

        UserAreaFavoriteForm userAreaFavoriteForm = userAreaFavoriteForms.get(position);
        // A null entry returns early, so a recycled row keeps its previous text and click
        // listener.
        if (userAreaFavoriteForm == null) {
            return;
        }
        holder.tvDistrictName.setText(String.format("%s, %s", userAreaFavoriteForm.getDistrictName(), userAreaFavoriteForm.getProvinceName()));
        //set text size
        holder.tvDistrictName.setTextSize(AppTextSize.getInstance().getSizeDefault());

        holder.container.setOnClickListener(v -> {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("districtSn", userAreaFavoriteForm.getDistrictSn());
            returnIntent.putExtra("districtName", userAreaFavoriteForm.getDistrictName());
            // The provinceCode extra is filled with getProvinceName().
            returnIntent.putExtra("provinceCode", userAreaFavoriteForm.getProvinceName());
            returnIntent.putExtra("provineSn", userAreaFavoriteForm.getProvinceSn());
            ((Activity) context).setResult(Activity.RESULT_OK, returnIntent);
            ((Activity) context).finish();
            ((Activity) context).overridePendingTransition(R.anim.stable, R.anim.left_to_right);
        });


    }

    @Override
    public int getItemCount() {
        // The list given to the constructor must not be null; updateDataFavorite never replaces it
        // with null.
        return userAreaFavoriteForms.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout container;
        TextView tvDistrictName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.container);
            tvDistrictName = itemView.findViewById(R.id.tvDistrictName);
        }
    }
}
