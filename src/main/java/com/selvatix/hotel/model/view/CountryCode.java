/*
 * A plain holder for a country's name, code, ISO value and flag drawable resource id, filled
 * either by setters or by one of two constructors.
 */
package com.selvatix.hotel.model.view;

public class CountryCode {

    private String nameCountry ;
    private String codeCountry ;
    private String isoCountry ;
    private int flagCountry ;

    public String getNameCountry() {
        return nameCountry;
    }

    public void setNameCountry(String nameCountry) {
        this.nameCountry = nameCountry;
    }

    public String getIsoCountry() {
        return isoCountry;
    }

    public void setIsoCountry(String isoCountry) {
        this.isoCountry = isoCountry;
    }

    public int getFlagCountry() {
        return flagCountry;
    }

    public void setFlagCountry(int flagCountry) {
        this.flagCountry = flagCountry;
    }

    /**
     * The code argument is stored in isoCountry, not codeCountry. Objects built this way return
     * null from getCodeCountry and 0 from getFlagCountry until those are set.
     */
    public CountryCode(String name, String code){
        this.isoCountry = code;
        this.nameCountry = name;
    }

    public CountryCode(){}

    public String getCodeCountry() {
        return codeCountry;
    }

    public void setCodeCountry(String codeCountry) {
        this.codeCountry = codeCountry;
    }
}
