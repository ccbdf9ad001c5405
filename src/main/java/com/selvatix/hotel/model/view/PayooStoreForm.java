/*
 * Holds a billing code, a payment expiry date, a minimum amount and a response code. It moves them
 * through an Android Parcel in the order billingCode, paymentExpireDate, minMoney, responseCode,
 * and the Parcel constructor reads them back in that order.
 */
package com.selvatix.hotel.model.view;

import android.os.Parcel;
import android.os.Parcelable;

public class PayooStoreForm implements Parcelable {
    private String billingCode;
    private String paymentExpireDate;
    private int minMoney;
    private String responseCode;

    public String getBillingCode() {
        return billingCode;
    }

    public void setBillingCode(String billingCode) {
        this.billingCode = billingCode;
    }

    public String getPaymentExpireDate() {
        return paymentExpireDate;
    }

    public void setPaymentExpireDate(String paymentExpireDate) {
        this.paymentExpireDate = paymentExpireDate;
    }

    public int getMinMoney() {
        return minMoney;
    }

    public void setMinMoney(int minMoney) {
        this.minMoney = minMoney;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    /**
     * This is the only declared constructor, so Java adds no no-arg one, and code outside this
     * package and its subclasses gets instances through CREATOR. The reads must stay in
     * writeToParcel's order, with the int third between the strings.
     */
    protected PayooStoreForm(Parcel in) {
        billingCode = in.readString();
        paymentExpireDate = in.readString();
        minMoney = in.readInt();
        responseCode = in.readString();
    }

    public static final Creator<PayooStoreForm> CREATOR = new Creator<PayooStoreForm>() {
        @Override
        public PayooStoreForm createFromParcel(Parcel in) {
            return new PayooStoreForm(in);
        }

        @Override
        public PayooStoreForm[] newArray(int size) {
            return new PayooStoreForm[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(billingCode);
        dest.writeString(paymentExpireDate);
        dest.writeInt(minMoney);
        dest.writeString(responseCode);
    }
}
