/*
 * Loads typefaces from the app's "fonts/" asset folder and caches each one under a caller-chosen
 * key for the life of the process. The string constants name fonts that callers can pass as keys.
 */
package com.selvatix.hotel.utils;

import android.content.Context;
import android.graphics.Typeface;

import java.util.Hashtable;

public class UtilityFont {

    public static final String SVNGilroy_Light = "SVN-Gilroy Light";
    public static final String segoe_SemiBold = "seguisb";
    public static final String segoe_Regular = "segoeui";
    public static final String segoe_Bold = "segoeuib";
    public static final String segoe_Light = "segoeuil";
    public final static String SanFrancisco_Regular = "SanFrancisco_Regular";
    public static final String SanFrancisco_Bold = "SanFrancisco_Bold";
    public static final String SanFrancisco_Heavy = "SanFrancisco_Heavy";
    public static final String SanFrancisco_Medium = "SanFrancisco_Medium";
    public static final String MYRIADPRO_BOLD = "MYRIADPRO-BOLD";


    private final static Hashtable<String, Typeface> cache = new Hashtable<String, Typeface>();

    public static Typeface getFont(Context context, String key, String path) {
        // Locking on the cache makes the check, load and store one step, so two threads can't both
        // load the same key.
        synchronized (cache) {
            // Only the key is checked, so a later call with the same key but a different path gets
            // the first typeface loaded.
            if (!cache.containsKey(key)) {
                try {
                    Typeface t = Typeface.createFromAsset(context.getAssets(), "fonts/" + path);
                    cache.put(key, t);
                } catch (Exception e) {
                    MyLog.writeLog("UtilityFont----------------------->" + e);
                    // A failed load stores nothing, so the next call with that key tries the asset
                    // again.
                    return null;
                }
            }
            return cache.get(key);
        }
    }

}
