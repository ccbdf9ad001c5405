/*
 * A Gson model for an event with image URL, province and time strings. Each field maps to the JSON
 * key of the same name and is marked @Expose, for Gson set up to skip unexposed fields.
 */
package com.selvatix.hotel.model.view;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EventFromFirebase {
    @SerializedName("imageUrl")
    @Expose
    private String imageUrl;
    @SerializedName("province")
    @Expose
    private String province;

    @SerializedName("time")
    @Expose
    private String time;


    public String getProvince() {
        // Each getter turns a missing or null JSON value into an empty string and leaves the field
        // itself unchanged.
        return province == null ? "" : province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getTime() {
        return time == null ? "" : time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public  String getImageUrl(){
        return imageUrl == null ? "" : imageUrl;
    }
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
