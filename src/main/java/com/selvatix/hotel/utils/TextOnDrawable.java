/*
 * Draws a price string onto a copy of a drawable resource off the main thread and hands the result
 * to a LoadTaskComplete callback. The constructor stores the inputs; doInBackground decodes the
 * resource, makes a mutable copy and paints the text centred horizontally at one of two heights
 * chosen by top; onPostExecute then passes the bitmap to the callback.
 */
package com.selvatix.hotel.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.AsyncTask;

import com.selvatix.hotel.R;
import com.selvatix.hotel.panorama.LoadTaskComplete;

public class TextOnDrawable extends AsyncTask<Void, Void, Bitmap> {
    private Context context;
    private int resource;
    private String price;
    private LoadTaskComplete loadTaskComplete;
    private boolean top;

    public TextOnDrawable(Context context, boolean top, int resource, String price, LoadTaskComplete loadTaskComplete) {
        // The application context is stored, so the task never keeps a reference to the caller's
        // own context while it runs.
        this.context = context.getApplicationContext();
        this.resource = resource;
        this.price = price;
        this.loadTaskComplete = loadTaskComplete;
        this.top = top;
    }

    @Override
    protected Bitmap doInBackground(Void... params) {
        Bitmap bitmap = null;
        bitmap = BitmapFactory.decodeResource(context.getResources(),
                resource);
        Bitmap.Config bitmapConfig =
                bitmap.getConfig();

        if (bitmapConfig == null) {
            bitmapConfig = Bitmap.Config.ARGB_8888;
        }
        // Bitmaps decoded from resources may be immutable, and a Canvas can only draw into a
        // mutable one, so a mutable copy is made in the same config, or ARGB_8888 when none is
        // reported.
        bitmap = bitmap.copy(bitmapConfig, true);
        if (price != null) {
            // A null price or the string "-1" skips drawing, and the plain copy is returned.
            if (!price.equals("-1")) {
                Canvas canvas = new Canvas(bitmap);
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.WHITE);
                // With CENTER alignment the x passed to drawText is the text's midpoint, so width
                // / 2 centres it.
                paint.setTextAlign(Paint.Align.CENTER);
                paint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/segoeui.ttf"));
                paint.setTextSize((float) context.getResources().getDimension(R.dimen.flash_sale_text_maker));
                if (top) {
                    Rect textRect = new Rect();
                    paint.getTextBounds(price, 0, price.length(), textRect);
                    float xPos = (canvas.getWidth() / 2f);
                    // The y value is the text baseline: for a canvas 130 px tall, top gives 130 /
                    // 1.3 = 100, while the else branch gives 130 / 1.6 = 81.25, a higher line.
                    float yPos = (canvas.getHeight() / 1.3f);
                    canvas.drawText(price, xPos, yPos, paint);
                } else {
                    float xPos = (canvas.getWidth() / 2f);
                    float yPos = (canvas.getHeight() / 1.6f);
                    canvas.drawText(price, xPos, yPos, paint);
                }
            }
        }
        return bitmap;
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        // Runs on the main thread once the background work ends, so the callback can touch views
        // directly.
        loadTaskComplete.onTaskComplete(bitmap);
    }
}
