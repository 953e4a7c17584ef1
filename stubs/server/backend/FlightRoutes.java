// Routes of the replacement backend for flights: the flight search over the seed schedule
// (flights.json: each flight's route, time, weekdays, classes with fares per passenger type and
// seats) and the booking page, an HTML page built from the booking the app sends.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

final class FlightRoutes {
    /** Seats one booking may take (infants sit on a lap). */
    static final int MAX_SEATS = 9;

    private FlightRoutes() {
    }

    static void register(StubServer s) throws IOException {
        List<JsonObject> flights = s.seed("flights", new TypeToken<List<JsonObject>>() {}.getType());
        s.route("POST", "/v1/mobile/s/flight-search", true, call -> {
            JsonObject request = call.requestObject().getAsJsonArray().get(0).getAsJsonObject();
            int adult = number(request, "adult"), child = number(request, "child"), infant = number(request, "infant");
            if (adult < 1 || adult + child > MAX_SEATS) {
                throw new StubServer.Refused("too many travellers");
            }
            String cls = text(request, "classOfService");
            JsonObject result = new JsonObject();
            result.addProperty("classOfService", cls);
            String origin = text(request, "origin"), destination = text(request, "destination");
            result.add("departureFlights", search(flights, origin, destination, text(request, "departureDate"), cls, adult, child, infant, "Departure"));
            if (text(request, "returnDate") != null) {
                result.add("returnFlights", search(flights, destination, origin, text(request, "returnDate"), cls, adult, child, infant, "Return"));
            }
            return java.util.Collections.singletonList(result);
        });
        s.context("/v1/mobile/s/flight-booking", exchange -> booking(s, exchange));
    }

