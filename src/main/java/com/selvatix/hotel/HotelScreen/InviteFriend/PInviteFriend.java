/*
 * Fetches invite-friend information for the stored token and device ID, then reports the result to
 * the view. A loading dialog is shown before the asynchronous request and hidden first in each
 * callback. A non-null body on a 2xx response goes to findInviteFriendInfoSuccess. An error
 * status, an empty body or a network failure goes to findInviteFriendInfoFailed.
 */
package com.selvatix.hotel.HotelScreen.InviteFriend;

import android.app.Activity;
import android.content.Context;

import com.selvatix.hotel.HotelApplication;
import com.selvatix.hotel.HotelScreen.InviteFriend.View.VInviteFriend;
import com.selvatix.hotel.dialog.DialogLoadingProgress;
import com.selvatix.hotel.model.view.InviteFriendForm;
import com.selvatix.hotel.utils.PreferenceUtils;
import com.selvatix.hotel.utils.Utils;
import com.crashlytics.android.Crashlytics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PInviteFriend implements IInviteFriend {

    private VInviteFriend vInviteFriend;

    public PInviteFriend(VInviteFriend vInviteFriend) {
        this.vInviteFriend = vInviteFriend;
    }

   @Override
   public void newFindInviteFriendInfo(Context context){
       DialogLoadingProgress.getInstance().show(context);
       // The auth token comes from PreferenceUtils for this context and is sent together with
       // HotelApplication.DEVICE_ID.
       HotelApplication.serviceApi.newFindInviteFriendInfo(PreferenceUtils.getToken(context),HotelApplication.DEVICE_ID).enqueue(new Callback<InviteFriendForm>() {
           @Override
           public void onResponse(Call<InviteFriendForm> call, Response<InviteFriendForm> response) {
               DialogLoadingProgress.getInstance().hide();
               // isSuccessful accepts any 2xx status, but a body that parsed to null is still
               // treated as a failure.
               if (response.isSuccessful()) {
                   InviteFriendForm inviteFriendForm = response.body();
                   if (inviteFriendForm != null) {
                       vInviteFriend.findInviteFriendInfoSuccess(inviteFriendForm);
                   } else {
                       vInviteFriend.findInviteFriendInfoFailed();
                   }
               } else {
                   vInviteFriend.findInviteFriendInfoFailed();
               }
           }

           @Override
           public void onFailure(Call<InviteFriendForm> call, Throwable t) {
               DialogLoadingProgress.getInstance().hide();
               // A network failure also calls findInviteFriendInfoFailed, so the view gets a
               // failure callback.
               Crashlytics.logException(t);
               vInviteFriend.findInviteFriendInfoFailed();
               // The context is cast to Activity here, so a caller passing any other Context gets
               // a ClassCastException on network failure. ListInviteeActivity passes itself.
               Utils.getInstance().CheckDeloy((Activity) context);

           }
       });
   }
}
