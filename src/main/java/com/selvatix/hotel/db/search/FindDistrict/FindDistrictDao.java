/*
 * Saves one district-and-province selection as a single semicolon-separated line in a private app
 * file, and reads it back. A caller builds a FindDistrictSql, directly or through
 * CreateFindDistrict, and stores it with WriteFileRating. getFindDistrict later parses the text
 * that ReadFileDistrict returns. Each write replaces the whole file, so only the latest selection
 * is kept.
 */
package com.selvatix.hotel.db.search.FindDistrict;

import android.content.Context;
import android.util.Log;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public class FindDistrictDao {
    /**
     * Created by the first getInstance call and then reused, so the Context passed at that first
     * call is the one every later read and write uses.
     */
    private static FindDistrictDao Instance;
    private Context context;
    private final String FILE_NAME = "findDistrictGo2joy";

    private FindDistrictDao(Context context) {
        this.context = context;
    }

    public static FindDistrictDao getInstance(Context context) {
        if (Instance == null) {
            Instance = new FindDistrictDao(context);
        }
        return Instance;
    }

    public void WriteFileRating(FindDistrictSql sql) {
        // The field order here must match the indexes getFindDistrict reads. A name containing ';'
        // would shift every field after it.
        String strRating = sql.getDistrictSn() + ";" + sql.getDistrictName() + ";" + sql.getProvineSn() + ";" + sql.getProvineName();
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

    public String ReadFileDistrict() {
        StringBuilder returnString = new StringBuilder();
        try {
            FileInputStream fis = context.openFileInput(FILE_NAME);
            InputStreamReader isr = new InputStreamReader(fis);
            BufferedReader bufferedReader = new BufferedReader(isr);
            String line = "";
            // Lines are joined with no separator, so the file comes back as one string.
            while ((line = bufferedReader.readLine()) != null) {
                returnString.append(line);
            }
            fis.close();

            String resultString = returnString.toString();
            bufferedReader.close();
            return resultString;
        } catch (IOException e) {

        }
        // Reached when the file is absent or cannot be read, so callers get an empty string
        // instead of an exception.
        return "";
    }

    public FindDistrictSql CreateFindDistrict(int DistrictSn, String DistrictName, int ProvineSn, String ProvineName) {
        FindDistrictSql mFindDistrictSql = new FindDistrictSql(DistrictSn, DistrictName, ProvineSn, ProvineName);
        return mFindDistrictSql;
    }

    public FindDistrictSql getFindDistrict() {
        String file = ReadFileDistrict();
        String[] pram = file.split(";");
        FindDistrictSql FindDistrictSql = null;
        // split drops trailing empty strings. An empty file gives one empty element, so the result
        // is null. A saved empty province name, as in "5;D;1;", leaves three elements and also
        // returns null.
        if (pram.length == 0)
            return null;
        else if (pram.length < 4)
            return null;
        else {
            FindDistrictSql = new FindDistrictSql();
            // Integer.valueOf throws NumberFormatException out of this method when a stored number
            // field is not numeric.
            FindDistrictSql.setDistrictSn(Integer.valueOf(pram[0]));
            FindDistrictSql.setDistrictName(pram[1]);
            FindDistrictSql.setProvineSn(Integer.valueOf(pram[2]));
            FindDistrictSql.setProvineName(pram[3]);
        }
        return FindDistrictSql;
    }
}
