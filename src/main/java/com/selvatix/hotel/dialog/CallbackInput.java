/*
 * Callback with one method that receives a text string.
 */
package com.selvatix.hotel.dialog;

public interface CallbackInput {
    void onInput(String text);
}
