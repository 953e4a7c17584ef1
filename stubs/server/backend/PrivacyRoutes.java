// Privacy consents and conditions of the replacement backend server: the condition texts by
// language and type (seed conditions.json), the conditions a user accepts (kept on the user's
// profile in StubServer.users, with the allow flag of the service whose terms they are) and the
// profile that carries them.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.net.URI;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class PrivacyRoutes {
    /** The services whose terms, once accepted, set the profile's allow flag (allowFlight ...). */
    private static final String[] SERVICES = {"flight", "hotel", "sos"};

    private PrivacyRoutes() {
    }

    static void register(StubServer s) throws IOException {
        // language -> type (privacy, flight, hotel, sos) -> items
        Map<String, Map<String, List<JsonObject>>> conditions = s.seed("conditions",
                new TypeToken<Map<String, Map<String, List<JsonObject>>>>() { }.getType());

        // ProfileApi.getCondition: ?lang=EN|TH|CN&type=...; a language the server has not falls back to EN
        s.route("GET", "/v1/mobile/conditions", false, call -> {
            Map<String, String> query = query(call.exchange.getRequestURI());
            String lang = String.valueOf(query.get("lang")).toUpperCase(Locale.ROOT);
            List<JsonObject> items = conditions.getOrDefault(lang, conditions.get("EN")).get(query.get("type"));
            if (items == null) {
                throw new StubServer.Refused("unknown condition type");
            }
            return items;
        });

        // ProfileApi.getProfile: the profile of the token's user
        s.route("GET", "/v1/mobile/profile/get", true, call -> Collections.singletonList(profile(s, call.user)));

        // ProfileApi.addCondition: requestObject {ids: [...]} added to the profile's termCondition
        s.route("POST", "/v1/mobile/profile/condition", true, call -> {
            JsonArray ids = call.requestObject().getAsJsonObject().getAsJsonArray("ids");
            for (JsonElement id : ids) {
                if (typeOf(conditions.get("EN"), id.getAsString()) == null) {
                    throw new StubServer.Refused("unknown condition " + id.getAsString());
                }
            }
            JsonObject user = s.users.get(call.user);
            JsonObject stored = profile(s, call.user);
            JsonArray accepted = stored.getAsJsonArray("termCondition");
            JsonObject allow = stored.getAsJsonObject("allowPrivacy");
            for (JsonElement id : ids) {
                JsonPrimitive number = new JsonPrimitive(Integer.parseInt(id.getAsString()));
                if (!accepted.contains(number)) {
                    accepted.add(number);
                }
                String type = typeOf(conditions.get("EN"), id.getAsString());
                for (String service : SERVICES) {
                    if (service.equals(type)) {
                        allow.addProperty("allow" + Character.toUpperCase(service.charAt(0)) + service.substring(1), "Y");
                    }
                }
            }
            user.add("termCondition", accepted);
            user.add("allowPrivacy", allow);
            return Collections.singletonList(profile(s, call.user));
        });
    }

    /** The type whose list holds the condition id, or null. */
    private static String typeOf(Map<String, List<JsonObject>> byType, String id) {
        for (Map.Entry<String, List<JsonObject>> entry : byType.entrySet()) {
            for (JsonObject item : entry.getValue()) {
                if (item.get("id").getAsString().equals(id)) {
                    return entry.getKey();
                }
            }
        }
        return null;
    }

    /** The user's profile as the app reads it: no password; image, termCondition and allowPrivacy always present. */
    static JsonObject profile(StubServer s, String userId) {
        JsonObject profile = s.users.get(userId).deepCopy();
        profile.remove("password");
        if (!profile.has("image")) {
            profile.addProperty("image", "");
        }
        if (!profile.has("termCondition")) {
            profile.add("termCondition", new JsonArray());
        }
        if (!profile.has("allowPrivacy")) {
            profile.add("allowPrivacy", new JsonObject());
        }
        return profile;
    }

    private static Map<String, String> query(URI uri) {
        Map<String, String> query = new HashMap<>();
        if (uri.getQuery() != null) {
            for (String pair : uri.getQuery().split("&")) {
                int eq = pair.indexOf('=');
                query.put(eq < 0 ? pair : pair.substring(0, eq), eq < 0 ? "" : pair.substring(eq + 1));
            }
        }
        return query;
    }
}
