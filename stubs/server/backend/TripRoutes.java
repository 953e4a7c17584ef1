// Routes of the replacement backend for trips (seed trips.json): the signed-in user's trips split into
// ongoing and coming by today's date, deleting coming trips, the plan of a trip by day (its flights,
// places and the routes between them; planned from the trip's cities and dreams on first look),
// removing an activity from a day, places suggested near a place and near the user, adding places
// to a day, and the public trip templates of the explore feed by day.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class TripRoutes {
    private static final String CURRENCY = "THB";
    /** a day's plan starts at this minute of the day (08:00) */
    private static final int DAY_START = 8 * 60;
    /** places a day of a new trip gets from its dreams */
    private static final int PLACES_A_DAY = 2;
    /** suggestions reach this far (km) */
    private static final double NEAR_KM = 30;

    private final StubServer s;
    private final Map<String, JsonObject> places = new LinkedHashMap<>();
    private final JsonObject cities;
    private final JsonObject templates;

    private TripRoutes(StubServer s, JsonObject seed) {
        this.s = s;
        for (JsonElement place : seed.getAsJsonArray("places")) {
            places.put(place.getAsJsonObject().get("contentId").getAsString(), place.getAsJsonObject());
        }
        this.cities = seed.getAsJsonObject("cities");
        this.templates = seed.getAsJsonObject("templates");
    }

    static void register(StubServer s) throws IOException {
        TripRoutes routes = new TripRoutes(s, s.seed("trips", JsonObject.class));
        s.route("GET", "/v1/mobile/s/trip/list", true, call -> Collections.singletonList(routes.tripList(call.user)));
        s.route("POST", "/v1/mobile/s/trip/delete", true, call -> {
            for (JsonElement id : call.requestObject().getAsJsonObject().getAsJsonArray("tripIds")) {
                routes.usersTrip(id.getAsString(), call.user);
            }
            for (JsonElement id : call.requestObject().getAsJsonObject().getAsJsonArray("tripIds")) {
                s.trips.remove(id.getAsString());
            }
            return new JsonArray();
        });
        s.route("GET", "/v1/mobile/s/trip/plan", false, call -> {
            Map<String, String> query = query(call);
            return Collections.singletonList(routes.plan(query.get("tripId"), call.user, Integer.parseInt(query.get("day"))));
        });
        s.route("POST", "/v1/mobile/s/trip/activity/remove", true, call -> {
            Map<String, String> query = query(call);
            JsonObject trip = routes.usersTrip(query.get("tripId"), call.user);
            int day = Integer.parseInt(query.get("day"));
            JsonArray items = routes.days(trip).getAsJsonArray(String.valueOf(day));
            int seq = Integer.parseInt(query.get("seq"));
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).getAsJsonObject().get("id").getAsInt() == seq) {
                    items.remove(i);
                    return Collections.singletonList(routes.plan(query.get("tripId"), call.user, day));
                }
            }
            throw new StubServer.Refused("no such activity");
        });
        s.route("POST", "/v1/mobile/s/trip/activity/add", true, call -> {
            JsonObject request = call.body.getAsJsonObject();
            JsonObject trip = routes.usersTrip(string(request, "tripId"), call.user);
            int day = string(request, "dayId") != null ? Integer.parseInt(string(request, "dayId"))
                    : (int) ChronoUnit.DAYS.between(date(trip.get("startDate").getAsLong()), LocalDate.parse(string(request, "date"))) + 1;
            JsonArray items = routes.days(trip).getAsJsonArray(String.valueOf(day));
            if (items == null) {
                throw new StubServer.Refused("no such day");
            }
            for (JsonElement activity : request.getAsJsonArray("activities")) {
                String contentId = string(activity.getAsJsonObject(), "contentId");
                if (!routes.places.containsKey(contentId)) {
                    throw new StubServer.Refused("unknown place " + contentId);
                }
                items.add(routes.stored(trip, "CONTENT", contentId));
            }
            JsonObject answer = new JsonObject();
            answer.add("tripId", trip.get("tripId"));
            return Collections.singletonList(answer);
        });
        s.route("GET", "/v1/mobile/s/trip/suggest", true, call -> {
            Map<String, String> query = query(call);
            JsonObject suggestions = new JsonObject();
            suggestions.add("aroundHere", routes.near(Double.parseDouble(query.get("latContent")), Double.parseDouble(query.get("lngContent"))));
            suggestions.add("aroundMe", routes.near(Double.parseDouble(query.get("latMe")), Double.parseDouble(query.get("lngMe"))));
            return Collections.singletonList(suggestions);
        });
    }

    /** The user's trips going on today (with today's day of the trip) and those still to come, by start date. */
    private JsonObject tripList(String user) {
        LocalDate today = LocalDate.now();
        List<JsonObject> trips = new ArrayList<>();
        for (JsonObject trip : s.trips.values()) {
            if (user.equals(string(trip, "userId")) && trip.has("startDate")) {
                trips.add(trip);
            }
        }
        trips.sort(Comparator.comparingLong(trip -> trip.get("startDate").getAsLong()));
        JsonArray ongoing = new JsonArray();
        JsonArray coming = new JsonArray();
        for (JsonObject trip : trips) {
            LocalDate start = date(trip.get("startDate").getAsLong());
            JsonObject item = new JsonObject();
            item.add("id", trip.get("tripId"));
            item.add("tripId", trip.get("tripId"));
            item.add("title", trip.get("tripName"));
            item.add("imageUrl", trip.get("imageUrl"));
            if (start.isAfter(today)) {
                item.addProperty("price", price(trip));
                item.add("startDate", trip.get("startDate"));
                item.add("endDate", trip.get("endDate"));
                item.addProperty("selected", false);
                coming.add(item);
            } else if (!today.isAfter(end(trip))) {
                item.addProperty("index", ChronoUnit.DAYS.between(start, today) + 1);
                ongoing.add(item);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("onGoingTrips", ongoing);
        answer.add("onComingTrips", coming);
        return answer;
    }

    /** A trip of the user; anyone else's, or none, is refused. */
    private JsonObject usersTrip(String tripId, String user) throws StubServer.Refused {
        JsonObject trip = tripId == null ? null : s.trips.get(tripId);
        if (trip == null || !string(trip, "userId").equals(user)) {
            throw new StubServer.Refused("trip not found");
        }
        return trip;
    }

    /** One day of a trip of the user or (an id no trip has) of a public template, as the app's Trip. */
    private JsonObject plan(String tripId, String user, int day) throws StubServer.Refused {
        JsonObject template = tripId == null || s.trips.containsKey(tripId) ? null : templates.getAsJsonObject(tripId);
        JsonObject trip = template != null ? templateTrip(tripId, template) : usersTrip(tripId, user);
        JsonObject days = days(trip);
        JsonArray items = days.getAsJsonArray(String.valueOf(day));
        if (items == null) {
            throw new StubServer.Refused("no such day");
        }
        JsonObject answer = new JsonObject();
        for (String key : new String[] {"tripId", "tripName", "imageUrl", "departureCities", "arrivalCities", "startDate", "endDate"}) {
            answer.add(key, trip.get(key));
        }
        answer.add("title", trip.get("tripName"));
        answer.addProperty("day", day);
        answer.addProperty("dayCount", days.size());
        answer.addProperty("price", template != null ? template.get("price").getAsDouble() : price(trip));
        answer.addProperty("currency", CURRENCY);
        answer.add("contents", contents(trip, items, day));
        return answer;
    }

    /** A template as a trip starting today (its dates give the hotel nights), planned as the seed gives it. */
    private JsonObject templateTrip(String id, JsonObject template) {
        JsonObject trip = new JsonObject();
        trip.addProperty("tripId", id);
        trip.add("tripName", template.get("title"));
        trip.addProperty("imageUrl", "");
        trip.add("departureCities", cityList(template.get("from").getAsString()));
        trip.add("arrivalCities", cityList(template.get("to").getAsString()));
        trip.addProperty("startDate", LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());
        JsonObject days = new JsonObject();
        JsonArray seedDays = template.getAsJsonArray("days");
        for (int day = 1; day <= seedDays.size(); day++) {
            JsonArray items = new JsonArray();
            for (JsonElement seedItem : seedDays.get(day - 1).getAsJsonArray()) {
                JsonObject item = seedItem.getAsJsonObject().deepCopy();
                if (!item.has("place") && "FLIGHT".equals(string(item, "type"))) {
                    item.addProperty("outbound", day == 1);
                }
                item.addProperty("id", items.size() + 1);
                items.add(item);
            }
            days.add(String.valueOf(day), items);
        }
        trip.add("days", days);
        trip.addProperty("endDate", LocalDate.now().plusDays(seedDays.size() - 1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());
        return trip;
    }

    /**
     * The trip's days (day number -> items), planned on first look: the flight out on the first day,
     * the flight back on the last, and in between the places of the arrival city that suit the trip's
     * dreams, two a day.
     */
    private JsonObject days(JsonObject trip) {
        if (trip.has("days")) {
            return trip.getAsJsonObject("days");
        }
        int count = (int) ChronoUnit.DAYS.between(date(trip.get("startDate").getAsLong()), end(trip)) + 1;
        List<String> dreams = new ArrayList<>();
        for (JsonElement role : trip.has("tripRoles") ? trip.getAsJsonArray("tripRoles") : new JsonArray()) {
            dreams.add(string(role.getAsJsonObject(), "contentId"));
        }
        String arrival = cityName(trip, "arrivalCities");
        List<String> chosen = new ArrayList<>();
        for (JsonObject place : places.values()) {
            if (place.get("city").getAsString().equals(arrival) && suits(place, dreams)) {
                chosen.add(place.get("contentId").getAsString());
            }
        }
        JsonObject days = new JsonObject();
        for (int day = 1; day <= count; day++) {
            JsonArray items = new JsonArray();
            if (day == 1) {
                items.add(flight(trip, true));
            }
            for (int i = (day - 1) * PLACES_A_DAY; i < Math.min(chosen.size(), day * PLACES_A_DAY); i++) {
                items.add(stored(trip, "CONTENT", chosen.get(i)));
            }
            if (day == count) {
                items.add(flight(trip, false));
            }
            days.add(String.valueOf(day), items);
        }
        trip.add("days", days);
        return days;
    }

    private static boolean suits(JsonObject place, List<String> dreams) {
        for (JsonElement dream : place.getAsJsonArray("dreams")) {
            if (dreams.contains(dream.getAsString())) {
                return true;
            }
        }
        return false;
    }

    private JsonObject flight(JsonObject trip, boolean outbound) {
        JsonObject item = stored(trip, "FLIGHT", null);
        item.addProperty("outbound", outbound);
        return item;
    }

    /** A stored item of a day: its id (the seq the app removes it by), type and place. */
    private JsonObject stored(JsonObject trip, String type, String place) {
        int id = trip.has("nextItemId") ? trip.get("nextItemId").getAsInt() : 1;
        trip.addProperty("nextItemId", id + 1);
        JsonObject item = new JsonObject();
        item.addProperty("id", id);
        item.addProperty("type", type);
        if (place != null) {
            item.addProperty("place", place);
        }
        return item;
    }

    /**
     * The day's items as the app's TripContent, timed from 08:00, with a route (walk under 1 km,
     * else taxi) between each two items that have a position.
     */
    private JsonArray contents(JsonObject trip, JsonArray items, int day) {
        LocalDate date = date(trip.get("startDate").getAsLong()).plusDays(day - 1);
        boolean passed = date.isBefore(LocalDate.now());
        JsonArray contents = new JsonArray();
        JsonObject previous = null;
        int clock = DAY_START;
        for (JsonElement element : items) {
            JsonObject stored = element.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.add("id", stored.get("id"));
            item.add("type", stored.get("type"));
            int minutes;
            switch (stored.get("type").getAsString()) {
                case "FLIGHT":
                    minutes = flightItem(trip, item, stored.get("outbound").getAsBoolean());
                    break;
                case "HOTEL":
                    minutes = 30;
                    hotelItem(trip, item, stored, date);
                    break;
                default:
                    JsonObject place = places.get(stored.get("place").getAsString());
                    minutes = place.get("duration").getAsInt();
                    placeItem(item, place);
            }
            if (previous != null && item.has("latitude")) {
                JsonObject route = route(previous, item);
                clock = timed(route, clock, route.get("minutes").getAsInt());
                route.remove("minutes");
                finish(route, day, date, passed);
                contents.add(route);
            }
            clock = timed(item, clock, minutes);
            finish(item, day, date, passed);
            contents.add(item);
            if (item.has("latitude")) {
                previous = item;
            }
        }
        return contents;
    }

    private static int timed(JsonObject item, int clock, int minutes) {
        item.addProperty("startTime", String.format("%02d:%02d", clock / 60 % 24, clock % 60));
        item.addProperty("endTime", String.format("%02d:%02d", (clock + minutes) / 60 % 24, (clock + minutes) % 60));
        return clock + minutes;
    }

    private static void finish(JsonObject item, int day, LocalDate date, boolean passed) {
        item.addProperty("day", day);
        item.addProperty("dayId", String.valueOf(day));
        item.addProperty("date", date.toString());
        item.addProperty("passed", passed);
        item.addProperty("currency", CURRENCY);
    }

    private void placeItem(JsonObject item, JsonObject place) {
        item.add("contentId", place.get("contentId"));
        item.add("placeName", place.get("title"));
        item.add("title", place.get("title"));
        item.add("placeAddress", place.get("city"));
        item.add("latitude", place.get("latitude"));
        item.add("longitude", place.get("longitude"));
        item.add("price", place.get("price"));
        item.addProperty("travel_time", place.get("duration").getAsInt() + " mins");
        item.addProperty("description", "<p>" + place.get("description").getAsString() + "</p>");
        item.add("detail", item.get("description"));
        JsonObject hours = new JsonObject();
        hours.addProperty("day", "Every day");
        hours.add("openTime", place.get("openTime"));
        hours.add("closeTime", place.get("closeTime"));
        JsonArray businessHours = new JsonArray();
        businessHours.add(hours);
        item.add("businessHours", businessHours);
        item.add("galleries", images(place.get("imageUrl").getAsString()));
        item.add("images", images(place.get("imageUrl").getAsString()));
        JsonArray tags = new JsonArray();
        for (JsonElement tag : place.getAsJsonArray("tags")) {
            JsonObject slug = new JsonObject();
            slug.add("display", tag);
            tags.add(slug);
        }
        item.add("tags", tags);
    }

    /** A flight between the trip's cities (out: departure to arrival); its length from their distance. */
    private int flightItem(JsonObject trip, JsonObject item, boolean outbound) {
        String from = cityName(trip, outbound ? "departureCities" : "arrivalCities");
        String to = cityName(trip, outbound ? "arrivalCities" : "departureCities");
        int minutes = cities.has(from) && cities.has(to)
                ? (int) Math.round(km(position(cities.getAsJsonArray(from)), position(cities.getAsJsonArray(to))) / 700 * 60) + 30 : 90;
        item.addProperty("placeName", "Flight to " + to);
        item.addProperty("title", from + " - " + to);
        item.addProperty("travel_time", minutes + " mins");
        item.addProperty("detail", "From " + from + " to " + to);
        JsonObject flight = new JsonObject();
        flight.addProperty("flightName", from + " - " + to);
        flight.addProperty("duration", minutes);
        flight.addProperty("logoUrl", "");
        flight.addProperty("booked", false);
        flight.addProperty("bookable", cities.has(from) && cities.has(to));
        JsonArray flights = new JsonArray();
        flights.add(flight);
        item.add("flights", flights);
        item.add("images", images(""));
        if (cities.has(to)) {
            item.add("latitude", cities.getAsJsonArray(to).get(0));
            item.add("longitude", cities.getAsJsonArray(to).get(1));
        }
        return minutes;
    }

    private void hotelItem(JsonObject trip, JsonObject item, JsonObject stored, LocalDate date) {
        item.add("title", stored.get("title"));
        item.add("placeName", stored.get("title"));
        item.addProperty("placeAddress", cityName(trip, "arrivalCities"));
        item.add("price", stored.get("price"));
        int nights = stored.get("nights").getAsInt();
        item.addProperty("detail", "<p>" + nights + " nights</p>");
        JsonObject hotel = new JsonObject();
        hotel.addProperty("startDate", date.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());
        hotel.addProperty("endDate", date.plusDays(nights).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());
        hotel.addProperty("logoUrl", "");
        JsonArray hotels = new JsonArray();
        hotels.add(hotel);
        item.add("hotels", hotels);
        item.add("images", images(""));
        item.add("galleries", images(""));
    }

    /** The way from one item to the next: walking under 1 km (5 km/h), else by taxi (30 km/h, 40 THB + 10 a km). */
    private static JsonObject route(JsonObject from, JsonObject to) {
        double km = km(position(from), position(to));
        boolean walk = km < 1;
        int minutes = (int) Math.ceil(walk ? km / 5 * 60 : km / 30 * 60 + 5);
        JsonObject route = new JsonObject();
        route.addProperty("id", 0);
        route.addProperty("type", "ROUTE");
        route.addProperty("description", walk ? "Walk" : "Taxi");
        route.addProperty("placeName", (walk ? "Walk to " : "Taxi to ") + to.get("placeName").getAsString());
        route.addProperty("travel_time", minutes + " mins");
        route.addProperty("price", walk ? 0 : (int) Math.round(40 + 10 * km));
        route.add("latitude", to.get("latitude"));
        route.add("longitude", to.get("longitude"));
        route.addProperty("minutes", minutes);
        return route;
    }

    /** The places within reach of the point, nearest first (the place at the point itself left out), as the app's DreamModel. */
    private JsonArray near(double latitude, double longitude) {
        List<JsonObject> found = new ArrayList<>();
        Map<JsonObject, Double> distance = new HashMap<>();
        for (JsonObject place : places.values()) {
            double km = km(new double[] {latitude, longitude}, position(place));
            if (km > 0.01 && km <= NEAR_KM) {
                found.add(place);
                distance.put(place, km);
            }
        }
        found.sort(Comparator.comparingDouble(distance::get));
        JsonArray answer = new JsonArray();
        for (JsonObject place : found) {
            JsonObject dream = new JsonObject();
            dream.add("contentId", place.get("contentId"));
            dream.add("title", place.get("title"));
            JsonObject location = new JsonObject();
            location.add("name", place.get("city"));
            dream.add("location", location);
            dream.add("price", place.get("price"));
            dream.add("duration", place.get("duration"));
            dream.add("images", images(place.get("imageUrl").getAsString()));
            dream.add("latitude", place.get("latitude"));
            dream.add("longitude", place.get("longitude"));
            answer.add(dream);
        }
        return answer;
    }

    /** The trip's price: what its places cost. */
    private double price(JsonObject trip) {
        double price = 0;
        for (Map.Entry<String, JsonElement> day : days(trip).entrySet()) {
            for (JsonElement item : day.getValue().getAsJsonArray()) {
                if (item.getAsJsonObject().has("place")) {
                    price += places.get(item.getAsJsonObject().get("place").getAsString()).get("price").getAsDouble();
                }
            }
        }
        return price;
    }

    private static JsonArray images(String url) {
        JsonObject image = new JsonObject();
        image.addProperty("url", url);
        image.addProperty("imageUrl", url);
        JsonArray images = new JsonArray();
        images.add(image);
        return images;
    }

    private static JsonArray cityList(String name) {
        JsonObject city = new JsonObject();
        city.addProperty("cityName", name);
        JsonArray list = new JsonArray();
        list.add(city);
        return list;
    }

    private static String cityName(JsonObject trip, String key) {
        JsonArray list = trip.has(key) && trip.get(key).isJsonArray() ? trip.getAsJsonArray(key) : new JsonArray();
        return list.size() > 0 ? String.valueOf(string(list.get(0).getAsJsonObject(), "cityName")) : "";
    }

    private static LocalDate date(long millis) {
        return Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    private static LocalDate end(JsonObject trip) {
        return trip.has("endDate") && !trip.get("endDate").isJsonNull() ? date(trip.get("endDate").getAsLong()) : date(trip.get("startDate").getAsLong());
    }

    private static double[] position(JsonObject item) {
        return new double[] {item.get("latitude").getAsDouble(), item.get("longitude").getAsDouble()};
    }

    private static double[] position(JsonArray latLng) {
        return new double[] {latLng.get(0).getAsDouble(), latLng.get(1).getAsDouble()};
    }

    /** Great-circle distance in km. */
    private static double km(double[] a, double[] b) {
        double dLat = Math.toRadians(b[0] - a[0]);
        double dLng = Math.toRadians(b[1] - a[1]);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371 * Math.asin(Math.sqrt(h));
    }

    private static Map<String, String> query(StubServer.Call call) {
        Map<String, String> query = new HashMap<>();
        String raw = call.exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
            }
        }
        return query;
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, StandardCharsets.UTF_8.name());
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String string(JsonObject json, String key) {
        JsonElement value = json.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
