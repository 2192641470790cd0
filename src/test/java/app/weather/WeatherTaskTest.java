/*
 * Runs WeatherTask against local HTTP servers reached through the weather.base.url system property
 * and checks which WeatherCallback method fires. A good reply must reach onTemperature. A rejected
 * key, a body without temp and a refused connection must each reach onError exactly once.
 */
package app.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.prefs.AppPreferences;

import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import weather.WeatherServer;

@RunWith(RobolectricTestRunner.class)
public class WeatherTaskTest {
    private WeatherServer server;

    /**
     * Records the callbacks: temperature stays null until onTemperature runs, and errors counts
     * calls, so a double report shows as 2.
     */
    static final class Result implements WeatherCallback {
        Double temperature;
        int errors;

        @Override
        public void onError() {
            errors++;
        }

        @Override
        public void onTemperature(double d) {
            temperature = d;
        }
    }

    @Before
    public void setUp() throws Exception {
        // Set directly because no activity is built here to bind the holder.
        AppPreferences.preferences = RuntimeEnvironment.getApplication().getSharedPreferences("MySharedPref123", 0);
        server = WeatherServer.start(20.0, 0);
        // Must be set before any fetch, since every fetch here is pointed at this property.
        System.setProperty("weather.base.url", server.baseUrl());
    }

    @After
    public void tearDown() {
        server.stop();
        // Back to the build's loopback setting (pom.xml), so no later test reaches the public host.
        System.setProperty("weather.base.url", "http://localhost:1");
    }

    private static Result fetch(String key) throws Exception {
        Result result = new Result();
        WeatherTask task = new WeatherTask(key, "48.85", "2.35", result);
        task.execute();
        // get blocks until the task ends or ten seconds pass, failing the test with
        // TimeoutException; the idle after it runs the callback queued on the main looper.
        task.get(10, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        return result;
    }

    @Test
    public void temperatureReachesOnTemperatureInTheAskedUnits() throws Exception {
        assertEquals(20.0, fetch("key").temperature, 1e-9);
        AppPreferences.preferences.edit().putInt("temp", 1).commit();
        // temp 1 switches units: the server's 20.0 arrives as 68.0, which is 20 × 9 / 5 + 32.
        assertEquals(68.0, fetch("key").temperature, 1e-9);
    }

    @Test
    public void failureStatusBodyWithoutTempAndNoServerReachOnError() throws Exception {
        // An empty key gets an error reply, so onError runs once and no temperature is set.
        Result unauthorized = fetch("");
        assertNull(unauthorized.temperature);
        assertEquals(1, unauthorized.errors);

        // Port 0 lets the system pick a free loopback port.
        HttpServer noTemp = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        noTemp.createContext("/", exchange -> {
            byte[] body = "{\"main\":{\"humidity\":40}}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        noTemp.start();
        System.setProperty("weather.base.url", "http://" + noTemp.getAddress().getAddress().getHostAddress()
                + ":" + noTemp.getAddress().getPort());
        Result withoutTemp = fetch("key");
        // stop(0) closes the server at once, so the next fetch to the same address is refused.
        noTemp.stop(0);
        assertNull(withoutTemp.temperature);
        assertEquals(1, withoutTemp.errors);

        Result refused = fetch("key");
        assertTrue(refused.temperature == null && refused.errors == 1);
    }
}
