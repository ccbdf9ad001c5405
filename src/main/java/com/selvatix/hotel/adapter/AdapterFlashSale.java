package com.selvatix.hotel.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.selvatix.hotel.fragment.FlashSaleFragment;
import com.selvatix.hotel.model.view.HotelForm;

import java.util.List;

// chuan bi adapter cho view pager
public class AdapterFlashSale extends FragmentStatePagerAdapter {
    private List<HotelForm> listFlashSale;


    public AdapterFlashSale(List<HotelForm> listFlashSale, @NonNull FragmentManager fm) {
        super(fm);
        this.listFlashSale = listFlashSale;
    }

    @Override
    public int getCount() {
        // A null list yields zero pages.
        return listFlashSale!=null? listFlashSale.size() : 0;
    }

    @NonNull
    @Override
    public Fragment getItem(int i) {
        return FlashSaleFragment.newInstance(listFlashSale.get(i));
    }
}
