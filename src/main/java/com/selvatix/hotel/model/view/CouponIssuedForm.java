/*
 * Holds an issued coupon as read-only values: discount amount, type and cap, validity start and
 * end strings, promotion details, usage flags and a nested use-condition object. It is Parcelable,
 * and the Parcel constructor reads the fifteen fields in the exact order writeToParcel writes
 * them.
 */
package com.selvatix.hotel.model.view;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Old API form, with the fields its callers read and write.
 */
public class CouponIssuedForm implements Parcelable {
    /**
     * Parcelled with writeSerializable, which accepts only Serializable values, so
     * UseConditionForm is Serializable.
     */
    private UseConditionForm useConditionForm;
    private int discount;
    private int discountType;
    private int promotionSn;
    private int used;
    private int sn;
    private int canUse;
    private String couponMemo;
    private int maxDiscount;
    private String start;
    private String end;
    private int cineDiscount;
    private String promotionName;
    private int type;
    private String idx;

    public UseConditionForm getUseConditionForm() {
        return useConditionForm;
    }

    public int getDiscount() {
        return discount;
    }

    public int getDiscountType() {
        return discountType;
    }

    public int getPromotionSn() {
        return promotionSn;
    }

    public int getUsed() {
        return used;
    }

    public int getSn() {
        return sn;
    }

    public int getCanUse() {
        return canUse;
    }

    public String getCouponMemo() {
        return couponMemo;
    }

    public int getMaxDiscount() {
        return maxDiscount;
    }

    public String getStart() {
        return start;
    }

    public String getEnd() {
        return end;
    }

    public int getCineDiscount() {
        return cineDiscount;
    }

    public String getPromotionName() {
        return promotionName;
    }

    public int getType() {
        return type;
    }

    public String getIdx() {
        return idx;
    }

    /**
     * Leaves every field at its default: null for objects and strings, 0 for ints.
     */
    public CouponIssuedForm() {
    }

    protected CouponIssuedForm(Parcel in) {
        // The cast matches the type written, and a null useConditionForm round-trips as null.
        useConditionForm = (UseConditionForm) in.readSerializable();
        discount = in.readInt();
        discountType = in.readInt();
        promotionSn = in.readInt();
        used = in.readInt();
        sn = in.readInt();
        canUse = in.readInt();
        // Strings are interleaved with ints. Each read must take the same kind as the matching
        // write, or every later value is misread.
        couponMemo = in.readString();
        maxDiscount = in.readInt();
        start = in.readString();
        end = in.readString();
        cineDiscount = in.readInt();
        promotionName = in.readString();
        type = in.readInt();
        idx = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the parcel format. Ints carry no tags, so swapping two int writes
        // without swapping the reads would silently exchange their values.
        dest.writeSerializable(useConditionForm);
        dest.writeInt(discount);
        dest.writeInt(discountType);
        dest.writeInt(promotionSn);
        dest.writeInt(used);
        dest.writeInt(sn);
        dest.writeInt(canUse);
        dest.writeString(couponMemo);
        dest.writeInt(maxDiscount);
        dest.writeString(start);
        dest.writeString(end);
        dest.writeInt(cineDiscount);
        dest.writeString(promotionName);
        dest.writeInt(type);
        dest.writeString(idx);
    }

    @Override
    public int describeContents() {
        // Zero: no file descriptors are written.
        return 0;
    }

    /**
     * The framework looks up this field to rebuild instances and typed arrays from a parcel.
     */
    public static final Creator<CouponIssuedForm> CREATOR = new Creator<CouponIssuedForm>() {
        @Override
        public CouponIssuedForm createFromParcel(Parcel in) {
            return new CouponIssuedForm(in);
        }

        @Override
        public CouponIssuedForm[] newArray(int size) {
            return new CouponIssuedForm[size];
        }
    };
}
