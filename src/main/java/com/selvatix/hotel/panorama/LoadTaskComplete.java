/*
 * Callback that hands over a bitmap once a loading task finishes.
 */
package com.selvatix.hotel.panorama;

import android.graphics.Bitmap;

public interface LoadTaskComplete {
	void onTaskComplete(Bitmap bitmap);
}
