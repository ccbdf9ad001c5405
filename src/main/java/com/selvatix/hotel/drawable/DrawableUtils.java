/*
 * Builds GradientDrawable backgrounds in code from color resources. Each public method reads one
 * or two colors from the context's Resources and, in most cases, gets a corner radius or stroke
 * width from Utils' convertDpToPixel. Most methods pass these values to one of four private
 * drawableUtils overloads, which make a solid shape, a left-to-right gradient, or a filled shape
 * with a border. BackGroundColorPrimary builds its shape inline instead. A new drawable is created
 * on every call, so a caller can change one without affecting another, and no state is kept
 * between calls.
 */
package com.selvatix.hotel.drawable;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.Utils;

public class DrawableUtils {
    /**
     * Solid fill with rounded corners. The radius must be passed as a float, because an int radius
     * with an int color would resolve to the two-int gradient overload below.
     */
    private static GradientDrawable drawableUtils(float radius, int color) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(color);
        gradientDrawable.setCornerRadius(radius);
        return gradientDrawable;
    }

    /**
     * Two-color gradient running from start at the left edge to end at the right, with square
     * corners; only BackGroundSoldOut uses it.
     */
    private static GradientDrawable drawableUtils(int start, int end) {
        int[] colors = {start, end};
        GradientDrawable grad = new GradientDrawable();
        grad.setColors(colors);
        grad.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        return grad;
    }

    /**
     * Same left-to-right gradient as above, with rounded corners; BackGroundNew, BackGroundHot and
     * BackGroundBookNow use it.
     */
    private static GradientDrawable drawableUtils(int start, int end, float radius) {
        int[] colors = {start, end};
        GradientDrawable grad = new GradientDrawable();
        grad.setColors(colors);
        grad.setCornerRadius(radius);
        grad.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        return grad;
    }

    /**
     * Background mới
     *
     * @param context
     * @return
     */
    public static GradientDrawable BackGroundNew(final Context context) {
        int start = context.getResources().getColor(R.color.start_color_new);
        int end = context.getResources().getColor(R.color.end_color_new);
        // BackGroundHot passes the same value 4 here, so the two shapes differ only in their
        // gradient colors.
        float radius = Utils.getInstance().convertDpToPixel(4, context);
        return drawableUtils(start, end, radius);
    }

    /**
     * Background hot
     *
     * @param context
     * @return
     */
    public static GradientDrawable BackGroundHot(final Context context) {
        int start = context.getResources().getColor(R.color.start_color_hot);
        int end = context.getResources().getColor(R.color.end_color_hot);
        float radius = Utils.getInstance().convertDpToPixel(4, context);
        return drawableUtils(start, end, radius);
    }

    /**
     * Button Disable
     *
     * @param context context{@link Context}
     * @return
     */
    public static GradientDrawable BackGroundDisable(final Context context) {
        // The 8 here is half the 16 used by BackGroundDefault, BackGroundBookNow and
        // BackGroundColorPrimary.
        float radius = Utils.getInstance().convertDpToPixel(8, context);
        int color = context.getResources().getColor(R.color.darkGray);
        return drawableUtils(radius, color);
    }

    /**
     * Button BackGround Default
     *
     * @param context
     * @return
     */
    public static GradientDrawable BackGroundDefault(final Context context) {
        float radius = Utils.getInstance().convertDpToPixel(16, context);
        int color = context.getResources().getColor(R.color.color_default);
        return drawableUtils(radius, color);
    }

    /**
     * Same 8-unit rounded solid shape as BackGroundRedeem, BackGroundSpecialDiscount and
     * BackGroundFlashSale, in a different color.
     */
    public static GradientDrawable BackGroundCoupon(final Context context) {
        float radius = Utils.getInstance().convertDpToPixel(8, context);
        int color = context.getResources().getColor(R.color.color_bg_coupon);
        return drawableUtils(radius, color);
    }

    public static GradientDrawable BackGroundRedeem(final Context context) {
        float radius = Utils.getInstance().convertDpToPixel(8, context);
        int color = context.getResources().getColor(R.color.ffebce);
        return drawableUtils(radius, color);
    }

    /**
     * Lets the caller choose the radius. The int is passed to convertDpToPixel in place of the
     * fixed 8, so BackGroundRedeem(8, context) gives the same shape as the one-argument form.
     */
    public static GradientDrawable BackGroundRedeem(int px, final Context context) {
        float radius = Utils.getInstance().convertDpToPixel(px, context);
        int color = context.getResources().getColor(R.color.ffebce);
        return drawableUtils(radius, color);
    }

    /**
     * BackGround item specialDiscount
     *
     * @param context
     * @return
     */
    public static GradientDrawable BackGroundSpecialDiscount(final Context context) {
        float radius = Utils.getInstance().convertDpToPixel(8, context);
        int color = context.getResources().getColor(R.color.color_bg_direct_discount);
        return drawableUtils(radius, color);
    }

    /**
     * BackGround linear layout container
     *
     * @param context
     * @return
     */
    public static GradientDrawable BackGroundLayoutSpecialDiscount(final Context context) {
        // Casting to int drops any fraction of the convertDpToPixel result, so a result of 2.75
        // gives a 2-pixel stroke.
        int width = (int) Utils.getInstance().convertDpToPixel(1, context);
        float radius = Utils.getInstance().convertDpToPixel(8, context);
        int strokeColor = context.getResources().getColor(R.color.color_bg_direct_discount);
        // White fill inside a border drawn in the direct-discount color, so the container outline
        // matches the fill of BackGroundSpecialDiscount.
        return drawableUtils(width, radius, strokeColor, context.getResources().getColor(R.color.white));
    }

    /**
     * BackGround item flashSale
     *
     * @param context
     * @return
     */
    public static GradientDrawable BackGroundFlashSale(final Context context) {
        float radius = Utils.getInstance().convertDpToPixel(8, context);
        int color = context.getResources().getColor(R.color.color_bg_flash_sale);
        return drawableUtils(radius, color);
    }

    /**
     * BackGround linear layout container
     *
     * @param context
     * @return
     */
    public static GradientDrawable BackGroundLayoutFlashSale(final Context context) {
        // Same cast and border scheme as BackGroundLayoutSpecialDiscount, using the flash-sale
        // color instead.
        int width = (int) Utils.getInstance().convertDpToPixel(1, context);
        float radius = Utils.getInstance().convertDpToPixel(8, context);
        int strokeColor = context.getResources().getColor(R.color.color_bg_flash_sale);
        return drawableUtils(width, radius, strokeColor, context.getResources().getColor(R.color.white));
    }

    /**
     * BackGround Payment
     *
     * @param context
     * @return
     */
    public static GradientDrawable BackGroundPayment(final Context context) {
        float radius = Utils.getInstance().convertDpToPixel(8, context);
        int color = context.getResources().getColor(R.color.wh);
        return drawableUtils(radius, color);
    }

    /**
     * Background SoldOut
     *
     * @param context
     * @return
     */
    public static GradientDrawable BackGroundSoldOut(final Context context) {
        // No corner radius is set here, so unlike the other gradients in this class the corners
        // stay square.
        Resources resources = context.getResources();
        int start = resources.getColor(R.color.start_color_lock);
        int end = resources.getColor(R.color.end_color_lock);
        return drawableUtils(start, end);
    }

    /**
     * Background BookNow
     *
     * @param context
     * @return
     */
    public static GradientDrawable BackGroundBookNow(final Context context) {
        Resources resources = context.getResources();
        int start = resources.getColor(R.color.start_color_book_now);
        int end = resources.getColor(R.color.end_color_book_now);
        // The radius 16 matches BackGroundDefault, so this gradient button has the same corner
        // shape as the solid default one.
        float radius = Utils.getInstance().convertDpToPixel(16, context);
        return drawableUtils(start, end, radius);
    }

    /**
     * Background Input Code
     *
     * @param context
     * @return
     */
    public static GradientDrawable BackGroundInputCode(final Context context) {
        Resources resources = context.getResources();
        // These values reach setStroke and setCornerRadius without going through convertDpToPixel,
        // so they are raw pixels: a 2-pixel border with 8-pixel corners on every screen density.
        int stroke = 2;
        float radius = 8;
        int strokeColor = resources.getColor(R.color.colorPrimary);
        int color = resources.getColor(R.color.wh);
        return drawableUtils(stroke, radius, strokeColor, color);
    }

    /**
     * Background colorPrimary
     *
     * @param context
     * @return
     */
    public static GradientDrawable BackGroundColorPrimary(final Context context) {
        // Solid colorPrimary fill with the 16-unit radius, built inline rather than through
        // drawableUtils(float, int).
        Resources resources = context.getResources();
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(resources.getColor(R.color.colorPrimary));
        gradientDrawable.setCornerRadius(Utils.getInstance().convertDpToPixel(16, context));

        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(new int[]{android.R.attr.state_pressed}, gradientDrawable);
        drawable.addState(new int[]{android.R.attr.state_focused}, gradientDrawable);
        drawable.addState(new int[]{android.R.attr.state_first}, gradientDrawable);
        return gradientDrawable;
    }

    /**
     * The color fills the inside, and a border stroke pixels wide is drawn in strokeColor. The
     * width is an int, so callers holding a float must cast it first.
     */
    private static GradientDrawable drawableUtils(int stroke, float radius, int strokeColor, int color) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(color);
        gradientDrawable.setCornerRadius(radius);
        gradientDrawable.setStroke(stroke, strokeColor);
        return gradientDrawable;
    }
}
