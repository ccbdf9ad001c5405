package com.selvatix.hotel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selvatix.hotel.HotelApplication;
import com.selvatix.hotel.R;
import com.selvatix.hotel.api.UrlParams;
import com.selvatix.hotel.model.view.AppTextSize;
import com.selvatix.hotel.model.view.FacilityForm;
import com.selvatix.hotel.picture.PicturePicasso;
import com.selvatix.hotel.utils.Utils;
import com.selvatix.hotel.utils.views.textview.TextViewRegular;

import java.util.List;

public class AdapterFalicity extends RecyclerView.Adapter<AdapterFalicity.ViewHolder> {
    private Context context;
    private List<FacilityForm> getFacilityFormList;
    /**
     * Width in pixels given to every item, fixed at construction time.
     */
    private int width;
    private boolean hotelPhoto;

    public AdapterFalicity(Context context, List<FacilityForm> getFacilityFormList, int widthParent,boolean hotelPhoto) {
        this.context = context;
        this.getFacilityFormList = getFacilityFormList;
        float margin  = Utils.getInstance().convertDpToPixel(40f,context);
        // Example: a parent of 1080px on a screen where 40dp is 120px gives (1080 - 120) / 4 =
        // 240px per item.
        this.width = (int) ((widthParent - margin)/4f);
        this.hotelPhoto = hotelPhoto;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.legacy_facility_item, viewGroup,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {

        // Only position 0 gets the 10dp left margin. Other positions get fresh params with no
        // margin, so a recycled holder that once showed position 0 does not keep its inset.
        if(i == 0){
            LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams( width, ViewGroup.LayoutParams.WRAP_CONTENT );
            int dpi = (int)Utils.getInstance().convertDpToPixel(10f,context);
            layoutParams1.setMargins(dpi,0, 0,0);
            viewHolder.container.setLayoutParams(layoutParams1);

        } else {
            LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams( width, ViewGroup.LayoutParams.WRAP_CONTENT );
            viewHolder.container.setLayoutParams(layoutParams1);
        }

        // Text size is read from the AppTextSize singleton on each bind, so a size change takes
        // effect when rows are rebound.
        viewHolder.tvName.setTextSize(AppTextSize.getInstance().getSizeDefault());

        FacilityForm facilityForm = getFacilityFormList.get(i);
        // The image URL is the API base plus the facility image path plus this item's key.
        String imageUrl = UrlParams.MAIN_URL + "/hotelapi/hotel/download/facilityImage/" + facilityForm.getImageKey();
        PicturePicasso.getInstance().show(viewHolder.imgVIew,imageUrl);

        // When the flag is off, the name from getName is shown instead of the English one.
        if(HotelApplication.isEnglish){
            // get Name en
            viewHolder.tvName.setText(facilityForm.getNameEn());
        } else {
            // get Name Vi
            viewHolder.tvName.setText(facilityForm.getName());
        }
        // Both branches set a color, so a recycled row never keeps the color of the previous mode.
        if(hotelPhoto){
            viewHolder.tvName.setTextColor(context.getResources().getColor(R.color.wh));
        }else {
            viewHolder.tvName.setTextColor(context.getResources().getColor(R.color.bk));
        }

    }

    @Override
    public int getItemCount() {
        return getFacilityFormList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgVIew;
        TextViewRegular tvName;
        LinearLayout container;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imgVIew = itemView.findViewById(R.id.imgItem);
            tvName = itemView.findViewById(R.id.tvName);
            container = itemView.findViewById(R.id.container);
        }
    }
}
