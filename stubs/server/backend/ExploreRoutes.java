// Part of the replacement backend server (stubs/): the explore endpoints (ExploreApi, FavoriteApi)
// and the ServiceApi calls of the explore area (feed detail, city list), from stubs/seed/explore.json
// and stubs/seed/cities.json. The explore and favourite calls carry the access token in the
// "accessToken" header and the user id as a query parameter.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

final class ExploreRoutes {
    private ExploreRoutes() {
    }

    static void register(StubServer s) throws java.io.IOException {
        JsonObject seed = s.seed("explore", JsonObject.class);
        JsonObject cities = s.seed("cities", JsonObject.class);
        Favorites favorites = Favorites.of(s);

        // the feed of a language, pageSize items from page * pageSize (pages count from 0)
        s.route("GET", "/v1/mobile/explore/list", false, call -> {
            Map<String, String> q = query(call);
            JsonArray items = byLanguage(seed.getAsJsonObject("items"), q.get("language"));
            int size = Integer.parseInt(q.get("pageSize"));
            JsonArray page = new JsonArray();
            for (int i = Integer.parseInt(q.get("page")) * size; i < items.size() && page.size() < size; i++) {
                page.add(items.get(i));
            }
            return page;
        });
        // the places of a story
        s.route("GET", "/v1/mobile/explore/story", false, call -> {
            Map<String, String> q = query(call);
            JsonObject story = seed.getAsJsonObject("stories").getAsJsonObject(q.get("storyId"));
            if (story == null) {
                throw new StubServer.Refused("no such story");
            }
            return byLanguage(story, q.get("language"));
        });
        // a content's detail, one entry per language (an unknown content gives an empty list)
        s.route("GET", "/v1/mobile/explore/content", false, call -> {
            JsonElement content = seed.getAsJsonObject("contents").get(query(call).get("contentId"));
            return content != null ? content : new JsonArray();
        });

        s.route("GET", "/v1/mobile/favorite/list", false, call -> {
            String user = user(s, call);
            JsonArray list = new JsonArray();
            for (String id : favorites.ids(user, "explore")) {
                JsonObject favorite = new JsonObject();
                favorite.addProperty("favoriteId", id);
                favorite.addProperty("_id", favorites.number(user, "explore", id));
                list.add(favorite);
            }
            return list;
        });
        s.route("POST", "/v1/mobile/favorite/add", false, call -> {
            favorites.add(user(s, call), "explore", query(call).get("id"));
            return null;
        });
        s.route("POST", "/v1/mobile/favorite/remove", false, call -> {
            favorites.remove(user(s, call), "explore", query(call).get("id"));
            return null;
        });

        // ServiceApi: answered without the envelope
        s.route("GET", "/tagthai-backend/feedDetail", false, call -> {
            JsonElement feed = seed.getAsJsonObject("feeds").get(query(call).get("feedId"));
            if (feed == null) {
                throw new StubServer.Refused("no such feed");
            }
            return new StubServer.Unwrapped(feed);
        });
        s.route("GET", "/tagthai-backend/cityList", false, call -> {
            JsonObject list = cities.deepCopy();
            list.addProperty("language", query(call).get("language"));
            return new StubServer.Unwrapped(list);
        });
    }

    /** The entries of a language (EN when the seed has none in it). */
    private static JsonArray byLanguage(JsonObject byLanguage, String language) {
        JsonArray list = language != null ? byLanguage.getAsJsonArray(language.toUpperCase()) : null;
        return list != null ? list : byLanguage.getAsJsonArray("EN");
    }

    /** The user the access token was issued to, who must be the user the call names. */
    private static String user(StubServer s, StubServer.Call call) throws StubServer.Refused {
        String token = call.exchange.getRequestHeaders().getFirst("accessToken");
        String user = token != null ? s.tokens.get(token) : null;
        if (user == null || !user.equals(query(call).get("userId"))) {
            throw new StubServer.Refused("unauthorized");
        }
        return user;
    }

    private static Map<String, String> query(StubServer.Call call) {
        Map<String, String> q = new HashMap<>();
        String raw = call.exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                q.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
            }
        }
        return q;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8.name());
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
