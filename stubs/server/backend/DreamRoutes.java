// Routes of the replacement backend for dreams and trip creation: the dreams by language (seed
// dreams.json), creating and editing the signed-in user's trips (kept in StubServer.trips; each city
// with the airport code that the server's city list, seed cities.json, gives it), and the
// image upload (multipart; the file is stored and served back under /uploads/).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class DreamRoutes {
    private DreamRoutes() {
    }

    static void register(StubServer s) throws IOException {
        Map<String, List<JsonObject>> dreams = s.seed("dreams", new TypeToken<Map<String, List<JsonObject>>>() {}.getType());
        Map<String, String> airports = new HashMap<>();
        for (JsonElement city : s.<JsonObject>seed("cities", JsonObject.class).getAsJsonArray("data")) {
            airports.put(string(city.getAsJsonObject(), "nameEn"), string(city.getAsJsonObject(), "airportCode"));
        }
        s.route("GET", "/v1/mobile/s/dreams", false, call -> {
            String query = call.exchange.getRequestURI().getQuery();
            String lang = query != null && query.startsWith("lang=") ? query.substring(5).toLowerCase() : "en";
            return dreams.getOrDefault(lang, dreams.get("en"));
        });
        s.route("POST", "/v1/mobile/s/trip/create", true, call -> {
            JsonObject trip = new JsonObject();
            trip.addProperty("tripId", UUID.randomUUID().toString());
            trip.addProperty("userId", call.user);
            return saved(s, fill(trip, call.requestObject().getAsJsonObject(), airports));
        });
        s.route("POST", "/v1/mobile/s/trip/edit", true, call -> {
            JsonObject request = call.requestObject().getAsJsonObject();
            JsonObject trip = request.has("tripId") ? s.trips.get(request.get("tripId").getAsString()) : null;
            if (trip == null || !call.user.equals(trip.get("userId").getAsString())) {
                throw new StubServer.Refused("trip not found");
            }
            return saved(s, fill(trip.deepCopy(), request, airports));
        });
        Path uploads = Files.createTempDirectory("uploads");
        s.context("/api/upload.php", exchange -> upload(exchange, uploads));
        s.context("/uploads/", exchange -> {
            Path file = uploads.resolve(exchange.getRequestURI().getPath().substring("/uploads/".length()).replace("/", ""));
            answer(exchange, Files.isRegularFile(file) ? 200 : 404, Files.isRegularFile(file) ? Files.readAllBytes(file) : new byte[0]);
        });
    }

    /** Copies a RequestCreateTrip into the trip, as the app's Trip reads it back, with each city's airport. */
    private static JsonObject fill(JsonObject trip, JsonObject request, Map<String, String> airports) throws StubServer.Refused {
        String name = string(request, "name");
        if (name == null || name.trim().isEmpty()) {
            throw new StubServer.Refused("trip name is required");
        }
        trip.addProperty("tripName", name);
        trip.addProperty("imageUrl", string(request, "image"));
        trip.add("departureCities", cities(request, "city", "startCountryName", "startCountryCode", airports));
        trip.add("arrivalCities", cities(request, "stopCity", "stopCountryName", "stopCountryCode", airports));
        trip.addProperty("startDate", millis(string(request, "startDate")));
        trip.addProperty("endDate", millis(string(request, "endDate")));
        trip.add("tripRoles", request.has("tripRoles") ? request.get("tripRoles") : new JsonArray());
        return trip;
    }

    private static List<JsonObject> saved(StubServer s, JsonObject trip) {
        s.trips.put(trip.get("tripId").getAsString(), trip);
        JsonObject answer = new JsonObject();
        answer.add("tripId", trip.get("tripId"));
        return Collections.singletonList(answer);
    }

    private static JsonArray cities(JsonObject request, String city, String country, String countryCode, Map<String, String> airports) {
        JsonObject model = new JsonObject();
        model.addProperty("cityName", string(request, city));
        model.addProperty("airportCode", airports.get(string(request, city)));
        model.addProperty("countryName", string(request, country));
        model.addProperty("countryCode", string(request, countryCode));
        JsonArray list = new JsonArray();
        list.add(model);
        return list;
    }

    private static long millis(String date) throws StubServer.Refused {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(date).getTime();
        } catch (ParseException | NullPointerException e) {
            throw new StubServer.Refused("dates must be yyyy-MM-dd");
        }
    }

    private static String string(JsonObject json, String key) {
        JsonElement value = json.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    /** Stores the file part of a multipart/form-data upload and answers {"imageUrl": its URL}. */
    private static void upload(HttpExchange exchange, Path uploads) throws IOException {
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        String body = new String(read(exchange.getRequestBody()), StandardCharsets.ISO_8859_1);
        String boundary = "--" + type.substring(type.indexOf("boundary=") + "boundary=".length());
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int headersEnd = part.indexOf("\r\n\r\n");
            if (headersEnd < 0 || !part.substring(0, headersEnd).contains("filename=")) {
                continue;
            }
            byte[] content = part.substring(headersEnd + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            String name = UUID.randomUUID() + ".jpg";
            Files.write(uploads.resolve(name), content);
            JsonObject answer = new JsonObject();
            answer.addProperty("imageUrl", "http://127.0.0.1:" + StubServer.PORT + "/uploads/" + name);
            answer(exchange, 200, StubServer.GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
            return;
        }
        answer(exchange, 400, new byte[0]);
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void answer(HttpExchange exchange, int code, byte[] bytes) throws IOException {
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
