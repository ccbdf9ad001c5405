/*
 * Hands out five fixed size values, 13, 15, 18, 11 and 9, from one lazily created instance. No
 * setters exist, so the values never change after construction.
 */
package com.selvatix.hotel.model.view;

public class AppTextSize {
    private static AppTextSize instance ;

    private int sizeDefault = 13 ;
    private int sizeLarge = 15 ;
    private int sizeTitle = 18 ;
    private int sizeSmall = 11 ;
    private  int sizeSmallLest = 9 ;

    public static AppTextSize getInstance(){
        if(instance == null){
            instance = new AppTextSize() ;
        }
        return instance ;
    }
    /**
     * The private constructor makes getInstance the only way to get an instance from outside the
     * class.
     */
    private AppTextSize(){}

    public int getSizeDefault() {
        return sizeDefault;
    }

    public int getSizeLarge() {
        return sizeLarge;
    }

    public int getSizeTitle() {
        return sizeTitle;
    }

    public int getSizeSmall() {
        return sizeSmall;
    }

    public int getSizeSmallLest() {
        return sizeSmallLest;
    }
}
