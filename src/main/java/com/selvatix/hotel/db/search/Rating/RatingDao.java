/*
 * Keeps rating-prompt state in a private app file as "show;date;booking": a show flag, the
 * last-shown date and a booking flag. getRating and convertStringToRating parse that text into a
 * RatingSql, WriteFileRating writes one back, and saveRating combines them to mark a booking. The
 * singleton holds the first Context given to getInstance. Reads return an empty string when the
 * file is absent.
 */
package com.selvatix.hotel.db.search.Rating;

import android.content.Context;
import android.util.Log;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.Date;

public class RatingDao {
    private static RatingDao Instance;
    private Context context;
    private final String FILE_NAME = "ratingGo2joy";

    private RatingDao(Context context) {
        this.context = context;
    }

    public static RatingDao getInstance(Context context) {
        if (Instance == null) {
            Instance = new RatingDao(context);
        }
        return Instance;
    }

    public void WriteFileRating(RatingSql sql) {
        // The booleans concatenate as "true" or "false", which Boolean.valueOf in getRating turns
        // back into the same values.
        String strRating = sql.isShow() + ";" + sql.getLastShow() + ";" + sql.isBooking();
        Log.d("RatingDao", "WriteFileRating: " + strRating);
        try {
            FileOutputStream fos = context.openFileOutput(FILE_NAME,
                    Context.MODE_PRIVATE);
            fos.write(strRating.getBytes());
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public String ReadFileRating() {
        StringBuilder returnString = new StringBuilder();
        try {
            FileInputStream fis = context.openFileInput(FILE_NAME);
            InputStreamReader isr = new InputStreamReader(fis);
            BufferedReader bufferedReader = new BufferedReader(isr);
            String line = "";
            while ((line = bufferedReader.readLine()) != null) {
                returnString.append(line);
            }
            fis.close();

            String resultString = returnString.toString();
            bufferedReader.close();
            return resultString;
        } catch (IOException e) {

        }
        return "";
    }

    public RatingSql CreateRating() {
        RatingSql mRatingSql = new RatingSql();
        mRatingSql.setShow(true);
        // Uses the dd-MM-yyyy pattern in the device's default locale. The result holds no ';', so
        // the three-field layout stays intact.
        String today = new SimpleDateFormat("dd-MM-yyyy").format(new Date());
        String mString = today;
        mRatingSql.setLastShow(mString);
        mRatingSql.setBooking(true);
        return mRatingSql;
    }

    public RatingSql getRating() {
        String file = ReadFileRating();
        String[] pram = file.split(";");
        RatingSql ratingSql = null;
        // An empty file splits into one empty element, so it gives null, as does any text with
        // fewer than three fields.
        if (pram.length == 0)
            return null;
        else if (pram.length < 3)
            return null;
        else {
            ratingSql = new RatingSql();
            // Boolean.valueOf is true only for "true" in any letter case; any other text becomes
            // false rather than an error.
            ratingSql.setShow(Boolean.valueOf(pram[0]));
            ratingSql.setLastShow(pram[1]);
            ratingSql.setBooking(Boolean.valueOf(pram[2]));
        }
        return ratingSql;
    }

    public RatingSql convertStringToRating(String rating) {
        String file = rating;
        String[] pram = file.split(";");
        RatingSql ratingSql = null;
        if (pram.length == 0)
            return null;
        else if (pram.length < 3)
            return null;
        else {
            ratingSql = new RatingSql();
            ratingSql.setShow(Boolean.valueOf(pram[0]));
            ratingSql.setLastShow(pram[1]);
            ratingSql.setBooking(Boolean.valueOf(pram[2]));
        }
        return ratingSql;
    }

    /**
     * ReadFileRating never returns null. So this is true only when the file reads back empty,
     * meaning nothing was saved or it could not be read. Any saved content, parsable or not, gives
     * false.
     */
    public boolean checkBookingShowRating() {
        String file = ReadFileRating();
        if (file != null) {
            if (file.isEmpty()) return true;

            convertStringToRating(file);

            return false;
        } else
            return true;
    }

    /**
     * Saves the rating file with the booking flag set, creating it if missing.
     */
    public void saveRating() {
        // A null result (no file, or fewer than three fields) writes a fresh record: shown, dated
        // today, with booking set. Otherwise the stored show flag and date are kept and only
        // booking is set.
        RatingSql sql = getRating();
        if (sql == null) {
            WriteFileRating(CreateRating());
        } else {
            sql.setBooking(true);
            WriteFileRating(sql);
        }
    }
}
