/*
 * Holds a promotion's images, status, type, sn and canApply flag, and is Parcelable so it can pass
 * between Android components. writeToParcel and the Parcel constructor move the same values in the
 * same order. canApply alone has a setter, so a caller can flip it before parceling.
 */
package com.selvatix.hotel.model.view;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * Old API form, with the fields its callers read and write.
 */
public class PromotionForm implements Parcelable {
    private List<PromotionImageForm> promotionImageFormList;
    private int status;
    private boolean canApply;
    private int type;
    private int sn;

    public List<PromotionImageForm> getPromotionImageFormList() {
        return promotionImageFormList;
    }

    public int getStatus() {
        return status;
    }

    public boolean isCanApply() {
        return canApply;
    }

    public void setCanApply(boolean canApply) {
        this.canApply = canApply;
    }

    public int getType() {
        return type;
    }

    public int getSn() {
        return sn;
    }

    public PromotionForm() {
    }

    protected PromotionForm(Parcel in) {
        // readArrayList rebuilds the list written by writeList, resolving element classes with
        // this class's loader. A null list comes back null.
        promotionImageFormList = in.readArrayList(getClass().getClassLoader());
        status = in.readInt();
        canApply = in.readByte() != 0;
        type = in.readInt();
        sn = in.readInt();
    }

    public static final Creator<PromotionForm> CREATOR = new Creator<PromotionForm>() {
        @Override
        public PromotionForm createFromParcel(Parcel in) {
            return new PromotionForm(in);
        }

        @Override
        public PromotionForm[] newArray(int size) {
            return new PromotionForm[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList writes each element through writeValue, which stores a PromotionImageForm as a
        // Serializable object.
        dest.writeList(promotionImageFormList);
        dest.writeInt(status);
        dest.writeByte((byte) (canApply ? 1 : 0));
        dest.writeInt(type);
        dest.writeInt(sn);
    }
}
