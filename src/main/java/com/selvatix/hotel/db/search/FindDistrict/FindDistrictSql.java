/*
 * Holds a district and its province, each as an integer key plus a display name, and can be passed
 * between Android components as a Parcelable. The no-argument constructor supplies defaults, which
 * FindDistrictDao overwrites after parsing. The Parcel constructor and writeToParcel must keep the
 * same field order.
 */
package com.selvatix.hotel.db.search.FindDistrict;

import android.os.Parcel;
import android.os.Parcelable;

public class FindDistrictSql implements Parcelable {
    private int districtSn;
    private String districtName;
    private int provineSn;
    private String provineName;

    /**
     * Defaults are district key 0 with an empty name, and province key 1 with its name preset.
     */
    public FindDistrictSql() {
        this.districtSn = 0;
        this.provineSn = 1;
        this.districtName = "";
        this.provineName = "Hồ Chí Minh";
    }

    /**
     * Required by Parcelable; it rebuilds instances through the protected Parcel constructor.
     */
    public static final Parcelable.Creator<FindDistrictSql> CREATOR = new Parcelable.Creator<FindDistrictSql>() {
        @Override
        public FindDistrictSql createFromParcel(Parcel in) {
            return new FindDistrictSql(in);
        }

        @Override
        public FindDistrictSql[] newArray(int size) {
            return new FindDistrictSql[size];
        }
    };

    public FindDistrictSql(int DistrictSn, String DistrictName, int ProvineSn, String ProvineName) {
        this.districtSn = DistrictSn;
        this.districtName = DistrictName;
        this.provineName = ProvineName;
        this.provineSn = ProvineSn;
    }

    /**
     * Reads both ints and then both strings, the same order writeToParcel writes them in. Changing
     * one side without the other mixes up the fields.
     */
    protected FindDistrictSql(Parcel in) {
        districtSn = in.readInt();
        provineSn = in.readInt();
        districtName = in.readString();
        provineName = in.readString();
    }

    public int getDistrictSn() {
        return districtSn;
    }

    public void setDistrictSn(int districtSn) {
        this.districtSn = districtSn;
    }

    public String getDistrictName() {
        // A null name is returned as an empty string; the province name getter returns its field
        // as stored.
        return districtName == null ? "" : districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }


    public String getProvineName() {
        return provineName;
    }

    public void setProvineName(String provineName) {
        this.provineName = provineName;
    }

    public int getProvineSn() {
        return provineSn;
    }

    public void setProvineSn(int provineSn) {
        this.provineSn = provineSn;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(districtSn);
        dest.writeInt(provineSn);
        dest.writeString(districtName);
        dest.writeString(provineName);
    }
}
