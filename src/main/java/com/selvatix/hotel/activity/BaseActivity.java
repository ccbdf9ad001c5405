package com.selvatix.hotel.activity;

import androidx.appcompat.app.AppCompatActivity;

import com.selvatix.hotel.tracker.AdjustTracker;

/**
 * Base of the old screens: an AppCompatActivity that keeps the screen's tracking name and sends
 * an Adjust event for each named button.
 */
public class BaseActivity extends AppCompatActivity {
    protected String screenName;

    public void setScreenName() {
    }

    public void setButtonName(String buttonName) {
        AdjustTracker.getInstance().trackEvent(buttonName);
    }
}
