/*
 * Shows the invite guideline HTML, passed in the GUIDE_LINE extra, inside a WebView with a back
 * button. onCreate runs addViews, which also wires the back button, and then loads the content.
 */
package com.selvatix.hotel.HotelScreen.InviteFriend.Activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.Toast;

import com.selvatix.hotel.HotelScreen.InviteFriend.View.VSeeMoreInviteFriend;
import com.selvatix.hotel.R;
import com.selvatix.hotel.activity.BaseActivity;
import com.crashlytics.android.Crashlytics;

import java.util.Objects;

public class SeeMoreInviteFriendActivity extends BaseActivity implements VSeeMoreInviteFriend {
    private WebView wvContent;
    private ImageView imgBack;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.see_more_invite_friend_activity);
        addViews();
        getDataOtherScreen();
    }

    /**
     * No screen name is tracked for this screen.
     */
    @Override
    public void setScreenName() {

    }

    @Override
    public void addViews() {
        imgBack = findViewById(R.id.imgBack);
        wvContent = findViewById(R.id.wvContent);
        addEvents();
    }

    @Override
    public void addEvents() {
        imgBack.setOnClickListener(view -> onBackPressed());
    }

    @Override
    public void getDataOtherScreen() {
        try {
            // Fixing the text zoom at 100% stops the system font scale from resizing the page, and
            // an absent key loads an empty string.
            wvContent.getSettings().setTextZoom(100);
            wvContent.getSettings().setJavaScriptEnabled(true);
            // requireNonNull throws when the activity is started without extras, and the catch
            // below handles it.
            wvContent.loadDataWithBaseURL("",  Objects.requireNonNull(getIntent().getExtras()).getString(InviteFriendActivity.GUIDE_LINE, ""), "text/html", "UTF-8", "");
        }catch (Exception e)
        {
            // On any failure the empty WebView is hidden, the user sees a toast, and the exception
            // is logged.
            wvContent.setVisibility(View.GONE);
            Toast.makeText(this, R.string.some_thing_wrong, Toast.LENGTH_SHORT).show();
            Crashlytics.logException(e);
        }
    }
}
