/*
 * Describes one room type of a hotel. It holds prices and origin values for first hours,
 * overnight, one day and additional hours, flash-sale and gift flags, hour and room counts, dates
 * as strings, bed and size codes, and a RoomView list. It is Parcelable: writeToParcel writes
 * every field in one fixed sequence, and the Parcel constructor reads them back in that same
 * sequence. HotelForm nests one of these through writeValue, so this layout is also part of
 * HotelForm's parcel. Apart from parceling, each method returns a stored field.
 */
package com.selvatix.hotel.model.view;

import android.os.Parcel;
import android.os.Parcelable;
import com.selvatix.hotel.models.form.RoomView;
import java.util.List;

/**
 * Old API form, with the fields its callers read and write.
 */
public class RoomTypeForm implements Parcelable {
    /**
     * writeToParcel and the Parcel constructor must name every field here in the same order.
     * Adding a field to one list only shifts every later value, both here and in any HotelForm
     * that embeds this one.
     */
    private int roomBed;
    private int mode;
    private int bonusHour;
    private int sn;
    private int minProHour;
    private String imageKey;
    private String name;
    private int overnightOrigin;
    private int oneDayOrigin;
    private int firstHoursOrigin;
    private boolean flashSale;
    private String giftDescription;
    private String giftImageKey;
    private boolean locked;
    private int firstHours;
    private int maxNumHour;
    private int go2joyFlashSaleDiscount;
    private boolean flashSaleSoldout;
    private boolean flashSaleRoomAvailable;
    private int availableRoom;
    private int priceOvernight;
    private int hotelSn;
    private int priceFirstHours;
    private int priceOneDay;
    private int bonusFirstHours;
    private boolean discount;
    private String startDate;
    private String endDate;
    private boolean hasGift;
    private int status;
    private int countExifImage;
    private int square;
    private int bedType;
    /**
     * This list is parceled element by element through writeValue, so each RoomView must be a type
     * Parcel can write. An unsupported element makes writeToParcel throw.
     */
    private List<RoomView> roomViewList;
    private String memo;
    private int additionalHours;
    private int priceAdditionalHours;
    private int additionalOrigin;
    private boolean cinema;
    private int numOfRoom;

    public int getRoomBed() {
        return roomBed;
    }

    public int getMode() {
        return mode;
    }

    public int getBonusHour() {
        return bonusHour;
    }

    public int getSn() {
        return sn;
    }

    public int getMinProHour() {
        return minProHour;
    }

    public String getImageKey() {
        return imageKey;
    }

    public String getName() {
        return name;
    }

    public int getOvernightOrigin() {
        return overnightOrigin;
    }

    public int getOneDayOrigin() {
        return oneDayOrigin;
    }

    public int getFirstHoursOrigin() {
        return firstHoursOrigin;
    }

    public boolean isFlashSale() {
        return flashSale;
    }

    public String getGiftDescription() {
        return giftDescription;
    }

    public String getGiftImageKey() {
        return giftImageKey;
    }

    public boolean isLocked() {
        return locked;
    }

    public int getFirstHours() {
        return firstHours;
    }

    public int getMaxNumHour() {
        return maxNumHour;
    }

    public int getGo2joyFlashSaleDiscount() {
        return go2joyFlashSaleDiscount;
    }

    public boolean isFlashSaleSoldout() {
        return flashSaleSoldout;
    }

    public boolean isFlashSaleRoomAvailable() {
        return flashSaleRoomAvailable;
    }

    public int getAvailableRoom() {
        return availableRoom;
    }

    public int getPriceOvernight() {
        return priceOvernight;
    }

    public int getHotelSn() {
        return hotelSn;
    }

    public int getPriceFirstHours() {
        return priceFirstHours;
    }

    public int getPriceOneDay() {
        return priceOneDay;
    }

    public int getBonusFirstHours() {
        return bonusFirstHours;
    }

