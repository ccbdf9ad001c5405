/*
 * Lists user reviews in a RecyclerView, showing each reviewer's nickname and comment in the
 * default size from AppTextSize. The row's view with id view is hidden on the last row only.
 */
package com.selvatix.hotel.HotelScreen.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selvatix.hotel.R;
import com.selvatix.hotel.model.view.AppTextSize;
import com.selvatix.hotel.model.view.UserReviewForm;

import java.util.List;

class UserReviewAdapter extends RecyclerView.Adapter<UserReviewAdapter.ViewHolder> {

    private Context context;
    private List<UserReviewForm> userReviewForms;
    /**
     * The instance is fetched once in the constructor and read again on every bind.
     */
    private AppTextSize appTextSize;

    UserReviewAdapter(Context context, List<UserReviewForm> userReviewForms) {
        this.context = context;
        this.userReviewForms = userReviewForms;
        appTextSize = AppTextSize.getInstance();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.legacy_user_review_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Visibility is set in both branches because holders are recycled. Without that, a holder
        // last used for the final row would keep the view hidden at other positions. With 3
        // reviews, only position 2 hides it.
        if (position == userReviewForms.size() - 1) {
            holder.view.setVisibility(View.GONE);
        } else {
            holder.view.setVisibility(View.VISIBLE);
        }
        UserReviewForm item = userReviewForms.get(position);
        // A nickname of Ann shows as "- Ann -". The comment is passed as the format argument of
        // the user_comment string resource.
        holder.tvUserReview.setText(String.format("- %s -", item.getUserNickName()));
        holder.tvContentReview.setText(context.getString(R.string.user_comment, item.getComment()));
        // Both text views take their size from AppTextSize on every bind, which overrides whatever
        // size the layout sets.
        holder.tvContentReview.setTextSize(appTextSize.getSizeDefault());
        holder.tvUserReview.setTextSize(appTextSize.getSizeDefault());
    }

    @Override
    public int getItemCount() {
        // There is no null check here, unlike the image adapter, so the list given to the
        // constructor must not be null.
        return userReviewForms.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvContentReview, tvUserReview;
        View view;
        ViewHolder(View itemView) {
            super(itemView);
            tvContentReview = itemView.findViewById(R.id.tvContentReview);
            tvUserReview = itemView.findViewById(R.id.tvUserReview);
            view = itemView.findViewById(R.id.view);
        }
    }
}
