/*
 * Renders a list of hotel styles as tappable text chips, and a tap leaves at most one of them
 * marked as pressed. Binding styles each chip from its item's press flag. A tap runs
 * handleClickCategory, which rewrites the flags across the list, restyles the chip views directly
 * and then reports the tapped style to the callback. The flags live on the HotelStyle objects in
 * the shared list, so the caller sees the selection there too, and refeshAdapter swaps in a new
 * list and redraws.
 */
package com.selvatix.hotel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selvatix.hotel.R;
import com.selvatix.hotel.model.view.HotelStyle;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.List;

public class HotelStyleAdapter extends RecyclerView.Adapter<HotelStyleAdapter.ViewHolder> {

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvText;

        public ViewHolder(View itemView) {
            super(itemView);
            tvText = itemView.findViewById(R.id.tvText);
        }
    }

    private List<HotelStyle> hotelStyles;
    private Context context;
    private CallBackHotelStyle callBackResultPress;
    /**
     * Chip view last styled as pressed by a tap. It is set back to the unpressed look before the
     * newly tapped chip is styled.
     */
    private TextView lastTextViewSelected;

    /**
     * Receives the tapped style after its press flag has been updated. When a tap deselects a
     * chip, the style arrives with isPress() false.
     */
    public interface CallBackHotelStyle {
        void callBackResultPress(HotelStyle hotelStyle);
    }

    public HotelStyleAdapter(Context context, List<HotelStyle> hotelStyles, CallBackHotelStyle callBackResultPress) {
        this.hotelStyles = hotelStyles;
        this.context = context;
        this.callBackResultPress = callBackResultPress;
    }

    @Override
    public HotelStyleAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_hotel_style, parent, false);

        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final HotelStyleAdapter.ViewHolder viewHolder, int position) {
        HotelStyle hotelStyle = hotelStyles.get(position);

        // A null entry gets no styling, text or listener, so its row keeps whatever its recycled
        // view last showed.
        if (hotelStyle != null) {
            if (hotelStyle.isPress()) {
                viewHolder.tvText.setTextColor(context.getResources().getColor(R.color.org));
                viewHolder.tvText.setBackground(context.getResources().getDrawable(R.drawable.text_cornor_press));
            } else {
                viewHolder.tvText.setTextColor(context.getResources().getColor(R.color.g));
                viewHolder.tvText.setBackground(context.getResources().getDrawable(R.drawable.text_cornor_no_press));
            }

            viewHolder.tvText.setText(hotelStyle.getNameStyle().trim());
            viewHolder.tvText.setOnClickListener(v -> handleClickCategory(hotelStyle, viewHolder));
            ViewGroup.LayoutParams layoutParams = viewHolder.tvText.getLayoutParams();

            // Applies only when the list is laid out by a FlexboxLayoutManager. A grow of 1 lets
            // the chips in a row stretch to share the leftover width.
            if (layoutParams instanceof FlexboxLayoutManager.LayoutParams) {
                FlexboxLayoutManager.LayoutParams flexboxLp = (FlexboxLayoutManager.LayoutParams) layoutParams;
                flexboxLp.setFlexGrow(1.0f);
                flexboxLp.setAlignSelf(1);
            }
        }
    }

    /**
     * Clears every press flag and redraws all rows, so each chip is rebound with the unpressed
     * look unless its flag is set again before the rebind.
     */
    private void resetItem() {
        for (HotelStyle hotelStyle : hotelStyles) {
            hotelStyle.setPress(false);
        }
        notifyDataSetChanged();
    }

    private void handleClickCategory(HotelStyle hotelStyle, HotelStyleAdapter.ViewHolder viewHolder) {
        // Single-selection toggle. Tapping the pressed chip leaves nothing pressed, while tapping
        // another chip first clears all flags and then sets only this one. For example, with B
        // pressed, tapping A gives A true and B false; tapping A again gives both false.
        if (hotelStyle.isPress()) {
            hotelStyle.setPress(!hotelStyle.isPress());

            resetItem();
        } else {
            resetItem();
            hotelStyle.setPress(!hotelStyle.isPress());
        }

        // This direct restyling updates the visible chips at once, and the notifyDataSetChanged
        // call from resetItem also rebinds them from the flags.
        if (lastTextViewSelected != null) {
            lastTextViewSelected.setTextColor(context.getResources().getColor(R.color.g));
            lastTextViewSelected.setBackground(context.getResources().getDrawable(R.drawable.text_cornor_no_press));
        }

        if (hotelStyle.isPress()) {
            lastTextViewSelected = viewHolder.tvText;
            viewHolder.tvText.setTextColor(context.getResources().getColor(R.color.org));
            viewHolder.tvText.setBackground(context.getResources().getDrawable(R.drawable.text_cornor_press));
        } else {
            viewHolder.tvText.setTextColor(context.getResources().getColor(R.color.g));
            viewHolder.tvText.setBackground(context.getResources().getDrawable(R.drawable.text_cornor_no_press));
        }

        callBackResultPress.callBackResultPress(hotelStyle);
    }

    @Override
    public int getItemCount() {
        return hotelStyles.size();
    }

    /**
     * Replaces the backing list and redraws every row, so press states now come from the new
     * list's items.
     */
    public void refeshAdapter(List<HotelStyle> hotelStyles) {
        this.hotelStyles = hotelStyles;
        notifyDataSetChanged();
    }
}
