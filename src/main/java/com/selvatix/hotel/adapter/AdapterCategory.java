/*
 * Draws a row of category toggles, each an image button plus a name; tapping either part flips the
 * category's pressed flag and repaints it. The pressed flag lives on the Category model, so it
 * survives rebinds and refeshAdapter calls. The code from getCategory selects one of six
 * pressed/unpressed drawable pairs. The same mapping appears in onBindViewHolder and in
 * handleClickCategory, so adding a code means editing both. Text color follows the same flag:
 * R.color.bk when pressed and R.color.g otherwise.
 */
package com.selvatix.hotel.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selvatix.hotel.R;
import com.selvatix.hotel.model.view.Category;

import java.util.List;

public class AdapterCategory extends RecyclerView.Adapter<AdapterCategory.ViewHolder> {
    /**
     * Clicks mutate the Category objects in this list in place, so the caller sees the pressed
     * flags change.
     */
    private List<Category> categories;
    private Context context;

    public AdapterCategory(Context context, List<Category> categories) {
        this.context = context;
        this.categories = categories;
    }

    /**
     * Swaps in a new list and rebinds every row; pressed state comes from the new objects.
     */
    public void refeshAdapter(List<Category> categories) {
        this.categories = categories;
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_category, viewGroup, false);
        return new ViewHolder(view);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, @SuppressLint("RecyclerView") int i) {
        // Returns early on a null or empty list before get(i) is reached; a null entry likewise
        // leaves the holder unchanged.
        if (categories == null || categories.size() == 0) return;
        Category category = categories.get(i);
        if (category == null) return;
        // Color is set on every bind because holders are recycled and would otherwise keep the
        // previous row's color.
        if (category.isPress()) {
            viewHolder.tvNameCategory.setTextColor(context.getResources().getColor(R.color.bk));
        } else {
            viewHolder.tvNameCategory.setTextColor(context.getResources().getColor(R.color.g));
        }

        // Codes 0 to 5 each map to a drawable pair; for example, code 3 gets R.drawable.h when
        // pressed and R.drawable.ic_hot_no_press when not. Any other code sets no background here.
        if (category.getCategory() == 0) {
            if (category.isPress()) {
                viewHolder.imgCategory.setBackgroundResource(R.drawable.ic_direct_discount);
            } else {
                viewHolder.imgCategory.setBackgroundResource(R.drawable.ic_direct_discount_no_press);
            }
        } else if (category.getCategory() == 1) {
            if (category.isPress()) {
                viewHolder.imgCategory.setBackgroundResource(R.drawable.p);
            } else {
                viewHolder.imgCategory.setBackgroundResource(R.drawable.ic_p_no_press);
            }
        } else if (category.getCategory() == 2) {
            if (category.isPress()) {
                viewHolder.imgCategory.setBackgroundResource(R.drawable.n);
            } else {
                viewHolder.imgCategory.setBackgroundResource(R.drawable.ic_new_no_press);
            }
        } else if (category.getCategory() == 3) {
            if (category.isPress()) {
                viewHolder.imgCategory.setBackgroundResource(R.drawable.h);
            } else {
                viewHolder.imgCategory.setBackgroundResource(R.drawable.ic_hot_no_press);
            }
        } else if (category.getCategory() == 4) {
            if (category.isPress()) {
                viewHolder.imgCategory.setBackgroundResource(R.drawable.icon_stamp_green);
            } else {
                viewHolder.imgCategory.setBackgroundResource(R.drawable.ic_stamp_no_press);
            }
        } else if (category.getCategory() == 5) {
            if (category.isPress()) {
                viewHolder.imgCategory.setBackgroundResource(R.drawable.icon_360);
            } else {
                viewHolder.imgCategory.setBackgroundResource(R.drawable.ic_360_no_press);
            }
        }
        viewHolder.tvNameCategory.setText(category.getName());
        // The container and the image button get the same toggle, because a clickable ImageButton
        // handles its own taps and would not pass them to the container. Only this holder is
        // updated, without notifying the adapter, so no other row is redrawn.
        viewHolder.layoutContainer.setOnClickListener(view -> {
            category.setPress(!category.isPress());
            if (category.isPress()) {
                viewHolder.tvNameCategory.setTextColor(context.getResources().getColor(R.color.bk));
            } else {
                viewHolder.tvNameCategory.setTextColor(context.getResources().getColor(R.color.g));
            }
            handleClickCategory(category, viewHolder);
        });
        viewHolder.imgCategory.setOnClickListener(view -> {
            category.setPress(!category.isPress());
            if (category.isPress()) {
                viewHolder.tvNameCategory.setTextColor(context.getResources().getColor(R.color.bk));
            } else {
                viewHolder.tvNameCategory.setTextColor(context.getResources().getColor(R.color.g));
            }
            handleClickCategory(category, viewHolder);
        });
    }

    /**
     * Repaints only the image for the new pressed state, using the same code-to-drawable mapping
     * as onBindViewHolder. The caller sets the text color before this runs.
     */
    private void handleClickCategory(Category category, ViewHolder viewHolder) {
        if (category.getCategory() == 0) {
            if (category.isPress()) {
                viewHolder.imgCategory.setBackgroundResource(R.drawable.ic_direct_discount);
            } else {
                viewHolder.imgCategory.setBackgroundResource(R.drawable.ic_direct_discount_no_press);
            }
        } else if (category.getCategory() == 1) {
            if (category.isPress()) {
                viewHolder.imgCategory.setBackgroundResource(R.drawable.p);
            } else {
                viewHolder.imgCategory.setBackgroundResource(R.drawable.ic_p_no_press);
            }
        } else if (category.getCategory() == 2) {
            if (category.isPress()) {
                viewHolder.imgCategory.setBackgroundResource(R.drawable.n);
            } else {
                viewHolder.imgCategory.setBackgroundResource(R.drawable.ic_new_no_press);
            }
        } else if (category.getCategory() == 3) {
            if (category.isPress()) {
                viewHolder.imgCategory.setBackgroundResource(R.drawable.h);
            } else {
                viewHolder.imgCategory.setBackgroundResource(R.drawable.ic_hot_no_press);
            }
        } else if (category.getCategory() == 4) {
            if (category.isPress()) {
                viewHolder.imgCategory.setBackgroundResource(R.drawable.icon_stamp_green);
            } else {
                viewHolder.imgCategory.setBackgroundResource(R.drawable.ic_stamp_no_press);
            }
        } else if (category.getCategory() == 5) {
            if (category.isPress()) {
                viewHolder.imgCategory.setBackgroundResource(R.drawable.icon_360);
            } else {
                viewHolder.imgCategory.setBackgroundResource(R.drawable.ic_360_no_press);
            }
        }
    }

    /**
     * Clears every pressed flag and then redraws all rows so images and colors return to the
     * unpressed look.
     */
    private void resetItem() {
        for (Category category : categories) {
            category.setPress(false);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Requires categories to be non-null here; an empty list gives zero rows.
        return categories.size();
    }

    /**
     * Looks up the three views once per inflated item_category layout so later binds reuse them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageButton imgCategory;
        private TextView tvNameCategory;
        private LinearLayout layoutContainer;

        public ViewHolder(View view) {
            super(view);
            imgCategory = view.findViewById(R.id.imgCategory);
            tvNameCategory = view.findViewById(R.id.tvNameCategory);
            layoutContainer = view.findViewById(R.id.layoutContainer);
        }
    }
}
