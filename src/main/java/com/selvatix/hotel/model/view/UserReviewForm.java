package com.selvatix.hotel.model.view;

/**
 * Old API form, with the fields its callers read and write.
 */
public class UserReviewForm implements java.io.Serializable {
    private String userNickName;
    private String comment;

    public String getUserNickName() {
        return userNickName;
    }

    public String getComment() {
        return comment;
    }
}
