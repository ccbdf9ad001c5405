/*
 * Carries seven strings for a payment request through plain getters and setters, with no parsing,
 * validation or Parcel support.
 */
package com.selvatix.hotel.model.view;

public class OnepayInfoForm {
    private String paymentRequest;
    private String parameters;
    /**
     * Stored and returned as given; this class neither computes nor checks it.
     */
    private String secureHash;
    private String againLink;
    private String title;
    private String domesticRequest;
    private String internationalRequest;

    /**
     * Leaves all seven strings null. getTitle here returns null when unset, unlike
     * HotelCollectionForm.getTitle, which substitutes an empty string.
     */
    public OnepayInfoForm() {

    }

    public String getPaymentRequest() {
        return paymentRequest;
    }

    public void setPaymentRequest(String paymentRequest) {
        this.paymentRequest = paymentRequest;
    }

    public String getParameters() {
        return parameters;
    }

    public void setParameters(String parameters) {
        this.parameters = parameters;
    }

    public String getSecureHash() {
        return secureHash;
    }

    public void setSecureHash(String secureHash) {
        this.secureHash = secureHash;
    }

    public String getAgainLink() {
        return againLink;
    }

    public void setAgainLink(String againLink) {
        this.againLink = againLink;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDomesticRequest() {
        return domesticRequest;
    }

    public void setDomesticRequest(String domesticRequest) {
        this.domesticRequest = domesticRequest;
    }

    public String getInternationalRequest() {
        return internationalRequest;
    }

    public void setInternationalRequest(String internationalRequest) {
        this.internationalRequest = internationalRequest;
    }
}
