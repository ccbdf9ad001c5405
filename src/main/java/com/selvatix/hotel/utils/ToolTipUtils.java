/*
 * Builds tooltips in the app's tooltip colours through one lazily created shared instance. A
 * tooltip is returned only when the given context is an Activity that is not finishing.
 */
package com.selvatix.hotel.utils;

import android.app.Activity;
import android.content.Context;

import com.selvatix.hotel.R;
import com.selvatix.hotel.widgets.ToolTip.ToolTip;

public class ToolTipUtils {
    public static ToolTipUtils instance;
    public static ToolTipUtils getInstance() {
        if (instance == null) {
            // The second null check inside the lock stops two threads that both passed the first
            // check from each creating an instance.
            synchronized (ToolTipUtils.class) {
                if (instance == null) {
                    instance = new ToolTipUtils();
                }
            }
        }
        return instance;
    }

    ToolTipUtils() {
    }

    public ToolTip createToolTipColorPrimary(Context context, String mess){
        if(context != null){
            if(context instanceof Activity){
                if(!((Activity) context).isFinishing()){
                    return  new ToolTip()
                            .withText(mess)
                            .withColor(context.getResources().getColor(R.color.colorTooltip))
                            .withShadow().withTextColor(context.getResources().getColor(R.color.wh));
                }
            }
        }
        // Reached for a null context, a non-Activity context or a finishing Activity, so callers
        // must handle null.
        return null;
    }
}