    public boolean isDiscount() {
        return discount;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public boolean isHasGift() {
        return hasGift;
    }

    public int getStatus() {
        return status;
    }

    public int getCountExifImage() {
        return countExifImage;
    }

    public int getSquare() {
        return square;
    }

    public int getBedType() {
        return bedType;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes made by a caller show up in
     * this form and in any later parcel of it.
     */
    public List<RoomView> getRoomViewList() {
        return roomViewList;
    }

    public String getMemo() {
        return memo;
    }

    public int getAdditionalHours() {
        return additionalHours;
    }

    public int getPriceAdditionalHours() {
        return priceAdditionalHours;
    }

    public int getAdditionalOrigin() {
        return additionalOrigin;
    }

    public boolean isCinema() {
        return cinema;
    }

    public int getNumOfRoom() {
        return numOfRoom;
    }

    /**
     * Leaves every field at its Java default: null strings and list, 0 numbers and false flags.
     */
    public RoomTypeForm() {
    }

    /**
     * Reads the values in exactly the sequence writeToParcel writes them. For example, imageKey
     * and name are read as strings right after minProHour, just as they were written.
     */
    protected RoomTypeForm(Parcel in) {
        roomBed = in.readInt();
        mode = in.readInt();
        bonusHour = in.readInt();
        sn = in.readInt();
        minProHour = in.readInt();
        imageKey = in.readString();
        name = in.readString();
        overnightOrigin = in.readInt();
        oneDayOrigin = in.readInt();
        firstHoursOrigin = in.readInt();
        // Booleans are stored as one byte each, and any nonzero byte reads back as true.
        flashSale = in.readByte() != 0;
        giftDescription = in.readString();
        giftImageKey = in.readString();
        locked = in.readByte() != 0;
        firstHours = in.readInt();
        maxNumHour = in.readInt();
        go2joyFlashSaleDiscount = in.readInt();
        flashSaleSoldout = in.readByte() != 0;
        flashSaleRoomAvailable = in.readByte() != 0;
        availableRoom = in.readInt();
        priceOvernight = in.readInt();
        hotelSn = in.readInt();
        priceFirstHours = in.readInt();
        priceOneDay = in.readInt();
        bonusFirstHours = in.readInt();
        discount = in.readByte() != 0;
        startDate = in.readString();
        endDate = in.readString();
        hasGift = in.readByte() != 0;
        status = in.readInt();
        countExifImage = in.readInt();
        square = in.readInt();
        bedType = in.readInt();
        // readArrayList rebuilds the RoomView list, resolving classes with this class's loader. A
        // list written as null comes back null.
        roomViewList = in.readArrayList(getClass().getClassLoader());
        memo = in.readString();
        additionalHours = in.readInt();
        priceAdditionalHours = in.readInt();
        additionalOrigin = in.readInt();
        cinema = in.readByte() != 0;
        numOfRoom = in.readInt();
    }

    /**
     * HotelForm's readValue finds this CREATOR to rebuild its nested flash-sale room type, so
     * renaming or removing it would break unparceling there as well.
     */
    public static final Creator<RoomTypeForm> CREATOR = new Creator<RoomTypeForm>() {
        @Override
        public RoomTypeForm createFromParcel(Parcel in) {
            return new RoomTypeForm(in);
        }

        @Override
        public RoomTypeForm[] newArray(int size) {
            return new RoomTypeForm[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 declares that no file descriptors are among the contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(roomBed);
        dest.writeInt(mode);
        dest.writeInt(bonusHour);
        dest.writeInt(sn);
        dest.writeInt(minProHour);
        // writeString accepts null, and the reader gets null back, so the string fields need no
        // guard.
        dest.writeString(imageKey);
        dest.writeString(name);
        dest.writeInt(overnightOrigin);
        dest.writeInt(oneDayOrigin);
        dest.writeInt(firstHoursOrigin);
        dest.writeByte((byte) (flashSale ? 1 : 0));
        dest.writeString(giftDescription);
        dest.writeString(giftImageKey);
        dest.writeByte((byte) (locked ? 1 : 0));
        dest.writeInt(firstHours);
        dest.writeInt(maxNumHour);
        dest.writeInt(go2joyFlashSaleDiscount);
        dest.writeByte((byte) (flashSaleSoldout ? 1 : 0));
        dest.writeByte((byte) (flashSaleRoomAvailable ? 1 : 0));
        dest.writeInt(availableRoom);
        dest.writeInt(priceOvernight);
        dest.writeInt(hotelSn);
        dest.writeInt(priceFirstHours);
        dest.writeInt(priceOneDay);
        dest.writeInt(bonusFirstHours);
        dest.writeByte((byte) (discount ? 1 : 0));
        dest.writeString(startDate);
        dest.writeString(endDate);
        dest.writeByte((byte) (hasGift ? 1 : 0));
        dest.writeInt(status);
        dest.writeInt(countExifImage);
        dest.writeInt(square);
        dest.writeInt(bedType);
        // writeList writes the size and then each RoomView through writeValue. A null list is
        // written as a size of -1, which readArrayList turns back into null.
        dest.writeList(roomViewList);
        dest.writeString(memo);
        dest.writeInt(additionalHours);
        dest.writeInt(priceAdditionalHours);
        dest.writeInt(additionalOrigin);
        dest.writeByte((byte) (cinema ? 1 : 0));
        dest.writeInt(numOfRoom);
    }
}
