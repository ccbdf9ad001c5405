/*
 * Loads images from a URL into an ImageView through Picasso, using one shared instance that is
 * created on first use.
 */
package com.selvatix.hotel.picture;

import android.widget.ImageView;

import com.selvatix.hotel.R;
import com.squareup.picasso.Picasso;

public class PicturePicasso {

	private static PicturePicasso instance;
	
	public static PicturePicasso getInstance() {
		if (instance == null) {
			instance = new PicturePicasso();
		}
		return instance;
	}
	
	/**
	 * Shows a small loading drawable until the download finishes, then scales the image to fit
	 * inside the view; skips the request when the view has no context.
	 */
	public void show(ImageView imageView,String strURL){
		if(imageView.getContext() != null){
			Picasso.with(imageView.getContext()).load(strURL).placeholder(R.drawable.loading_small).fit()
					.centerInside().into(imageView);	
		}
	}
}
