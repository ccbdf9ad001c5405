/*
 * Sort and filter criteria that Android can pass between components as a Parcelable: a sort key, a
 * features string, a price range, a category array, a style value and a boolean flag.
 * writeToParcel and the Parcel constructor must handle the fields in the same order and with
 * matching types, and CREATOR is the entry point Android uses to rebuild an instance from a
 * parcel.
 */
package com.selvatix.hotel.model.view;

import android.os.Parcel;
import android.os.Parcelable;

public class SortFilter implements Parcelable {
    private String sort;
    private String features;
    private int priceFrom;
    private int priceTo;
    /**
     * Starts as six zeros, but setCategories accepts an array of any length and the parcel round
     * trip keeps that length.
     */
    private int[] categories = new int[6];
    private int style;
    private boolean hotReviewHotel;



    public SortFilter() {
        for (int i : categories) {
        }
    }

    /**
     * Reads back in exactly the order writeToParcel writes; adding or reordering a field on one
     * side without the other shifts every later read.
     */
    protected SortFilter(Parcel in) {
        sort = in.readString();
        features = in.readString();
        priceFrom = in.readInt();
        priceTo = in.readInt();
        categories = in.createIntArray();
        style = in.readInt();
        // The flag travels as a byte: writeToParcel stores 1 for true and 0 for false, and any
        // nonzero byte reads back as true.
        hotReviewHotel = in.readByte() != 0;
    }

    public static final Creator<SortFilter> CREATOR = new Creator<SortFilter>() {
        @Override
        public SortFilter createFromParcel(Parcel in) {
            return new SortFilter(in);
        }

        @Override
        public SortFilter[] newArray(int size) {
            return new SortFilter[size];
        }
    };

    public boolean isHotReviewHotel() {
        return hotReviewHotel;
    }

    public void setHotReviewHotel(boolean hotReviewHotel) {
        this.hotReviewHotel = hotReviewHotel;
    }

    public int[] getCategories() {
        return categories;
    }

    public void setCategories(int[] categories) {
        this.categories = categories;
    }

    public int getPriceTo() {
        return priceTo;
    }

    public void setPriceTo(int priceTo) {
        this.priceTo = priceTo;
    }

    public int getPriceFrom() {
        return priceFrom;
    }

    public void setPriceFrom(int priceFrom) {
        this.priceFrom = priceFrom;
    }

    public String getFeatures() {
        return features;
    }

    public void setFeatures(String features) {
        this.features = features;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public int getStyle() {
        return style;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sort);
        dest.writeString(features);
        dest.writeInt(priceFrom);
        dest.writeInt(priceTo);
        dest.writeIntArray(categories);
        dest.writeInt(style);
        dest.writeByte((byte) (hotReviewHotel ? 1 : 0));
    }
}
