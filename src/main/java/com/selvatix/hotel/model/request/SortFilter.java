/*
 * Collects list sort and filter choices: a sort key, a district, six boolean toggles, a price
 * range, a record count and a style, each behind a plain getter and setter. Nothing here is
 * validated; every field starts at 0 or false, and nothing checks that lowestPrice stays at or
 * below highestPrice.
 */
package com.selvatix.hotel.model.request;

public class SortFilter {
    private int sortBy;
    private int districtSn;
    private boolean directDiscount;
    private boolean promotion;
    private boolean newHotel;
    private boolean hotHotel;
    private boolean stamp ;
    private boolean exifImage ;
    /**
     * Both price bounds stay 0 unless set, so a fresh instance carries the range 0 to 0. Callers
     * that want a real range must set both ends.
     */
    private int lowestPrice;
    private int highestPrice;
    /**
     * numOfRecord and style take any int, including zero and negative values, and pass them
     * through unchanged.
     */
    private int numOfRecord;
    private int style;

    /**
     * With the no-argument constructor every toggle is false and every number is 0, so a new
     * filter selects no toggle until a setter is called.
     */
    public SortFilter(){}

    public int getSortBy() {
        return sortBy;
    }

    public void setSortBy(int sortBy) {
        this.sortBy = sortBy;
    }

    public int getDistrictSn() {
        return districtSn;
    }

    public void setDistrictSn(int districtSn) {
        this.districtSn = districtSn;
    }

    public boolean isDirectDiscount() {
        return directDiscount;
    }

    public void setDirectDiscount(boolean directDiscount) {
        this.directDiscount = directDiscount;
    }

    public boolean isPromotion() {
        return promotion;
    }

    public void setPromotion(boolean promotion) {
        this.promotion = promotion;
    }

    public boolean isNewHotel() {
        return newHotel;
    }

    public void setNewHotel(boolean newHotel) {
        this.newHotel = newHotel;
    }

    public boolean isHotHotel() {
        return hotHotel;
    }

    public void setHotHotel(boolean hotHotel) {
        this.hotHotel = hotHotel;
    }

    public boolean isStamp() {
        return stamp;
    }

    public void setStamp(boolean stamp) {
        this.stamp = stamp;
    }

    public boolean isExifImage() {
        return exifImage;
    }

    public void setExifImage(boolean exifImage) {
        this.exifImage = exifImage;
    }

    public int getLowestPrice() {
        return lowestPrice ;
    }

    public void setLowestPrice(int lowestPrice) {
        this.lowestPrice = lowestPrice;
    }

    public int getHighestPrice() {
        return highestPrice ;
    }

    public void setHighestPrice(int highestPrice) {
        this.highestPrice = highestPrice;
    }

    public int getNumOfRecord() {
        return numOfRecord;
    }

    public void setNumOfRecord(int numOfRecord) {
        this.numOfRecord = numOfRecord;
    }

    public int getStyle() {
        return style;
    }

    public void setStyle(int style) {
        this.style = style;
    }
}
