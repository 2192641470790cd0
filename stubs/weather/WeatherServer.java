/*
 * Serves the current-weather endpoint locally from one fixed temperature, whatever coordinates are
 * asked. The real service reports measured weather for the place given. The answer holds only
 * coord, main.temp and cod, far fewer fields than the real one sends.
 */
package weather;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for the weather web service (the current-weather endpoint WeatherTask calls): a small
 * HTTP server on a loopback port that answers GET /data/2.5/weather?lat=..&lon=..&appid=..&units=..
 * with {"coord":{...},"main":{"temp":...}} from the temperature in °C it was started with,
 * converted to the requested units (metric °C, imperial °F, none/standard kelvin).
 * No appid gives 401, no or non-numeric lat/lon gives 400. Point the app at it with the system
 * property weather.base.url = {@link #baseUrl()}.
 */
public final class WeatherServer {
    private final HttpServer server;
    private final double celsius;

    private WeatherServer(HttpServer server, double celsius) {
        this.server = server;
        this.celsius = celsius;
    }

    /** Starts a server on the loopback address; port 0 picks a free port. */
    public static WeatherServer start(double celsius, int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        WeatherServer weatherServer = new WeatherServer(http, celsius);
        http.createContext("/data/2.5/weather", weatherServer::handle);
        http.start();
        return weatherServer;
    }

    /** The base URL to put in the system property weather.base.url. */
    public String baseUrl() {
        InetSocketAddress address = server.getAddress();
        return "http://" + address.getAddress().getHostAddress() + ":" + address.getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        if (!"GET".equals(exchange.getRequestMethod())) {
            send(exchange, 405, "{\"cod\":405,\"message\":\"method not allowed\"}");
        } else if (!"/data/2.5/weather".equals(exchange.getRequestURI().getPath())) {
            send(exchange, 404, "{\"cod\":404,\"message\":\"not found\"}");
        } else if (query.get("appid") == null || query.get("appid").isEmpty()) {
            send(exchange, 401, "{\"cod\":401,\"message\":\"Invalid API key\"}");
        } else {
            double lat;
            double lon;
            try {
                lat = Double.parseDouble(query.get("lat"));
                lon = Double.parseDouble(query.get("lon"));
            } catch (NullPointerException | NumberFormatException e) {
                send(exchange, 400, "{\"cod\":\"400\",\"message\":\"wrong coordinates\"}");
                return;
            }
            String units = query.get("units");
            double temp;
            if ("metric".equals(units)) {
                temp = celsius;
            } else if ("imperial".equals(units)) {
                temp = celsius * 9 / 5 + 32;
            } else {
                temp = celsius + 273.15;
            }
            send(exchange, 200, String.format(Locale.US,
                    "{\"coord\":{\"lon\":%s,\"lat\":%s},\"main\":{\"temp\":%s},\"cod\":200}", lon, lat, temp));
        }
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> map = new HashMap<>();
        if (rawQuery == null) {
            return map;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Usage: WeatherServer CELSIUS [PORT]; prints the base URL and serves until stopped. */
    public static void main(String[] args) throws IOException {
        double celsius = Double.parseDouble(args[0]);
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 0;
        WeatherServer weatherServer = start(celsius, port);
        System.out.println("weather.base.url=" + weatherServer.baseUrl());
    }
}
