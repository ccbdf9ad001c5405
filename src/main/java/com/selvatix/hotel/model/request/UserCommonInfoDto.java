package com.selvatix.hotel.model.request;

/**
 * read defaults to false until setRead is called.
 */
public class UserCommonInfoDto{

    /*Thông tin xác nhận đã đọc hay chưa*/
    boolean read;

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public UserCommonInfoDto(){

    }
}
