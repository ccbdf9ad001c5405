package com.selvatix.hotel.model.view;

/**
 * Old API form, with the fields its callers read and write.
 */
public class ExchangeVoucherDto {
    private String voucherCode;

    public void setVoucherCode(String voucherCode) {
        this.voucherCode = voucherCode;
    }
}
