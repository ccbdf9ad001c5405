/*
 * Turns a routing JSON string into a styled polyline without blocking the main thread.
 * doInBackground parses the string through DataParser into a list of routes, each a list of point
 * maps. onPostExecute, which AsyncTask runs on the main thread, turns those maps into LatLng
 * points and passes the result to the callback given to the constructor.
 */
package com.selvatix.hotel.gps;

import android.os.AsyncTask;

import com.selvatix.hotel.HotelApplication;
import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.MyLog;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class ParserTask extends AsyncTask<String, Integer, List<List<HashMap<String, String>>>> {
    private ParseCallBack parseCallBack;

    @Override
    protected List<List<HashMap<String, String>>> doInBackground(String... jsonData) {
        JSONObject jObject;
        List<List<HashMap<String, String>>> routes = null;

        try {
            // Only the first argument is read. Any exception, such as malformed JSON, is logged
            // and leaves routes null.
            jObject = new JSONObject(jsonData[0]);
            DataParser parser = new DataParser();

            routes = parser.parse(jObject);
        } catch (Exception e) {
            MyLog.writeLog("ParserTask------------------------>" + e);
            e.printStackTrace();
        }
        return routes;
    }

    @Override
    protected void onPostExecute(List<List<HashMap<String, String>>> result) {
        ArrayList<LatLng> points;
        PolylineOptions lineOptions = null;
        LatLng source = null;
        LatLng destination = null;

        // A null result skips the loop, so the callback then receives three nulls.
        if (result != null) {
            for (int i = 0; i < result.size(); i++) {
                points = new ArrayList<LatLng>();
                // lineOptions is replaced for each route, so after the loop it holds only the last
                // route's points, width and colour.
                lineOptions = new PolylineOptions();

                List<HashMap<String, String>> path = result.get(i);
                for (int j = 0; j < path.size(); j++) {
                    HashMap<String, String> point = path.get(j);

                    // Each point map must hold numeric strings under "lat" and "lng"; a missing
                    // key makes parseDouble throw.
                    double lat = Double.parseDouble(point.get("lat"));
                    double lng = Double.parseDouble(point.get("lng"));

                    // source takes the first point of the first route and destination the last
                    // point of the last route, and the callback gets them in that order. With one
                    // route of a single point the else-if is skipped, so destination stays null.
                    if (i == 0 && j == 0) {
                        source = new LatLng(lat, lng);
                    } else if (i == result.size() - 1 && j == path.size() - 1) {
                        destination = new LatLng(lat, lng);
                    }

                    LatLng position = new LatLng(lat, lng);

                    points.add(position);
                }
                lineOptions.addAll(points);
                lineOptions.width(HotelApplication.getContext().getResources().getDimensionPixelSize(R.dimen.dp_6));
                lineOptions.color(HotelApplication.getContext().getResources().getColor(R.color.org));
            }
        }

        if (parseCallBack != null) {
            parseCallBack.onFinishedParser(lineOptions, source, destination);
        }
    }

    public ParserTask(ParseCallBack parseCallBack) {
        this.parseCallBack = parseCallBack;
    }
}
