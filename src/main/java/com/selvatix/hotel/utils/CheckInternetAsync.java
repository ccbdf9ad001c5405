/*
 * Runs a connectivity check off the main thread and reports one code to the splash screen's
 * listener. doInBackground first asks Utils whether Wi-Fi is on, then whether the internet is
 * reachable. It stores 1 (Wi-Fi with internet), 2 (Wi-Fi without internet) or 3 (no Wi-Fi) in
 * result. onPostExecute, which AsyncTask runs on the main thread after the background step, passes
 * that code to onCheckingInternetComplete.
 */
package com.selvatix.hotel.utils;

import android.content.Context;
import android.os.AsyncTask;

import com.selvatix.hotel.HotelScreen.Splash.SplashActivity;

public class CheckInternetAsync extends AsyncTask<Void,Void,Void> {
    private Context context;
    private SplashActivity.OnTaskCompleted listener;
    private int result;

    public CheckInternetAsync(Context context, SplashActivity.OnTaskCompleted listener){
        this.context = context;
        this.listener = listener;
    }
    @Override
    protected Void doInBackground(Void... params) {
        if(Utils.getInstance().isOpenWifi(context))
        {
            if(Utils.getInstance().isInternetWork())
            {//wifi go internet
                result = 1;
            }else
            { //wifi no internet
                result = 2;
            }
        }else
        {
            //no wifi network
            result = 3;
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);

        listener.onCheckingInternetComplete(result);
    }
}
