package com.selvatix.hotel;

import android.content.Context;

import com.selvatix.hotel.api.ServiceApi;
import com.selvatix.hotel.model.view.ApiSettingForm;
import com.selvatix.hotel.model.view.HomePageForm;
import com.selvatix.hotel.model.view.PromotionInfoForm;
import com.selvatix.hotel.model.view.ServerTimeForm;

import java.util.Map;

/**
 * The old screens' app-wide state: the last server time, home page and API settings they loaded,
 * the chosen province and the screen size. The application itself is App.
 */
public class HotelApplication {
    public static final int LIMIT_REQUEST = 10;
    public static final ServiceApi serviceApi = ServiceApi.create();
    public static String DEVICE_ID = "";
    public static ServerTimeForm serverTimeForm = new ServerTimeForm();
    public static HomePageForm homePageForm;
    public static ApiSettingForm apiSettingForm;
    public static Map<String, PromotionInfoForm> mapPromotionInfoForm;
    public static boolean isEnglish;
    public static boolean isRelease = !com.selvatix.hotel.utils.Utils.INSTANCE.isDebug();
    public static String provineName = "";
    public static int width;
    public static int height;

    public static Context getContext() {
        return App.Companion.getInstance();
    }
}
