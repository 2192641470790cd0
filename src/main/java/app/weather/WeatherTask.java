package app.weather;

import android.os.AsyncTask;

import j.y_2;

import java.io.IOException;

import m8.a0_2;
import m8.u_2;
import m8.w_2;
import m8.z_2;

import org.json.JSONException;
import org.json.JSONObject;

import q8.i_2;

import settings.AppPreferences;

import y8.g_2;

/**
 * Fetches the current temperature for the coordinates in the background; the result is delivered
 * on the main thread.
 */
public final class WeatherTask extends AsyncTask<Void, Void, Double> {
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
        a0_2 body;
        g_2 source;
        try {
            // The calls below can throw IOException without declaring it.
            if (false) {
                throw (IOException) null;
            }
            u_2 client = new u_2();
            w_2 builder = new w_2();
            StringBuilder sb2 = new StringBuilder();
            sb2.append("https://api.openweathermap.org/data/2.5/weather?lat=");
            sb2.append(this.lat);
            sb2.append("&lon=");
            sb2.append(this.lon);
            sb2.append("&appid=");
            sb2.append(this.apiKey);
            // A missing or 0 "temp" preference requests metric units; any other value requests
            // imperial.
            if (AppPreferences.preferences.getInt("temp", 0) == 0) {
                sb2.append("&units=metric");
            } else {
                sb2.append("&units=imperial");
            }
            builder.d(sb2.toString());
            y_2 request = builder.a();
            m8.y_2 response = new i_2(client, request, false).c();
            int code = response.n;
            // Any non-2xx status gives null and so onError.
            if (code < 200 || code > 299) {
                return null;
            }
            body = response.q;
            source = ((z_2) body).m;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        String json;
        try {
            // The whole body is read as text; on failure the source is closed, and an IOException
            // turns into null.
            json = source.z(n8.c_2.p(source, body.a()));
        } catch (Throwable th) {
            // Close the source with the read failure as cause, then rethrow it.
            try {
                o4.g_2.g(source, th);
                throw th;
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        }
        try {
            // Closing the source can throw IOException without declaring it.
            if (false) {
                throw (IOException) null;
            }
            // The source is closed before parsing; a body without main.temp also gives null.
            o4.g_2.g(source, null);
            try {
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
        // A null result from any failure path reaches onError.
        if (d != null) {
            weatherCallback.onTemperature(d.doubleValue());
        } else {
            weatherCallback.onError();
        }
    }
}
