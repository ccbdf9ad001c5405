/*
 * Collects a social-login user's profile through setters and lets it travel between Android
 * components as a Parcelable. The Parcel constructor reads the nine fields in exactly the order
 * writeToParcel writes them, and that shared order is what lets CREATOR rebuild an equal copy.
 */
package com.selvatix.hotel.model.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Old API form, with the fields its callers read and write.
 */
public class AppUserSocialDto implements Parcelable {
    private String mobileUserId;
    private String email;
    private String token;
    private String nickName;
    private int viaApp;
    private int gender;
    private String birthday;
    private String address;
    private String mobile;

    public void setMobileUserId(String mobileUserId) {
        this.mobileUserId = mobileUserId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setViaApp(int viaApp) {
        this.viaApp = viaApp;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public AppUserSocialDto() {
    }

    /**
     * Reads must mirror writeToParcel one for one: seven strings and two ints sit at fixed
     * positions, so adding or reordering a field on only one side shifts every later value.
     */
    protected AppUserSocialDto(Parcel in) {
        mobileUserId = in.readString();
        email = in.readString();
        token = in.readString();
        nickName = in.readString();
        viaApp = in.readInt();
        gender = in.readInt();
        birthday = in.readString();
        address = in.readString();
        mobile = in.readString();
    }

    /**
     * Parcelable requires this static field; the framework uses it to rebuild instances from a
     * parcel and to allocate typed arrays.
     */
    public static final Creator<AppUserSocialDto> CREATOR = new Creator<AppUserSocialDto>() {
        @Override
        public AppUserSocialDto createFromParcel(Parcel in) {
            return new AppUserSocialDto(in);
        }

        @Override
        public AppUserSocialDto[] newArray(int size) {
            return new AppUserSocialDto[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order defines the parcel layout. writeString accepts null, and the matching
        // readString returns null.
        dest.writeString(mobileUserId);
        dest.writeString(email);
        dest.writeString(token);
        dest.writeString(nickName);
        dest.writeInt(viaApp);
        dest.writeInt(gender);
        dest.writeString(birthday);
        dest.writeString(address);
        dest.writeString(mobile);
    }
}
