/*
 * Parcelable data holder, so the form can be written to a Parcel and rebuilt from one. The Parcel
 * constructor and writeToParcel must handle the same fields in the same order with the same
 * encodings, and CREATOR links the two for the framework. Beyond that the class is plain mutable
 * state with a getter and setter for each field, and no value is validated.
 */
package com.selvatix.hotel.model.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.selvatix.hotel.model.view.CouponIssuedForm;
import com.selvatix.hotel.model.view.RoomTypeForm;

import java.util.List;

public class BookingInstantForm implements Parcelable {
    /**
     * Declared apart from the other fields but written as the last two Parcel entries; declaration
     * order plays no part in the written order.
     */
    private boolean notAvailable;
    private int type;

    /**
     * Rebuilds an instance by reading values in exactly the order writeToParcel wrote them. Parcel
     * stores no field names, so adding, removing or reordering one read without the matching write
     * shifts every later value onto the wrong field. This is the only declared constructor, so
     * Java adds no no-argument one.
     */
    protected BookingInstantForm(Parcel in) {
        additionalHours = in.readInt();
        additionalOrigin = in.readInt();
        address = in.readString();
        appUserSn = in.readInt();
        checkInDatePlan = in.readString();
        // readParcelable needs a class loader that can find CouponIssuedForm, and it yields null
        // where null was written.
        couponIssuedForm = in.readParcelable(CouponIssuedForm.class.getClassLoader());
        currentTime = in.readString();
        endOvernightTime = in.readString();
        firstHours = in.readInt();
        firstHoursOrigin = in.readInt();
        hotelImageKey = in.readString();
        hotelName = in.readString();
        hotelSn = in.readInt();
        idx = in.readInt();
        lastUpdate = in.readString();
        // A null list written by writeTypedList comes back as null; otherwise each element is
        // rebuilt through RoomTypeForm.CREATOR.
        roomTypeList = in.createTypedArrayList(RoomTypeForm.CREATOR);
        numOfHours = in.readInt();
        oneDayOrigin = in.readInt();
        overnightOrigin = in.readInt();
        roomTypeImageKey = in.readString();
        roomTypeMode = in.readInt();
        roomTypeName = in.readString();
        // Nullable Long fields carry a presence byte first: 0 means null and no long follows, 1
        // means a long follows. For example, roomTypeSn 42 is written as 1 then 42.
        if (in.readByte() == 0) {
            roomTypeSn = null;
        } else {
            roomTypeSn = in.readLong();
        }
        if (in.readByte() == 0) {
            sn = null;
        } else {
            sn = in.readLong();
        }
        startOvernightTime = in.readString();
        // The boolean travels as one byte, and any nonzero value reads back as true.
        notAvailable = in.readByte() != 0;
        type = in.readInt();
    }

    /**
     * Writes every field in the order the Parcel constructor reads them; keep both methods in step
     * whenever a field changes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(additionalHours);
        dest.writeInt(additionalOrigin);
        dest.writeString(address);
        dest.writeInt(appUserSn);
        dest.writeString(checkInDatePlan);
        // flags are passed on so the coupon is written with the same flags as this form.
        dest.writeParcelable(couponIssuedForm, flags);
        dest.writeString(currentTime);
        dest.writeString(endOvernightTime);
        dest.writeInt(firstHours);
        dest.writeInt(firstHoursOrigin);
        dest.writeString(hotelImageKey);
        dest.writeString(hotelName);
        dest.writeInt(hotelSn);
        dest.writeInt(idx);
        dest.writeString(lastUpdate);
        dest.writeTypedList(roomTypeList);
        dest.writeInt(numOfHours);
        dest.writeInt(oneDayOrigin);
        dest.writeInt(overnightOrigin);
        dest.writeString(roomTypeImageKey);
        dest.writeInt(roomTypeMode);
        dest.writeString(roomTypeName);
        // Writing the presence byte before the long lets a null survive the trip, where passing a
        // null Long straight to writeLong would fail on unboxing.
        if (roomTypeSn == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(roomTypeSn);
        }
        if (sn == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(sn);
        }
        dest.writeString(startOvernightTime);
        dest.writeByte((byte) (notAvailable ? 1 : 0));
        dest.writeInt(type);
    }

    /**
     * 0 declares that no file descriptors are among the written contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Factory the Android framework uses to rebuild instances and arrays of this type from a
     * Parcel; it must stay public, static, final and named CREATOR.
     */
    public static final Creator<BookingInstantForm> CREATOR = new Creator<BookingInstantForm>() {
        @Override
        public BookingInstantForm createFromParcel(Parcel in) {
            return new BookingInstantForm(in);
        }

        @Override
        public BookingInstantForm[] newArray(int size) {
            // Returns an array of the given size that holds only nulls.
            return new BookingInstantForm[size];
        }
    };

    public int getAdditionalHours() {
        return additionalHours;
    }

    public void setAdditionalHours(int additionalHours) {
        this.additionalHours = additionalHours;
    }

    public int getAdditionalOrigin() {
        return additionalOrigin;
    }