    /** The flights of one direction on a day that have the class and the seats: recommended and others, each by time. */
    private static JsonObject search(List<JsonObject> flights, String origin, String destination, String date, String cls,
                                     int adult, int child, int infant, String flightType) throws StubServer.Refused {
        Calendar day = Calendar.getInstance();
        try {
            day.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.UK).parse(date));
        } catch (ParseException | NullPointerException e) {
            throw new StubServer.Refused("bad date " + date);
        }
        int weekday = (day.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1; // Monday 1 .. Sunday 7
        JsonArray recommended = new JsonArray(), others = new JsonArray();
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject flight : flights) {
            JsonObject fares = flight.getAsJsonObject("classes").getAsJsonObject(cls);
            if (flight.get("origin").getAsString().equals(origin) && flight.get("destination").getAsString().equals(destination)
                    && contains(flight.getAsJsonArray("days"), weekday) && fares != null && fares.get("seats").getAsInt() >= adult + child) {
                found.add(result(flight, fares, day, adult, child, infant, flightType));
            }
        }
        found.sort(Comparator.comparingLong(f -> f.get("departTime").getAsLong()));
        for (JsonObject f : found) {
            (f.remove("recommended").getAsBoolean() ? recommended : others).add(f);
        }
        JsonObject list = new JsonObject();
        list.add("recommendedFlights", recommended);
        list.add("otherFlights", others);
        return list;
    }

    /** A flight of the schedule on the day, as the app's FlightResult. */
    private static JsonObject result(JsonObject flight, JsonObject fares, Calendar day, int adult, int child, int infant, String flightType) {
        String[] hm = flight.get("departs").getAsString().split(":");
        Calendar departs = (Calendar) day.clone();
        departs.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hm[0]));
        departs.set(Calendar.MINUTE, Integer.parseInt(hm[1]));
        long departTime = departs.getTimeInMillis();
        int minutes = flight.get("minutes").getAsInt();
        String airline = flight.get("airlineCode").getAsString();
        JsonObject r = new JsonObject();
        r.addProperty("flightType", flightType);
        r.addProperty("flightNumber", flight.get("flightNumber").getAsString());
        boolean pairable = flight.get("pairable").getAsBoolean();
        r.addProperty("isPairable", pairable);
        // an outbound and a return flight pair when both are of the same airline
        if (pairable) {
            r.addProperty("pairId", airline);
            JsonArray pairIds = new JsonArray();
            pairIds.add(airline);
            r.add("pairIds", pairIds);
        }
        r.addProperty("airlineCode", airline);
        r.addProperty("airlineName", flight.get("airlineName").getAsString());
        r.addProperty("departTime", departTime);
        r.addProperty("arriveTime", departTime + minutes * 60_000L);
        r.addProperty("departPlace", flight.get("origin").getAsString());
        r.addProperty("arrivePlace", flight.get("destination").getAsString());
        r.addProperty("departureAirport", flight.get("origin").getAsString());
        r.addProperty("arrivalAirport", flight.get("destination").getAsString());
        r.addProperty("travelHours", minutes / 60);
        r.addProperty("travelMinutes", minutes % 60);
        JsonArray routes = new JsonArray();
        routes.add(stop(flight.get("origin").getAsString(), departTime));
        for (JsonElement stop : flight.getAsJsonArray("stops")) {
            routes.add(stop(stop.getAsJsonObject().get("airportCode").getAsString(), departTime + stop.getAsJsonObject().get("leaves").getAsLong() * 60_000L));
        }
        r.add("flightRoutes", routes);
        double adultFare = fares.get("adult").getAsDouble(), childFare = fares.get("child").getAsDouble(), infantFare = fares.get("infant").getAsDouble();
        r.addProperty("adultFare", adultFare);
        r.addProperty("childFare", childFare);
        r.addProperty("infantFare", infantFare);
        r.addProperty("totalPrice", adultFare * adult + childFare * child + infantFare * infant);
        r.addProperty("meal", flight.get("meal").getAsString());
        r.addProperty("baggage", flight.get("baggage").getAsInt());
        r.addProperty("date", String.valueOf(departTime));
        r.addProperty("recommended", flight.get("recommended").getAsBoolean());
        return r;
    }

    private static JsonObject stop(String airportCode, long time) {
        JsonObject stop = new JsonObject();
        stop.addProperty("airportCode", airportCode);
        stop.addProperty("time", time);
        return stop;
    }

    /** POST: the booking page (text/html) for the signed-in user's booking request; else 401. */
    private static void booking(StubServer s, HttpExchange exchange) throws IOException {
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        String token = authorization == null ? null : authorization.substring(authorization.indexOf(' ') + 1).trim();
        if (!"POST".equals(exchange.getRequestMethod()) || token == null || !s.tokens.containsKey(token)) {
            answer(exchange, 401, "<html><body>Please sign in.</body></html>");
            return;
        }
        JsonObject booking;
        try (Reader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            booking = StubServer.GSON.fromJson(reader, JsonObject.class).getAsJsonObject("requestObject");
        }
        SimpleDateFormat time = new SimpleDateFormat("dd MMM yyyy HH:mm", Locale.UK);
        DecimalFormat price = new DecimalFormat("#,###.##");
        StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>Booking</title></head><body>\n<h1>Your booking</h1>\n<h2>Flights</h2>\n<ul>\n");
        double total = 0;
        for (String leg : new String[]{"departureFlight", "returnFlight"}) {
            JsonObject flight = booking.has(leg) && booking.get(leg).isJsonObject() ? booking.getAsJsonObject(leg) : null;
            if (flight != null) {
                html.append("<li>").append(escape(text(flight, "airlineName"))).append(": ").append(escape(text(flight, "departureAirport")))
                        .append(' ').append(time.format(new Date(flight.get("departTime").getAsLong()))).append(" - ")
                        .append(escape(text(flight, "arrivalAirport"))).append(' ').append(time.format(new Date(flight.get("arriveTime").getAsLong())))
                        .append("</li>\n");
                total += flight.get("totalPrice").getAsDouble();
            }
        }
        html.append("</ul>\n<h2>Travellers</h2>\n<ol>\n");
        for (JsonElement passenger : booking.has("passengers") ? booking.getAsJsonArray("passengers") : new JsonArray()) {
            JsonObject p = passenger.getAsJsonObject();
            html.append("<li>").append(escape(text(p, "firstName"))).append(' ').append(escape(text(p, "lastName")))
                    .append(" (").append(escape(text(p, "type"))).append(")</li>\n");
        }
        html.append("</ol>\n<p>Class: ").append("J".equals(text(booking, "classOfService")) ? "Business" : "Economy")
                .append("</p>\n<p>Total: ").append(price.format(total)).append(" THB</p>\n<p>Contact: ")
                .append(escape(text(booking, "contactEmail"))).append(", ").append(escape(text(booking, "contactPhone")))
                .append("</p>\n</body></html>\n");
        answer(exchange, 200, html.toString());
    }

    private static void answer(HttpExchange exchange, int code, String html) throws IOException {
        byte[] bytes = html.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String escape(String text) {
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String text(JsonObject json, String name) {
        return json.has(name) && !json.get(name).isJsonNull() ? json.get(name).getAsString() : null;
    }

    private static int number(JsonObject json, String name) {
        return json.has(name) && !json.get(name).isJsonNull() ? json.get(name).getAsInt() : 0;
    }

    private static boolean contains(JsonArray array, int value) {
        for (JsonElement e : array) {
            if (e.getAsInt() == value) {
                return true;
            }
        }
        return false;
    }
}
