// A stand-in for the Nominatim service: /search and /details over the gazetteer.json beside this file.
package nominatim;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class NominatimStandIn {
    public final String url;
    private final HttpServer server;
    private final JsonArray places;

    private NominatimStandIn(HttpServer server, JsonArray places) {
        this.server = server;
        this.places = places;
        this.url = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Starts on 127.0.0.1 at the port (0 = a free one); the gazetteer comes from the class path, else from the project dir. */
    public static NominatimStandIn start(int port) throws IOException {
        InputStream in = NominatimStandIn.class.getResourceAsStream("gazetteer.json");
        byte[] data = in != null ? in.readAllBytes() : Files.readAllBytes(Paths.get("stubs/nominatim/gazetteer.json"));
        JsonArray places = (JsonArray) Json.Default.parseToJsonElement(new String(data, StandardCharsets.UTF_8));
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        NominatimStandIn standIn = new NominatimStandIn(server, places);
        server.createContext("/", standIn::answer);
        server.start();
        return standIn;
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            String[] kv = pair.split("=", 2);
            params.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        // Any path other than /search, including /reverse and /lookup, is answered as a details
        // request, where Nominatim serves each endpoint separately.
        boolean search = exchange.getRequestURI().getPath().equals("/search");
        List<JsonElement> found = new ArrayList<>();
        for (JsonElement place : places) {
            JsonObject fields = (JsonObject) place;
            Map<String, JsonElement> result = new LinkedHashMap<>();
            // A hit is any place whose display_name contains q, ignoring case, returned unranked
            // and unlimited with its geojson always included. Nominatim instead geocodes, ranks
            // and caps its results, and adds geojson only on request.
            if (search && text(fields, "display_name").contains(params.getOrDefault("q", "\0").toLowerCase(Locale.ROOT))) {
                result.putAll(fields);
                result.put("boundingbox", boundingBox(fields.get("geojson")));
            } else if (!search && text(fields, "place_id").equals(params.get("place_id"))) {
                // Details carry only place_id and geometry, far fewer fields than Nominatim's
                // details answer.
                result.put("place_id", fields.get("place_id"));
                result.put("geometry", fields.get("geojson"));
            } else {
                continue;
            }
            found.add(new JsonObject(result));
        }
        // A details request for an unknown place id gets 404, as on Nominatim.
        int code = search || found.size() == 1 ? 200 : 404;
        String body = search ? new JsonArray(found).toString() : code == 200 ? found.get(0).toString() : "{\"error\":\"Unable to find place\"}";
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String text(JsonObject fields, String key) {
        return ((JsonPrimitive) fields.get(key)).getContent().toLowerCase(Locale.ROOT);
    }

    /** Nominatim's boundingbox: minimum and maximum latitude, then longitude, as strings. */
    private static JsonArray boundingBox(JsonElement geoJson) {
        double[] box = {90, -90, 180, -180};
        extend(((JsonObject) geoJson).get("coordinates"), box);
        List<JsonElement> values = new ArrayList<>();
        for (double value : box) {
            values.add(JsonElementKt.JsonPrimitive(String.valueOf(value)));
        }
        return new JsonArray(values);
    }

    private static void extend(JsonElement coordinates, double[] box) {
        JsonArray array = (JsonArray) coordinates;
        if (array.get(0) instanceof JsonPrimitive) {
            double lon = Double.parseDouble(((JsonPrimitive) array.get(0)).getContent());
            double lat = Double.parseDouble(((JsonPrimitive) array.get(1)).getContent());
            box[0] = Math.min(box[0], lat);
            box[1] = Math.max(box[1], lat);
            box[2] = Math.min(box[2], lon);
            box[3] = Math.max(box[3], lon);
        } else {
            for (JsonElement child : array) {
                extend(child, box);
            }
        }
    }

    public static void main(String[] args) throws IOException {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 0).url);
    }
}
