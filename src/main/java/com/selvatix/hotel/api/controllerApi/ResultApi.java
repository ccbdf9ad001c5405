package com.selvatix.hotel.api.controllerApi;

/**
 * The old screens' answer callback for ControllerApi: the loaded form, or null when the call failed.
 */
public interface ResultApi {
    void resultApi(Object object);
}
