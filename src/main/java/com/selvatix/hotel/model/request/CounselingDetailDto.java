/*
 * Mutable holder pairing a content string with an int counselingSn; content stays null and
 * counselingSn 0 until their setters run.
 */
package com.selvatix.hotel.model.request;

public class CounselingDetailDto {
    private String content;
    private int counselingSn;


    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getCounselingSn() {
        return counselingSn;
    }

    public void setCounselingSn(int counselingSn) {
        this.counselingSn = counselingSn;
    }
}