    public void setAdditionalOrigin(int additionalOrigin) {
        this.additionalOrigin = additionalOrigin;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getAppUserSn() {
        return appUserSn;
    }

    public void setAppUserSn(int appUserSn) {
        this.appUserSn = appUserSn;
    }

    public String getCheckInDatePlan() {
        return checkInDatePlan;
    }

    public void setCheckInDatePlan(String checkInDatePlan) {
        this.checkInDatePlan = checkInDatePlan;
    }

    public CouponIssuedForm getCouponIssuedForm() {
        return couponIssuedForm;
    }

    public void setCouponIssuedForm(CouponIssuedForm couponIssuedForm) {
        this.couponIssuedForm = couponIssuedForm;
    }

    public String getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
    }

    public String getEndOvernightTime() {
        return endOvernightTime;
    }

    public void setEndOvernightTime(String endOvernightTime) {
        this.endOvernightTime = endOvernightTime;
    }

    public int getFirstHours() {
        return firstHours;
    }

    public void setFirstHours(int firstHours) {
        this.firstHours = firstHours;
    }

    public int getFirstHoursOrigin() {
        return firstHoursOrigin;
    }

    public void setFirstHoursOrigin(int firstHoursOrigin) {
        this.firstHoursOrigin = firstHoursOrigin;
    }

    public String getHotelImageKey() {
        return hotelImageKey;
    }

    public void setHotelImageKey(String hotelImageKey) {
        this.hotelImageKey = hotelImageKey;
    }

    public String getHotelName() {
        return hotelName;
    }

    public void setHotelName(String hotelName) {
        this.hotelName = hotelName;
    }

    public int getHotelSn() {
        return hotelSn;
    }

    public void setHotelSn(int hotelSn) {
        this.hotelSn = hotelSn;
    }

    public int getIdx() {
        return idx;
    }

    public void setIdx(int idx) {
        this.idx = idx;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }

    public void setLastUpdate(String lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public int getNumOfHours() {
        return numOfHours;
    }

    public void setNumOfHours(int numOfHours) {
        this.numOfHours = numOfHours;
    }

    public int getOneDayOrigin() {
        return oneDayOrigin;
    }

    public void setOneDayOrigin(int oneDayOrigin) {
        this.oneDayOrigin = oneDayOrigin;
    }

    public int getOvernightOrigin() {
        return overnightOrigin;
    }

    public void setOvernightOrigin(int overnightOrigin) {
        this.overnightOrigin = overnightOrigin;
    }

    public String getRoomTypeImageKey() {
        return roomTypeImageKey;
    }

    public void setRoomTypeImageKey(String roomTypeImageKey) {
        this.roomTypeImageKey = roomTypeImageKey;
    }

    public int getRoomTypeMode() {
        return roomTypeMode;
    }

    public void setRoomTypeMode(int roomTypeMode) {
        this.roomTypeMode = roomTypeMode;
    }

    public String getRoomTypeName() {
        return roomTypeName;
    }

    public void setRoomTypeName(String roomTypeName) {
        this.roomTypeName = roomTypeName;
    }

    /**
     * May return null, because sn is a boxed Long.
     */
    public Long getSn() {
        return sn;
    }

    public void setSn(Long sn) {
        this.sn = sn;
    }

    public String getStartOvernightTime() {
        return startOvernightTime;
    }

    public void setStartOvernightTime(String startOvernightTime) {
        this.startOvernightTime = startOvernightTime;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this form and whatever is
     * later parcelled.
     */
    public List<RoomTypeForm> getRoomTypeList() {
        return roomTypeList;
    }

    public void setRoomTypeList(List<RoomTypeForm> roomTypeList) {
        this.roomTypeList = roomTypeList;
    }

    /**
     * May return null; unboxing the result into a long without a check throws.
     */
    public Long getRoomTypeSn() {
        return roomTypeSn;
    }

    public void setRoomTypeSn(Long roomTypeSn) {
        this.roomTypeSn = roomTypeSn;
    }

    /**
     * False unless it was set, or read back from a Parcel as a nonzero byte.
     */
    public boolean isNotAvailable() {
        return notAvailable;
    }

    public void setNotAvailable(boolean notAvailable) {
        this.notAvailable = notAvailable;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Every field below is written to the Parcel. Ints default to 0 and references to null until
     * they are set or read.
     */
    private int additionalHours;
    private int additionalOrigin;
    private String address;
    private int appUserSn;
    private String checkInDatePlan;
    private CouponIssuedForm couponIssuedForm;
    private String currentTime;
    private String endOvernightTime;
    private int firstHours;
    private int firstHoursOrigin;
    private String hotelImageKey;
    private String hotelName;
    private int hotelSn;
    private int idx;
    private String lastUpdate;
    /**
     * Must hold RoomTypeForm elements, because writeTypedList and createTypedArrayList rely on
     * that type's own parcelling.
     */
    private List<RoomTypeForm> roomTypeList;
    private int numOfHours;
    private int oneDayOrigin;
    private int overnightOrigin;
    private String roomTypeImageKey;
    private int roomTypeMode;
    private String roomTypeName;
    private Long roomTypeSn;
    private Long sn;
    private String startOvernightTime;
}
