/*
 * Fetches the current temperature for a latitude and longitude from the OpenWeatherMap
 * current-weather API on a background thread, then reports it on the main thread. doInBackground
 * builds the URL, runs the request and parses main.temp, returning null on any failure.
 * onPostExecute turns a number into onTemperature and null into onError, so the callback receives
 * exactly one of them.
 */
package app.weather;

import android.os.AsyncTask;

import app.prefs.AppPreferences;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public final class WeatherTask extends AsyncTask<Void, Void, Double> {
    /**
     * Sent as the appid query value. lat and lon are inserted into the URL as given, without
     * encoding.
     */
    public final String apiKey;
    public final String lat;
    public final String lon;
    public final WeatherCallback callback;

    public WeatherTask(String apiKey, String lat, String lon, WeatherCallback callback) {
        this.apiKey = apiKey;
        this.lat = lat;
        this.lon = lon;
        this.callback = callback;
    }

    @Override
    public final Double doInBackground(Void[] voidArr) {
        ResponseBody body;
        try {
            // The calls below can throw IOException.
            if (false) {
                throw (IOException) null;
            }
            OkHttpClient client = new OkHttpClient();
            Request.Builder builder = new Request.Builder();
            StringBuilder sb2 = new StringBuilder();
            // The base URL is the setting "weather.base.url" (a system property), by default the
            // service's own.
            sb2.append(System.getProperty("weather.base.url", "https://api.openweathermap.org"));
            sb2.append("/data/2.5/weather?lat=");
            sb2.append(this.lat);
            sb2.append("&lon=");
            sb2.append(this.lon);
            sb2.append("&appid=");
            sb2.append(this.apiKey);
            // Preference "temp" of 0, or unset, asks for metric units (degrees Celsius); any other
            // value asks for imperial units (Fahrenheit).
            if (AppPreferences.preferences.getInt("temp", 0) == 0) {
                sb2.append("&units=metric");
            } else {
                sb2.append("&units=imperial");
            }
            builder.url(sb2.toString());
            Request request = builder.build();
            // execute runs the call synchronously on this worker thread and throws IOException on
            // network failure.
            Response response = client.newCall(request).execute();
            int code = response.code();
            // Any status outside 2xx counts as a failure and yields null.
            if (code < 200 || code > 299) {
                // The unread body is closed, which releases its connection.
                response.close();
                return null;
            }
            body = response.body();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        String json;
        try {
            // string() reads the whole body as text and closes it.
            json = body.string();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        try {
            // Nothing here throws IOException any more; the guard keeps the catch below.
            if (false) {
                throw (IOException) null;
            }
            try {
                // A reply like {"main":{"temp":21.5}} yields 21.5, while a missing key or
                // malformed text throws JSONException.
                return Double.valueOf(new JSONObject(json).getJSONObject("main").getDouble("temp"));
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
        } catch (IOException e2) {
            e2.printStackTrace();
            return null;
        }
    }

    @Override
    public final void onPostExecute(Double d) {
        super.onPostExecute(d);
        WeatherCallback weatherCallback = this.callback;
        if (d != null) {
            weatherCallback.onTemperature(d.doubleValue());
        } else {
            weatherCallback.onError();
        }
    }
}
