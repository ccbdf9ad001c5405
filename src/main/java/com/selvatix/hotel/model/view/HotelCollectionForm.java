/*
 * Describes one hotel collection: five text fields, seventeen boolean flags, four ints, a district
 * name and the list of HotelForm entries it holds. Besides getters and setters, it flattens itself
 * into an Android Parcel and rebuilds from one. The fields are written in a fixed order that the
 * Parcel constructor reads back one for one, with the hotel list last and parcelled through
 * HotelForm.CREATOR. Only getTitle substitutes a value, returning an empty string for a null
 * title.
 */
package com.selvatix.hotel.model.view;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class HotelCollectionForm implements Parcelable {
    private String contentType;
    private String customizePath;
    private String imageKey;
    private String lastUpdate;
    private String title;
    private boolean directDiscount;
    private boolean display;
    private boolean flashSale;
    private boolean hotHotel;
    private boolean hotelBooked;
    private boolean hotelFavorite;
    private boolean hotelReview;
    private boolean newHotel;
    private boolean hotelSearched;
    private boolean hotelSuggestion;
    private boolean image360;
    private boolean loveHotel;
    private boolean promotion;
    private boolean stamp;
    private boolean travelHotel;
    private boolean area;
    private boolean lastArea;
    private int displayType;
    private int idx;
    private int sn;
    private int numOfHotel;
    private String districName;
    /**
     * May be null, because the no-arg constructor does not create it, and a null list round-trips
     * through a Parcel as null.
     */
    private List<HotelForm> hotelFormList;

    /**
     * Leaves the strings and hotelFormList null, the flags false and the ints 0.
     */
    public HotelCollectionForm() {

    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getCustomizePath() {
        return customizePath;
    }

    public void setCustomizePath(String customizePath) {
        this.customizePath = customizePath;
    }

    public String getImageKey() {
        return imageKey;
    }

    public void setImageKey(String imageKey) {
        this.imageKey = imageKey;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }

    public void setLastUpdate(String lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    /**
     * Returns "" instead of null so callers can show or compare the title directly. The field
     * still stores null, and writeToParcel sends that null, so a rebuilt copy also reports ""
     * here.
     */
    public String getTitle() {
        return title == null ? "": title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isDirectDiscount() {
        return directDiscount;
    }

    public void setDirectDiscount(boolean directDiscount) {
        this.directDiscount = directDiscount;
    }

    public boolean isDisplay() {
        return display;
    }

    public void setDisplay(boolean display) {
        this.display = display;
    }

    public boolean isFlashSale() {
        return flashSale;
    }

    public void setFlashSale(boolean flashSale) {
        this.flashSale = flashSale;
    }

    public boolean isHotHotel() {
        return hotHotel;
    }

    public void setHotHotel(boolean hotHotel) {
        this.hotHotel = hotHotel;
    }

    public boolean isHotelBooked() {
        return hotelBooked;
    }

    public void setHotelBooked(boolean hotelBooked) {
        this.hotelBooked = hotelBooked;
    }

    public boolean isHotelFavorite() {
        return hotelFavorite;
    }

    public void setHotelFavorite(boolean hotelFavorite) {
        this.hotelFavorite = hotelFavorite;
    }

    public boolean isHotelReview() {
        return hotelReview;
    }

    public void setHotelReview(boolean hotelReview) {
        this.hotelReview = hotelReview;
    }

    public boolean isNewHotel() {
        return newHotel;
    }

    public void setNewHotel(boolean newHotel) {
        this.newHotel = newHotel;
    }

    public boolean isHotelSearched() {
        return hotelSearched;
    }

    public void setHotelSearched(boolean hotelSearched) {
        this.hotelSearched = hotelSearched;
    }

    public boolean isHotelSuggestion() {
        return hotelSuggestion;
    }

    public void setHotelSuggestion(boolean hotelSuggestion) {
        this.hotelSuggestion = hotelSuggestion;
    }

    public boolean isImage360() {
        return image360;
    }

    public void setImage360(boolean image360) {
        this.image360 = image360;
    }

    public boolean isLoveHotel() {
        return loveHotel;
    }

    public void setLoveHotel(boolean loveHotel) {
        this.loveHotel = loveHotel;
    }

    public boolean isPromotion() {
        return promotion;
    }

    public void setPromotion(boolean promotion) {
        this.promotion = promotion;
    }

    public boolean isStamp() {
        return stamp;
    }

    public void setStamp(boolean stamp) {
        this.stamp = stamp;
    }

    public boolean isTravelHotel() {
        return travelHotel;
    }

    public void setTravelHotel(boolean travelHotel) {
        this.travelHotel = travelHotel;
    }

    public int getDisplayType() {
        return displayType;
    }

    public void setDisplayType(int displayType) {
        this.displayType = displayType;
    }

    public int getIdx() {
        return idx;
    }

    public void setIdx(int idx) {
        this.idx = idx;
    }

    public int getSn() {
        return sn;
    }

    public void setSn(int sn) {
        this.sn = sn;
    }

    public List<HotelForm> getHotelFormList() {
        return hotelFormList;
    }

    public void setHotelFormList(List<HotelForm> hotelFormList) {
        this.hotelFormList = hotelFormList;
    }

    public int getNumOfHotel() {
        return numOfHotel;
    }

    public void setNumOfHotel(int numOfHotel) {
        this.numOfHotel = numOfHotel;
    }

    public boolean isArea() {
        return area;
    }

    public void setArea(boolean area) {
        this.area = area;
    }

    public boolean isLastArea() {
        return lastArea;
    }

    public void setLastArea(boolean lastArea) {
        this.lastArea = lastArea;
    }

    public String getDistricName() {
        return districName;
    }

    public void setDistricName(String districName) {
        this.districName = districName;
    }

    /**
     * Must mirror writeToParcel exactly: contentType, customizePath, imageKey, lastUpdate, title,
     * the seventeen flags, displayType, idx, sn, numOfHotel, districName, hotelFormList. A read
     * added without the matching write shifts every later value.
     */
    protected HotelCollectionForm(Parcel in) {
        contentType = in.readString();
        customizePath = in.readString();
        imageKey = in.readString();
        lastUpdate = in.readString();
        title = in.readString();
        // Each flag takes one byte, and any nonzero byte reads as true. For example, flashSale
        // true is written as 1 and the != 0 test turns it back into true; 0 comes back false.
        directDiscount = in.readByte() != 0;
        display = in.readByte() != 0;
        flashSale = in.readByte() != 0;
        hotHotel = in.readByte() != 0;
        hotelBooked = in.readByte() != 0;
        hotelFavorite = in.readByte() != 0;
        hotelReview = in.readByte() != 0;
        newHotel = in.readByte() != 0;
        hotelSearched = in.readByte() != 0;
        hotelSuggestion = in.readByte() != 0;
        image360 = in.readByte() != 0;
        loveHotel = in.readByte() != 0;
        promotion = in.readByte() != 0;
        stamp = in.readByte() != 0;
        travelHotel = in.readByte() != 0;
        area = in.readByte() != 0;
        lastArea = in.readByte() != 0;
        // The ints come only after all seventeen flag bytes. Reading one before the flag block
        // ends would merge four flag bytes into one wrong int.
        displayType = in.readInt();
        idx = in.readInt();
        sn = in.readInt();
        numOfHotel = in.readInt();
        // districName sits after the ints, not with the other strings at the top, and the write
        // side keeps it in the same place.
        districName = in.readString();
        // Read last because writeToParcel writes the list last. HotelForm.CREATOR rebuilds each
        // element, so HotelForm's own parcel order governs these bytes.
        hotelFormList = in.createTypedArrayList(HotelForm.CREATOR);
    }

    /**
     * HomePageForm's createTypedArrayList calls use this to rebuild each collection; newArray only
     * allocates an empty array of the given size.
     */
    public static final Creator<HotelCollectionForm> CREATOR = new Creator<HotelCollectionForm>() {
        @Override
        public HotelCollectionForm createFromParcel(Parcel in) {
            return new HotelCollectionForm(in);
        }

        @Override
        public HotelCollectionForm[] newArray(int size) {
            return new HotelCollectionForm[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(contentType);
        dest.writeString(customizePath);
        dest.writeString(imageKey);
        dest.writeString(lastUpdate);
        dest.writeString(title);
        // Booleans are written as one byte each, 1 for true and 0 for false, in the same flag
        // order the Parcel constructor reads.
        dest.writeByte((byte) (directDiscount ? 1 : 0));
        dest.writeByte((byte) (display ? 1 : 0));
        dest.writeByte((byte) (flashSale ? 1 : 0));
        dest.writeByte((byte) (hotHotel ? 1 : 0));
        dest.writeByte((byte) (hotelBooked ? 1 : 0));
        dest.writeByte((byte) (hotelFavorite ? 1 : 0));
        dest.writeByte((byte) (hotelReview ? 1 : 0));
        dest.writeByte((byte) (newHotel ? 1 : 0));
        dest.writeByte((byte) (hotelSearched ? 1 : 0));
        dest.writeByte((byte) (hotelSuggestion ? 1 : 0));
        dest.writeByte((byte) (image360 ? 1 : 0));
        dest.writeByte((byte) (loveHotel ? 1 : 0));
        dest.writeByte((byte) (promotion ? 1 : 0));
        dest.writeByte((byte) (stamp ? 1 : 0));
        dest.writeByte((byte) (travelHotel ? 1 : 0));
        dest.writeByte((byte) (area ? 1 : 0));
        dest.writeByte((byte) (lastArea ? 1 : 0));
        dest.writeInt(displayType);
        dest.writeInt(idx);
        dest.writeInt(sn);
        dest.writeInt(numOfHotel);
        // Written after numOfHotel and before the list, matching the read order.
        dest.writeString(districName);
        // Writes the element count and then each HotelForm's own parcel form. A null list is
        // recorded as null and reads back as null.
        dest.writeTypedList(hotelFormList);
    }
}
