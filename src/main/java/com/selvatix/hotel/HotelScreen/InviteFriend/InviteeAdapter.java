/*
 * Binds a list of invite history entries to RecyclerView rows. Each row shows the invitee's
 * nickname and the inviter amount formatted by Utils.formatCurrencyK. Rows are inflated from
 * invitee_adapter, and binding errors are logged to Crashlytics instead of being thrown.
 */
package com.selvatix.hotel.HotelScreen.InviteFriend;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selvatix.hotel.R;
import com.selvatix.hotel.model.view.AppTextSize;
import com.selvatix.hotel.model.view.InviteHistoryFormList;
import com.selvatix.hotel.utils.Utils;
import com.crashlytics.android.Crashlytics;

import java.util.List;

public class InviteeAdapter extends RecyclerView.Adapter<InviteeAdapter.ViewHolder> {

    private List<InviteHistoryFormList> inviteHistoryFormListList;
    private Context context;

    /**
     * The list is kept by reference, so later changes to it show up only after a notify call. A
     * null list makes getItemCount throw.
     */
    InviteeAdapter(Context context, List<InviteHistoryFormList> inviteHistoryFormListList) {
        this.context = context;
        this.inviteHistoryFormListList = inviteHistoryFormListList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.invitee_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Any exception from reading the entry or formatting its amount is logged. The row then
        // keeps whatever text the recycled holder last showed.
        try {
            holder.tvName.setTextSize(AppTextSize.getInstance().getSizeDefault());
            holder.tvAmount.setTextSize(AppTextSize.getInstance().getSizeDefault());

            holder.tvName.setText(inviteHistoryFormListList.get(position).getInviteeNickName());
            holder.tvAmount.setText(Utils.getInstance().formatCurrencyK(inviteHistoryFormListList.get(position).getInviterAmount()));
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
    }

    @Override
    public int getItemCount() {
        return inviteHistoryFormListList.size();
    }


    /**
     * Looks up the two TextViews once per inflated row, so each bind only sets size and text.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvName, tvAmount;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tvName);
            tvAmount = (TextView) itemView.findViewById(R.id.tvAmount);
        }
    }

}
