/*
 * Holds a date string and a long sn, both passed through the only constructor, so there is no
 * no-argument form. The setters can replace either value later.
 */
package com.selvatix.hotel.model.request;

public class ConversionDto {
    private String sendDate;
    private long sn;

    public String getSendDate() {
        return sendDate;
    }

    public void setSendDate(String sendDate) {
        this.sendDate = sendDate;
    }

    public long getSn() {
        return sn;
    }

    public void setSn(long sn) {
        this.sn = sn;
    }

    public ConversionDto(String sendDate, long sn) {
        this.sendDate = sendDate;
        this.sn = sn;
    }
}
