/*
 * Receives the outcome of a weather fetch: a temperature, or a failure.
 */
package app.weather;

public interface WeatherCallback {
    void onError();

    void onTemperature(double d);
}
