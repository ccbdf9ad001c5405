/*
 * Backs a list view with mileage point history rows, one row per list entry, and reuses row views
 * through a holder stored in the view's tag. The row's sign, colors and texts depend on the
 * entry's type code, which is earned, used or expired. Dates are formatted through the shared
 * Utils instance.
 */
package com.selvatix.hotel.point;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selvatix.hotel.R;
import com.selvatix.hotel.model.view.MileageHistoryForm;
import com.selvatix.hotel.utils.Utils;

import java.util.List;

public class MileagePointAdapter extends BaseAdapter {
	private Context myContext;
	private List<MileageHistoryForm> list;
	/**
	 * Type codes compared with getType(); an entry with any other code gets only its date set.
	 */
	private static final int TYPE_GET = 1;
	private static final int TYPE_USE = 2;
	private static final int TYPE_EXPIRED = 3;
	public MileagePointAdapter(Context mCtx, List<MileageHistoryForm> arrPoit) {
		this.myContext = mCtx;
		this.list = arrPoit;
	}

	public int getCount() {
		return list.size();
	}

	public Object getItem(int i) {
		return list.get(i);
	}

	public long getItemId(int i) {
		// The position serves as the item id, so ids follow the list order.
		return i;
	}
	
	/**
	 * Caches a row's four text views so that a recycled row needs no findViewById lookups.
	 */
	private class ViewHolder {
		private TextView txtDate;
		private TextView txtHotelName;
		private TextView txtValue;
		private TextView txtDesc;
	}

	@Override
	public View getView(int pos, View cnvView, ViewGroup parent) {
		LayoutInflater vi = (LayoutInflater) myContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		ViewHolder holder = new ViewHolder();
		// Only a new row is inflated and given a holder as its tag; a recycled row brings back the
		// holder already stored on it.
		if (vi != null
				&& cnvView == null) {
			cnvView = vi.inflate(R.layout.item_mileage_point, null);
			holder.txtDate = ((TextView) cnvView.findViewById(R.id.tvDate));
			holder.txtDesc = ((TextView) cnvView.findViewById(R.id.tvDesc));
			holder.txtHotelName = ((TextView) cnvView
					.findViewById(R.id.tvHotelName));
			holder.txtValue = ((TextView) cnvView
					.findViewById(R.id.tvValue));
			cnvView.setTag(holder);
		} else {
			holder = (ViewHolder) cnvView.getTag();
		}
		MileageHistoryForm point = list.get(pos);
		if (point != null) {
			int type = point.getType();
			// Earned: 50 points shows "+50", and the description shows the value amount, both in
			// the rg color.
			if (type == TYPE_GET) {
				holder.txtDesc.setTextColor(myContext.getResources().getColor(
						R.color.rg));
				holder.txtValue.setText("+"+String.valueOf(point.getNumOfPoint()));
				holder.txtValue.setTextColor(myContext.getResources().getColor(
						R.color.rg));
				holder.txtHotelName.setText(point.getHotelName());
				holder.txtDesc.setText(String.valueOf(point.getValueAmount()));
			} else if (type == TYPE_USE) {
				holder.txtDesc.setText(String.valueOf(point.getNumOfPoint()));
				holder.txtDesc.setTextColor(myContext.getResources().getColor(
						R.color.bk));
				holder.txtHotelName.setText(point.getHotelName());
				holder.txtValue.setText("-"+String.valueOf(point.getNumOfPoint()));
				holder.txtValue.setTextColor(myContext.getResources().getColor(
						R.color.bk));
			} else if(type == TYPE_EXPIRED){
				holder.txtDesc.setText("");
				holder.txtDesc.setTextColor(myContext.getResources().getColor(
						R.color.red));
				holder.txtValue.setText("-"+String.valueOf(point.getNumOfPoint()));
				holder.txtHotelName.setText(myContext.getResources().getString(R.string.expired));
				holder.txtValue.setTextColor(myContext.getResources().getColor(
						R.color.red));
			}
			// Runs for every non-null entry, whatever its type.
			holder.txtDate.setText(Utils.getInstance().formatDateddmmyyyy(
					myContext, point.getLastUpdate()));
		}
		return cnvView;
	}
}
