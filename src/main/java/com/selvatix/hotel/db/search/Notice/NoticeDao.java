/*
 * Saves one notice string to a private app file and reads it back. A process-wide singleton does
 * this work, tied to the first Context passed to getInstance. Each write replaces the file's whole
 * content.
 */
package com.selvatix.hotel.db.search.Notice;

import android.content.Context;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public class NoticeDao {
    private static NoticeDao Instance;
    private Context context;
    private final String FILE_NAME = "noticeGo2joy";

    private NoticeDao(Context context) {
        this.context = context;
    }

    public static NoticeDao getInstance(Context context) {
        if (Instance == null) {
            Instance = new NoticeDao(context);
        }
        return Instance;
    }

    /**
     * Encodes with the platform default charset, the same one the InputStreamReader in
     * ReadFileNotice decodes with.
     */
    public void WriteFileNotice(String strRating) {
        try {
            FileOutputStream fos = context.openFileOutput(FILE_NAME,
                    Context.MODE_PRIVATE);
            fos.write(strRating.getBytes());
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public String ReadFileNotice() {
        StringBuilder returnString = new StringBuilder();
        try {
            FileInputStream fis = context.openFileInput(FILE_NAME);
            InputStreamReader isr = new InputStreamReader(fis);
            BufferedReader bufferedReader = new BufferedReader(isr);
            String line = "";
            // Line breaks are dropped as lines are joined, so a written "a\nb" reads back as "ab".
            while ((line = bufferedReader.readLine()) != null) {
                returnString.append(line);
            }
            fis.close();

            String resultString = returnString.toString();
            bufferedReader.close();
            return resultString;
        } catch (IOException e) {

        }
        // An absent or unreadable file yields an empty string.
        return "";
    }

}
