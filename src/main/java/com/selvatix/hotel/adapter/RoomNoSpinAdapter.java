/*
 * A BaseAdapter that shows each room's name in a single-text-view row and exposes the room's
 * serial as the row's item. getView inflates rows through the Activity's layout inflater, so
 * context must be an Activity. Recycled rows are reused through a holder stored in the view's tag.
 */
package com.selvatix.hotel.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selvatix.hotel.R;
import com.selvatix.hotel.model.view.RoomForm;

import java.util.List;

public class RoomNoSpinAdapter extends BaseAdapter {

    private Context context;
    private List<RoomForm> data;

    public RoomNoSpinAdapter(Context context, List<RoomForm> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        // A null list is treated as empty.
        if (data != null) return data.size();
        else return 0;
    }

    @Override
    public Object getItem(int position) {
        try {
            // Returns the room's serial, or 0 when the list is null, the index is out of range, or
            // reading the item throws.
            return data.get(position).getSn();
        } catch (Exception ex) {
            return 0;
        }
    }

    @Override
    public long getItemId(int position) {
        // This always returns 0, so ids do not tell rows apart; the serial is available through
        // getItem instead.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = ((Activity) context).getLayoutInflater()
                    .inflate(R.layout.legacy_roomtype_spin_item, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.tvRoomName = convertView.findViewById(R.id.tvRoomName);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.tvRoomName.setText(data.get(position).getName());
        return convertView;
    }

    private class ViewHolder {
        TextView tvRoomName;
    }
}
